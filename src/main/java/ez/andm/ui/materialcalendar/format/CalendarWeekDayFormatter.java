package ez.andm.ui.materialcalendar.format;

import java.util.Calendar;
import java.util.Locale;

/**
 * Labels a day of the week with the calendar's short name for it, e.g. "Mon".
 */
public class CalendarWeekDayFormatter implements WeekDayFormatter {

    private final Calendar calendar;

    /**
     * @param calendar calendar whose locale names the days; it is changed by each format call
     */
    public CalendarWeekDayFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * @param dayOfWeek a {@linkplain Calendar#DAY_OF_WEEK} value, e.g. {@linkplain Calendar#MONDAY}
     */
    @Override
    public CharSequence format(int dayOfWeek) {
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }
}
