package ez.andm.ui.materialcalendar.format;

import ez.andm.ui.materialcalendar.CalendarDay;

/**
 * Interface to convert {@linkplain CalendarDay} to {@linkplain String}
 */
public interface DayFormatter {

    /**
     * Default format
     */
    public static final DayFormatter DEFAULT = new DateFormatDayFormatter();

    /**
     * @param day {@linkplain CalendarDay} to format
     *
     * @return String representing the specified {@linkplain CalendarDay}
     */
    public String format(CalendarDay day);
}
