/*
 * Builds the settings screen. initControls binds the rows, registerEvents attaches click handlers,
 * and setupConfig shows or hides rows based on Session permissions and module state. Both the
 * handlers and setupConfig use fields that initControls assigns, so it must run first. Most
 * handlers hand off to an EzApplication screen or open a dialog, and the menu icon opens the
 * inherited navigation drawer.
 */
package ez.andm.pos.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvora.ixvora.IxvoRaApi;

import ez.andm.base.Constants;
import ez.andm.biz.core.DalController;
import ez.andm.entities.ActiveModuleEntity;
import ez.andm.pos.R;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogAbout;
import ez.andm.pos.dialog.DialogSettingNotification;
import ez.andm.pos.track.EzTracker;
import ez.andm.settings.EzSettings;

import java.util.Date;

public class SettingsActivity extends BaseMainActivity {

    private ImageView imMenu;
    private RelativeLayout relayExtension, relayInvite, relayGuide, relaySetupPrinter,
            relayIntercom, relayAbout, relayNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        initControls();
        registerEvents();

        setupConfig();
    }

    private void initControls() {
        imMenu = (ImageView) findViewById(R.id.imMenu);
        TextView tvHeader = (TextView) findViewById(R.id.tvHeader);
        // mDrawerLayout is inherited from BaseMainActivity; it is assigned here so the imMenu
        // handler can open it.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        relayExtension = (RelativeLayout) findViewById(R.id.relayExtension);
        relayInvite = (RelativeLayout) findViewById(R.id.relayInvite);
        relayIntercom = (RelativeLayout) findViewById(R.id.relayIntercom);
        relayGuide = (RelativeLayout) findViewById(R.id.relayGuide);
        relaySetupPrinter = (RelativeLayout) findViewById(R.id.relaySetupPrinter);
        relayAbout = (RelativeLayout) findViewById(R.id.relayAbout);
        relayNotification = (RelativeLayout) findViewById(R.id.relayNotification);
        tvHeader.setText(R.string.MENU_SETUP);
    }

    private void setupConfig() {
        // The extension row stays hidden when the session lacks extension permission or manages
        // all locations; only otherwise is the module record consulted.
        if (!Session.isPermissionExtension() || Session.isManageAllLocations()) {
            relayExtension.setVisibility(View.GONE);
        } else {
            try {
                ActiveModuleEntity activeModuleEntity = DalController.getSystemController(EzApplication.context())
                        .getCheckActiveByCode(Constants.ZALO_ACTIVE_CODE);
                // Because of short-circuit evaluation, the active date is read only when active is
                // not "1". The row shows if the module is active or its date has already passed;
                // otherwise it shows for an admin whose account beta is "1".
                if (activeModuleEntity != null && ("1".equals(activeModuleEntity.getActive())
                        || activeModuleEntity.getActiveDate().before(new Date()))) {
                    relayExtension.setVisibility(View.VISIBLE);
                } else if (Session.getIsAdmin() && "1".equals(Session.getAccount().getBeta())) {
                    relayExtension.setVisibility(View.VISIBLE);
                } else {
                    relayExtension.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                // Any exception during the lookup or checks lands here and hides the row. This
                // includes a null active date on a record whose active value is not "1", since
                // before is then called on null.
                relayExtension.setVisibility(View.GONE);
                ex.printStackTrace();
            }
        }

        // Sessions that manage all locations also lose the guide and printer rows; otherwise those
        // rows keep the visibility set by the layout.
        if (Session.isManageAllLocations()) {
            relayGuide.setVisibility(View.GONE);
            relaySetupPrinter.setVisibility(View.GONE);
        }

        // The notification row is set explicitly both ways, so only admins see it.
        if (Session.getIsAdmin()) {
            relayNotification.setVisibility(View.VISIBLE);
        } else {
            relayNotification.setVisibility(View.GONE);
        }
    }

    private void registerEvents() {

        imMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // Gravity.START opens the drawer from the leading edge, which follows the layout
                // direction.
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });

        // #region group 'phần mở rộng'
        relayExtension.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EzApplication.instance.displayPaymentExtension();
            }
        });
        // #endregion

        // #region group 'hỗ trợ'
        relayIntercom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EzApplication.instance.displayChatSupport();
            }
        });

        relayInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from the invite call is reported to the tracker rather than
                    // thrown out of the click handler.
                    IxvoRaApi mIxvoRaApi = IxvoRaApi.getInstance(SettingsActivity.this);
                    mIxvoRaApi.inline_btn(EzSettings.getInviteCampaignId());

                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                }
            }
        });

        relayGuide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showWalkme();
            }
        });
        // #endregion

        // #region group 'thiết lập máy in'
        relaySetupPrinter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EzApplication.instance.displayPrinterSetting();
            }
        });
        // #endregion

        // #region group 'về chúng tôi'
        relayAbout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogAbout dialogAbout = new DialogAbout();
                // Shown through getFragmentManager with an empty tag.
                dialogAbout.show(getFragmentManager(), "");
            }
        });
        // #endregion

        relayNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSettingNotification dialog = new DialogSettingNotification(SettingsActivity.this);
                dialog.show();
            }
        });

    } // #end registerEvents()

    private void showWalkme() {
        // The guide flag is set before the screen opens, and it stays set if displayGettingStarted
        // throws.
        Session.setShowingGuide(true);
        try {
            Bundle b = new Bundle();
            // FragmentMenu's simple name is passed as the previous screen, not this activity's
            // name.
            b.putString("KEY_GETTING_STARTED_PREVIOUS_SCREEN", FragmentMenu.class.getSimpleName());
            EzApplication.instance.displayGettingStarted(b);

        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        }
    }

}
