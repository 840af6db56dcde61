package ez.andm.ui.materialcalendar;

/**
 * Only the year and month of date matter; its day is unspecified.
 */
public interface OnMonthChangedListener {
    /**
     * Called when the month is changed.
     *
     * @param widget the view whose month changed
     * @param date   a day of the month that was changed to
     */
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
