/*
 * Holds the app's shared code values as public static fields. Most are short string codes meant to
 * be compared with other strings, grouped by name prefix into families such as access types,
 * product types, account states and display statuses. Nested classes hold preference keys,
 * notification parameter names, option names, and system parameter names and values. No method or
 * logic runs here. Codes in different families reuse the same digits, so a value only has meaning
 * together with the family it came from. A few fields are not final and can be reassigned at
 * runtime.
 */
package ez.andm.base;

public class Constants {
    /**
     * Access-type codes run from "1" to "8" but are declared out of order. The same platform has a
     * different number here than in the POS_TYPE family: web is "2" here but "1" as
     * POS_TYPE_WEB_POS, and Android is "4" here but "3" there. The two families must not be mixed.
     */
    public static final String ACCESS_TYPE_BACK_OFFICE = "1";
    public static final String ACCESS_TYPE_WIN_POS = "3";
    public static final String ACCESS_TYPE_WEB_POS = "2";
    public static final String ACCESS_TYPE_ANDROID_POS = "4";
    public static final String ACCESS_TYPE_IPHONE_POS = "5";
    public static final String ACCESS_TYPE_IPAD_POS = "6";
    public static final String ACCESS_TYPE_ANDROID_EZMOBILE = "7";
    public static final String ACCESS_TYPE_IPHONE_EZMOBILE = "8";
    /**
     * Sentinel kept as text, so only the exact string "-1" matches it; equals against a number or
     * "-01" fails.
     */
    public static final String ATTRIBUTE_NOT_USED = "-1";
    /**
     * POS-type codes use "1" to "4" and "6"; no field here holds "5".
     */
    public static final String POS_TYPE_WEB_POS = "1";
    public static final String POS_TYPE_IPAD_POS = "6";
    public static final String POS_TYPE_WIN_POS = "2";
    public static final String POS_TYPE_IPHONE_POS = "4";
    public static final String POS_TYPE_ANDROID_POS = "3";
    public static final String DATABASE_NAME = "ezm.db";
    public static final String STRING_NUMBER_DEFAULT = "0";
    /**
     * Three separate preference file names. Android SharedPreferences keeps each name as its own
     * store, so a key written under one is not visible under another.
     */
    public static final String SHARED_PREFERS_EZMOBILE = "EzMobile";
    public static final String SHARED_PREFERS_EZMOBILE_AVATAR = "EzMobile-Avatar";
    public static final String SHARED_PREFERS_EZMOBILE_PUSH = "EzMobilePush";
    /**
     * Same pattern as FORMAT_DATE and MiddleConsts.FORMAT_DATE_TRANSACTION, but this field is
     * final, so it cannot be reassigned.
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String FOREVER_EXTENSION = "3";

    /**
     * These prefixes are repeated with identical values in MiddleConsts. They are separate fields,
     * so editing one set leaves the other unchanged.
     */
    public static final String TRANSACTION_PREFIX_MUA_HANG = "MH";
    public static final String TRANSACTION_PREFIX_BAN_HANG = "BL";
    public static final String TRANSACTION_PREFIX_DAT_HANG = "DH";

