/*
 * Logs in as the admin and walks from settings to the extension screen. It checks that a period is
 * priced from the seeded monthly rate and that choosing the payment option shows a QR code. The QR
 * bitmap is decoded back to text and parsed as JSON, so the test checks the token and amount the
 * server produced rather than the image. When no paid notice arrives, the dialog must still be
 * open two seconds later.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.PaymentExtensionActivity;
import ez.andm.pos.activity.SettingsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtensionJobTest {

    @Test
    public void threeMonthsArePricedAndTheServersUnpaidTokenShowsAsQr() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.loginAsAdmin(); // OK on the expiry alert: the seeded packdata's NotifyDate is past
            app.waitFor(MainActivity.class);
            app.click(R.id.menu_setup);
            app.waitFor(SettingsActivity.class);
            app.click(R.id.relayExtension);
            app.waitFor(PaymentExtensionActivity.class);
            // The periods list is usable only once the subscription has loaded, so the wait is on
            // its status text.
            app.waitUntil("the subscription", () -> app.texts().contains(app.app.getString(R.string.official_account_status)));

            ListView periods = app.view(R.id.lvExtensionPeriod);
            // Child 1 is the second laid-out row, the three-month period: 3 x 150,000 = 450,000,
            // and idle lets the price view update.
            periods.getChildAt(1).performClick(); // 3 months at the seeded 150,000 a month
            app.idle();
            assertEquals("450,000", ((TextView) app.view(R.id.tvPrice)).getText().toString());

            app.click(R.id.layoutPay);
            app.click(R.id.relayZaloPay);
            app.waitUntil("the QR code", () -> app.dialog() != null && app.dialog().findViewById(R.id.imQRCode) != null);
            // The pixels are copied row by row (stride = width) so RGBLuminanceSource can compute
            // luminance; HybridBinarizer thresholds it for QRCodeReader, which throws if it finds
            // no code.
            Bitmap qr = ((BitmapDrawable) ((ImageView) app.view(R.id.imQRCode)).getDrawable()).getBitmap();
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            String token = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
            JSONObject order = new JSONObject(token);
            assertTrue(order.getString("zptranstoken").startsWith("ZPSTANDIN"));
            // The amount in the token matches the price shown on screen, 450,000.
            assertEquals(450000, order.getInt("amount"));

            // nothing answers "paid": the dialog keeps waiting and the expiry stays as it was
            app.run(2000);
            assertTrue(app.dialog() != null && app.dialog().findViewById(R.id.imQRCode) != null);
        }
    }
}
