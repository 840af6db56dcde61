/*
 * Holds two lookup tables that turn screen and action identifiers into display labels: one maps an
 * activity name to a module label, the other maps a key of the form "ActivityName-actionName" to
 * an action label. Both tables are public static Hashtables that stay empty until Initialize fills
 * them, so a lookup made before that call gets null from Hashtable.get. Initialize fills the
 * module table first and then the action table, inside one try block.
 */
package ez.andm.base;

import android.util.Log;

import java.util.Hashtable;

public class TrackerConsts {

    public static final String action_click = "Click";
    public static final String android_2 = "Android";
    /**
     * Keys are the activity class name, a hyphen and an action or view name, so callers must build
     * the exact same string; for example "PosSimpleActivity-buttonPay" yields "Thanh toán".
     * Hashtable rejects null keys, so a lookup with a null key throws NullPointerException instead
     * of returning null.
     */
    public static Hashtable<String, String> dictTracker = new Hashtable<>();
    /**
     * Keys here are the bare activity name with no suffix; for example "PosRestaurantActivity"
     * gives "AndPos - Nhà hàng".
     */
    public static Hashtable<String, String> dictModule = new Hashtable<>();

    /**
     * Both fills run under one catch, so if addModule throws, addTracker never runs and the action
     * table stays empty. The exception is only logged at info level and not rethrown, so the
     * caller cannot tell that the tables are incomplete. Calling this again leaves existing
     * entries unchanged, because put replaces the value stored under an equal key.
     */
    public static void Initialize() {
        try {
            addModule();
            addTracker();
        } catch (Exception e) {
            // Concatenating with an empty string logs the exception's toString text, which is its
            // class name and message, without a stack trace.
            Log.i("Totango", e + "");
        }
    }

    private static void addModule() {
        dictModule.put("LoginActivity", "Login");
        // This activity and ManageAreaActivity share one module label, so the module label alone
        // cannot tell them apart.
        dictModule.put("PosRestaurantActivity", "AndPos - Nhà hàng");
        dictModule.put("ManageAreaActivity", "AndPos - Nhà hàng");
        dictModule.put("PosSimpleActivity", "AndPos - Bán Chọn SP");
        dictModule.put("ActivityMain", "EzMobile-Android");
    }

