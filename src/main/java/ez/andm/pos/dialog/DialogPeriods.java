/*
 * Shows a bottom-sheet dialog for choosing a report period, either from a fixed list or as a
 * custom from/to range. A pick from the list is handed by FilterPeriodAdapter back to
 * selectPeriod, which forwards it to the caller's SelectPeriodCallback and closes. For a custom
 * range, actionPeriod records which date field opened DialogSelectDate, and selectDateSuccess
 * stores the picked day into startDate or endDate. The save button merges those dates into
 * periodStart and periodEnd, checks their order, and sends them through selectCustomPeriod.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.models.PeriodModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.FilterPeriodAdapter;
import ez.andm.pos.core.EzApplication;
import ez.andm.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DialogPeriods extends BaseDialog implements ez.andm.pos.adapter.Callback.SelectPeriodCallback,
		DialogCallback.DialogSelectDateCallback {

	private final int SELECT_FROM_DATE  = 1;
	private final int SELECT_TO_DATE    = 2;
	
	private ImageView imClose, imSave;
	private ListView lvPeriod;
	private TextView tvFromDate, tvToDate, tvHeader;
	private RadioButton btFilled, btOther;
	private RelativeLayout layoutFromDate, layoutToDate;
	private LinearLayout layoutPeriodAvailable, layoutOtherPeriod;
	private Context context;
	private ez.andm.pos.adapter.Callback.SelectPeriodCallback callback;
	private DialogSelectDate dialogSelectDate;

	private int actionPeriod;
	private String currentPeriod;
	/**
	 * The fields startDate and endDate hold only dates picked in this dialog and are null until
	 * then. The fields periodStart and periodEnd start as the caller's range and are used as
	 * fallbacks.
	 */
	private Date startDate, endDate, periodStart, periodEnd;

	public DialogPeriods(Context context, String currentPeriod, Date periodStart, Date periodEnd,
			ez.andm.pos.adapter.Callback.SelectPeriodCallback callback) {
		super(context, R.style.DialogAniBottomSheet);
		this.context = context;
		this.callback = callback;
		this.currentPeriod = currentPeriod;
		this.periodStart = periodStart;
		this.periodEnd = periodEnd;

		setContentView(R.layout.dialog_period);
		initializeControls();
		initializePeriod();
		// Events are registered before displayInfo, so its setChecked(true) fires OnChecked and
		// sets which of the two layouts is visible.
		registerEvents();
		displayInfo();
	}

	private void initializeControls() {
		imClose            = (ImageView) findViewById(R.id.imClose);
		imSave             = (ImageView) findViewById(R.id.imSave);
		layoutPeriodAvailable = (LinearLayout) findViewById(R.id.layoutPeriodAvailable);
		layoutOtherPeriod  = (LinearLayout) findViewById(R.id.layoutOtherPeriod);
		layoutFromDate     = (RelativeLayout) findViewById(R.id.layoutFromDate);
		layoutToDate       = (RelativeLayout) findViewById(R.id.layoutToDate);
		tvFromDate         = (TextView) findViewById(R.id.tvFromDate);
		tvToDate           = (TextView) findViewById(R.id.tvToDate);
		tvHeader           = (TextView) findViewById(R.id.tvHeader);
		lvPeriod           = (ListView) findViewById(R.id.lvPeriod);
		btFilled           = (RadioButton) findViewById(R.id.btFilled);
		btOther            = (RadioButton) findViewById(R.id.btOther);
		// The tags are matched by OnChecked to choose a layout, and "9" is also compared with
		// currentPeriod in displayInfo.
		btFilled.setTag("10");
		btOther.setTag("9");
	}

	private void initializePeriod() {
		List<PeriodModel> periodModels = new ArrayList<>();
		// Each label is paired with a code string, and FilterPeriodAdapter gets the list together
		// with currentPeriod.
		periodModels.add(new PeriodModel(context.getString(R.string.today), "1"));
		periodModels.add(new PeriodModel(context.getString(R.string.yesterday), "0"));
		periodModels.add(new PeriodModel(context.getString(R.string.this_week), "2"));
		periodModels.add(new PeriodModel(context.getString(R.string.last_week), "4"));
		periodModels.add(new PeriodModel(context.getString(R.string.this_month), "3"));
		periodModels.add(new PeriodModel(context.getString(R.string.last_month), "5"));
		periodModels.add(new PeriodModel(context.getString(R.string.this_year), "6"));
		periodModels.add(new PeriodModel(context.getString(R.string.last_year), "7"));

		FilterPeriodAdapter adapter = new FilterPeriodAdapter(context, currentPeriod, periodModels, this);
		lvPeriod.setAdapter(adapter);
	}

	private void displayInfo() {
		// When currentPeriod equals btOther's tag, the custom-range view opens; any other value,
		// including null, opens the fixed list.
		if ("9".equals(currentPeriod)) {
			btOther.setChecked(true);
			btFilled.setChecked(false);

		} else {
			btFilled.setChecked(true);
			btOther.setChecked(false);
		}

		tvFromDate.setText(FormatUtil.formatDateToDisplay(periodStart));
		tvToDate.setText(FormatUtil.formatDateToDisplay(periodEnd));
	}

	private void registerEvents() {
		btFilled.setOnCheckedChangeListener(OnChecked);
		btOther.setOnCheckedChangeListener(OnChecked);
		imClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		imSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no date picked, the dialog closes without calling back, so the caller keeps
				// its old range.
				if (startDate == null && endDate == null) {
					dismiss();
					return;
				}

				// A picked date replaces the stored one even if the check below fails, so a later
				// save or picker still starts from it.
				if (startDate != null) {
					periodStart = startDate;
				}

				if (endDate != null) {
					periodEnd = endDate;
				}

				// Both dates go through the same "yyyy-MM-dd" conversion before comparing. Equal
				// results pass, so a one-day range is allowed. For example, from the 5th to the
				// 3rd shows the error alert.
				Date endDateFormat = FormatUtil.convertDateToDate(periodEnd, "yyyy-MM-dd");
				Date startDateFormat = FormatUtil.convertDateToDate(periodStart, "yyyy-MM-dd");
				if (endDateFormat.compareTo(startDateFormat) >= 0) {
					callback.selectCustomPeriod(periodStart, periodEnd);
					dismiss();
				} else {
					createAlertDialog(R.string.error_fromdate_todate);
				}
			}
		});

		layoutFromDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The actionPeriod value tells selectDateSuccess which field receives the picked
				// day. Each picker opens on the date already picked, or else on the stored period
				// date.
				actionPeriod = SELECT_FROM_DATE;
				if (startDate != null) {
					showDialogSelectDate(startDate);
				} else {
					showDialogSelectDate(periodStart);
				}
			}
		});

		layoutToDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionPeriod = SELECT_TO_DATE;
				if (endDate != null) {
					showDialogSelectDate(endDate);
				} else {
					showDialogSelectDate(periodEnd);
				}
			}
		});
	}
	
	/***
	 * Events trigger on the filled and other period RadioButtons
	 */
	private CompoundButton.OnCheckedChangeListener OnChecked = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				String tag = (String) buttonView.getTag();
				if("10".equals(tag))
				{
					layoutPeriodAvailable.setVisibility(View.VISIBLE);
					layoutOtherPeriod.setVisibility(View.GONE);
				}
				else
				{
					layoutPeriodAvailable.setVisibility(View.GONE);
					layoutOtherPeriod.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	private void showDialogSelectDate(Date selectDate) {
		// A second picker is not opened while one is still visible, which prevents stacked dialogs
		// when the user taps twice.
		if (dialogSelectDate != null && dialogSelectDate.isVisible())
			return;

		dialogSelectDate = new DialogSelectDate(context, this, selectDate);
		// DialogSelectDate is shown through the current activity's FragmentManager, and it is not
		// attached to this dialog.
		dialogSelectDate.show(EzApplication.instance.getCurrentActivity().getFragmentManager(), "");

	}

	@Override
	public void selectPeriod(PeriodModel periodModel) {
		callback.selectPeriod(periodModel);
		dismiss();
	}

	@Override
	public void selectDateSuccess(Date day) {
		if (actionPeriod == SELECT_FROM_DATE) {
			startDate = day;
			tvFromDate.setText(FormatUtil.formatDateToDisplay(day));
		} else {
			endDate = day;
			tvToDate.setText(FormatUtil.formatDateToDisplay(day));
		}
	}

	/**
	 * The body is empty, because custom ranges leave through the save handler, which calls the
	 * outer callback directly.
	 */
	@Override
	public void selectCustomPeriod(Date periodStart, Date periodEnd) {

	}

}
