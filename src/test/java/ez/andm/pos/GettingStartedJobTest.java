/*
 * Follows the guided tour of a new shop, which login opens instead of the main screen. The test
 * adds a product, sells it for cash and opens the report, going back to the tour through the
 * settings menu between steps. After each step it polls the server's account journey until that
 * step's action is marked done. At the end it checks that the report step is also stored on the
 * device and that all three tour radios are ticked. Only a step flow of "1" counts as done.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.AccountJourney;
import ez.andm.models.AccountJourneyModel;
import ez.andm.pos.activity.GettingStartedActivity;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.ProductActivity;
import ez.andm.pos.activity.SettingsActivity;
import ez.andm.pos.activity.StoreActivity;
import ez.andm.pos.core.Session;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GettingStartedJobTest {

    /**
     * Reads the walkthrough message over the current screen; the steps compare it to string
     * resources or substrings.
     */
    private static String hint(AppDriver app) {
        return ((TextView) app.view(R.id.tvWalkmeMsg)).getText().toString();
    }

    /** From the menu's settings back to the tour, as a user does after a step. */
    private static void backToTheTour(AppDriver app) {
        app.click(R.id.imageViewMenu);
        app.click(R.id.menu_setup);
        app.waitFor(SettingsActivity.class);
        app.click(R.id.relayGuide);
        app.waitFor(GettingStartedActivity.class);
    }

    /**
     * Queries the server on every call, so it can poll inside waitUntil; checked exceptions are
     * wrapped for the lambdas.
     */
    private static Set<String> doneOnTheServer() {
        Set<String> done = new HashSet<>();
        try {
            for (AccountJourney j : RemoteController.getSystemRestCaller().getAccountJourney(Session.getAccountId(), Session.getLocationId()))
                if ("1".equals(j.getStepFlow())) done.add(j.getAction());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return done;
    }

    @Test
    public void aNewShopFollowsTheWholeTourToItsThreeTicks() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            // login returns the screen it lands on; this account must land on the tour, not the
            // main screen.
            assertTrue(app.login("moi", "tam.le@example.com", "tam12345") instanceof GettingStartedActivity);

            // add a product: the add button, the type, then the form in the shop's category and unit
            app.click(R.id.btnProduct);
            app.waitFor(ProductActivity.class);
            assertEquals(app.app.getString(R.string.walkme_product_step_select_product), hint(app));
            assertTrue(hint(app).contains("thêm"));
            app.click(R.id.imAdd);
            assertTrue(hint(app).contains("sản phẩm hoặc dịch vụ"));
            app.click(R.id.layoutAddProduct);
            app.type(R.id.editProductCode, "SP100");
            app.type(R.id.editProductName, "Nước cam");
            app.type(R.id.editPrice, "15000");
            app.type(R.id.edWholePrice, "12000");
            app.click(R.id.layoutCategory);
            // The first entry in the category and unit choice lists is taken.
            app.clickItem(R.id.listViewChoice, 0);
            app.click(R.id.layoutProductUnit);
            app.clickItem(R.id.listViewChoice, 0);
            app.click(R.id.imSave);
            // Steps upload in the background, so the server is polled until this action is marked
            // done.
            app.waitUntil("the product step uploaded", () -> doneOnTheServer().contains("CREATE_PRODUCT"));

            // sell it for cash
            backToTheTour(app);
            // Back on the tour, the product radio shows that step as done.
            assertTrue(((RadioButton) app.view(R.id.radioProduct)).isChecked());
            app.click(R.id.btnSale);
            app.waitFor(StoreActivity.class);
            // The list must hold exactly the one product just added before it is tapped.
            app.waitUntil("the product", () -> ((ListView) app.view(R.id.lvProduct)).getCount() == 1);
            app.clickItem(R.id.lvProduct, 0);
            app.click(R.id.layoutPay);
            app.click(R.id.relayCash);
            assertTrue(hint(app).contains("Thanh toán"));
            app.click(R.id.btnPay);
            // The bill dialog is recognised by its done button.
            app.waitUntil("the bill", () -> app.dialog() != null && app.dialog().findViewById(R.id.btnDone) != null);
            app.click(R.id.btnDone);
            app.waitUntil("the sell step uploaded", () -> doneOnTheServer().contains("SELL"));

            // view the report
            backToTheTour(app);
            app.click(R.id.btnReport);
            app.waitFor(MainActivity.class);
            // The walkthrough overlay shows when the report opens, and searching the invoices page
            // hides it.
            assertEquals(View.VISIBLE, app.view(R.id.layoutWalkme).getVisibility());
            ((ViewPager) app.view(R.id.pager)).setCurrentItem(1); // swipe to the invoices
            app.idle();
            app.type(R.id.editTextSearch, "BL");
            EditText search = app.view(R.id.editTextSearch);
            // Only an Enter key-down is sent to submit the search.
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            app.idle();
            assertEquals(View.GONE, app.view(R.id.layoutWalkme).getVisibility());
            // A count of 3 means the three steps only if the server reports no other done actions.
            app.waitUntil("all three steps uploaded", () -> doneOnTheServer().size() == 3);

            boolean saved = false;
            // The flag is ORed over every stored row, so any one matching row is enough.
            for (AccountJourneyModel j : DalController.getSystemController(app.app).getAllAccountJourney(Session.getAccountId()))
                saved |= "VIEW_REPORT".equals(j.getAction()) && "1".equals(j.getStepFlow());
            assertTrue("the report step is kept on the device", saved);
            backToTheTour(app);
            for (int radio : new int[]{R.id.radioProduct, R.id.radioSale, R.id.radioReport})
                assertTrue(((RadioButton) app.view(radio)).isChecked());
        }
    }
}
