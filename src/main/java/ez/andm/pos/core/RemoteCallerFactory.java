/*
 * Builds remote callers for the system, invoice, order, summary, product and customer services,
 * and binds each one to the application context taken from EzApplication.
 */
package ez.andm.pos.core;

import ez.andm.biz.remotecallers.CustomerRemoteCaller;
import ez.andm.biz.remotecallers.InvoiceRemoteCaller;
import ez.andm.biz.remotecallers.OrderRemoteCaller;
import ez.andm.biz.remotecallers.ProductRemoteCaller;
import ez.andm.biz.remotecallers.SummaryRemoteCaller;
import ez.andm.biz.remotecallers.SystemRemoteCaller;

public class RemoteCallerFactory {

    /**
     * Each getter creates a new caller on every call, so no caller is cached or shared between
     * call sites.
     */
    public static SystemRemoteCaller getSystemRemoteCaller() {
        return new SystemRemoteCaller(EzApplication.context());
    }

    public static InvoiceRemoteCaller getInvoiceRemoteCaller() {
        return new InvoiceRemoteCaller(EzApplication.context());
    }

    public static OrderRemoteCaller getOrderRemoteCaller() {
        return new OrderRemoteCaller(EzApplication.context());
    }

    public static SummaryRemoteCaller getSummaryRemoteCaller() {
        return new SummaryRemoteCaller(EzApplication.context());
    }

    public static ProductRemoteCaller getProductRemoteCaller() {
        return new ProductRemoteCaller(EzApplication.context());
    }

    public static CustomerRemoteCaller getCustomerRemoteCaller() {
        return new CustomerRemoteCaller(EzApplication.context());
    }
}
