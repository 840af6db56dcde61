/*
 * Registers a new minimart shop from IntroScreenActivity through RegisterActivity, first with a
 * phone that is refused, then with an unused one. It checks that registering logs in, opens
 * GettingStartedActivity, and sets the account's display name. A second launch must then prefill
 * LoginActivity with the new phone and domain, so it depends on state the first run left.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import ez.andm.pos.activity.GettingStartedActivity;
import ez.andm.pos.activity.IntroScreenActivity;
import ez.andm.pos.activity.LoginActivity;
import ez.andm.pos.activity.RegisterActivity;
import ez.andm.pos.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Test
    public void aNewShopRegistersInTheWizardAndIsLoggedInWithIt() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.launch();
            app.waitFor(IntroScreenActivity.class);
            app.click(R.id.btnRegister);
            app.waitFor(RegisterActivity.class);
            app.click(R.id.layoutTypeMinimart);
            app.click(R.id.layoutInfoNot);
            app.type(R.id.edtLocationName, "Tạp hóa Hoa Mai"); // fills the domain: taphoahoamai
            // The property is set only around setSelection and cleared right after, so other tests
            // keep Robolectric's default spinner behaviour.
            System.setProperty("robolectric.useRealSpinnerSelection", "true"); // the spinner tells its row, as on a device
            ((Spinner) app.view(R.id.spState)).setSelection(2);
            System.clearProperty("robolectric.useRealSpinnerSelection");
            app.type(R.id.edtUserName, "Lê Thị Mai");
            app.type(R.id.edtEmail, "mai.le@example.com");
            app.type(R.id.edtPassword, "hoamai123");

            // a phone that already has a paid account is refused with the account's domain
            app.type(R.id.edtPhone, "0912345678");
            app.click(R.id.btnComplete);
            // The expected refusal is built from the same resource, with the phone and demo as its
            // arguments, so it matches the shown text exactly.
            String refused = String.format(app.app.getString(R.string.error_validate_phone_official), "0912345678", "demo");
            app.waitUntil("the refusal", () -> app.texts().contains(refused));
            app.click(R.id.buttonPositive);

            app.type(R.id.edtPhone, "0909123456");
            app.click(R.id.btnComplete);
            // Any screen other than registration or login ends the wait; the next assertion then
            // requires it to be GettingStartedActivity.
            app.waitUntil("the first screen after login", () -> !(app.current instanceof RegisterActivity) && !(app.current instanceof LoginActivity));
            assertTrue("a new shop starts with the tour", app.current instanceof GettingStartedActivity);
            assertEquals("Tạp hóa Hoa Mai", Session.getAccountDisplayName());

            // the next start fills the login with the new account
            app.launch();
            app.waitFor(LoginActivity.class);
            assertEquals("0909123456", ((EditText) app.view(R.id.editEmailPhone)).getText().toString());
            assertEquals("taphoahoamai", ((EditText) app.view(R.id.editAccountDomain)).getText().toString());
        }
    }
}
