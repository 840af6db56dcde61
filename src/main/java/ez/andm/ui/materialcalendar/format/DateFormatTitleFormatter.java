package ez.andm.ui.materialcalendar.format;

import ez.andm.ui.materialcalendar.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Use {@linkplain SimpleDateFormat} to format date for title
 */
public class DateFormatTitleFormatter implements TitleFormatter {

    /**
     * DateFormat is not thread-safe, so call format from one thread at a time.
     */
    private final DateFormat dateFormat;

    /**
     * Use default format
     */
    public DateFormatTitleFormatter() {
        // Full month name and four-digit year, in the default locale read once here. Later locale
        // changes are not picked up.
        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    }

    /**
     * Use the provided format
     *
     * @param dateFormat the format to use
     */
    public DateFormatTitleFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Convert a day to a title using a {@linkplain SimpleDateFormat}
     *
     * @param day {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }

}
