/*
 * Invoice numbering, payment and storage helpers. Code lookups and saves go through the invoice
 * data manager, while payInvoiceByCash only fills payment fields on the given invoice in memory
 * and stamps its date, leaving persistence to saveInvoice.
 */
package ez.andm.biz.dalcontrollers;

import android.content.Context;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.BaseController;
import ez.andm.entities.InvoiceCodeEntity;
import ez.andm.entities.InvoiceDetailEntity;
import ez.andm.entities.InvoiceEntity;
import ez.andm.models.IInvoice;
import ez.andm.utils.LogUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public class InvoiceController extends BaseController {

    public InvoiceController(Context context) {
        _context = context;
    }

    public Integer getMaxInvoiceCode(long accountId, long locationId, String invoiceCodePrefix) throws Exception {
        InvoiceCodeEntity entity = getInvoiceDataManager().getInvoiceCode(accountId, locationId, invoiceCodePrefix);

        // With no code record for the prefix, the highest number is taken as 0.
        return entity != null ? entity.getMaxOrder().intValue() : 0;
    }

    /**
     * For the bank payment type the whole payAmount is recorded as bank payment. Otherwise it is
     * cash, and the cash kept is payAmount minus change; for example, 100 paid with 20 change
     * gives 80. A negative change is stored as 0. PayAmount is then set to the invoice amount, so
     * the loan amount computes to zero.
     */
    public boolean payInvoiceByCash(IInvoice invoice, BigDecimal payAmount, BigDecimal changeAmount) {
        if (invoice.getPaymentType().compareTo(MiddleConsts.PAYMENT_TYPE_BANK) == 0) {
            invoice.setPaymentByBank(payAmount);
        } else {
            invoice.setPaymentByCash(payAmount);
            invoice.setCashAmount(payAmount.subtract(changeAmount));
        }
        invoice.setChangeAmount(changeAmount.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : changeAmount);
        invoice.setPayAmount(invoice.getAmount());
        invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PAYED);
        invoice.setDispStatus("1");
        invoice.setLoanAmount(invoice.getAmount().subtract(invoice.getPayAmount()));

        return completePayment(invoice);
    }

    private boolean completePayment(IInvoice invoice) {
        // Always returns true; its only effect is setting the invoice date to now.
        invoice.setInvoiceDate(new Date());
        return true;
    }

    public void saveInvoice(InvoiceEntity entity, List<InvoiceDetailEntity> listDetailEntities) throws Exception {
        getInvoiceDataManager().saveInvoice(entity, listDetailEntities);
    }

    public boolean checkCodeExists(Long accountId, Long locationId) {
        try {
            return getInvoiceDataManager().checkInvoiceCodeExists(accountId, locationId);
        } catch (Exception ex) {
            LogUtil.createLog(ex);
            return false;
        }
    }

    public void updateInvoiceCode(InvoiceCodeEntity entity) throws Exception {
        getInvoiceDataManager().updateInvoiceCode(entity);
    }

    public void deleteInvoiceDetail(BigInteger invoiceId) throws Exception {
        getInvoiceDataManager().deleteInvoiceDetail(invoiceId);
    }

}
