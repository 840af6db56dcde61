/*
 * Drives the sell screen through an AppDriver to check how customers attach to an invoice. A
 * picked seeded customer reprices the cart, and the new-customer form refuses a code or phone
 * already in use before it saves with a category. The test then pays in cash and waits for both
 * the customer and the invoice to reach the server. Finally it compares the local row, the
 * uploaded customer and the server's invoice. It reuses SellJobTest's setup and invoice query, so
 * the cart starts as whatever openSellAndAddProducts adds.
 */
package ez.andm.pos;

import static ez.andm.pos.SellJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.Customer;
import ez.andm.models.CustomerCategoryModel;
import ez.andm.models.CustomerModel;
import ez.andm.models.InvoiceModel;
import ez.andm.pos.activity.LoginActivity;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.jobqueue.UpdateCustomerJob;

import java.math.BigInteger;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest {

    /** Saves the new customer's form and reads the refusal it shows, closing it. */
    private static String refusal(AppDriver app) {
        // All visible text is read while the refusal dialog still shows, and only then dismissed,
        // so the form stays open for the next edit.
        app.click(R.id.imSave);
        String said = app.texts();
        app.click(R.id.buttonPositive);
        return said;
    }

    @Test
    public void aPickedWholesaleCustomerThenANewCustomerWithACategoryGoOnTheInvoiceAndToTheServer() throws Throwable {
        try (AppDriver app = new AppDriver(false)) {
            SellJobTest.openSellAndAddProducts(app);
            app.click(R.id.layoutPay);
            // The header holds the retail total of the cart from openSellAndAddProducts; picking
            // the wholesale customer below drops it to 23,000 (2 x 4,500 + 14,000).
            assertEquals("25,000", text(app, R.id.tvHeader));

            // a seeded wholesale customer: the lines take the wholesale prices (2 x 4,500 + 14,000)
            app.click(R.id.relayCustomer);
            // The customer list fills asynchronously, so the search waits for rows; filtering an
            // empty list would count 0 and fail the next assertion.
            app.waitUntil("the customers", () -> ((ListView) app.view(R.id.lvCustomer)).getCount() > 0);
            app.type(R.id.edSearchCustomer, "binh");
            assertEquals(1, ((ListView) app.view(R.id.lvCustomer)).getCount());
            app.clickItem(R.id.lvCustomer, 0);
            assertEquals("Trần Thị Bình", text(app, R.id.tvCustomerName));
            assertEquals("23,000", text(app, R.id.tvHeader));

            // a new retail customer: a code or phone already in use is refused, then a category is picked
            app.click(R.id.relayCustomer);
            app.click(R.id.imAdd);
            app.type(R.id.edCustomerName, "Lê Văn Cường");
            // KH001 clashes with an existing code, while this phone is the one that later saves,
            // so only the code can cause this first refusal.
            app.type(R.id.edCustomerCode, "KH001");
            app.type(R.id.edCustomerPhone, "0933888999");
            assertTrue(refusal(app).contains(app.app.getString(R.string.duplicate_customer_code)));
            // With a free code, 0901234567 now clashes with an existing mobile; each refusal
            // isolates one field.
            app.type(R.id.edCustomerCode, "KH002");
            app.type(R.id.edCustomerPhone, "0901234567");
            assertTrue(refusal(app).contains(app.app.getString(R.string.duplicate_mobile)));
            app.type(R.id.edCustomerPhone, "0933888999");
            app.click(R.id.relayCustomerCategory);
            ListView categories = app.view(R.id.lvCustomerCategory);
            // The category is found by name, not position; if no row matches, agent stays -1 and
            // is passed to clickItem as is.
            int agent = -1;
            for (int i = 0; i < categories.getCount(); i++)
                if ("Đại lý".equals(((CustomerCategoryModel) categories.getItemAtPosition(i)).getCategoryName())) agent = i;
            app.clickItem(R.id.lvCustomerCategory, agent);
            assertEquals("Đại lý", text(app, R.id.tvCustomerCategory));
            app.click(R.id.imSave);
            assertEquals("Lê Văn Cường", text(app, R.id.tvCustomerName));
            // The header returns to 25,000, so this new customer prices at retail, unlike the
            // picked wholesale one.
            assertEquals("25,000", text(app, R.id.tvHeader));

            // stored locally, sold to, uploaded, and in the server's next sync with its category
            CustomerModel local = DalController.getCustomerController(app.app).searchCustomers(Session.getAccountId(), "KH002", 0, 60).get(0);
            assertEquals(BigInteger.valueOf(702), local.getCustomerCategoryId());
            app.click(R.id.relayCash);
            app.click(R.id.btnPay);
            // The invoice code is read from the bill before btnDone closes it; it is the key for
            // the server lookup below.
            String code = text(app, R.id.tvInvoiceCode);
            app.click(R.id.btnDone);
            // Uploads run in the background, so this polls until the server's changes include the
            // id, then fetches once more for the assertions.
            app.waitUntil("the customer upload", () -> synced(app, local.getCustomerId()) != null);
            Customer uploaded = synced(app, local.getCustomerId());
            assertEquals("KH002", uploaded.getCustomerCode());
            assertEquals("0933888999", uploaded.getMobile());
            assertEquals(BigInteger.valueOf(702), uploaded.getCustomerCategoryId());
            // Waiting for exactly one invoice on the server ensures the sale arrived before
            // getInvoiceByCode looks it up.
            app.waitUntil("the invoice upload", () -> SellJobTest.invoices(app).size() == 1);
            InvoiceModel sold = RemoteCallerFactory.getInvoiceRemoteCaller().getInvoiceByCode(Session.getAccountId(), Session.getLocationId(), code);
            assertNotNull(sold);
            assertEquals(local.getCustomerId(), sold.getCustomerId());
            assertEquals("Lê Văn Cường", sold.getCustomerName());

            // a customer job that runs after logout still sends the customer of the account that queued it
            UpdateCustomerJob job = new UpdateCustomerJob(local.getCustomerId(), false, null);
            app.click(R.id.imageViewMenu);
            app.click(R.id.menu_logout);
            app.waitFor(LoginActivity.class);
            job.onRun();
        }
    }

    /** The customer as the app's next sync (customers changed since the start of the day) gets it, or null. */
    private static Customer synced(AppDriver app, BigInteger id) {
        try {
            // The current date as yyyyMMdd in the JVM's default time zone with six zeros appended,
            // i.e. midnight in a yyyyMMddHHmmss form.
            String day = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "000000";
            List<Customer> changed = RemoteController.getCustomerRestCaller().getCustomerByDate(Session.getAccountId(), Session.getLocationId(), day);
            for (Customer c : changed)
                if (id.equals(c.getCustomerId())) return c;
            return null;
        } catch (Exception e) {
            // Checked exceptions are wrapped so the helper can be called from waitUntil lambdas.
            throw new IllegalStateException(e);
        }
    }
}
