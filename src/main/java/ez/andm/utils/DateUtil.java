/*
 * Computes the first and last instant of each report period from the device clock and default
 * zone. getFromDateOfPeriod and getToDateOfPeriod map a period code to these bounds by calling the
 * public getters. The getters build on the private helpers startOfDay, mondayOfWeek, firstOfMonth
 * and firstOfYear, each of which starts from midnight today. An end instant comes either from
 * getTimeLastDate or from the next period's first instant minus one millisecond.
 */
package ez.andm.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Report periods in the device zone. Weeks run Monday to Sunday; a period starts at 00:00:00.000
 * of its first day and ends at 23:59:59.999 of its last.
 */
public class DateUtil {

    public static Date getToday() {
        return startOfDay(0).getTime();
    }

    public static Date getYesterday() {
        return startOfDay(-1).getTime();
    }

    public static Date getFirstDayOfWeek() {
        return mondayOfWeek(0).getTime();
    }

    public static Date getLastDayOfWeek() {
        Calendar cal = mondayOfWeek(0);
        cal.add(Calendar.DAY_OF_MONTH, 6);
        return getTimeLastDate(cal.getTime());
    }

    public static Date getMondayOfLastWeek() {
        return mondayOfWeek(-1).getTime();
    }

    public static Date getSundayOfLastWeek() {
        Calendar cal = mondayOfWeek(-1);
        cal.add(Calendar.DAY_OF_MONTH, 6);
        return getTimeLastDate(cal.getTime());
    }

    public static Date getFirstDayOfMonth() {
        return firstOfMonth(0).getTime();
    }

    public static Date getLastDayOfMonth() {
        return lastOfMonth(0);
    }

    public static Date firstDateOfPreviousMonth() {
        return firstOfMonth(-1).getTime();
    }

    public static Date lastDateOfPreviousMonth() {
        return lastOfMonth(-1);
    }

    /**
     * The same day at 23:59:59.999. Null gives null.
     */
    public static Date getTimeLastDate(Date date) {
        if (date == null)
            return null;

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    /**
     * Period codes: "1" today, "0" yesterday, "2" this week, "4" last week, "3" this month,
     * "5" last month, "6" this year, "7" last year. Any other code is taken as today.
     */
    public static Date getFromDateOfPeriod(String period) {
        // String.valueOf turns a null code into "null", which matches no case, so null falls
        // through to today instead of throwing as a switch on a null string would.
        switch (String.valueOf(period)) {
            case "0": return getYesterday();
            case "2": return getFirstDayOfWeek();
            case "4": return getMondayOfLastWeek();
            case "3": return getFirstDayOfMonth();
            case "5": return firstDateOfPreviousMonth();
            case "6": return firstOfYear(0).getTime();
            case "7": return firstOfYear(-1).getTime();
            default: return getToday();
        }
    }

    public static Date getToDateOfPeriod(String period) {
        switch (String.valueOf(period)) {
            case "0": return getTimeLastDate(getYesterday());
            case "2": return getLastDayOfWeek();
            case "4": return getSundayOfLastWeek();
            case "3": return getLastDayOfMonth();
            case "5": return lastDateOfPreviousMonth();
            case "6":
            case "7":
                // "6" takes the first of next year and "7" the first of this year; stepping back 1
                // ms gives Dec 31 23:59:59.999 of this year or last year.
                Calendar cal = firstOfYear("6".equals(period) ? 1 : 0);
                cal.add(Calendar.MILLISECOND, -1);
                return cal.getTime();
            default: return getTimeLastDate(getToday());
        }
    }

    private static Calendar startOfDay(int addDays) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Adding after the time is zeroed keeps midnight, and Calendar rolls the month and year
        // over, so on March 1 an offset of -1 gives the last day of February.
        cal.add(Calendar.DAY_OF_MONTH, addDays);
        return cal;
    }

    private static Calendar mondayOfWeek(int addWeeks) {
        Calendar cal = startOfDay(0);
        // SUNDAY is 1 and MONDAY 2, so Monday is 0 days back and Sunday 6.
        int daysSinceMonday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Example: on a Wednesday (DAY_OF_WEEK 4), daysSinceMonday is 2; with addWeeks -1 the
        // calendar moves back 9 days to last week's Monday.
        cal.add(Calendar.DAY_OF_MONTH, -daysSinceMonday + 7 * addWeeks);
        return cal;
    }

    private static Calendar firstOfMonth(int addMonths) {
        Calendar cal = startOfDay(0);
        // Day 1 is set before the months are added, so the month step never has to clamp a day
        // such as the 31st that the target month lacks.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, addMonths);
        return cal;
    }

    private static Date lastOfMonth(int addMonths) {
        Calendar cal = firstOfMonth(addMonths + 1);
        // One millisecond before the next month's first instant is the last day at 23:59:59.999;
        // for example, May 1 00:00 minus 1 ms gives April 30 23:59:59.999.
        cal.add(Calendar.MILLISECOND, -1);
        return cal.getTime();
    }

    private static Calendar firstOfYear(int addYears) {
        Calendar cal = startOfDay(0);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        cal.add(Calendar.YEAR, addYears);
        return cal;
    }
}
