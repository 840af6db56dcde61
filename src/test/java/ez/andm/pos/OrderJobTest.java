/*
 * Drives orders end to end through OrderActivity and OrderManagerActivity and checks the results
 * against what the server returns through RemoteController's order and invoice callers.
 * createOrder starts from login, builds a two-water order with a receiver and a 3,000 deposit, and
 * blocks until uploaded() finds it. openInOrderManager then opens that order's dialog, where each
 * test pays the balance, meets a failed payment, or sets a delivery. keys, clickRow, status and
 * choose are input helpers, and shows searches a view tree for text.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.Invoice;
import ez.andm.contracts.Order;
import ez.andm.contracts.SummaryOrder;
import ez.andm.pos.activity.OrderActivity;
import ez.andm.pos.activity.OrderManagerActivity;
import ez.andm.pos.core.Session;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    @Test
    public void anOrderWithADepositIsSavedThenItsBalancePaidFromTheOrderManager() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            String code = createOrder(app, false);
            // The code must be DH, today's date as yyMMdd, the session's token code and five
            // digits, all dot-separated; the code itself is the failure message.
            assertTrue(code, code.matches("DH\\." + FormatUtil.dateToString(new Date(), "yyMMdd") + "\\." + Session.getTokenCode() + "\\.\\d{5}"));
            Order saved = uploaded(code);
            // compareTo is used instead of equals so that amounts differing only in scale, such as
            // 3000 and 3000.00, count as equal.
            assertEquals(0, new BigDecimal(3000).compareTo(saved.getPaymentByCash()));
            assertEquals("Lê Văn Cường", saved.getAddressContract().getReceiverName());

            openInOrderManager(app, code);
            app.click(R.id.btDeposit);
            // This is the 10,000 total less the 3,000 deposit.
            assertEquals("7,000", ((TextView) app.view(R.id.tvPayAmount)).getText().toString());
            // less than the balance is refused
            keys(app, R.id.buttonNumber1, R.id.buttonNumber0, R.id.buttonNumber0, R.id.buttonNumber0);
            app.click(R.id.btnPay);
            assertEquals(app.app.getString(R.string.error_pay_amount_invalid), ShadowToast.getTextOfLatestToast());
            // The 1,000 keyed above is refused with error_pay_amount_invalid. The second entry
            // starts with buttonCommandC and then keys 7,000, the exact balance.
            keys(app, R.id.buttonCommandC, R.id.buttonNumber7, R.id.buttonNumber0, R.id.buttonNumber0, R.id.buttonNumber0);
            app.click(R.id.btnPay);

            // The wait ends once some shown text contains BL., which the test uses to spot the
            // bill.
            app.waitUntil("the bill", () -> app.texts().contains("BL."));
            Order paid = uploaded(code);
            assertEquals("6", paid.getDispStatus());
            // The bill's code comes from the paid order's refTransactionCode; it must be on screen
            // and is the key used to fetch the invoice below.
            assertTrue(app.texts().contains(paid.getRefTransactionCode()));
            Invoice bill = RemoteController.getInvoiceRestCaller().getInvoiceByCode(Session.getAccountId(), Session.getLocationId(), paid.getRefTransactionCode());
            // The invoice must total 10,000 and record 10,000 paid: the 3,000 deposit plus the
            // 7,000 balance.
            assertEquals(0, new BigDecimal(10000).compareTo(bill.getAmount()));
            assertEquals(0, new BigDecimal(10000).compareTo(bill.getPayAmount()));
        }
    }

    @Test
    public void aPaymentTheServerDoesNotTakeLeavesTheOrderOpenToPayOrSaveAgain() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            String code = createOrder(app, false);
            openInOrderManager(app, code);
            // With app.server stopped before paying, the test expects the pay_order_fail toast
            // rather than a bill.
            app.server.stop();
            app.click(R.id.btDeposit);
            keys(app, R.id.buttonNumber7, R.id.buttonNumber0, R.id.buttonNumber0, R.id.buttonNumber0);
            app.click(R.id.btnPay);
            app.waitUntil("the failure", () -> app.app.getString(R.string.pay_order_fail).equals(ShadowToast.getTextOfLatestToast()));
            // After the failure, the detail row and imSave must still respond and
            // layoutButtonOrder must stay visible, so the order can be paid or saved again.
            app.clickItem(R.id.lvDetails, 0);
            app.click(R.id.imSave);
            assertEquals(View.VISIBLE, app.view(R.id.layoutButtonOrder).getVisibility());
        }
    }

    @Test
    public void aDeliveryByAShipperIsLoggedShownInItsHistoryAndListedUnderItsStatus() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            String code = createOrder(app, true);
            openInOrderManager(app, code);
            app.click(R.id.layoutUpdateStatusDelivery);
            // choose matches rows by contained text, so the employee and the status are picked by
            // what their rows show, not by position.
            choose(app, R.id.spinnerEmployee, "Trần Thị Thu");
            choose(app, R.id.spinnerStatusDeliveryOrder, app.app.getString(R.string.status_delivery_order_start_delivery));
            app.click(R.id.imSave);
            app.waitUntil("the delivery status", () -> app.texts().contains(app.app.getString(R.string.status_delivery_order_start_delivery)));
            app.click(R.id.layoutUpdateStatusDelivery);
            app.click(R.id.imDeliveryHistory);
            assertTrue(app.texts(), app.texts().contains("Trần Thị Thu"));
            app.click(R.id.imBack);
            app.click(R.id.imBack);
            app.click(R.id.imBack);

            // being delivered: listed; new, then failed: none
            ExpandableListView orders = app.view(R.id.lvOrders);
            status(app, 2);
            app.waitUntil("the orders being delivered", () -> app.texts().contains(code));
            for (int none : new int[]{1, 4}) {
                status(app, none);
                // Each empty filter must both show a toast and leave zero groups. The toast must
                // be order_empty, and ShadowToast.reset clears the count so the next filter's wait
                // cannot pass on an old toast.
                app.waitUntil("no orders", () -> ShadowToast.shownToastCount() > 0 && orders.getExpandableListAdapter().getGroupCount() == 0);
                assertEquals(app.app.getString(R.string.order_empty), ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
        }
    }

    /** From the start: two bottles of water (10,000), a receiver, a 3,000 deposit, saved; waits for its upload. */
    private static String createOrder(AppDriver app, boolean ship) {
        app.loginAsAdmin();
        assertEquals(View.VISIBLE, app.view(R.id.menu_order).getVisibility());
        assertEquals(View.VISIBLE, app.view(R.id.menu_order_manager).getVisibility());
        app.click(R.id.menu_order);
        app.waitFor(OrderActivity.class);
        ListView products = app.view(R.id.lvProduct);
        app.waitUntil("the products", () -> products.getAdapter() != null && products.getCount() > 0);
        // Finds the first product whose name starts with the water prefix; String.valueOf turns a
        // null name into text, so the check itself does not throw.
        int water = 0;
        while (!String.valueOf(((ez.andm.models.ProductModel) products.getItemAtPosition(water)).getProductName()).startsWith("Nước suối"))
            water++;
        clickRow(app, products, water);
        clickRow(app, products, water);
        app.click(R.id.layoutPay);

        // The code is read before saving because it identifies the order both on the server and in
        // the manager list.
        String code = ((TextView) app.view(R.id.tvInvoiceCode)).getText().toString();
        app.click(R.id.layoutReceiver);
        app.type(R.id.edReceiver, "Lê Văn Cường");
        app.type(R.id.edReceiverPhone, "0933111222");
        app.type(R.id.edReceiverAddress, "5 Hai Bà Trưng, Quận 1");
        app.click(R.id.imSave);
        // Only the delivery test turns shipping on; performClick goes straight to the toggle, and
        // idle lets its effects settle.
        if (ship) {
            app.view(R.id.toggleShip).performClick();
            app.idle();
        }
        app.click(R.id.btDeposit);
        keys(app, R.id.buttonNumber3, R.id.buttonNumber0, R.id.buttonNumber0, R.id.buttonNumber0);
        app.click(R.id.btnPay);
        app.click(R.id.btOrder);
        // Blocks until uploaded() returns non-null, so every later step works on an order the
        // server already holds.
        app.waitUntil("the order's upload", () -> uploaded(code) != null);
        return code;
    }

    private static void openInOrderManager(AppDriver app, String code) {
        app.click(R.id.imageViewMenu);
        app.click(R.id.menu_order_manager);
        app.waitFor(OrderManagerActivity.class);
        ExpandableListView orders = app.view(R.id.lvOrders);
        app.waitUntil("the order list", () -> orders.getExpandableListAdapter() != null && orders.getExpandableListAdapter().getGroupCount() > 0);
        // Only group 0 is expanded and searched, so the new order has to fall in the first group.
        orders.expandGroup(0);
        app.idle();
        int row = 0;
        while (!code.equals(((SummaryOrder) orders.getExpandableListAdapter().getChild(0, row)).getOrderCode()))
            row++;
        // Flat positions count the expanded group's header as position 0, so child row n sits at
        // position 1 + n; for example, the third child (row 2) is clicked at position 3.
        orders.performItemClick(orders.getChildAt(1 + row), 1 + row, 0);
        app.waitUntil("the order", () -> app.dialog() != null && app.texts().contains(code) && app.texts().contains("Lê Văn Cường"));
    }

    /** The order as the server keeps it, asked through the app's own REST caller. */
    private static Order uploaded(String code) {
        try {
            // Searches by order code with offset 0 and page size 10, then fetches the full Order
            // by the first match's id. An empty or null result gives null, which is what
            // createOrder's wait polls on.
            List<SummaryOrder> found = RemoteController.getOrderRestCaller().getOrders(Session.getAccountId(), Session.getLocationId(), "", "", code, null, null, 0, 10);
            return found == null || found.isEmpty() ? null
                    : RemoteController.getOrderRestCaller().getOrderById(Session.getAccountId(), Session.getLocationId(), found.get(0).getOrderId());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void keys(AppDriver app, int... ids) {
        for (int id : ids)
            app.click(id);
    }

    private static void clickRow(AppDriver app, ListView list, int position) {
        // The row view is built from the adapter with no recycled view, so a row exists to click
        // even if the list has laid out none.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        app.idle();
    }

    /** Opens the order manager's status filter and picks the row at that position. */
    private static void status(AppDriver app, int position) {
        app.click(R.id.imFilterStatus);
        ListView statuses = app.view(R.id.lvOrderStatus);
        statuses.getAdapter().getView(position, null, statuses).performClick();
        app.idle();
    }

    /** Taps the spinner and picks the item showing that text from its dropdown. */
    private static void choose(AppDriver app, int spinnerId, String text) {
        app.click(spinnerId);
        // The dropdown is taken as the latest ListPopupWindow Robolectric recorded; if it is
        // missing or not showing, the test fails with the text it was looking for.
        ListPopupWindow dropdown = ShadowListPopupWindow.getLatestListPopupWindow();
        if (dropdown == null || !dropdown.isShowing())
            throw new AssertionError("no list to choose " + text + " from");
        ListView items = dropdown.getListView();
        for (int i = 0; i < items.getCount(); i++)
            if (shows(items.getAdapter().getView(i, null, items), text)) {
                dropdown.performItemClick(i);
                app.idle();
                return;
            }
        throw new AssertionError("no " + text + " to choose");
    }

    /**
     * Depth-first: a TextView whose text contains the target matches, and a ViewGroup matches when
     * any descendant does.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text))
            return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text))
                    return true;
        return false;
    }
}
