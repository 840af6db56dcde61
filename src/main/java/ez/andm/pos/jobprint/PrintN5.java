/*
 * Drives a built-in receipt printer through the Nexgo device API as a lazily created singleton.
 * instance() builds the object, gets and configures the printer only when Build.MANUFACTURER
 * equals MANUFACTURE_XGD, and then loads the character-column widths from PrintConstants.
 * printInvoice queues a header (optional logo, store name, wrapped address, phone, title, table)
 * into the printer's buffer with appendPrnStr and then calls startPrint to output it. The column
 * helpers build fixed-width rows by adding spaces with appendWhiteSpace, and splitIntoLine wraps
 * text on spaces. The static printer field is shared by every print method, and isN5 reports
 * whether it was obtained.
 */
package ez.andm.pos.jobprint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;

import com.nexgo.oaf.apiv3.APIProxy;
import com.nexgo.oaf.apiv3.device.printer.AlignEnum;
import com.nexgo.oaf.apiv3.device.printer.GrayLevelEnum;
import com.nexgo.oaf.apiv3.device.printer.OnPrintListener;
import com.nexgo.oaf.apiv3.device.printer.Printer;

import ez.andm.models.IInvoice;
import ez.andm.models.IInvoiceDetail;
import ez.andm.pos.R;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.ImageFactory;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Extends ez.andm.utils.PrintUtil, which is a different class from the PrintUtil in this package.
 */
public class PrintN5 extends ez.andm.utils.PrintUtil {
    /**
     * Stays null unless initN5Printer gets it on a matching device; appendPrnStr calls on a null
     * printer throw, which printInvoice and printImage catch and track while printDetail and
     * printLineSeparator let it propagate.
     */
    private static Printer printer;
    private static PrintN5 _instance = null;
    public static final String MANUFACTURE_XGD = "";
    /**
     * Sizes passed to appendPrnStr: the normal size is used for body lines, the large size for the
     * store name and the title.
     */
    private int TEXT_SIZE_NORMAL = 22;
    private int TEXT_SIZE_LARGE = 30;

    /**
     * Widths are counted in characters and stay zero until initParam runs; instance() always
     * reaches initParam, even when getting the printer failed.
     */
    private int MAX_TEXT_LINE;
    private int HEADER_NAME;
    private int INVOICE_CODE_WIDTH;
    private int WIDTH_NAME;
    private int WIDTH_QUANTITY;
    private int WIDTH_PRICE;
    private int SUMMARY_AMOUNT;
    private int WIDTH_LOGO;
    private int WIDTH_TOTAL_PRODUCT;
    private Context context;
    private Map<Long, Map<Long, String>> mapUnitName = new HashMap<>();
    private Map<Long, Integer> mapNumOfPrice = new HashMap<>();

    /**
     * The first call creates and initializes the singleton; later calls return the same object and
     * never retry printer setup, so a failed setup keeps printer null for the life of the process.
     */
    public static PrintN5 instance() {
        if (_instance == null) {
            _instance = new PrintN5();
            _instance.initN5Printer();
        }
        return _instance;
    }

    /**
     * Copies the K58_ constants into the fields, so a detail row is WIDTH_NAME + WIDTH_QUANTITY +
     * WIDTH_PRICE = 12 + 5 + 10 = 27 characters, inside the 29-character MAX_TEXT_LINE.
     */
    public void initParam() {
        MAX_TEXT_LINE = PrintConstants.K58_MAX_TEXT_LINE;
        HEADER_NAME = PrintConstants.K58_HEADER_NAME;
        INVOICE_CODE_WIDTH = PrintConstants.K58_INVOICE_CODE_WIDTH;

        WIDTH_NAME = PrintConstants.K58_WIDTH_NAME;
        WIDTH_QUANTITY = PrintConstants.K58_WIDTH_QUANTITY;
        WIDTH_PRICE = PrintConstants.K58_WIDTH_PRICE;

        SUMMARY_AMOUNT = PrintConstants.K58_SUMMARY_AMOUNT;
        WIDTH_LOGO = PrintConstants.K58_WIDTH_LOGO;
        WIDTH_TOTAL_PRODUCT = PrintConstants.K58_WIDTH_TOTAL_PRODUCT;
    }

