/*
 * Holds code values for tables, sales channels, payments, invoices, orders, deliveries, promotions
 * and screen-result keys as public static fields, with no logic. Many are not final, so any code
 * can reassign them at runtime. The final string literals are compile-time constants copied into
 * the classes that use them. Several digits repeat across families with different meanings, so
 * each value must be read within its own family.
 */
package ez.andm.base;

public class MiddleConsts {
    /**
     * Table states run "0" to "4".
     */
    public static final String STATUS_TABLE_DEFAULT = "0";
    public static final String STATUS_TABLE_WAIT_CONFIRM = "1";
    public static final String STATUS_TABLE_BOOK = "2";
    public static final String STATUS_TABLE_DELIVERED = "3";
    public static final String STATUS_TABLE_BUSY = "4";

    /**
     * Same value as Constants.ACCESS_TYPE_ANDROID_POS but a separate field, so editing one does
     * not change the other.
     */
    public static final String ACCESS_TYPE_ANDROID_POS = "4";
    public static String CHANNEL_DIRECT = "1";
    public static String CHANNEL_PHONE = "2";
    public static String CHANNEL_INTERNET = "3";

    /**
     * Success is the string "1", while STATUS_ERROR below is the int -1. The two cannot be checked
     * against one variable without converting.
     */
    public static String STATUS_SUCCESS = "1";
    public static String PAYMENT_STATUS_PAYED = "1";
    public static String PAYMENT_STATUS_NOT_PAY = "0";
    public static String PAYMENT_STATUS_PART_PAYED = "2";
    /**
     * These string payment types match the int PAYMENT_TYPE_CODE fields for 0, 1 and 2. For
     * example, Integer.parseInt(PAYMENT_TYPE_BANK) gives 2, which equals PAYMENT_TYPE_CODE_BANK.
     * Types "3" and "4" have no int counterpart.
     */
    public static String PAYMENT_TYPE_NOT_PAID = "0";
    public static String PAYMENT_TYPE_CASH = "1";
    public static String PAYMENT_TYPE_BANK = "2";
    public static String PAYMENT_TYPE_PREPAID = "3";
    public static String PAYMENT_TYPE_ZALOPAY = "4";
    public static String DEFAULT_PRODUCT_COLOR = "FC947D";
    /**
     * Non-ASCII literals, so the compiler must read this source in the encoding it was saved in,
     * or the text is garbled.
     */
    public static String INVOICE_NAME = "Bán hàng";
    public static String ORDER_TYPE = "1";
    public static String ORDER_NAME = "Đơn đặt hàng";
    public static String ORDER_COD_YES = "1";
    public static String ORDER_COD_NO = "0";
    public static String ORDER_SHIP_YES = "1";
    public static String ORDER_SHIP_NO = "0";
    public static String STATUS_SAVED = "1";
    public static String IS_INTERNAL_SHIP = "1";
    public static String IS_EXTERNAL_SHIP = "0";
    public static String NOTIFICATION_DISP_STATUS_SEEN = "2";
    public static String TURN_ON_NOTIFICATION = "1";
    public static String TURN_OFF_NOTIFICATION = "0";
    public static String TRANSACTION_FLOW_RECEIVE = "1";
    public static String TRANSACTION_FLOW_ISSUE = "2";

    public static int STATUS_ERROR = -1;
    public static String PAYMENT_TYPE_KEY = "PAYMENT_TYPE";

    public static final String KEY_PREVIOUS_SCREEN = "KEY_GETTING_STARTED_PREVIOUS_SCREEN";

    /**
     * Invoice display states run "1" to "7".
     */
    public static final String INVOICE_DISP_STATUS_SAVED = "1";
    public static final String INVOICE_DISP_STATUS_SAVED_PRINT = "2";
    public static final String INVOICE_DISP_STATUS_SAVED_EMAIL = "3";
    public static final String INVOICE_DISP_STATUS_BILLING = "4";
    public static final String INVOICE_DISP_STATUS_DANG_GIAO_HANG = "5";
    public static final String INVOICE_DISP_STATUS_DA_NHAN_HANG = "6";
    public static final String INVOICE_DISP_STATUS_DA_XAC_NHAN = "7";

    public static final String LOG_ACTION_INSERT = "INSERT";
    public static final String LOG_ACTION_UPDATE = "UPDATE";
    public static final String LOG_ACTION_DELETE = "DELETE";
    public static final String LOG_ACTION_PAYMENT = "PAYMENT";
    public static final String LOG_ACTION_CONFIRM = "CONFIRM";