    /**
     * Account-state codes run "0" trial, "1" official, "2" expired, "3" refund. FOREVER_EXTENSION
     * also holds "3", so a bare "3" only makes sense with its family.
     */
    public static final String REFUND_ACCOUNT = "3";
    public static final String EXPIRE_ACCOUNT = "2";
    /**
     * Unlike the final string literals here, this field is not final. Final literals are
     * compile-time constants copied into every class that uses them, so changing one needs those
     * classes recompiled. This field is instead read at runtime and can be reassigned, and every
     * later reader sees the new pattern.
     */
    public static String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String SYMBOL_PERCENT = "%";
    public static final String OFFICIAL_ACCOUNT = "1";
    public static final String TRIAL_ACCOUNT = "0";
    /**
     * Product-type codes "1" through "5". PRODUCT_TYPE_PRODUCT_NAME is a word, not one of these
     * digits.
     */
    public static final String PRODUCT_TYPE_MATERIAL = "5";
    public static final String PRODUCT_TYPE_SUBSCRIBER = "4";
    public static final String PRODUCT_TYPE_SERVICE = "3";
    public static final String PRODUCT_TYPE_PACKAGE = "2";
    public static final String PRODUCT_TYPE_PRODUCT = "1";
    public static final String PRODUCT_TYPE_PRODUCT_NAME = "PRODUCT";
    public static final String IS_NOT_DEFAULT = "0";
    public static final String IS_DEFAULT = "1";
    /**
     * Number of digits kept after the decimal point. It is an int, unlike the string codes around
     * it.
     */
    public static final int DECIMAL_PRECISION = 2;
    public static String FORMAT_DATE = "yyyy-MM-dd";
    /**
     * Also not final. It adds seconds to FORMAT_DATE_TIME's pattern, so it differs from it in
     * length and content.
     */
    public static String FORMAT_DATE_SERVER = "yyyy-MM-dd HH:mm:ss";
    /**
     * These sort and group codes are digits, while the ORDER_BY codes further down are words such
     * as "AMOUNT". They are two unrelated families despite the shared prefix.
     */
    public static final String ORDER_BY_NAME = "1";
    public static final String ORDER_BY_BALANCE = "2";
    public static final String GROUP_BY_PRODUCT = "1";
    public static final String GROUP_BY_CATEGORY = "2";
    public static final String REGISTER_LINK = "http://lp.shop-vendor.example/dang-ky?mbh_orgin=app&mbh_origin_1=android_phone";
    public static final String PRINTER_TYPE_BILL = "1";
    public static final String PRINTER_TYPE_KITCHEN = "2";
    /**
     * Paper sizes are matched as text, and the comparison is case-sensitive.
     */
    public static final String PAPER_SIZE_K58 = "K58";
    public static final String PAPER_SIZE_K80 = "K80";
    public static final String LOCATION_TYPE_SHOP = "1";
    public static final String LOCATION_TYPE_RESTAURANT = "2";
    public static final String ORDER_BY_AMOUNT = "AMOUNT";
    public static final String ORDER_BY_ORDER_DATE = "ORDER_DATE";
    public static final String ORDER_BY_TABLE_NAME = "TABLE_NAME";
    public static final String CUSTOMER_TYPE_PERSONAL = "1";
    public static final String CUSTOMER_TYPE_COMPANY = "2";
    /**
     * Alert message kinds "0", "1" and "2".
     */
    public static final String MESSAGE_ALERT_WELCOME = "0";
    public static final String MESSAGE_ALERT_CONGRATULATION = "1";
    public static final String MESSAGE_ALERT_INFORMATION = "2";

    public static final String DEVICE_TYPE_COMPUTER = "1";
    /**
     * Device-type codes differ from the ACCESS_TYPE codes for the same device. For example, iPad
     * is "3" here but ACCESS_TYPE_IPAD_POS is "6".
     */
    public static final String DEVICE_TYPE_ADNROID_TABLET = "2";
    public static final String DEVICE_TYPE_IPAD = "3";
    public static final String DEVICE_TYPE_ANDROID_MOBILE = "4";
    public static final String DEVICE_TYPE_IPHONE = "5";

    public static final String DEMO_LOCATION_TYPE_CAFE = "1";
    public static final String DEMO_LOCATION_TYPE_RESTAURANT = "2";
    public static final String DEMO_LOCATION_TYPE_FASHION = "3";
    public static final String DEMO_LOCATION_TYPE_MINIMART = "4";

    /**
     * Display statuses use "1", "3", "7" and "9" with gaps between them, so a loop over
     * consecutive numbers would hit codes that have no field.
     */
    public static final String DISP_STATUS_ACTIVE = "1";
    public static final String DISP_STATUS_ACCOUNT_UNACTIVATED = "3";
    public static final String DISP_STATUS_INACTIVE = "7";
    public static final String DISP_STATUS_DELETED = "9";

