package ez.andm.ui.materialcalendar;

/**
 * The selected flag lets one callback report both selection and deselection.
 */
public interface OnDateSelectedListener {
    /**
     * Called when a day is selected
     *
     * @param widget the view that had a day clicked
     * @param date CalendarDay for the day that was selected
     * @param selected indicates if the date is selected
     */
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
