package ez.andm.ui.materialcalendar.format;

import ez.andm.ui.materialcalendar.CalendarUtils;

/**
 * Interface to convert a day in the week to a {@linkplain CharSequence} for use as the label of a day of week
 */
public interface WeekDayFormatter {

    /**
     * Default format, built on {@linkplain CalendarUtils#getInstance()}
     */
    public static final WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance());

    /**
     * @param dayOfWeek day of the week to format
     *
     * @return label to display for the specified day of the week
     */
    public CharSequence format(int dayOfWeek);
}
