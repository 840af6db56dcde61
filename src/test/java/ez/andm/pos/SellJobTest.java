/*
 * Drives a whole cash sale through the sell screens under Robolectric. openSellAndAddProducts logs
 * in, waits for the sync, opens Sell from the menu and taps product rows to build a two-line cart.
 * The test edits one line's quantity and reduction, sets an invoice-wide reduction and pays
 * through the on-screen keypad. It then checks the bill dialog. Last, it checks the upload three
 * ways: through invoices(), the server's search of today's invoices, through the local database
 * and through today's server summary.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import ez.andm.base.MiddleConsts;
import ez.andm.contracts.SummaryAccount;
import ez.andm.contracts.SummaryInvoice;
import ez.andm.dal.datamanager.InvoiceDataManager;
import ez.andm.entities.InvoiceEntity;
import ez.andm.models.ProductModel;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.ReductionInvoiceActivity;
import ez.andm.pos.activity.StoreActivity;
import ez.andm.pos.activity.ViewDetailActivity;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SellJobTest {

    /** From the start: login as the admin, Sell from the menu, then water twice and coffee once (two lines). */
    static void openSellAndAddProducts(AppDriver app) {
        app.loginAsAdmin();
        app.waitFor(MainActivity.class);
        app.waitUntil("the sync", () -> Session.getDefaultCustomer() != null);
        app.click(R.id.imageViewMenu);
        app.click(R.id.menu_sell);
        app.waitFor(StoreActivity.class);
        // Waits for the three products to load so the clicks below do not hit an empty list.
        app.waitUntil("the products", () -> ((ListView) app.view(R.id.lvProduct)).getCount() == 3);
        // Rows are found by product code, so the list's order does not matter.
        app.clickItem(R.id.lvProduct, product(app, "SP001"));
        app.clickItem(R.id.lvProduct, product(app, "SP001"));
        app.clickItem(R.id.lvProduct, product(app, "SP002"));
    }

    /** Position of the product with that code in the sell screen's list. */
    private static int product(AppDriver app, String code) {
        ListView list = app.view(R.id.lvProduct);
        for (int i = 0; i < list.getCount(); i++)
            if (code.equals(((ProductModel) list.getItemAtPosition(i)).getProductCode())) return i;
        // A code that is not in the list fails the test here.
        throw new AssertionError("no product " + code);
    }

    /**
     * Each digit is mapped by resource name to a button called buttonNumber plus that digit;
     * "30000", for example, taps buttonNumber3 once and buttonNumber0 four times. getIdentifier
     * returns 0 when no such id exists.
     */
    private static void keys(AppDriver app, String digits) {
        for (char c : digits.toCharArray())
            app.click(app.app.getResources().getIdentifier("buttonNumber" + c, "id", app.app.getPackageName()));
    }

    /** The total on the sell screen's pay bar (product rows show their prices under the same id). */
    private static String total(AppDriver app) {
        return ((TextView) app.<View>view(R.id.layoutPay).findViewById(R.id.tvPrice)).getText().toString();
    }

    static String text(AppDriver app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void aCashSaleWithDiscountsIsBilledStoredAndUploaded() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            openSellAndAddProducts(app);
            // Three items on two lines: water twice (2 × 5,000) and coffee once (15,000), 25,000
            // in all; the water price follows from 3 bottles at 10% off being 13,500.
            assertEquals("[3]", text(app, R.id.tvNumberDetails));
            assertEquals("25,000", total(app));

            // the cart: water 3 bottles at 10% off (13,500), then 10% off the invoice
            app.click(R.id.tvNumberDetails);
            app.waitFor(ViewDetailActivity.class);
            assertEquals(2, ((ListView) app.view(R.id.lvDetails)).getCount());
            // Position 1 is the water line, the one raised to 3 bottles below.
            app.clickItem(R.id.lvDetails, 1);
            // a zero quantity is refused, and closing with back leaves the line without the reduction typed
            app.type(R.id.editTextReduction, "10");
            app.type(R.id.editTextQuantity, "0");
            app.click(R.id.imSave);
            // A zero quantity is refused with the invalid-quantity toast and the line is not
            // saved.
            assertEquals(app.app.getString(R.string.error_quantity_invalid), ShadowToast.getTextOfLatestToast());
            app.click(R.id.imBack);
            app.clickItem(R.id.lvDetails, 1);
            assertEquals("", text(app, R.id.editTextReduction));
            app.type(R.id.editTextQuantity, "3");
            // Percent mode is on by default, so "10" means 10% and not 10 in money.
            assertTrue(((ToggleButton) app.view(R.id.togglePercent)).isChecked()); // percent
            app.type(R.id.editTextReduction, "10");
            app.click(R.id.imSave);
            // Opens the reduction for the whole invoice.
            app.click(R.id.layoutReduction);
            app.waitFor(ReductionInvoiceActivity.class);
            assertTrue(((ToggleButton) app.view(R.id.togglePercent)).isChecked());
            app.type(R.id.editTextReduction, "10");
            // Unlike the line screen, going back here keeps the typed reduction: the total below
            // already includes it.
            app.click(R.id.imBack);
            app.back(ViewDetailActivity.class);
            // Worked total: 13,500 + 15,000 = 28,500, and 10% off the invoice (2,850) leaves
            // 25,650. The header text is the failure message.
            assertTrue(text(app, R.id.tvHeader), text(app, R.id.tvHeader).endsWith("25,650"));
            app.click(R.id.imBack);
            app.back(StoreActivity.class);
            assertEquals("25,650", total(app));

            // cash: too little is refused, then 30,000 gives 4,350 change
            app.click(R.id.layoutPay);
            app.click(R.id.relayCash);
            // The amount to pay starts as the invoice total.
            assertEquals("25,650", text(app, R.id.tvPayAmount));
            keys(app, "20000");
            app.click(R.id.btnPay);
            // 20,000 is less than 25,650, so the payment is refused with the invalid-amount toast.
            assertEquals(app.app.getString(R.string.error_pay_amount_invalid), ShadowToast.getTextOfLatestToast());
            // C clears the keypad entry, so the next digits give 30,000 and not 2,000,030,000.
            app.click(R.id.buttonCommandC);
            keys(app, "30000");
            app.click(R.id.btnPay);
            // Waits for the bill dialog, recognised by its Done button.
            app.waitUntil("the bill", () -> app.dialog() != null && app.dialog().findViewById(R.id.btnDone) != null);
            String code = text(app, R.id.tvInvoiceCode);
            String day = new SimpleDateFormat("yyMMdd").format(new Date());
            // The first invoice of the day gets the code BL.<yyMMdd>.<session token code>.00001.
            assertTrue(code, code.matches("BL\\." + day + "\\." + Session.getTokenCode() + "\\.00001"));
            assertEquals("25,650", text(app, R.id.tvTotalAmount));
            assertEquals("30,000", text(app, R.id.tvPayAmount));
            assertEquals("4,350", text(app, R.id.tvChangeAmount));
            app.click(R.id.btnDone);
            // After Done, the cart is emptied.
            assertEquals("0", total(app));

            // uploaded: the server's invoice search and today's summary show it
            app.waitUntil("the upload", () -> invoices(app).size() == 1);
            SummaryInvoice found = invoices(app).get(0);
            assertEquals(code, found.getInvoiceCode());
            // compareTo is used because BigDecimal.equals also compares scale (25650 vs 25650.00).
            assertEquals(0, new BigDecimal("25650").compareTo(found.getAmount()));
            InvoiceEntity local = new InvoiceDataManager(app.app).getInvoiceByCode(Session.getAccountId(), Session.getLocationId(), code);
            // The local entity holds the amount as a double; the delta is 0, so it must match
            // exactly.
            assertEquals(25650d, local.getAmount(), 0);
            assertEquals("paid in full", MiddleConsts.PAYMENT_STATUS_PAYED, local.getPaymentStatus());
            // Two detail rows: one per product line, not one per tap.
            assertEquals(2, new InvoiceDataManager(app.app).getInvoiceDetails(new java.math.BigInteger(local.getInvoiceId())).size());
            SummaryAccount today = RemoteCallerFactory.getSummaryRemoteCaller().getSummaryLocation(Session.getAccountId(), Session.getLocationId(), "1", null, null);
            assertNotNull(today);
            assertEquals(Long.valueOf(1), today.getNumOfInvoice());
            assertEquals(0, new BigDecimal("25650").compareTo(today.getSaleAmount()));
            assertEquals(0, new BigDecimal("4350").compareTo(today.getSaleReductionAmount())); // 1,500 on the line, 2,850 on the invoice
        }
    }

    /**
     * Searches the server's invoices from today to today (yyyyMMdd, unlike the yyMMdd in the code)
     * with empty text filters, page 0. A failing call is rethrown as an unchecked
     * IllegalStateException.
     */
    static List<SummaryInvoice> invoices(AppDriver app) {
        try {
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            return RemoteCallerFactory.getInvoiceRemoteCaller().getInvoiceMobile(Session.getAccountId(), Session.getLocationId(), "", "", day, day, 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
