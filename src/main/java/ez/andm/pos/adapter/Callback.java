/*
 * Groups listener interfaces as nested types of one holder class, so adapters and dialogs can
 * report user choices back to the code that created them. In the shown code only
 * SelectCustomerAddressCallback is called: the address adapter passes it the tapped address after
 * updating its own selection.
 */
package ez.andm.pos.adapter;

import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.models.CustomerCategoryModel;
import ez.andm.models.CustomerModel;
import ez.andm.models.IInvoiceDetail;
import ez.andm.models.OrderStatusModel;
import ez.andm.models.PeriodModel;
import ez.andm.models.ProductModel;
import ez.andm.models.TableStatusModel;

import java.math.BigDecimal;
import java.util.Date;

public class Callback {

    public interface SelectOrderStatusCallback{
        void callbackSelectStatus(OrderStatusModel status);
    }

    /**
     * Two ways to report a period: a preset PeriodModel, or a custom range given by its two dates.
     */
    public interface SelectPeriodCallback{
        void selectPeriod(PeriodModel period);
        void selectCustomPeriod(Date from, Date to);
    }

    public interface CustomerCategoryCallback{
        void selectCustomerCategory(CustomerCategoryModel customerCategoryModel);
    }

    public interface AddDetailCallback{
        void callbackAddDetail(ProductModel productModel, BigDecimal price);
    }
    public interface InvoiceDetailCallback{
        void callbackEditDetail(IInvoiceDetail billDetailModel);
        /**
         * Also passes the row position of the detail being removed.
         */
        void callbackRemoveDetail(IInvoiceDetail billDetailModel, int position);
    }

    /**
     * Three methods, one per outcome of a TCP print: success, a processing error or a connection
     * error.
     */
    public interface PrintTCPCallback{
        void callbackPrintTCPSussess();
        void callbackPrintTCPProcessError();
        void callbackPrintTCPConnectError();
    }

    /**
     * Unlike SelectPeriodCallback, the period here is a plain int.
     */
    public interface ExtensionCallback{
        void selectPeriod(int period);
        void extensionSuccess();
    }

    public interface ZaloCallback {
        void payZaloSuccess();
    }

    public interface ChooseTable {
        void chooseTable(TableStatusModel tableStatusModel);
    }

    public interface SpreadSheet {
        void buttonAddFromSpreadSheet();
    }

    public interface InvoiceCallback {
        void callbackEditInvoice();
    }

    public interface ReductionInvoiceCallback {
        void callbackReductionInvoice();
    }

    public interface SelectCustomerCallback {
        void callbackSelectCustomer(CustomerModel customer);
    }

    public interface SelectCustomerAddressCallback {
        void callbackSelectCustomerAddress(CusOrderAddrContract customerAddressModel);
    }
}