    /**
     * Repeats Constants' prefixes and product types with identical values, as separate fields.
     */
    public static final String TRANSACTION_PREFIX_MUA_HANG = "MH";
    public static final String TRANSACTION_PREFIX_BAN_HANG = "BL";
    public static final String TRANSACTION_PREFIX_DAT_HANG = "DH";
    public static final String PRODUCT_TYPE_PRODUCT = "1";
    public static final String PRODUCT_TYPE_SERVICE = "3";
    /**
     * Invoice types use 1 to 7, 10, 11, 17, 19 and 37, with 17 declared after 19.
     */
    public static final String INVOICE_TYPE_NHAP_HANG = "1";
    public static final String INVOICE_TYPE_TRA_NCC = "2";
    public static final String INVOICE_TYPE_BAN_HANG = "3";
    public static final String INVOICE_TYPE_KH_TRA = "4";
    public static final String INVOICE_TYPE_KIEM_KHO = "5";
    public static final String INVOICE_TYPE_HUY_HANG = "6";
    public static final String INVOICE_TYPE_CHUYEN_KHO = "7";
    public static final String INVOICE_TYPE_PHIEU_THU = "10";
    public static final String INVOICE_TYPE_PHIEU_CHI = "11";
    public static final String INVOICE_TYPE_PHIEU_NAP_THE_TRA_TRUOC = "19";
    public static final String INVOICE_TYPE_PHIEU_XUAT_KHO = "17";
    public static final String INVOICE_TYPE_PHIEU_NHAP_KHO = "37";

    /**
     * TRANS_TYPE_BAN_HANG "3" equals INVOICE_TYPE_BAN_HANG, and TRANS_TYPE_TRA_HANG "4" equals
     * INVOICE_TYPE_KH_TRA.
     */
    public static final String TRANS_TYPE_BAN_HANG = "3";
    public static final String TRANS_TYPE_TRA_HANG = "4";
    /**
     * Delivery and order statuses share digits with different names. For example, "2" is
     * ORDER_DELIVERY_DISP_STATUS_DANG_GIAO_HANG here but ORDER_DISP_STATUS_DA_XAC_NHAN in the
     * order family.
     */
    public static final String ORDER_DELIVERY_DISP_STATUS_BAT_DAU_GIAO_HANG = "1";
    public static final String ORDER_DELIVERY_DISP_STATUS_DANG_GIAO_HANG = "2";
    public static final String ORDER_DELIVERY_DISP_STATUS_GIAO_HANG_THANH_CONG = "3";
    public static final String ORDER_DELIVERY_DISP_STATUS_GIAO_HANG_THAT_BAI = "4";
    public static final String ORDER_DELIVERY_DISP_STATUS_HUY = "7";
    public static final String ORDER_DELIVERY_DISP_STATUS_XOA = "9";
    public static final String ORDER_DISP_STATUS_ALL = "";
    public static final String ORDER_DISP_STATUS_CHO_XU_LY = "1";
    public static final String ORDER_DISP_STATUS_DA_XAC_NHAN = "2";
    public static final String ORDER_DISP_STATUS_DA_DONG_GOI = "3";
    public static final String ORDER_DISP_STATUS_DANG_GIAO_HANG = "4";
    public static final String ORDER_DISP_STATUS_DA_GIAO_HANG = "5";
    public static final String ORDER_DISP_STATUS_CHUYEN_HOA_DON = "6";
    public static final String ORDER_DISP_STATUS_HUY = "7";
    public static final String ORDER_DISP_STATUS_XOA = "9";

    /**
     * Promotion discount types are "1" for product and "0" for invoice.
     */
    public static final String PROMOTION_OBJECT_TYPE_ALL = "0";
    public static final String PROMOTION_DISCOUNT_TYPE_PRODUCT = "1";
    public static final String PROMOTION_DISCOUNT_TYPE_INVOICE = "0";

    public static final String STATUS_BUY_WHOLESALE_PRICE_YES = "1";
    public static final String STATUS_BUY_WHOLESALE_PRICE_NO = "0";

    /**
     * Result values overlap: 0 is both RESULT_RELOAD_INVOICE_NO and RESULT_KEY_NONE, and 1 is both
     * RESULT_RELOAD_INVOICE_YES and RESULT_DETAIL_KEY_EDIT. The receiving context decides which is
     * meant.
     */
    public static int REQUEST_SELECT_IMAGE = 2;
    public static int RESULT_RELOAD_INVOICE_YES = 1;
    public static int RESULT_RELOAD_INVOICE_NO = 0;
    public static int RESULT_KEY_NONE = 0;
    public static int RESULT_DETAIL_KEY_EDIT = 1;
    public static int RESULT_DETAIL_KEY_DELETE = 2;
    public static int RESULT_INVOICE_KEY_REDUCTION = 3;

    public static int PAYMENT_TYPE_CODE_CASH = 1;
    public static int PAYMENT_TYPE_CODE_BANK = 2;
    public static int PAYMENT_TYPE_CODE_NONE = 0;
    public static String EDIT_DETAIL_KEY = "EDIT_DETAIL";
    public static final String FORMAT_DATE_TRANSACTION = "yyyy-MM-dd";
    /**
     * Gives six digits, two each for year, month and day, with the year cut to two digits.
     */
    public static final String FORMAT_DATE_TRANSACTION_CODE = "yyMMdd";
}
