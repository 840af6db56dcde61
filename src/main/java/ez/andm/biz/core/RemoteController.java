/*
 * Static access point for the REST callers: each getter returns what that class's own getInstance
 * gives, with no context or arguments, so this class holds no state and adds no logic of its own.
 */
package ez.andm.biz.core;

import ez.andm.api.callers.CustomerRestCaller;
import ez.andm.api.callers.InvoiceRestCaller;
import ez.andm.api.callers.OrderRestCaller;
import ez.andm.api.callers.ProductRestCaller;
import ez.andm.api.callers.RestaurantRestCaller;
import ez.andm.api.callers.SummaryRestCaller;
import ez.andm.api.callers.SystemRestCaller;

public class RemoteController {
    /**
     * Unlike DalController's getters, these construct nothing here; which instance comes back is
     * decided by each caller class.
     */
    public static InvoiceRestCaller getInvoiceRestCaller() {
        return InvoiceRestCaller.getInstance();
    }

    public static OrderRestCaller getOrderRestCaller() {
        return OrderRestCaller.getInstance();
    }

    public static SystemRestCaller getSystemRestCaller() {
        return SystemRestCaller.getInstance();
    }

    public static SummaryRestCaller getSummaryRestCaller() {
        return SummaryRestCaller.getInstance();
    }

    public static ProductRestCaller getProductRestCaller() {
        return ProductRestCaller.getInstance();
    }

    public static CustomerRestCaller getCustomerRestCaller() {
        return CustomerRestCaller.getInstance();
    }

    public static RestaurantRestCaller getRestaurantRestCaller() {
        return RestaurantRestCaller.getInstance();
    }
}
