package ez.andm.pos;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import ez.andm.pos.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesJobTest {

    @Test
    public void everyActivityOfTheManifestOpensWhenLoggedIn() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.loginAsAdmin();
            app.waitFor(MainActivity.class);
            List<String> failed = new ArrayList<>();
            ActivityInfo[] activities = app.app.getPackageManager()
                    .getPackageInfo(app.app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            // the referral SDK's screens get the campaign its API passes them
            Bundle campaign = new Bundle();
            campaign.putString("campaignInfo", "{}");
            Intent intent = new Intent().putExtra("com.ixvora.sdk.campaignlogin.params", campaign)
                    .putExtra("com.ixvora.sdk.sharescreen.params", campaign);
            for (ActivityInfo info : activities) {
                try {
                    Activity a = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                            new Intent(intent).setClassName(app.app, info.name)).setup().get();
                    app.idle();
                    a.finish();
                } catch (Throwable e) {
                    e.printStackTrace();
                    failed.add(info.name + ": " + e);
                }
            }
            assertTrue(activities.length + " activities; failed: " + failed, failed.isEmpty());
        }
    }
}
