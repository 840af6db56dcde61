package ez.andm.ui.materialcalendar;

import java.util.Calendar;

/**
 * Calendar helpers shared by the calendar's parts.
 */
public class CalendarUtils {

    /**
     * A new calendar for the default locale and time zone, set to midnight today.
     */
    public static Calendar getInstance() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
