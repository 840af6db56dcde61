/*
 * End-to-end Robolectric tests of the reports screen. sell() builds and pays a cash invoice
 * through the app's business layer, queues it for upload and then polls the server until it can
 * find the invoice by its code. The test logs in as admin, waits for the sync and sells two
 * invoices. It then switches the summary between week, yesterday, today and a chosen range,
 * comparing the invoice count and amounts with the sold invoices. Finally it swipes the pager to
 * the invoice list, searches for one invoice's code and opens its bill. StockJobTest also uses
 * sell() and search(), so both must keep their package-visible static form.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.DalController;
import ez.andm.models.InvoiceModel;
import ez.andm.models.ProductModel;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.jobqueue.JobQueueManager;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportsJobTest {

    /**
     * A cash sale of qty of the product with that code, built and paid as the sell screen does (BizController), queued
     * for upload as it does (JobQueueManager, UpdateInvoiceJob); returns once the server holds it.
     */
    static InvoiceModel sell(AppDriver app, String code, int qty) throws Exception {
        BizController biz = BizController.getInstance(app.current);
        InvoiceModel invoice = biz.newInvoice();
        // Takes the first hit of a code search in the session's account and location (page 0, up
        // to 20 rows); a code with no product makes get(0) fail the test.
        ProductModel p = DalController.getProductController(app.app).searchProducts(Session.getAccountId(), Session.getLocationId(), code, 0, 20).get(0);
        // The quantity goes in as a BigDecimal, with the product's own tax percent and zero for
        // both reduction amounts.
        biz.addProductToInvoice(invoice, p, null, BigDecimal.valueOf(qty), null, p.getTaxPercent(), BigDecimal.ZERO, BigDecimal.ZERO, false, null);
        // Pays exactly the invoice amount in cash, so no change is due.
        biz.payInvoice(invoice, invoice.getAmount(), BigDecimal.ZERO, MiddleConsts.PAYMENT_TYPE_CASH, true);
        JobQueueManager.getInstance(app.app).addInvoiceToJobQueue(invoice.getInvoiceId());
        // A lookup that throws counts as not uploaded yet, so polling goes on instead of the test
        // failing.
        app.waitUntil("the upload of " + invoice.getInvoiceCode(), () -> {
            try {
                return RemoteCallerFactory.getInvoiceRemoteCaller().getInvoiceByCode(Session.getAccountId(), Session.getLocationId(), invoice.getInvoiceCode()) != null;
            } catch (Exception e) {
                return false;
            }
        });
        return invoice;
    }

    /** Taps a radio or toggle button (they have checked-change listeners, no click listener). */
    static void check(AppDriver app, int id) {
        ((CompoundButton) app.view(id)).performClick();
        // Lets the work started by the checked-change listener run before the caller reads any
        // views.
        app.idle();
    }

    /** Types into a search box and presses Enter. */
    static void search(AppDriver app, int id, String text) {
        app.type(id, text);
        // Only the key-down of Enter is dispatched; no key-up follows.
        app.view(id).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        app.idle();
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void twoUploadedSalesShowInTheSummaryAndTheInvoiceList() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.loginAsAdmin();
            app.waitFor(MainActivity.class);
            // sell() searches the synced products, so it must not run before the sync has set the
            // default customer.
            app.waitUntil("the sync", () -> Session.getDefaultCustomer() != null);
            InvoiceModel a = sell(app, "SP001", 2);
            InvoiceModel b = sell(app, "SP003", 1);

            check(app, R.id.btnWeek);
            // The summary refreshes after the click, so the count is polled until it reads 2
            // rather than asserted at once.
            app.waitUntil("this week's summary", () -> text(app, R.id.textViewNumberOfInvoiceValue).equals("2"));
            check(app, R.id.btnYesterday); // no sales then
            app.waitUntil("yesterday's summary", () -> text(app, R.id.textViewNumberOfInvoiceValue).equals("0"));
            // With no sales, the amount shows as a bare "0".
            assertEquals("0", text(app, R.id.textViewSaleAmountValue));
            check(app, R.id.btnToday);
            app.waitUntil("today's summary", () -> text(app, R.id.textViewNumberOfInvoiceValue).equals("2"));
            // The customer-pay figure must equal a's amount plus b's amount, formatted the way the
            // app formats money.
            assertEquals(FormatUtil.bigDecimalToFormatString(a.getAmount().add(b.getAmount())), text(app, R.id.textViewCustomerPayAmountValue));
            assertEquals(FormatUtil.bigDecimalToFormatString(a.getProductAmount().add(b.getProductAmount())), text(app, R.id.textViewSaleProductAmountValue));
            // "Khác": a chosen range, confirmed as it opens (today - today), counts today's sales as "Hôm nay" does
            check(app, R.id.btnYesterday);
            // Dropping the count to 0 first means the later wait for "2" can pass only once the
            // chosen range has loaded, not from today's leftover figures.
            app.waitUntil("yesterday's summary", () -> text(app, R.id.textViewNumberOfInvoiceValue).equals("0"));
            app.click(R.id.btnAnother);
            app.click(R.id.btnAnotherPeriod);
            // Tapping the selected-period text confirms the range that is shown.
            app.click(R.id.tvSelectedPeriod);
            app.waitUntil("the chosen range's summary", () -> text(app, R.id.textViewNumberOfInvoiceValue).equals("2"));
            assertEquals(FormatUtil.bigDecimalToFormatString(a.getAmount().add(b.getAmount())), text(app, R.id.textViewCustomerPayAmountValue));

            ((ViewPager) app.view(R.id.pager)).setCurrentItem(1); // swipe to the invoices
            app.waitUntil("the invoice list", () -> app.texts().contains(a.getInvoiceCode()) && app.texts().contains(b.getInvoiceCode()));
            search(app, R.id.editTextSearch, b.getInvoiceCode());
            ExpandableListView list = app.view(R.id.listViewInvoices);
            // The search must also hide a's invoice, or the two children could belong to an
            // unfiltered list.
            app.waitUntil("the search", () -> list.getChildCount() == 2 && !app.texts().contains(a.getInvoiceCode())); // day, invoice
            // Child 1 is the invoice row under the day header, and its flat position is also 1.
            list.performItemClick(list.getChildAt(1), 1, 0);
            // b sold one SP003, so its bill should show that product's line with "x 1".
            app.waitUntil("the bill's lines", () -> app.texts().contains("Bánh quy bơ 300g x 1"));
            assertEquals(b.getInvoiceCode(), text(app, R.id.tvHeader));
            assertTrue(app.texts().contains(FormatUtil.bigDecimalToFormatString(b.getAmount())));
            // The bill belongs to b alone, so a's code must not appear anywhere on screen.
            assertFalse(app.texts().contains(a.getInvoiceCode()));
        }
    }
}
