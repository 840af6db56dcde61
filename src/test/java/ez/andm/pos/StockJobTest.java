/*
 * Checks that a sale lowers a product's stock on the inventory screen. After login and the sync,
 * the test opens inventory from the menu, searches SP001 and reads its balance of 120. It sells
 * two through ReportsJobTest.sell, which returns only once the server holds the invoice. It then
 * searches again and waits for the balance to read 118 (120 − 2).
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import ez.andm.pos.activity.InventoryActivity;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockJobTest {

    @Test
    public void aSaleLowersTheProductsStockOnTheInventoryScreen() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.loginAsAdmin();
            app.waitFor(MainActivity.class);
            app.waitUntil("the sync", () -> Session.getDefaultCustomer() != null);
            app.click(R.id.imageViewMenu);
            app.click(R.id.menu_inventory);
            app.waitFor(InventoryActivity.class);
            ListView list = app.view(R.id.listViewProductBalance);
            ReportsJobTest.search(app, R.id.editTextSearch, "SP001");
            // Both counts are awaited so the row view exists before getChildAt(0) reads it.
            app.waitUntil("the product's stock", () -> list.getCount() == 1 && list.getChildCount() == 1);
            assertEquals("120", ((TextView) list.getChildAt(0).findViewById(R.id.tvProductBalance)).getText().toString());

            ReportsJobTest.sell(app, "SP001", 2);
            // The search is run again to reload the list after the sale.
            ReportsJobTest.search(app, R.id.editTextSearch, "SP001");
            app.waitUntil("the lowered stock", () -> list.getChildCount() == 1
                    && "118".equals(((TextView) list.getChildAt(0).findViewById(R.id.tvProductBalance)).getText().toString()));
        }
    }
}
