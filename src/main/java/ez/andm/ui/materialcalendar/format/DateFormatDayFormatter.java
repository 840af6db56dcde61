/*
 * Formats each day with a SimpleDateFormat using pattern "d", built once for the default locale,
 * applied to the day's midnight Date.
 */
package ez.andm.ui.materialcalendar.format;

import ez.andm.ui.materialcalendar.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats a day as its day-of-month number, e.g. "7".
 */
public class DateFormatDayFormatter implements DayFormatter {

    private final DateFormat dateFormat;

    public DateFormatDayFormatter() {
        dateFormat = new SimpleDateFormat("d", Locale.getDefault());
    }

    @Override
    public String format(CalendarDay day) {
        // getDate and the format both use the default time zone, so the number printed is the
        // day's own day of month.
        return dateFormat.format(day.getDate());
    }
}
