/*
 * Gives every data-access controller one place to reach the data managers: each getter hands the
 * stored Android context to the matching manager's static getInstance and returns the result.
 * Subclasses keep no manager references of their own, so each call fetches afresh and the context
 * must be set first.
 */
package ez.andm.biz.core;

import android.content.Context;

import ez.andm.dal.datamanager.AccountJourneyDataManager;
import ez.andm.dal.datamanager.CustomerDataManager;
import ez.andm.dal.datamanager.InvoiceDataManager;
import ez.andm.dal.datamanager.OrderDataManager;
import ez.andm.dal.datamanager.OrderDetailDataManager;
import ez.andm.dal.datamanager.PrinterDataManager;
import ez.andm.dal.datamanager.ProductCategoryDataManager;
import ez.andm.dal.datamanager.ProductDataManager;
import ez.andm.dal.datamanager.ProductUnitDataManager;
import ez.andm.dal.datamanager.RestaurantDataManager;
import ez.andm.dal.datamanager.SystemDataManager;
import ez.andm.dal.datamanager.TaxCategoryDataManager;

public class BaseController {
    /**
     * Assigned by each subclass constructor. Every getter passes it along, so a getter called
     * before it is set passes null.
     */
    protected Context _context;

    public ProductDataManager getProductDataManager() {
        return ProductDataManager.getInstance(_context);
    }

    public ProductCategoryDataManager getProductCategoryDataManager() {
        return ProductCategoryDataManager.getInstance(_context);
    }

    public ProductUnitDataManager getProductUnitDataManager() {
        return ProductUnitDataManager.getInstance(_context);
    }

    public TaxCategoryDataManager getTaxCategoryDataManager() {
        return TaxCategoryDataManager.getInstance(_context);
    }

    public CustomerDataManager getCustomerDataManager() {
        return CustomerDataManager.getInstance(_context);
    }

    public SystemDataManager getSystemDataManager() {
        return SystemDataManager.getInstance(_context);
    }

    public InvoiceDataManager getInvoiceDataManager() {
        return InvoiceDataManager.getInstance(_context);
    }

    public PrinterDataManager getPrinterDataManager() {
        return PrinterDataManager.getInstance(_context);
    }

    public AccountJourneyDataManager getAccountJourneyDataManager() {
        return AccountJourneyDataManager.getInstance(_context);
    }

    public RestaurantDataManager getRestaurantDataManager() {
        return RestaurantDataManager.getInstance(_context);
    }

    public OrderDataManager getOrderDataManager() {
        return OrderDataManager.getInstance(_context);
    }

    /**
     * Unlike the other getters this one is protected, so only subclasses and classes in this
     * package can reach order-detail storage, as OrderController does when it loads a table's
     * active order.
     */
    protected OrderDetailDataManager getOrderDetailDataManager() {
        return OrderDetailDataManager.getInstance(_context);
    }


}
