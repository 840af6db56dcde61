/*
 * Checks that a sale made after the first sync appears in the in-app notification list, with its
 * badge, and opens its bill from there. The same bill must also open from a system notification
 * that EzFirebaseMessagingService posts for a push. The NotificationInvoice read from the list
 * supplies the ids that push() copies into each RemoteMessage, so the list step has to run before
 * the pushes. A second sale's push must open its own bill while the first notification is still
 * posted.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import ez.andm.contracts.NotificationInvoice;
import ez.andm.models.InvoiceModel;
import ez.andm.pos.activity.DisplayBillNotificationActivity;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.NotificationActivity;
import ez.andm.pos.core.Session;
import ez.andm.pos.service.EzFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {

    @Test
    public void anUploadedInvoiceIsListedAndItsBillOpensFromTheListAndFromAPush() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.loginAsAdmin();
            app.waitFor(MainActivity.class);
            // No sale is made until Session reports a default customer, which the wait label
            // treats as the end of the sync.
            app.waitUntil("the sync", () -> Session.getDefaultCustomer() != null);
            InvoiceModel sale = ReportsJobTest.sell(app, "SP003", 1);

            app.click(R.id.imageViewMenu);
            app.click(R.id.menu_notification);
            app.waitFor(NotificationActivity.class);
            ListView list = app.view(R.id.lvNotification);
            // The wait needs both exactly one child row and the sale's invoice code among the
            // shown texts, so an extra or stale row keeps it waiting.
            app.waitUntil("the notification", () -> list.getChildCount() == 1 && app.texts().contains(sale.getInvoiceCode()));
            app.waitUntil("the badge", () -> "1".equals(((TextView) app.view(R.id.tvNumberNotification)).getText().toString()));
            // This is read before the click so that its account, location and notification ids can
            // be reused for the pushes below.
            NotificationInvoice n = (NotificationInvoice) list.getItemAtPosition(0);
            list.performItemClick(list.getChildAt(0), 0, 0);
            app.waitUntil("the bill", () -> app.texts().contains("Bánh quy bơ 300g x 1"));
            assertEquals(sale.getInvoiceCode(), ((TextView) app.view(R.id.tvHeader)).getText().toString());
            app.click(R.id.imBack);

            // Firebase hands the service a new token, then the back office's push of that notification
            EzFirebaseMessagingService service = Robolectric.buildService(EzFirebaseMessagingService.class).create().get();
            service.onNewToken("token-1");
            assertEquals("token-1", app.app.getSharedPreferences("EzMobilePush", Context.MODE_PRIVATE).getString("FCM_TOKEN", null));
            // invoiceId is passed apart from n, so the same notification ids can later point at
            // another invoice.
            service.onMessageReceived(push(n, String.valueOf(n.getInvoiceId())));
            // posted is kept so that the second push's notification can be told apart from it by
            // identity.
            Notification posted = shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
            posted.contentIntent.send(); // the user taps it
            app.waitFor(DisplayBillNotificationActivity.class);
            app.waitUntil("the pushed bill", () -> app.texts().contains("Bánh quy bơ 300g x 1"));
            assertTrue(app.texts().contains(sale.getInvoiceCode()));
            app.click(R.id.imBack);

            // a second sale's push, while the first notification is still there, opens that second bill
            InvoiceModel other = ReportsJobTest.sell(app, "SP001", 1);
            service.onMessageReceived(push(n, String.valueOf(other.getInvoiceId())));
            // Every recorded notification except the first is tapped, so the wait below passes
            // only if the newer one opens the second invoice.
            for (Notification second : shadowOf((NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
                if (second != posted) second.contentIntent.send();
            app.waitUntil("the second pushed bill", () -> app.texts().contains(other.getInvoiceCode()));
        }
    }

    private static RemoteMessage push(NotificationInvoice n, String invoiceId) {
        // Only a data payload is built, and every numeric id is turned into a string because
        // RemoteMessage data values are strings.
        return new RemoteMessage.Builder("app").addData("type", "invoice").addData("message", "Hóa đơn mới")
                .addData("accountId", String.valueOf(n.getAccountId())).addData("locationId", String.valueOf(n.getLocationId()))
                .addData("notificationId", String.valueOf(n.getNotificationId())).addData("invoiceId", invoiceId).build();
    }
}
