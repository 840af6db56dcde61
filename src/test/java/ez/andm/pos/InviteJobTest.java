/*
 * Exercises the invite flow from settings into the referral library's campaign login, whose fields
 * and buttons are found by type because the test has no ids for them. An incomplete email is
 * refused, and so, twice, is one the referral service rejects. A valid address then leads to the
 * share screen, whose button starts a chooser carrying the link and code. Inviting again skips the
 * login, and a share screen rebuilt without terms or a how-it-works text shares the same text.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.ixvora.ixvora.CampaignLogin;
import com.ixvora.ixvora.ShareScreen;

import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    @Test
    public void theInviteRowJoinsTheCampaignWithNameAndEmailThenSharesTheUsersLink() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.loginAsAdmin();
            app.waitFor(MainActivity.class);
            app.click(R.id.menu_setup);
            SettingsActivity settings = app.waitFor(SettingsActivity.class);
            app.click(R.id.relayInvite);
            CampaignLogin login = app.waitFor(CampaignLogin.class);

            // Fields are in tree order: index 0 is the name and index 1 the email, and the first
            // Button submits.
            List<AutoCompleteTextView> fields = views(login.getWindow().getDecorView(), AutoCompleteTextView.class);
            fields.get(0).setText("Nguyễn Văn An");
            fields.get(1).setText("an.nguyen@");
            views(login.getWindow().getDecorView(), Button.class).get(0).performClick();
            app.idle();
            // An address with nothing after the @ is refused as soon as the main looper goes idle,
            // with no wait.
            assertTrue(app.texts().contains(app.app.getString(R.string.valid_email)));
            app.dialog().dismiss();

            // an address the referral service refuses gets the same message, and trying again works
            fields.get(1).setText("an.nguyen@example.c");
            // Two submits in a row check that a refusal leaves the form usable; each waits because
            // the service answers asynchronously.
            for (int i = 0; i < 2; i++) {
                views(login.getWindow().getDecorView(), Button.class).get(0).performClick();
                app.waitUntil("the refusal", () -> app.dialog() != null && app.texts().contains(app.app.getString(R.string.valid_email)));
                app.dialog().dismiss();
            }

            fields.get(1).setText("an.nguyen@example.com");
            views(login.getWindow().getDecorView(), Button.class).get(0).performClick();
            ShareScreen share = app.waitFor(ShareScreen.class);
            Button more = views(share.getWindow().getDecorView(), Button.class).get(0);
            assertEquals(app.app.getString(R.string.more_options), more.getText().toString());
            more.performClick();
            // The chooser wraps the share intent in EXTRA_INTENT, and the shared text is that
            // inner intent's EXTRA_TEXT.
            Intent chooser = shadowOf(app.app).getNextStartedActivity();
            String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            // the link and code the referral service gave this user, in the campaign's share text
            assertEquals("http://127.0.0.1:8780/r/EZPOS0001 Dùng EzPos để bán hàng, nhập mã EZPOS0001 khi đăng ký.", text);
            assertTrue(app.texts().contains(app.app.getString(R.string.stats)));

            // the campaign user is stored: inviting again goes straight to the share screen
            share.finish();
            app.current = settings;
            app.click(R.id.relayInvite);
            ShareScreen again = app.waitFor(ShareScreen.class);
            assertTrue(again != share);

            // a campaign without terms or a how-it-works text still shares the link and code
            Bundle params = again.getIntent().getBundleExtra("com.ixvora.sdk.sharescreen.params");
            JSONObject campaign = new JSONObject(params.getString("campaignInfo"));
            campaign.remove("tnc");
            campaign.remove("howItWorks");
            params.putString("campaignInfo", campaign.toString());
            ShareScreen plain = Robolectric.buildActivity(ShareScreen.class,
                    new Intent(app.app, ShareScreen.class).putExtra("com.ixvora.sdk.sharescreen.params", params)).setup().get();
            views(plain.getWindow().getDecorView(), Button.class).get(0).performClick();
            chooser = shadowOf(app.app).getNextStartedActivity();
            assertEquals(text, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * Walks the tree depth first, parent before children and in child order, so list indexes
     * follow the layout; a matching group is added along with any matching children.
     */
    private static <V extends View> List<V> views(View v, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
