/*
 * Factory entry point for local-database work: createDb asks the DatabaseManager for the given
 * context to build the database. Each static getter builds a fresh controller bound to the passed
 * context on every call and keeps nothing between calls.
 */
package ez.andm.biz.core;

import android.content.Context;

import ez.andm.biz.dalcontrollers.CustomerController;
import ez.andm.biz.dalcontrollers.InvoiceController;
import ez.andm.biz.dalcontrollers.OrderController;
import ez.andm.biz.dalcontrollers.PrinterController;
import ez.andm.biz.dalcontrollers.ProductController;
import ez.andm.biz.dalcontrollers.SystemController;
import ez.andm.dal.database.DatabaseManager;

public class DalController {
    /**
     * This is the only instance method here, so callers need a DalController object to create the
     * database but not to get a controller.
     */
    public void createDb(Context context) {
        DatabaseManager.getInstance(context).createDb();
    }

    public static ProductController getProductController(Context context) {
        return new ProductController(context);
    }

    public static SystemController getSystemController(Context context) {
        return new SystemController(context);
    }

    public static InvoiceController getInvoiceController(Context context){
        return new InvoiceController(context);
    }

    public static OrderController getOrderController(Context context){
        return new OrderController(context);
    }

    public static PrinterController getPrinterController(Context context) {
        return  new PrinterController(context);
    }

    public static CustomerController getCustomerController(Context context) {
        return  new CustomerController(context);
    }
}