    public static final String LOG_FILE_NAME = "log.txt";
    public static final String SD_CARD_LOG_FOLDER = "/EZ";
    public static final String LOG_TAG = "EZ";
    /**
     * Boxed Long rather than long, so compare it with equals. The value 10002 lies outside the
     * -128..127 range that Long.valueOf caches, so == on two separately boxed values can be false.
     */
    public static final Long PRODUCT_ID_OPTION_SPREADSHEET = 10002L;

    /**
     * These nested classes are non-static inner classes. They hold only compile-time constants,
     * which Java allows, so they are read as Constants.SharePrefers.SHARE_USERNAME without any
     * instance.
     */
    public class SharePrefers {
        public static final String SHARE_STORE_CODE = "storecode";
        public static final String SHARE_USERNAME = "username";
        public static final String SHARE_ACCOUNT_NAME = "accountName";
        public static final String SHARE_PASSWORD = "password";
        public static final String SHARE_ACCOUNT_DOMAIN = "accountdomain";
        public static final String SHARE_EMAIL_PHONE = "emailphone";
        public static final String SHARE_MANUAL_LOGOUT = "manualLogout";
        public static final String SHARE_APP_VERSION = "APP_VERSION";
        public static final String SHARE_LOADED_PRODUCT = "loadedProduct";
        public static final String SHARE_FCM_TOKEN = "FCM_TOKEN";
        public static final String SHARE_DEVICE_GUID = "deviceGuid";
        public static final String SHARE_USER_FULL_NAME = "userFullname";
    }

    /**
     * Key names for notification parameters, matched by exact string.
     */
    public class ParamNotification {
        public static final String NOTIFICATION = "notification";
        public static final String NOTIFICATION_TYPE = "type";
        public static final String NOTIFICATION_INVOICE = "invoice";
        public static final String NOTIFICATION_ACCOUNT_ID = "accountId";
        public static final String NOTIFICATION_LOCATION_ID = "locationId";
        public static final String NOTIFICATION_NOTIFICATION_ID = "notificationId";
        public static final String NOTIFICATION_INVOICE_ID = "invoiceId";
    }

    /**
     * Period codes run "0" to "10" as strings. In a lexical sort "10" comes before "2", so order
     * them by parsed number, not by string comparison.
     */
    public class PeriodType {
        public static final String PERIOD_TYPE_YESTERDAY = "0";
        public static final String PERIOD_TYPE_TODAY = "1";
        public static final String PERIOD_TYPE_WEEK = "2";
        public static final String PERIOD_TYPE_MONTH = "3";
        public static final String PERIOD_TYPE_LAST_WEEK = "4";
        public static final String PERIOD_TYPE_LAST_MONTH = "5";
        public static final String PERIOD_TYPE_YEAR = "6";
        public static final String PERIOD_TYPE_LAST_YEAR = "7";
        public static final String PERIOD_TYPE_CUSTOMDAY = "8";
        public static final String PERIOD_TYPE_ANOTHER = "9";
        public static final String PERIOD_TYPE_AVAILABLE = "10";
    }

    /**
     * Dotted option keys; the full string is the key.
     */
    public class EzOptionNames {
        public static final String EZ_OPTION_NAME_ZOPIM_KEY = "ez.zopim.key";
        public static final String EZ_OPTION_NAME_URL_VIDEO_VIEW_REPORT = "ez.mapos.video.view.report.url";
        public static final String EZ_OPTION_NAME_URL_VIDEO_CREATE_PRODUCT = "ez.mapos.video.create.product.url";
        public static final String EZ_OPTION_NAME_URL_VIDEO_CREATE_INVOICE = "ez.mapos.video.create.invoice.url";
    }

