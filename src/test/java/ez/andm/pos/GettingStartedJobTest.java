package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.AccountJourney;
import ez.andm.models.AccountJourneyModel;
import ez.andm.pos.activity.GettingStartedActivity;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GettingStartedJobTest {

    @Test
    public void aNewAccountSeesTheTourAndItsReportStepIsSavedAndUploaded() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            assertTrue(app.login("moi", "tam.le@example.com", "tam12345") instanceof GettingStartedActivity);

            app.click(R.id.btnReport);
            MainActivity report = app.waitFor(MainActivity.class);
            assertEquals(View.VISIBLE, app.view(R.id.layoutWalkme).getVisibility());
            ((ViewPager) app.view(R.id.pager)).setCurrentItem(1); // swipe to the invoices
            app.idle();
            app.type(R.id.editTextSearch, "BL");
            EditText search = app.view(R.id.editTextSearch);
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            app.idle();
            assertEquals(View.GONE, app.view(R.id.layoutWalkme).getVisibility());

            boolean saved = false;
            for (AccountJourneyModel j : DalController.getSystemController(app.app).getAllAccountJourney(Session.getAccountId()))
                saved |= "VIEW_REPORT".equals(j.getAction()) && "1".equals(j.getStepFlow());
            assertTrue("the step is kept on the device", saved);
            app.waitUntil("the step uploaded", () -> {
                try {
                    for (AccountJourney j : RemoteController.getSystemRestCaller().getAccountJourney(Session.getAccountId(), Session.getLocationId()))
                        if ("VIEW_REPORT".equals(j.getAction()) && "1".equals(j.getStepFlow()))
                            return true;
                    return false;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