    private static void addTracker() {
        dictTracker.put("LoginActivity-Login", "AndPos - Login");
        dictTracker.put("PosRestaurantActivity-displayTableView", "Nhà hàng - Tab bàn");
        dictTracker.put("PosRestaurantActivity-imageButtonViewProductGrid", "Nhà hàng - Chọn sản phẩm theo nhóm");
        dictTracker.put("PosRestaurantActivity-onImageButtonProductFavorite", "Nhà hàng - Xem danh sách sản phẩm yêu thích");
        dictTracker.put("PosRestaurantActivity-buttonViewProduct", "Nhà hàng - Hiển thị sản phẩm theo danh sách");
        dictTracker.put("PosRestaurantActivity-addFavourite", "Nhà hàng - Thêm sản phẩm");
        // The space is part of the key, so this entry matches only if the caller joins the dialog
        // name and the button name with exactly one space.
        dictTracker.put("PosRestaurantActivity-EditDetailDialog buttonSave", "Nhà hàng - Sửa sản phẩm");
        dictTracker.put("PosRestaurantActivity-modifyFavourite", "Nhà hàng - Chỉnh sửa menu");
        dictTracker.put("PosRestaurantActivity-modifyTable", "Nhà hàng - Chỉnh sửa sơ đồ bàn");
        dictTracker.put("PosRestaurantActivity-DialogBookTable buttonBookTable", "Nhà hàng - Đặt bàn");
        dictTracker.put("PosRestaurantActivity-buttonStoreTable", "Nhà hàng - Chọn bàn");
        dictTracker.put("PosRestaurantActivity-buttonArrangerTable", "Nhà hàng - Xếp bàn");
        dictTracker.put("PosRestaurantActivity-buttonViewTable", "Nhà hàng - Chọn bàn");
        dictTracker.put("PosRestaurantActivity-buttonViewCustomer", "Nhà hàng - Tab khách hàng");
        dictTracker.put("PosRestaurantActivity-InfoButtonOnClick", "Nhà hàng - Hiển thị chi tiết hóa đơn");
        // Payment actions in both activities map to this same label, including buttonPayPrint and
        // the prepaid card, debit and MPOS buttons.
        dictTracker.put("PosRestaurantActivity-buttonPay", "Thanh toán");
        dictTracker.put("PosRestaurantActivity-accessKitchenClick", "Nhà hàng - In bếp");
        dictTracker.put("PosRestaurantActivity-accessPrintClick", "In hóa đơn");
        dictTracker.put("PosRestaurantActivity-accessDeleteClick", "Nhà hàng - Hủy ");
        dictTracker.put("PosRestaurantActivity-imageViewNote", "Nhà hàng - Ghi chú");
        dictTracker.put("PosRestaurantActivity-editTextNumberCustomer", "Nhà hàng - Thêm khách hàng");
        dictTracker.put("PosRestaurantActivity-editTextOrderReduction", "Nhà hàng - Chiết khấu");
        dictTracker.put("PosRestaurantActivity-onClickImageFlash", "Nhà hàng - Tiện ích");
        dictTracker.put("PosRestaurantActivity-optionManagerStore", "Nhà hàng - Quản lý cửa hàng");
        dictTracker.put("PosRestaurantActivity-optionSetting", "Nhà hàng - Cài đặt");
        dictTracker.put("PosRestaurantActivity-optionSplitOrder", "Nhà hàng - Tách đơn hàng");
        dictTracker.put("PosRestaurantActivity-TableButtonSearch", "Nhà hàng - Tab bàn - Tìm kiêm sản phẩm");
        dictTracker.put("PosRestaurantActivity-FavouriteButtonSearch", "Nhà hàng - Tab sản phẩm - Tìm kiêm sản phẩm");
        dictTracker.put("PosRestaurantActivity-CustomerButtonSearch", "Nhà hàng - Tab khách hàng- Tìm kiêm sản phẩm");
        dictTracker.put("PosRestaurantActivity-MergeTable", "Nhà hàng - Gộp bàn");
        dictTracker.put("PosRestaurantActivity-MoveTable", "Nhà hàng - Chuyển bàn");
        dictTracker.put("PosRestaurantActivity-buttonPayPrint", "Thanh toán");
        dictTracker.put("PosRestaurantActivity-imageButtonMethodePrepaidCard", "Thanh toán");
        dictTracker.put("PosRestaurantActivity-imageButtonMethodeDebit", "Thanh toán");
        dictTracker.put("PosRestaurantActivity-imageButtonMPOS", "Thanh toán");
        dictTracker.put("PosRestaurantActivity-accessOrderPrintClick", "In tạm tính");
        dictTracker.put("PosRestaurantActivity-accessInvoicePrintClick", "In hóa đơn");
        // The entries from here on belong to PosSimpleActivity and reuse many action names from
        // the restaurant screen, so the activity prefix is what keeps these keys distinct.
        dictTracker.put("PosSimpleActivity-displayProductGridView", "Bán chọn SP - Tab sản phẩm");
        dictTracker.put("PosSimpleActivity-buttonViewProductGrid", "Bán chọn SP - Xem sản phẩm theo nhóm");
        dictTracker.put("PosSimpleActivity-buttonViewProductFavourite", "Bán chọn SP - Xem danh sách sản phẩm yêu thích");
        dictTracker.put("PosSimpleActivity-addFavourite", "Bán chọn SP - Thêm sản phẩm");
        dictTracker.put("PosSimpleActivity-addFavourite", "Bán chọn SP - Thêm sản phẩm");
        dictTracker.put("PosSimpleActivity-buttonViewCustomer", "Bán chọn SP - Tab Khách hàng");
        dictTracker.put("PosSimpleActivity-onButtonViewInvoiceClick", "Bán chọn SP - Tab hoá đơn");
        dictTracker.put("PosSimpleActivity-editTextOrderReduction", "Bán chọn SP - Chiết khấu");
        dictTracker.put("PosSimpleActivity-onclickImageViewNoteInvoice", "Bán chọn SP - Ghi chú");

        dictTracker.put("PosSimpleActivity-buttonPause", "Bán chọn SP - Tạm dừng");
        dictTracker.put("PosSimpleActivity-buttonDelete", "Bán chọn SP - Xóa");
        dictTracker.put("PosSimpleActivity-optionSetting", "Bán chọn SP - Cài đặt");
        dictTracker.put("PosSimpleActivity-optionRepeatInvoice", "Bán chọn SP - Đặt lại");
        dictTracker.put("PosSimpleActivity-inflateInvoiceButtonSearch", "Bán chọn SP - Tab hoá đơn - Tìm kiếm");
        dictTracker.put("PosSimpleActivity-inflateFavouriteButtonSearch", "Bán chọn SP - Tab sản phẩm - Thêm sản phẩm");
        dictTracker.put("PosSimpleActivity-inflateCustomerButtonSearch", "Bán chọn SP - Tab khách hàng - Tìm kiếm");
        dictTracker.put("PosSimpleActivity-onClickButtonReturn", "Bán chọn SP - Trả hàng");
        dictTracker.put("PosSimpleActivity-buttonPay", "Thanh toán");
        dictTracker.put("PosSimpleActivity-accessPrintClick", "In hóa đơn");
        dictTracker.put("PosSimpleActivity-buttonPayPrint", "Thanh toán");
        dictTracker.put("PosSimpleActivity-imageButtonMethodePrepaidCard", "Thanh toán");
        dictTracker.put("PosSimpleActivity-imageButtonMethodeDebit", "Thanh toán");
        dictTracker.put("PosSimpleActivity-imageButtonMPOS", "Thanh toán");
        dictTracker.put("PosSimpleActivity-accessOrderPrintClick", "In tạm tính");
        dictTracker.put("PosSimpleActivity-accessInvoicePrintClick", "In hóa đơn");
        // This entry pairs with the ActivityMain module label added in addModule, so both lookups
        // succeed for this screen.
        dictTracker.put("ActivityMain-Summary", "Xem doanh số");
    }
}
