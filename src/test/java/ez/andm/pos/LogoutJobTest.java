/*
 * Logs in as the admin, then uses the drawer's logout item and checks what logging out leaves
 * behind. The main screen must be finishing and Session must hold no current user. The login form
 * must keep the email and show an empty password, and the EzMobile preferences must have
 * manualLogout set.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import ez.andm.pos.activity.LoginActivity;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void logOutFromTheDrawerBackToLoginWithThePasswordBlank() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            Activity main = app.loginAsAdmin();
            assertTrue(main instanceof MainActivity);
            app.click(R.id.imageViewMenu);
            app.click(R.id.menu_logout);
            app.waitFor(LoginActivity.class);
            assertTrue(main.isFinishing());
            assertNull(Session.getCurrentUser());
            assertEquals("an.nguyen@example.com", ((EditText) app.view(R.id.editEmailPhone)).getText().toString());
            assertEquals("", ((EditText) app.view(R.id.editPassword)).getText().toString());
            // getBoolean falls back to false here, so this only passes if the logout path wrote
            // true.
            assertTrue(app.app.getSharedPreferences("EzMobile", Context.MODE_PRIVATE).getBoolean("manualLogout", false));
        }
    }
}
