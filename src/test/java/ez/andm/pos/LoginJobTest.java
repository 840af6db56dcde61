/*
 * Checks that a wrong password keeps the login screen open with an error. The right password then
 * passes the expiry alert, reaches MainActivity and syncs, which the default customer in Session
 * marks. After the sync the local store must hold three products and a default customer, and a
 * relaunch shows login with the saved domain and email filled in.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import ez.andm.biz.core.DalController;
import ez.andm.pos.activity.LoginActivity;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void aWrongPasswordStaysOnLoginThenTheAdminLogsInAndSyncs() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            LoginActivity login = app.openLogin();
            app.type(R.id.editAccountDomain, "demo");
            app.type(R.id.editEmailPhone, "an.nguyen@example.com");
            app.type(R.id.editPassword, "wrong");
            app.click(R.id.btnLogin);
            app.waitUntil("the failure message", () -> app.texts().contains(app.app.getString(R.string.error_login_unsuccessful)));
            // isFinishing stays false, so the refusal did not close the login screen.
            assertFalse(login.isFinishing());
            app.click(R.id.buttonPositive);

            app.type(R.id.editPassword, "demo123");
            app.click(R.id.btnLogin);
            app.confirm(); // the subscription's expiry alert
            assertTrue(app.waitFor(MainActivity.class) != null);
            // The default customer is set when the sync finishes, so the local counts are checked
            // only after it.
            app.waitUntil("the sync", () -> Session.getDefaultCustomer() != null);
            // An empty search from offset 0 takes up to 20 rows; 3 is the seeded product count.
            assertEquals(3, DalController.getProductController(app.app)
                    .searchProducts(Session.getAccountId(), Session.getLocationId(), "", 0, 20).size());
            assertNotNull(DalController.getCustomerController(app.app).getCustomerDefault(Session.getAccountId()));

            // the next start opens login with the saved account filled in
            app.launch();
            app.waitFor(LoginActivity.class);
            assertEquals("an.nguyen@example.com", ((EditText) app.view(R.id.editEmailPhone)).getText().toString());
            assertEquals("demo", ((EditText) app.view(R.id.editAccountDomain)).getText().toString());
        }
    }
}