    /**
     * System-parameter names, whose stored values are compared with ParamValue's "1" and "0".
     */
    public class ParamName {
        public static final String SYSTEM_PARAM_NAME_SALE_VIEW_INVOICE = "SP_SALE_VIEW_INVOICE";
        public static final String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_WHOLESALE_PRICE = "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE";
        public static final String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_BALANCE = "SP_INVENTORY_PRODUCT_BALANCE";
        public static final String SYSTEM_PARAM_NAME_ORDER = "SP_ORDER_VERSION_2";
        public static final String SYSTEM_PARAM_NAME_SALE_VIEW_WHOLESALE_PRICE = "SP_SALE_VIEW_WHOLESALE_PRICE";
        public static final String SYSTEM_PARAM_NAME_STOREKEEPER_EDIT_PRICE = "SP_STOREKEEPER_EDIT_PRICE";
        public static final String SYSTEM_PARAM_NAME_STOREKEEPER_VIEW_WHOLESALE_PRICE = "SP_STOREKEEPER_VIEW_WHOLESALE_PRICE";
        public static final String SYSTEM_PARAM_NAME_SP_SALE_EDIT_PRODUCT = "SP_SALE_EDIT_PRODUCT";
        public static final String SYSTEM_PARAM_NAME_PRODUCT_BARCODE = "SP_PRODUCT_BARCODE";
        public static final String SYSTEM_PARAM_NAME_SELL_DEBIT = "SP_SELL_DEBIT";
        /**
         * The stored key contains TURN_OFF although the field name does not. The string value, not
         * the field name, is what gets matched.
         */
        public static final String SYSTEM_PARAM_NAME_EXTEND_CONTRACT_BY_ZALOPAY = "SP_TURN_OFF_EXTEND_CONTRACT_BY_ZALOPAY";
        public static final String SYSTEM_PARAM_NAME_INVENTORY_SELL_REDUCTION = "SP_INVENTORY_SELL_REDUCTION";
        public static final String SYSTEM_PARAM_NAME_SELL_EDIT_PRICE = "SP_SELL_EDIT_PRICE";
        public static final String SYSTEM_PARAM_NAME_REQUIRE_CUSTOMER_CODE = "SP_REQUIRE_CUSTOMER_CODE";
        public static final String SYSTEM_PARAM_NAME_SELL_WHOLESALE = "SP_SELL_WHOLESALE";
        public static final String SYSTEM_PARAM_NAME_SELL_VAT_OPTION = "SP_SELL_VAT_OPTION";
        public static final String SYSTEM_PARAM_NAME_SELL_VAT_VALUE = "SP_SELL_VAT_VALUE";
        public static final String SYSTEM_PARAM_NAME_SELL_RECEIPT_FOOTER = "SP_SELL_RECEIPT_FOOTER";
    }

    /**
     * Yes and no values for the parameters named in ParamName, held as "1" and "0" strings.
     */
    public class ParamValue {
        public static final String SYSTEM_PARAM_VALUE_YES = "1";
        public static final String SYSTEM_PARAM_VALUE_NO = "0";
    }

    /**
     * Not final, so it can be reassigned at runtime.
     */
    public static String URL_SOCKET_ZALO_PAY = "https://socket.pay-relay.example";

    /**
     * Two int families share this block: ORDER 2 and EXTENSION 1 form one, SUCCESS 1 and ERROR -1
     * form the other. EXTENSION and SUCCESS both equal 1, so the context decides which is meant.
     */
    public static final int ZALO_PAYMENT_ORDER = 2;
    public static final int ZALO_PAYMENT_EXTENSION = 1;
    public static final int ZALO_PAYMENT_SUCCESS = 1;
    public static final int ZALO_PAYMENT_ERROR = -1;
    /**
     * Not final, unlike most fields nearby.
     */
    public static String ZALO_ACTIVE_CODE = "CONTRACT_EXTENSION_BY_ZALO_PAY";

}
