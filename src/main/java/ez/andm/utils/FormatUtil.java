/*
 * Converts between text, numbers and dates for display and for exchange with a server. Number text
 * is parsed by stripping the device locale's grouping separator and turning its decimal separator
 * into '.', then rebuilt by bigDecimalToFormatString, which shows at most two decimals, cut toward
 * zero. Each date helper creates a fresh SimpleDateFormat per call. Display patterns follow the
 * default locale, while the request and service patterns fix Locale.US.
 */
package ez.andm.utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FormatUtil {
    public static String toUpper(String str){
        return str == null ? null : str.toUpperCase(Locale.getDefault());
    }

    public static String toLower(String str){
        return str == null ? null : str.toLowerCase(Locale.getDefault());
    }

    public static String dateToString(Date date, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Returns null when the text cannot be parsed with the given pattern, after printing the stack
     * trace.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date formatStringToDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats with a fixed GMT+07:00 offset rather than the device zone, and the output carries no
     * zone suffix; a null date gives null.
     */
    @SuppressLint("SimpleDateFormat")
    public static String dateToStringServerFormat(Date date){
        if(date == null)
            return null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0700"));
        return sdf.format(date);
    }

    public static int getYear(Date date){
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Parses plain BigDecimal syntax with '.' and no grouping; empty or unparseable text gives
     * zero, and null throws NullPointerException at the length check.
     */
    public static BigDecimal formatStringToBigDecimal(String toParseDecimal) {
        if (toParseDecimal.length() == 0){
            return BigDecimal.ZERO;
        }

        try {
            return new BigDecimal(toParseDecimal);
        } catch (Exception e) {
            Log.e("EZ", String.valueOf(e.getMessage()));
            return BigDecimal.ZERO;
        }
    }

    /**
     * Reads locale-formatted text: in a locale with '.' grouping and ',' decimals, "1.234,56"
     * loses its dots to give "1234,56" and becomes 1234.56. Empty or unparseable text gives zero.
     */
    public static BigDecimal stringToBigDecimal(String toParseDecimal) {
        if (toParseDecimal.length() == 0){
            return BigDecimal.ZERO;
        }

        try {

            DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            nf.setParseBigDecimal(true);
            nf.setRoundingMode(RoundingMode.DOWN);

            String groupSeparator = String.valueOf(nf.getDecimalFormatSymbols().getGroupingSeparator());
            // replaceAll takes a regular expression, in which a bare '.' matches every character
            // and would erase the whole string, so the dot is escaped.
            if(".".equals(groupSeparator)){
            	groupSeparator = "\\.";
            }

            String decimalSeparator = String.valueOf(nf.getDecimalFormatSymbols().getDecimalSeparator());
            if(".".equals(decimalSeparator)){
            	decimalSeparator = "\\.";
            }

            toParseDecimal = toParseDecimal.replaceAll(groupSeparator, "");
            // replace is literal; with a ',' decimal separator each comma becomes '.', and with a
            // '.' separator the text already uses '.'.
            toParseDecimal = toParseDecimal.replace(decimalSeparator, ".");
            return new BigDecimal(toParseDecimal);
        } catch (Exception e) {
            Log.e("EZ", String.valueOf(e.getMessage()));
            return BigDecimal.ZERO;
        }

    }

    /**
     * Turns every comma into '.', so "1,5" gives 1.5, while "1,234.5" becomes "1.234.5", fails to
     * parse and gives zero; the replace runs before the length check, so null throws.
     */
    public static BigDecimal convertStringToBigDecimal(String toParceDecimals) {
    	toParceDecimals = toParceDecimals.replace(",", ".");
        if (toParceDecimals.length() == 0){
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(toParceDecimals);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Whole values print without decimals and others with at most two, cut toward zero and grouped
     * per locale: with ',' grouping, 1234.567 prints 1,234.56, 1234.00 prints 1,234 and 1.50
     * prints 1.5. Null gives an empty string.
     */
    public static String bigDecimalToFormatString(BigDecimal toFormatter) {
        if (toFormatter == null)
            return "";

        try {
            DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            nf.setRoundingMode(RoundingMode.DOWN);

            // remainder by one is the fractional part; compareTo ignores scale where equals would
            // not, so 1234.00 counts as whole.
            if (toFormatter.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO)!=0) {
                nf.setMaximumFractionDigits(2);
            } else {
                nf.setMaximumFractionDigits(0);
            }

            return nf.format(toFormatter);

        } catch (Exception e) {
            Log.e("EZ", String.valueOf(e.getMessage()));
            return "";
        }
    }

    /**
     * Reformats number text that may end in a bare separator: in a '.' decimal, ',' grouping
     * locale, "1234.567" becomes "1,234.56", "12." stays "12." and ".5" becomes "0.5". Text that
     * is empty after stripping, or any exception, gives an empty string.
     */
    public static String stringToFormatString(String toParseDecimal) {
        try {
            DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            nf.setParseBigDecimal(true);
            nf.setRoundingMode(RoundingMode.DOWN);

            String groupSeparator = String.valueOf(nf.getDecimalFormatSymbols().getGroupingSeparator());
            if(".".equals(groupSeparator)){
            	groupSeparator = "\\.";
            }

            String decimalSeparator = String.valueOf(nf.getDecimalFormatSymbols().getDecimalSeparator());
            String decimalPattern = !".".equals(decimalSeparator) ? decimalSeparator : "\\.";

            toParseDecimal = toParseDecimal.replaceAll(groupSeparator, "");
            toParseDecimal = toParseDecimal.replace(decimalPattern, ".");

            if(toParseDecimal.length() == 0)
                return "";

            // "[.]" splits on a literal dot, and trailing empty strings are dropped, so "12."
            // gives only ["12"], which the else branch detects by the dot at the end.
            String[] values = toParseDecimal.split("[.]");
            // Only the first two parts are used, so "1.2.3" becomes "1.2", and the fraction is cut
            // to two digits without rounding.
            if(values.length>1 ){
                if(values[1].length() > 2)
                    values[1] = values[1].substring(0, 2);

                return String.format("%s%s%s", formatString(values[0]), decimalSeparator, values[1]);
            }else{
                if(toParseDecimal.lastIndexOf(".") == toParseDecimal.length()-1)
                    return String.format("%s%s", formatString(values[0]), decimalSeparator);
                else
                    return formatString(toParseDecimal);
            }

        } catch (Exception e) {
            Log.e("EZ", String.valueOf(e.getMessage()));
            return "";
        }

    }

    /**
     * Works like stringToFormatString, but first accepts a trailing separator of the other
     * convention: in a ',' decimal, '.' grouping locale, "12." becomes "12,", where without the
     * swap the dot would be stripped as grouping and give "12". Empty input throws inside
     * substring and gives an empty string.
     */
    public static String stringToFormatStringQuantity(String toParseDecimal) {
        try {
            DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            nf.setParseBigDecimal(true);
            nf.setRoundingMode(RoundingMode.DOWN);

            String groupSeparator = String.valueOf(nf.getDecimalFormatSymbols().getGroupingSeparator());
            if(".".equals(groupSeparator)){
            	groupSeparator = "\\.";
            }

            String decimalSeparator = String.valueOf(nf.getDecimalFormatSymbols().getDecimalSeparator());
            String decimalPattern = !".".equals(decimalSeparator) ? decimalSeparator : "\\.";
            
            // Normalize a trailing separator typed with the other convention
            String lastChar = toParseDecimal.substring(toParseDecimal.length()-1);
            if(".".equals(decimalSeparator)){
            	if(",".equals(lastChar)){
            		toParseDecimal = toParseDecimal.substring(0, toParseDecimal.length()-1) + ".";
            	}
            }else{
            	if(".".equals(lastChar)){
            		toParseDecimal = toParseDecimal.substring(0, toParseDecimal.length()-1) + ",";
            	}
            }
            
            toParseDecimal = toParseDecimal.replaceAll(groupSeparator, "");
            toParseDecimal = toParseDecimal.replace(decimalPattern, ".");

            if(toParseDecimal.length() == 0)
                return "";

            String[] values = toParseDecimal.split("[.]");
            if(values.length>1 ){
                if(values[1].length() > 2)
                    values[1] = values[1].substring(0, 2);

                return String.format("%s%s%s", formatString(values[0]), decimalSeparator, values[1]);
            }else{
                if(toParseDecimal.lastIndexOf(".") == toParseDecimal.length()-1)
                    return String.format("%s%s", formatString(values[0]), decimalSeparator);
                else
                    return formatString(toParseDecimal);
            }

        } catch (Exception e) {
            Log.e("EZ", String.valueOf(e.getMessage()));
            return "";
        }

    }


    /**
     * A percent above zero wins: percent 10 with amount 5 gives "10%", while percent 0 gives "5".
     */
    public static String reductionToString(BigDecimal reductionPercent, BigDecimal reductionAmount){
        if(BigDecimal.ZERO.compareTo(reductionPercent)<0)
            return bigDecimalToFormatString(reductionPercent) + "%";
        else
            return bigDecimalToFormatString(reductionAmount);
    }

    /**
     * Round trip through the locale parse and the display format, so "1234" becomes "1,234" in a
     * ',' grouping locale and empty text becomes "0".
     */
    private static String formatString(String toParseDecimal){
        return bigDecimalToFormatString(stringToBigDecimal(toParseDecimal));
    }

    /**
     * Reads epoch milliseconds from text; non-numeric or null text throws NumberFormatException.
     */
    public static Date serverLongToDate(String stringDate){
        long value = Long.valueOf(stringDate);
        return new Date(value);
    }

    /**
     * Keeps the text before the first '+', so an offset such as +07:00 is dropped rather than
     * applied, and the rest is read as local time in the default zone; null or unparseable text
     * gives null.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date convertToDateFromServer(String stringDate){
        if(stringDate == null)
            return null;

        try {
            String[] dataTime = stringDate.split("\\+");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            return sdf.parse(dataTime[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats and re-parses with the same pattern to drop the fields the pattern omits, so
     * "dd/MM/yyyy" yields midnight of that day in the default zone. Null input or a failed parse
     * gives the current time.
     */
    @SuppressLint("SimpleDateFormat")
    public static Date convertDateToDate(Date from, String format){
        if(from == null)
            return new Date();

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            String dateNow = sdf.format(from);
            return sdf.parse(dateNow);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateToDisplay(Date from){
        if(from == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return sdf.format(from);
    }
    
    public static String formatDayWeekDateToDisplay(Date from){
        if(from == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd/MM/yyyy", Locale.getDefault());
        return sdf.format(from);
    }

    /**
     * Locale.US keeps digits and names independent of the device language, here and in the service
     * and request formats below.
     */
    public static String formatDate_YYYYMMDD(Date from){
        if(from == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return sdf.format(from);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTimeToDisplay(Date from){
        if(from == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(from);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateShortTimeToDisplay(Date from){
        if(from == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        return sdf.format(from);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateToService(Date from){
        if(from == null)
            return null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        return sdf.format(from);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateToRequestParam(Date from){
        if(from == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return sdf.format(from);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateHeader(Date from){
        if(from == null)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd/MM/yyyy", Locale.getDefault());
        return sdf.format(from);
    }

    /**
     * RoundingMode.UP moves away from zero: 1.231 becomes 1.24 and -1.231 becomes -1.24; null
     * passes through.
     */
    public static BigDecimal roundAmountValue(BigDecimal input) {
        if(input != null)
            return input.setScale(2, RoundingMode.UP);

        return null;
    }

    /**
     * RoundingMode.DOWN cuts toward zero: 1.239 becomes 1.23; null passes through.
     */
    public static BigDecimal roundReductionAmountValue(BigDecimal input) {
        if(input != null)
            return input.setScale(2, RoundingMode.DOWN);

        return null;
    }
    
    /**
     * Each element is followed by a comma, the last one included: ["a", "b"] gives "a,b,". A null
     * or empty list gives an empty string.
     */
    public static String formatListStringToParam(List<String> list){
	   if(list == null || list.size() == 0)
		   return "";
	   
	   StringBuilder builder = new StringBuilder();
	   for(String s : list) {
		   builder.append(s);
		   builder.append(",");
	   }
	   
	   return builder.toString();
   }

    /**
     * Same display rules as bigDecimalToFormatString, except that a null amount throws in
     * remainder and is caught, giving an empty string.
     */
    public static String formatCurrencyForDisplay(BigDecimal amount){
        try {
            DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            nf.setRoundingMode(RoundingMode.DOWN);

            if (amount.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0) {
                nf.setMaximumFractionDigits(2);
            } else {
                nf.setMaximumFractionDigits(0);
            }

            return nf.format(amount);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5 px.
     */
    public static int convertDpToInt(int dp){
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The cast truncates: 16 px at density 1.5 gives 10.67, so 10 dp.
     */
    public static int convertIntToDp(int px){
        return (int) ((float)px / Resources.getSystem().getDisplayMetrics().density);
    }
}
