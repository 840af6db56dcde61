/*
 * All state is month, the MonthDays shown, plus selectedDate; arrow taps, day taps,
 * setSelectedDate and the colour setters each change one of them and then call render, which
 * repaints the fixed grid from that state. The 42 cells are created once; showMonth swaps the
 * MonthDays and render maps cell i to day i minus offset. The selection can lie outside the shown
 * month: it stays set while the user browses and is painted only when its month is shown again.
 */
package ez.andm.ui.materialcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ez.andm.ui.materialcalendar.format.DateFormatTitleFormatter;
import ez.andm.ui.materialcalendar.format.DayFormatter;
import ez.andm.ui.materialcalendar.format.TitleFormatter;
import ez.andm.ui.materialcalendar.format.WeekDayFormatter;

import java.util.Calendar;
import java.util.Date;

/**
 * A month calendar built in code: a title between previous/next arrows, a row of week day labels
 * and a grid of six weeks of day cells. Tapping a day of the shown month selects it (one day at a
 * time) and reports it to the {@linkplain OnDateSelectedListener}; the arrows change the month and
 * report it to the {@linkplain OnMonthChangedListener}.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int DAYS_IN_WEEK = 7;
    private static final int MAX_WEEKS = 6;
    /**
     * Colour of unselected day numbers; render resets every cell that is not the selection to it.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xDE000000;

    private final TextView buttonPast;
    private final TextView buttonFuture;
    private final TextView title;
    /**
     * Cells are row-major: cell = week * 7 + column.
     */
    private final TextView[] dayCells = new TextView[DAYS_IN_WEEK * MAX_WEEKS];
    private final TitleFormatter titleFormatter = new DateFormatTitleFormatter();
    private final DayFormatter dayFormatter = DayFormatter.DEFAULT;
    /**
     * Read once from the default locale; the label row and each MonthDays offset both use it, so
     * labels and day columns line up.
     */
    private final int firstDayOfWeek;

    private MonthDays month;
    private CalendarDay selectedDate;
    private int arrowColor = Color.GRAY;
    private int selectionColor = Color.GRAY;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstDayOfWeek = CalendarUtils.getInstance().getFirstDayOfWeek();

        LinearLayout header = addRow();
        buttonPast = addCell(header, "\u2039", 1);
        title = addCell(header, "", 5);
        buttonFuture = addCell(header, "\u203A", 1);
        // The arrows move from the shown month, not from the selection; month is already set when
        // a click can arrive, because the constructor ends with showMonth.
        buttonPast.setOnClickListener(v -> showMonth(month.shift(-1)));
        buttonFuture.setOnClickListener(v -> showMonth(month.shift(1)));

        LinearLayout weekDays = addRow();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            // Maps column i to a Calendar day-of-week value 1 to 7: with Monday (2) first, i 0
            // gives 2 and i 6 gives (1 + 6) % 7 + 1 = 1, Sunday.
            int dayOfWeek = (firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
            addCell(weekDays, WeekDayFormatter.DEFAULT.format(dayOfWeek), 1).setTextColor(Color.GRAY);
        }

        for (int week = 0; week < MAX_WEEKS; week++) {
            LinearLayout row = addRow();
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                // A final copy so each lambda keeps its own cell index.
                final int cell = week * DAYS_IN_WEEK + i;
                dayCells[cell] = addCell(row, "", 1);
                dayCells[cell].setOnClickListener(v -> onDayClicked(cell));
            }
        }

        // Runs after every cell exists because render writes to all of them; no month listener is
        // set yet, so no event goes out.
        showMonth(CalendarDay.from(new Date()));
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    /**
     * Selects the day the date falls on and shows its month. Null clears the selection and shows
     * the current month.
     */
    public void setSelectedDate(Date date) {
        // A null date gives a null day, which clears the selection.
        selectedDate = CalendarDay.from(date);
        // No date listener is told here; only taps report selections.
        showMonth(selectedDate != null ? selectedDate : CalendarDay.from(new Date()));
    }

    /**
     * @return the selected day, or null when none is selected
     */
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setArrowColor(int color) {
        arrowColor = color;
        render();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    private void onDayClicked(int cell) {
        // Cell minus offset gives the 0-based day; render makes only in-month cells clickable, so
        // the index is inside the month. With offset 3, cell 3 is day 1.
        CalendarDay day = month.getItem(cell - month.offset);
        selectedDate = day;
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    /**
     * Shows the month the day falls in; the listener hears of it only when the month changes.
     */
    private void showMonth(CalendarDay day) {
        MonthDays shown = new MonthDays(day.getYear(), day.getMonth(), firstDayOfWeek);
        // Only year and month are compared, so selecting another day of the shown month sends no
        // month event.
        boolean changed = month == null || shown.year != month.year || shown.month != month.month;
        month = shown;
        render();
        if (changed && monthListener != null) {
            // The listener gets the first day of the new month.
            monthListener.onMonthChanged(this, month.getItem(0));
        }
    }

    private void render() {
        if (month == null) {
            return;
        }
        title.setText(titleFormatter.format(month.getItem(0)));
        buttonPast.setTextColor(arrowColor);
        buttonFuture.setTextColor(arrowColor);
        // -1 when nothing is selected or the selection is in another month, so no cell is
        // highlighted.
        int selected = month.indexOf(selectedDate);
        for (int cell = 0; cell < dayCells.length; cell++) {
            TextView view = dayCells[cell];
            int index = cell - month.offset;
            // With offset 3 and 30 days, cells 0 to 2 and 33 to 41 are blank and not clickable.
            boolean inMonth = index >= 0 && index < month.getCount();
            view.setText(inMonth ? dayFormatter.format(month.getItem(index)) : "");
            view.setClickable(inMonth);
            if (inMonth && index == selected) {
                // Each render builds a new oval for the selected cell; every other cell has its
                // background cleared.
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                view.setBackground(circle);
                view.setTextColor(Color.WHITE);
            } else {
                view.setBackground(null);
                view.setTextColor(DEFAULT_TEXT_COLOR);
            }
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, CharSequence text, int weight) {
        TextView cell = new TextView(getContext());
        // 10 dp turned into pixels for this screen's density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        cell.setPadding(0, padding, 0, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cell.setText(text);
        // Width 0 with a weight splits the row by weight: arrows 1 each and the title 5 in the
        // header, seven equal columns elsewhere.
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return cell;
    }

    /**
     * The days of one month, indexed from 0 for its first day. offset is the grid column of the
     * first day, counted from the first day of the week.
     */
    private static class MonthDays implements DateRangeIndex {
        final int year;
        final int month;
        final int offset;
        private final int count;

        MonthDays(int year, int month, int firstDayOfWeek) {
            Calendar calendar = CalendarUtils.getInstance();
            // Time stays at midnight; reading YEAR and MONTH back stores the values the lenient
            // calendar normalised.
            calendar.set(year, month, 1);
            this.year = calendar.get(Calendar.YEAR);
            this.month = calendar.get(Calendar.MONTH);
            // The real length of this month, for example 29 for February in a leap year.
            this.count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Adding 7 keeps the result non-negative: a month starting Wednesday (4) with Monday
            // (2) first gives 2, one starting Sunday (1) gives 6.
            this.offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        }

        /**
         * The first day of the month that many months later (earlier when negative).
         */
        CalendarDay shift(int months) {
            Calendar calendar = CalendarUtils.getInstance();
            calendar.set(year, month, 1);
            // Adding months crosses year ends, so January shifted by -1 gives December of the year
            // before.
            calendar.add(Calendar.MONTH, months);
            return CalendarDay.from(calendar.getTime());
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CalendarDay getItem(int index) {
            // No range check; callers pass indexes from 0 to count minus 1.
            return CalendarDay.from(year, month, index + 1);
        }

        @Override
        public int indexOf(CalendarDay date) {
            if (date == null || date.getYear() != year || date.getMonth() != month) {
                return -1;
            }
            // Day 1 of the shown month is index 0.
            return date.getDay() - 1;
        }
    }
}