    /**
     * Inner class holding compile-time constants, which Java allows in a non-static inner class.
     */
    class PrintConstants {
        public static final String multiply = "";
        public static final int K58_MAX_TEXT_LINE = 29;
        public static final int K58_HEADER_NAME = 24;
        public static final int K58_INVOICE_CODE_WIDTH = 9;

        public static final int K58_WIDTH_NAME = 12;
        public static final int K58_WIDTH_QUANTITY = 5;
        public static final int K58_WIDTH_PRICE = 10;
        public static final int K58_SUMMARY_AMOUNT = 11;
        public static final int K58_WIDTH_LOGO = 8;
        public static final int K58_WIDTH_TOTAL_PRODUCT = 15;
    }

    /**
     * The monospace typeface makes every character the same width, which the space-padded columns
     * rely on to line up.
     */
    private void initN5Printer() {
        try {
            if (MANUFACTURE_XGD.equals(Build.MANUFACTURER)) {
                printer = APIProxy.getDeviceEngine().getPrinter();
                printer.initPrinter();
                printer.setTypeface(Typeface.MONOSPACE);
                printer.setLetterSpacing(5);
                printer.setGray(GrayLevelEnum.LEVEL_2);
            }
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        }

        initParam();
    }

    /**
     * The startsWith check is case-sensitive; for example manufacturer "maker" and model "Z1" give
     * "Maker Z1", while model "makerZ1" gives "MakerZ1".
     */
    public String getDeviceName() {
        String manu = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manu)) {
            return capitalize(model);
        } else {
            return capitalize(manu) + " " + model;
        }
    }

    /**
     * Null or empty input gives ""; only the first character is upper-cased and the rest is kept
     * as is.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Builds the whole header in the printer buffer first and sends it with one startPrint call at
     * the end of the pass.
     */
    public void printInvoice(Bitmap bitmapTop, Context context, IInvoice invoice, boolean isPrintTemp) {
        try {
            // Kept in the field so getStringResource can resolve resources after this call.
            this.context = context;
            // iClone goes from 0 to 1 in the first pass, so the do-while body runs exactly once.
            int iClone = 0;
            do {
                String locationLogoPath = ImageFactory.getLogoPath(context, Session.getAccountId(), Session.getLocationId());
                boolean existsLocationLogoPath = new File(locationLogoPath).exists();
                // The logo file only decides whether a logo is printed; the bitmap appended is the
                // bitmapTop argument, not the file itself.
                if (existsLocationLogoPath) {
                    printLogo(bitmapTop, WIDTH_LOGO);
                }
                //Store name
                String storeName = Session.getCurrentLocation().getLocationName().toUpperCase();
                printer.appendPrnStr(getString(storeName), TEXT_SIZE_LARGE, AlignEnum.CENTER, true);
                //Store address
                String storeAddress = Session.getCurrentLocation().getLocationAddress();
                if (storeAddress != null && !storeAddress.isEmpty()) {
                    // Each wrapped piece carries the trailing space that splitIntoLine adds after
                    // every word, so one trailing space is removed before centring.
                    String[] strArrAddress = splitIntoLine(storeAddress, MAX_TEXT_LINE);
                    for (int i = 0; i < strArrAddress.length; i++) {
                        if (strArrAddress[i].endsWith(" ")) {
                            strArrAddress[i] = strArrAddress[i].substring(0, strArrAddress[i].length() - 1);
                        }
                        printer.appendPrnStr(strArrAddress[i], TEXT_SIZE_NORMAL, AlignEnum.CENTER, false);
                    }
                }
                //Store phone
                String storePhone = Session.getCurrentLocation().getMobile() != null && Session.getCurrentLocation().getMobile().length() > 0 ?
                        String.format("", Session.getCurrentLocation().getLocationPhone(), Session.getCurrentLocation().getMobile()) :
                        Session.getCurrentLocation().getLocationPhone();
                printer.appendPrnStr(getString(storePhone), TEXT_SIZE_NORMAL, AlignEnum.CENTER, false);
                printer.appendPrnStr(" ", TEXT_SIZE_NORMAL, AlignEnum.CENTER, false);
                String title;
                // A temporary print repeats the location name as its title; otherwise the title
                // comes from a string resource, upper-cased.
                if (isPrintTemp) {
                    title = Session.getCurrentLocation().getLocationName().toUpperCase();
                } else {
                    title = context.getString(R.string.print_invoice_bill_title).toUpperCase();
                }
                printer.appendPrnStr(title, TEXT_SIZE_LARGE, AlignEnum.CENTER, true);
                // The table line is added only when a table name is present, and shows it with the
                // area name in parentheses.
                if (invoice.getTableName() != null && invoice.getTableName().length() > 0) {
                    String tableName = invoice.getTableName() + " - " + invoice.getAreaName();
                    String tableNamePrint = getString(tableName);
                    printer.appendPrnStr("(" + tableNamePrint + ")", TEXT_SIZE_NORMAL, AlignEnum.CENTER, false);
                }
                // These single-space lines add blank paper below the last text before the print
                // starts.
                printer.appendPrnStr(" ", TEXT_SIZE_NORMAL, AlignEnum.CENTER, false);
                printer.appendPrnStr(" ", TEXT_SIZE_NORMAL, AlignEnum.CENTER, false);

                printer.appendPrnStr(" ", TEXT_SIZE_NORMAL, AlignEnum.CENTER, false);
                // The listener ignores the result code, so print completion or failure is not
                // reported to the caller.
                printer.startPrint(true, new OnPrintListener() {
                    @Override
                    public void onPrintResult(int i) {

                    }
                });
                iClone++;
            } while (iClone < 1);

        } catch (Exception ex) {
            // Any exception, such as a missing current location, is tracked and stops the pass, so
            // nothing queued after the failing step is printed.
            EzTracker.getInstance().trackException(ex);
        }
    }

    /**
     * Relies on the context stored by printInvoice; before the first printInvoice call the field
     * is null.
     */
    private String getStringResource(int id) {
        return context.getResources().getString(id);
    }


    /**
     * ================================
     * invoice summary
     * ================================
     */

    protected String getStringInvoiceSummary2Print(String strName, String strAmount) {
        // The number of spaces depends only on the amount length, so the amount ends
        // SUMMARY_AMOUNT characters after the name; for example "Total" and "120,000" give "Total"
        // + 4 spaces + "120,000", and an amount of 11 or more characters gets no spaces.
        String strResult = " ";
        strResult = appendWhiteSpace(strName, SUMMARY_AMOUNT - strAmount.length(), false);
        strResult += strAmount;
        return strResult;
    }

    /**
     * ============================================================
     * invoice detail in row allow 3 items: Name + quantity + price
     * ============================================================
     */
    protected void printDetail(List<IInvoiceDetail> listInvoiceDetail) {
        // Each detail becomes one main row (first part of the name, quantity, line price), then
        // any further name lines, then an optional discount line.
        for (int i = 0; i < listInvoiceDetail.size(); i++) {
            IInvoiceDetail invoiceDetail = listInvoiceDetail.get(i);
            String note = "";
            BigDecimal reductionAmount = invoiceDetail.getReductionAmount();
            // The note is filled only for a positive reduction, so zero or negative reductions
            // produce no extra line.
            if (reductionAmount.compareTo(BigDecimal.ZERO) > 0) {
                note = note + FormatUtil.bigDecimalToFormatString(reductionAmount);
            }

            // Names wrap at WIDTH_NAME; splitIntoLine always returns at least one element, so
            // strArrName[0] exists even for an empty name.
            String[] strArrName = splitIntoLine(invoiceDetail.getProductName(), WIDTH_NAME);
            if (strArrName[0].endsWith(" ")) {
                strArrName[0] = strArrName[0].substring(0, strArrName[0].length() - 1);
            }
            // Line price is unit price times quantity minus a positive reduction; for example
            // 15,000 x 2 = 30,000, minus 5,000 gives 25,000.
            BigDecimal priceInLine = invoiceDetail.getProductPrice().multiply(invoiceDetail.getQuantity());
            if (invoiceDetail.getReductionAmount().compareTo(BigDecimal.ZERO) > 0) {
                priceInLine = priceInLine.subtract(invoiceDetail.getReductionAmount());
            }

            printByCurrency(strArrName[0], invoiceDetail.getQuantity(), priceInLine);
            if (strArrName.length > 1) {
                for (int j = 1; j < strArrName.length; j++) {
                    if (strArrName[j].endsWith(" ")) {
                        strArrName[j] = strArrName[j].substring(0, strArrName[j].length() - 1);
                    }
                    // Continuation lines of a long name are printed left-aligned on their own,
                    // without quantity or price.
                    printer.appendPrnStr(strArrName[j], TEXT_SIZE_NORMAL, AlignEnum.LEFT, false);
                }
            }
            if (!note.isEmpty()) {
                // The discount amount is indented three spaces so it reads under the item it
                // belongs to.
                note = "   " + note;
                printer.appendPrnStr(note, TEXT_SIZE_NORMAL, AlignEnum.LEFT, false);
            }
        }
    }

    protected void printByCurrency(String name, BigDecimal quantity, BigDecimal priceInLine) {

    }

    /**
     * Greedy word wrap: words are split on single spaces only (runs of spaces collapse), each word
     * is followed by a space that counts toward the line length, and a line break is added when
     * the next word would pass maxCharInLine. With a width of 12, "Iced milk coffee large" gives
     * "Iced milk " and "coffee large ".
     */
    protected String[] splitIntoLine(String input, int maxCharInLine) {
        StringTokenizer tok = new StringTokenizer(input, " ");
        StringBuilder output = new StringBuilder(input.length());
        int lineLen = 0;
        while (tok.hasMoreTokens()) {
            String word = tok.nextToken();

            // A word longer than the line is cut into chunks, the first filling what is left of
            // the current line; with width 12 and an empty line, a 15-letter word gives 12
            // letters, a break, then the last 3 letters.
            while (word.length() > maxCharInLine) {
                output.append(word.substring(0, maxCharInLine - lineLen) + "\n");
                word = word.substring(maxCharInLine - lineLen);
                lineLen = 0;
            }

            if (lineLen + word.length() > maxCharInLine) {
                output.append("\n");
                lineLen = 0;
            }
            output.append(word + " ");

            lineLen += word.length() + 1;
        }
        // Every piece except possibly the last ends with one space, which callers strip; empty
        // input yields a single empty string.
        return output.toString().split("\n");
    }

    /**
     * The name gets spaces up to WIDTH_NAME, the quantity is left-aligned in WIDTH_QUANTITY and
     * the price right-aligned in WIDTH_PRICE; for example "Tea", "2", "30,000" gives "Tea" + 9
     * spaces, "2" + 4 spaces, 4 spaces + "30,000", 27 characters.
     */
    protected String getStringInvoiceDetail2Print(String strName, String Quantity, String strPrice) {
        String strResult = " ";
        strResult = appendWhiteSpace(strName, WIDTH_NAME - strName.length(), false);
        strResult += "";
        // With both quantity and price empty, only the padded name is returned, which suits a line
        // holding just part of a name.
        if (Quantity.equals("") && strPrice.equals("")) {
            return strResult;
        }

        strResult += appendWhiteSpace(Quantity, WIDTH_QUANTITY - Quantity.length(), false);
        strResult += appendWhiteSpace(strPrice, WIDTH_PRICE - strPrice.length(), true);

        return strResult;
    }

    /**
     * The description is padded to HEADER_NAME characters before the currency text; a 10-character
     * description gets 14 spaces.
     */
    protected String getStringInvoiceDetailHeader2Print(String strDescription, String strCurrency) {

        String strResult = " ";
        strResult = appendWhiteSpace(strDescription, HEADER_NAME - strDescription.length(), false);
        strResult += strCurrency;
        return strResult;
    }

    /**
     * Same layout as the detail header but with the narrower INVOICE_CODE_WIDTH of 9 characters
     * before the value.
     */
    protected String getStringInvoiceCode(String strDescription, String strCurrency) {
        String strResult = " ";
        strResult = appendWhiteSpace(strDescription, INVOICE_CODE_WIDTH - strDescription.length(), false);
        strResult += strCurrency;
        return strResult;
    }

    /**
     * Only queues the centred bitmap; it prints when printInvoice later calls startPrint.
     */
    private static void printLogo(Bitmap bitmapTop, int width_logo) {
        printer.appendImage(bitmapTop, AlignEnum.CENTER);
    }

    private void printLoyalty(Bitmap bitmapLoyalty, int width_logo) {
        printer.appendImage(bitmapLoyalty, AlignEnum.CENTER);
    }

    /**
     * Unlike printLogo, this starts printing at once, so anything already in the printer buffer is
     * output with the image.
     */
    public void printImage(Bitmap bitmapTop, int width_logo) {
        try {
            printer.appendImage(bitmapTop, AlignEnum.CENTER);
            printer.startPrint(true, new OnPrintListener() {
                @Override
                public void onPrintResult(int i) {

                }
            });
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        }

    }

    /**
     * True only when initN5Printer obtained a printer during the singleton's creation.
     */
    public Boolean isN5() {
        if (printer != null) {
            return true;
        }
        return false;
    }

    /**
     * Builds a row of MAX_TEXT_LINE dashes (29); the do-while guarantees at least one dash even if
     * the width were zero.
     */
    protected void printLineSeparator() {
        String strLineSeparator = "";
        do {
            strLineSeparator += "-";
        } while (MAX_TEXT_LINE > strLineSeparator.length());

        // Size 20 is smaller than TEXT_SIZE_NORMAL.
        printer.appendPrnStr(strLineSeparator, 20, AlignEnum.LEFT, false);
    }

    /**
     * Adds whiteSpaceCount spaces before or after the value; zero or a negative count leaves it
     * unchanged, and over-long values are never cut, so they push later columns to the right.
     */
    private String appendWhiteSpace(String strCurrentValue, int whiteSpaceCount, boolean isAppendBefore) {
        int i = 0;
        int rightCount = whiteSpaceCount;
        if (rightCount > i) {
            if (isAppendBefore) {
                do {
                    strCurrentValue = " " + strCurrentValue;
                    i++;
                } while (rightCount > i);
            } else {
                do {
                    strCurrentValue += " ";
                    i++;
                }
                while (rightCount > i);
            }
        }

        return strCurrentValue;
    }

    private String appendWhiteSpace(String strInput, boolean isAppendBefore) {
        int i = 0;
        String result = strInput;
        int rightCount = MAX_TEXT_LINE - result.length() - 2;
        if (rightCount > i) {
            if (isAppendBefore) {
                do {
                    result = " " + result;
                    i++;
                } while (rightCount > i);
            } else {
                do {
                    result += " ";
                    i++;
                }
                while (rightCount > i);
            }
        }

        return result;
    }

    /**
     * Turns null into "" so appendPrnStr never receives null from its callers here.
     */
    private static String getString(String input) {
        return input == null ? "" : input;
    }
}
