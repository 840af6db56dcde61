/*
 * Groups string and int codes for registration, user types, paging sizes, image sizes and a
 * guided-tour flow into public static final fields, with no logic. The tour-step integers sit in
 * separate numeric blocks per flow, so one step value also tells which flow it belongs to.
 */
package ez.andm.base;

public class MaintenanceConsts {
    // khui tao cong ty
    public static final String REGISTER_COMPANY_TITLE_MANAGER = "2";
    public static final String REGISTER_COMPANY_TITLE_OTHER = "3";
    public static final String REGISTER_COMPANY_TITLE_EXPLORE = "4";
    // location type
    public static final String REGISTER_LOCATION_TYPE_MINIMART = "1";
    public static final String REGISTER_LOCATION_TYPE_RESTAURANT = "2";
    public static final String REGISTER_LOCATION_TYPE_SERVICE = "3";
    public static final String REGISTER_LOCATION_TYPE_OTHER = "4";
    // account status location type
    public static final String REGISTER_ACCOUNT_TYPE_NO_SHOP = "0";
    public static final String REGISTER_ACCOUNT_TYPE_ACTIVE = "1";
    public static final String REGISTER_ACCOUNT_TYPE_OPENNING_SOON = "2";

    public static final String USER_TYPE_ADMIN = "1";
    public static final String USER_TYPE_USER = "2";

    /**
     * Page sizes are 20 for notifications and 60 for products.
     */
    public static final int NOTIFICATION_PAGING_NUMBER = 20;

    // constant for tour guide
    public static final String WALKME_ACTION_VIEW_REPORT = "VIEW_REPORT";
    public static final String WALKME_ACTION_NEW_INVOICE = "SELL";
    public static final String WALKME_ACTION_NEW_PRODUCT = "CREATE_PRODUCT";
    public static final String WALKME_STEP_FLOW_DONE = "1";
    public static final String WALKME_STEP_FLOW_UNDONE = "0";

    /**
     * Tour stages run 0 to 4, from STOP to DONE.
     */
    public static final int TOUR_GUIDE_STOP = 0;
    public static final int TOUR_GUIDE_SELL = 1;
    public static final int TOUR_GUIDE_REPORT = 2;
    public static final int TOUR_GUIDE_PRODUCT = 3;
    public static final int TOUR_GUIDE_DONE = 4;

    //step for walkme
    // SELL_ORDER
    public static final int WALKME_STEP_START = 0;
    public static final int WALKME_STEP_SELECT_PRODUCT = 1;
    public static final int WALKME_STEP_SELECT_PAY = 2;
    public static final int WALKME_STEP_SELECT_PAYMENT_METHOD = 3;
    public static final int WALKME_STEP_SELECT_PAY_DONE = 4;
    public static final int WALKME_STEP_DONE = 6;
    public static final int WALKME_STEP_IGNORE = 7;
    // VIEW_REPORT
    public static final int WALKME_STEP_REPORT = 10;

    //PRODUCT
    public static final int WALKME_STEP_PRODUCT_ADD = 21;
    public static final int WALKME_STEP_PRODUCT_SELECT_PRODUCT = 22;
    public static final int WALKME_STEP_PRODUCT_NEW_PRODUCT = 23;
    public static final int WALKME_STEP_PRODUCT_NEW_SERVICE = 24;
    public static final String INVOICE_TEMP_ACTION = "Walkme";

    public static final int LOGO_IMAGE_SIZE = 80;
    public static final int PRODUCT_IMAGE_SIZE = 40;
    public static final int PRODUCT_PAGING_NUMBER = 60;
}
