package ez.andm.ui.materialcalendar.format;

import ez.andm.ui.materialcalendar.CalendarDay;

/**
 * Interface to convert {@linkplain CalendarDay} to a {@linkplain CharSequence} for a title.
 */
public interface TitleFormatter {

    /**
     * @param day {@linkplain CalendarDay} to format
     *
     * @return title for the specified {@linkplain CalendarDay}
     */
    public CharSequence format(CalendarDay day);
}
