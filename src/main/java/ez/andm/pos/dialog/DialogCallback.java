/*
 * Groups the listener interfaces that dialogs use to hand results back to the screen that opened
 * them: a confirmed prompt, a chosen product unit, product category or tax category, an updated or
 * selected delivery, a picked date, and payment or order events. The holder class has no state or
 * behavior of its own; each interface is implemented by a caller and passed into a dialog.
 */
package ez.andm.pos.dialog;

import ez.andm.models.OrderDeliveryModel;
import ez.andm.models.ProductCategoryModel;
import ez.andm.models.ProductUnitModel;
import ez.andm.models.TaxCategoryModel;

import java.math.BigDecimal;
import java.util.Date;

public class DialogCallback {
    public interface UpdateDeliveryOrderCallback {
        void updateOrderDeliverySuccess(OrderDeliveryModel updatedOrderDelivery);
    }

    /**
     * DialogConfirm calls confirmOk after dismissing itself on OK; closing with the other button
     * calls nothing.
     */
    public interface DialogConfirmCallback {
        void confirmOk();
    }

    public interface SelectDeliveryHistoryCallback {
        void callbackSelectDeliveryHistory(OrderDeliveryModel orderDelivery);
    }

    public interface DoneInvoiceCallback {
        void callbackDoneInvoice();
    }

    public interface ProductCallback {
        void callbackChangeProduct();
    }

    public interface PrinterEditCallback {
        void callbackEditPrinter();
    }

    public interface ProductEditCallback {
        void callbackEditProduct();
    }

    public interface ProductUnitCallback {
        void callbackChooseProductUnit(ProductUnitModel unit);
    }

    public interface ProductCategoryCallback {
        void callbackChooseProductCategory(ProductCategoryModel category);
    }

    public interface TaxCategoryCallback {
        void callbackChooseTaxCategory(TaxCategoryModel category);
    }

    public interface PayMethodCallback {
        void callbackChooseMethod(String method);

        void callbackPaymentInvoice(String invoiceNo, BigDecimal totalAmount, BigDecimal amountPayment);

        void callbackDisplayInvoice();

        void callbackPayInvoiceSuccess(String invoiceNo, BigDecimal totalAmount, BigDecimal amountPayment);

        void callbackPaymentOrder(String tableNo, BigDecimal totalAmount, BigDecimal amountPayment);
    }

    public interface OrderViewCallback {
        void reloadOrderCallback();

        void payOrderSuccess();
    }

    public interface DialogSelectDateCallback {
        void selectDateSuccess(Date date);
    }
}
