/*
 * Index over a range of days, giving the count, the day at a position and a day's position.
 */
package ez.andm.ui.materialcalendar;

interface DateRangeIndex {
    int getCount();

    CalendarDay getItem(int index);

    int indexOf(CalendarDay date);
}
