/*
 * Turns the gap between now and orderDate into one localized relative-time phrase, treating a null
 * date as now.
 */
package ez.andm.pos.utils;

import android.content.Context;

import ez.andm.pos.R;

import java.util.Date;

public class DateUtils {

    public static String calculateTimeAgo(Context context, Date orderDate) {
        if (null == orderDate) orderDate = new Date();
        StringBuilder builder = new StringBuilder();
        long time = System.currentTimeMillis() - orderDate.getTime();
        // A month is a fixed 30 days, and each remainder feeds the next unit: 32 days and 5 hours
        // gives month 1, day 2, hour 5.
        long month = time / (1000L * 60 * 60 * 24 * 30);
        time = time % (1000L * 60 * 60 * 24 * 30);
        long day = time / (1000 * 60 * 60 * 24);
        time = time % (1000 * 60 * 60 * 24);
        long hour = time / (1000 * 60 * 60);
        time = time % (1000 * 60 * 60);
        long minute = time / (1000 * 60);

        // Only the largest nonzero unit of month or day is shown; below a day, hours and minutes
        // combine, e.g. " 3 <hour> 20 <minute>".
        if (month > 0)
            builder.append(month).append(" ").append(context.getString(R.string.order_month));
        else if (day > 0)
            builder.append(" ").append(day).append(" ").append(context.getString(R.string.order_day));
        else {
            if (hour > 0)
                builder.append(" ").append(hour).append(" ").append(context.getString(R.string.order_hour));
            if (minute > 0)
                builder.append(" ").append(minute).append(" ").append(context.getString(R.string.order_minute));
            // Gaps under a minute, including a future orderDate whose difference is negative, fall
            // back to "1 minute".
            if (builder.toString().isEmpty())
                builder.append("1 ").append(context.getString(R.string.order_minute));
        }
        builder.append(" ").append(context.getString(R.string.order_last));
        return builder.toString();
    }
}
