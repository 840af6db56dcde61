/*
 * Hosts the sign-up flow as a ViewPager of up to three step fragments. The page count comes from
 * the static RegisterStepBase.numbSteps, which the steps raise before calling jumbNextStep to
 * reveal and move to the next page. Back from any page leaves the whole flow for the intro screen.
 * actionLogin stores the entered credentials with the remote caller and then starts the inherited
 * login with a progress dialog.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import ez.andm.pos.R;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.track.EzTracker;

public class RegisterActivity extends BaseLoginActivity {
    private ViewPager vpPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        initializeViews();
        registerEvent();
    }

    /**
     * The static step state is reset before the adapter is attached, because getCount reads
     * numbSteps. Without the reset, progress from an earlier sign-up in the same process would
     * expose extra pages.
     */
    private void initializeViews() {
        // Reset
        resetSteps();
        // reset viewpager
        vpPager = (ViewPager) findViewById(R.id.vpPager);
        vpPager.setAdapter(new StepPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 keeps every step within range alive, so moving between steps does not
        // rebuild their views and lose typed input.
        vpPager.setOffscreenPageLimit(3);
    }

    private void registerEvent() {
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });

        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hideSoftKeyboard();
            }
        });
    }

    public void jumbNextStep(int index) {
        // The ViewPager must reread getCount before moving. Otherwise, after numbSteps goes from 1
        // to 2, index 1 would still be beyond the old count of 1.
        vpPager.getAdapter().notifyDataSetChanged();
        vpPager.setCurrentItem(index, true);
    }

    private void resetSteps() {
        RegisterStepBase.numbSteps = 1;
        RegisterStepBase.step2p1 = false;
        RegisterStepBase.step2p2 = false;
    }

    //==================================================================> Override
    @Override
    public void onBackPressed() {
        // Back does not step to the previous page; it always closes the flow and shows the intro.
        mApplication.displayIntro();
        finish();
        overridePendingTransition(R.anim.fade_from_right, R.anim.fade_to_left);
    }

    // ============================================> Login
    public void actionLogin(String phone, String pass, String account) {
        try {
            // The credentials are set before login starts. Any exception is tracked and reported
            // as a generic error dialog.
            RemoteCallerFactory.getSystemRemoteCaller().setCredential(phone, pass, account);
            showBareProgressDialog();
            login(phone, pass, account);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
            e.printStackTrace();
            createAlertDialog(R.string.error_common_unknown);
        }
    }

    // ============================================> Adapter
    private class StepPagerAdapter extends FragmentPagerAdapter {
        //==============================================================================> Variables
        RegisterStep1Fragment step1Fragment = new RegisterStep1Fragment();
        RegisterStep2Fragment step2Fragment = new RegisterStep2Fragment();
        RegisterStep3Fragment step3Fragment = new RegisterStep3Fragment();

        //==============================================================================> Override
        public StepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Pages beyond numbSteps do not exist, so the user cannot swipe ahead to a step that
            // has not been unlocked.
            return RegisterStepBase.numbSteps;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0, and any position not listed, returns step 1. Each fragment is created
            // once per adapter and returned again on every call.
            switch (position) {
                case 1:
                    return step2Fragment;
                case 2:
                    return step3Fragment;
                default:
                    return step1Fragment;
            }
        }
    }
}
