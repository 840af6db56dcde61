/*
 * Shows a calendar opened on a given date as a dialog fragment. The first date the user selects is
 * reported through the callback, and the dialog then closes.
 */
package ez.andm.pos.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ez.andm.pos.R;
import ez.andm.ui.materialcalendar.CalendarDay;
import ez.andm.ui.materialcalendar.MaterialCalendarView;
import ez.andm.ui.materialcalendar.OnDateSelectedListener;
import ez.andm.ui.materialcalendar.OnMonthChangedListener;

import java.util.Date;

public class DialogSelectDate extends DialogFragment implements
		OnDateSelectedListener, OnMonthChangedListener {

	private Context context;
	private Date dateSelected;
	private MaterialCalendarView calendarView;
	private DialogCallback.DialogSelectDateCallback callback;

	/**
	 * Constructor with no arguments, which the framework uses to recreate fragments. It leaves
	 * callback and date null, so a selection then only dismisses.
	 */
	public DialogSelectDate() {
	}

	public DialogSelectDate(Context context, DialogCallback.DialogSelectDateCallback callback, Date date) {
		this.context = context;
		this.callback = callback;
		this.dateSelected = date;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_select_date, container, false);
		// The title feature must be removed before the dialog's content is shown.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		calendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
		calendarView.setOnDateChangedListener(this);
		calendarView.setOnMonthChangedListener(this);
		calendarView.setSelectedDate(dateSelected);
		calendarView.setArrowColor(getResources().getColor(R.color.select_date));
		calendarView.setSelectionColor(getResources().getColor(R.color.select_date));
		return view;
	}

	private Date getSelectedDate() {
		CalendarDay calendarDay = calendarView.getSelectedDate();
		// Falls back to the current date when the calendar has no selection.
		return (calendarDay == null) ? new Date() : calendarDay.getDate();
	}

	public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

	}

	@Override
	public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
		if (callback != null) {
			callback.selectDateSuccess(getSelectedDate());
		}
		// Closes even when there is no callback to report to.
		this.dismiss();
	}
}
