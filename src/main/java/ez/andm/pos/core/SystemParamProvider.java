/*
 * Loads the system parameters for the session's account and location into one shared singleton,
 * whose public fields the rest of the app reads as settings. initialize first clears three flags,
 * then fetches the parameter list and maps each known parameter name onto one field; unknown names
 * are skipped. Any field whose parameter is missing from the list keeps its current value, so
 * after a reload only the three reset flags are known to be fresh.
 */
package ez.andm.pos.core;

import ez.andm.biz.core.DalController;
import ez.andm.entities.SystemParamEntity;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.util.List;

public class SystemParamProvider {

    private static final SystemParamProvider _instance = new SystemParamProvider();

    public static SystemParamProvider instance() {
        return _instance;
    }

    // param list
    public BigDecimal SellVATValue = BigDecimal.ZERO;
    /**
     * Holds the parameter value exactly as loaded, which can be null when the stored value is
     * null.
     */
    public String SellReceiptFooter = "";
    public boolean EditProductPermission = false;
    public boolean SellVATOption = false;
    public boolean trackInputPrice = false;
    public boolean SellViewWholseSalePrice = false;
    public boolean SellEditPrice = false;
    public boolean StoreKeeperEditPrice = false;
    public boolean StoreKeeperViewWholeSalePrice = false;
    public boolean TurnOffExtensionByZaloPay = false;
    public boolean SellWholeSale = false;
    public boolean InventorySellReduction = false;
    public boolean InventorySellNegative = false;
    public boolean SellDebit = false;
    public boolean RequireCustomerCode = false;
    public boolean OrderNewVersion = false;
    public boolean ProductBarcode = false;
    public boolean SaleViewInvoice = false;
    public boolean InventoryProductBalance = false;

    /**
     * Must run after Session has a user and a location, because their ids select the parameters;
     * with no user or location both ids are 0.
     */
    public void initialize() {
        this.resetParamConfigOnEzLight();
        List<SystemParamEntity> list = DalController.getSystemController(EzApplication.context())
                .getSystemParams(Session.getAccountId(), Session.getLocationId());
        for (SystemParamEntity param : list) {
            // Most flags are on only for the exact value "1"; any other value, including null,
            // turns them off.
            switch (param.getParamName()) {
                case "SP_SELL_VAT_OPTION": {
                    SellVATOption = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_SALE_EDIT_PRODUCT": {
                    EditProductPermission = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE": {
                    trackInputPrice = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_SELL_RECEIPT_FOOTER": {
                    SellReceiptFooter = param.getParamValue();
                    break;
                }
                case "SP_SELL_VAT_VALUE": {
                    // Parsed through FormatUtil, so the stored text must be in a form that
                    // formatStringToBigDecimal accepts.
                    SellVATValue = FormatUtil.formatStringToBigDecimal(param.getParamValue());
                    break;
                }
                case "SP_SALE_VIEW_WHOLESALE_PRICE": {
                    // This flag and the three below it are the exception: a null value counts as
                    // on, so each one is off only for a non-null value other than "1".
                    SellViewWholseSalePrice = (param.getParamValue() == null || "1".equals(param.getParamValue()));
                    break;
                }
                case "SP_SELL_EDIT_PRICE": {
                    SellEditPrice = param.getParamValue() == null || "1".equals(param.getParamValue());
                    break;
                }
                case "SP_STOREKEEPER_EDIT_PRICE": {
                    StoreKeeperEditPrice = param.getParamValue() == null || "1".equals(param.getParamValue());
                    break;
                }
                case "SP_STOREKEEPER_VIEW_WHOLESALE_PRICE": {
                    StoreKeeperViewWholeSalePrice = param.getParamValue() == null || "1".equals(param.getParamValue());
                    break;
                }
                case "SP_TURN_OFF_EXTEND_CONTRACT_BY_ZALOPAY": {
                    TurnOffExtensionByZaloPay = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_SELL_WHOLESALE": {
                    SellWholeSale = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_INVENTORY_SELL_REDUCTION": {
                    InventorySellReduction = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_SELL_DEBIT": {
                    SellDebit = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_REQUIRE_CUSTOMER_CODE": {
                    RequireCustomerCode = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_ORDER_VERSION_2": {
                    OrderNewVersion = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_PRODUCT_BARCODE": {
                    ProductBarcode = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_SALE_VIEW_INVOICE": {
                    SaleViewInvoice = "1".equals(param.getParamValue());
                    break;
                }
                case "SP_INVENTORY_PRODUCT_BALANCE": {
                    InventoryProductBalance = "1".equals(param.getParamValue());
                    break;
                }
            }
        }
    }

    /**
     * Clears these three flags so that a reload for another account or location cannot leave them
     * on when the new list lacks them.
     */
    private void resetParamConfigOnEzLight() {
        this.SellVATOption = false;
        this.RequireCustomerCode = false;
        this.OrderNewVersion = false;
    }
}
