/*
 * Calls BizController directly on invoices built in code, with no screens involved. discounted()
 * makes the one-line invoice that each payment test starts from, and calculateInvoiceAmounts fills
 * in its amounts. payInvoice then sets the payment status and loan amount from what was paid. The
 * tax test runs the same calculation and reads the JSON in taxDescription.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;

import ez.andm.base.MiddleConsts;
import ez.andm.models.InvoiceDetailModel;
import ez.andm.models.InvoiceModel;
import ez.andm.pos.biz.BizController;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment status BizController gives an invoice with an invoice discount (its amount below its goods total). */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    /**
     * Each test instance takes BizController from the Robolectric application context.
     */
    private final BizController biz = BizController.getInstance(RuntimeEnvironment.getApplication());

    /** Two at 10,000, 10% off the invoice: goods 20,000, due 18,000. */
    private InvoiceModel discounted() {
        InvoiceDetailModel line = new InvoiceDetailModel();
        line.setProductPrice(new BigDecimal("10000"));
        line.setQuantity(new BigDecimal("2"));
        line.setWholesalePrice(new BigDecimal("7000"));
        InvoiceModel invoice = new InvoiceModel();
        invoice.getInvoiceDetails().add(line);
        invoice.setReductionPercent(new BigDecimal("10"));
        // 2 × 10,000 = 20,000, less 10%, gives 18,000; the assertion pins this down before any
        // payment test relies on it.
        biz.calculateInvoiceAmounts(invoice);
        assertEquals(0, new BigDecimal("18000").compareTo(invoice.getAmount()));
        return invoice;
    }

    @Test
    public void theAmountDuePaidByCardIsPaidAndLessInCashIsPartlyPaid() {
        InvoiceModel card = discounted();
        // 18,000 by bank covers the whole amount, so the loan amount must be zero.
        biz.payInvoice(card, new BigDecimal("18000"), BigDecimal.ZERO, MiddleConsts.PAYMENT_TYPE_BANK, false);
        assertEquals(MiddleConsts.PAYMENT_STATUS_PAYED, card.getPaymentStatus());
        assertEquals(0, card.getLoanAmount().signum());

        InvoiceModel part = discounted();
        biz.payInvoice(part, new BigDecimal("15000"), BigDecimal.ZERO, MiddleConsts.PAYMENT_TYPE_CASH, false);
        assertEquals(MiddleConsts.PAYMENT_STATUS_PART_PAYED, part.getPaymentStatus());
        // 15,000 in cash against 18,000 leaves 3,000 on loan and a part-paid status.
        assertEquals(0, new BigDecimal("3000").compareTo(part.getLoanAmount()));
    }

    /** A payment to be stored that cannot be worked out (no prepaid amount) is reported, so it is neither queued nor billed. */
    @Test(expected = RuntimeException.class)
    public void aPaymentToStoreThatFailsIsReportedToTheCaller() {
        InvoiceModel invoice = discounted();
        // Only the prepaid amount is cleared, on an invoice otherwise paid in full in cash, so the
        // expected exception is tied to that null when the last argument asks for storing.
        invoice.setPaymentByPrepaid(null);
        biz.payInvoice(invoice, new BigDecimal("18000"), BigDecimal.ZERO, MiddleConsts.PAYMENT_TYPE_CASH, true);
    }

    @Test
    public void theTaxOfTheLinesIsDescribedInJson() throws Exception {
        InvoiceDetailModel line = new InvoiceDetailModel();
        line.setProductPrice(new BigDecimal("10000"));
        line.setQuantity(BigDecimal.ONE);
        line.setTaxCategoryId(BigInteger.valueOf(501));
        line.setTaxCategoryName("VAT 10%");
        line.setTaxPercent(BigDecimal.TEN);
        InvoiceModel invoice = new InvoiceModel();
        invoice.getInvoiceDetails().add(line);
        biz.calculateInvoiceAmounts(invoice);
        // taxDescription is parsed as a JSON array whose first object carries the line's tax
        // category name and id.
        JSONObject tax = new JSONArray(invoice.getTaxDescription()).getJSONObject(0);
        assertEquals("VAT 10%", tax.getString("name"));
        assertEquals(501, tax.getInt("id"));
    }
}
