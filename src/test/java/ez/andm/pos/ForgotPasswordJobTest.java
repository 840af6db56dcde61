/*
 * Checks a password reset end to end. The forgot-password form sends a domain and email, and the
 * server appends a tab-separated line to RESET_FILE. The test reads the newest line to confirm the
 * request and to learn the new password. Back at login, the old password is refused and the
 * password from that line logs in.
 */
package ez.andm.pos;

import static org.junit.Assert.assertTrue;

import ez.andm.pos.activity.ForgotPasswordActivity;
import ez.andm.pos.activity.LoginActivity;
import ez.andm.pos.activity.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Test
    public void aResetPasswordReplacesTheOldOneAtLogin() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            LoginActivity login = app.openLogin();
            app.click(R.id.tvForgotPass);
            app.waitFor(ForgotPasswordActivity.class);
            app.type(R.id.editAccessDomain, "demo");
            app.type(R.id.editEmail, "an.nguyen@example.com");
            app.click(R.id.btnConfirm);
            app.waitUntil("the success message", () -> app.texts().contains(app.app.getString(R.string.forgot_password_success_title)));
            // The last line is the latest reset; columns 1 and 2 hold the domain and email, and
            // column 3 holds the new password used below.
            List<String> lines = Files.readAllLines(StandInServer.RESET_FILE, StandardCharsets.UTF_8);
            String[] last = lines.get(lines.size() - 1).split("\t");
            assertTrue(last[1].equals("demo") && last[2].equals("an.nguyen@example.com"));
            app.click(R.id.btnBackToLogin);

            // btnBackToLogin returns to the login screen opened earlier, so app.current points at
            // it again for type and click to find its views.
            app.current = login;
            app.type(R.id.editAccountDomain, "demo");
            app.type(R.id.editEmailPhone, "an.nguyen@example.com");
            app.type(R.id.editPassword, "demo123");
            app.click(R.id.btnLogin);
            app.waitUntil("the failure message", () -> app.texts().contains(app.app.getString(R.string.error_login_unsuccessful)));
            // The failure dialog is dismissed so the password field can be typed again.
            app.click(R.id.buttonPositive);

            app.type(R.id.editPassword, last[3]);
            app.click(R.id.btnLogin);
            app.confirm(); // the subscription's expiry alert
            app.waitFor(MainActivity.class);
        }
    }
}
