/*
 * Builds the navigation drawer menu, decides which entries the current user may see, and sends
 * clicks to the matching screens. onCreateView inflates the layout and then runs
 * initializeControls, registerEvents and getCountNotification in that order. Visibility comes from
 * system parameters, Session flags and AuthProvider checks. Each navigation click closes the
 * drawer if the current activity is already the target; otherwise it asks EzApplication to show
 * the target and finishes the host activity with a fade. A background task fetches the
 * notification count and hands it back through a weak reference, and logout starts two server
 * updates without waiting for them.
 */
package ez.andm.pos.activity;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.biz.core.RemoteController;
import ez.andm.pos.R;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.security.AuthProvider;

import java.lang.ref.WeakReference;

import me.leolin.shortcutbadger.ShortcutBadger;

public class FragmentMenu extends Fragment {

    private LinearLayout menu_sell, menu_report, menu_inventory, menu_product, menu_logout, menu_setup, menu_order, menu_order_manager;
    private RelativeLayout  menu_notification;
    private TextView tvNumberNotification;
    private ImageView imSwitchLocation;
    /**
     * Last count delivered by CountNotification's onPostExecute, and 0 until the first fetch
     * completes; it is public and also has a getter and setter, so other code may read or
     * overwrite it.
     */
    public int numberNotification = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_menu_custom, container, false);

        // registerEvents must come after initializeControls because it attaches listeners to the
        // fields assigned there. getCountNotification runs last so tvNumberNotification is already
        // bound when the task's result reaches showNumberNotification.
        initializeControls(view);
        registerEvents();
        getCountNotification();

        return view;
    }

    public void getCountNotification() {
        // A fresh task is created on each call because an AsyncTask instance can be executed only
        // once; callers may use this to refresh the badge.
        new CountNotification(this).execute();
    }

    private void initializeControls(View view) {
        menu_sell = (LinearLayout) view.findViewById(R.id.menu_sell);
        menu_report = (LinearLayout) view.findViewById(R.id.menu_report);
        menu_inventory = (LinearLayout) view.findViewById(R.id.menu_inventory);
        menu_product = (LinearLayout) view.findViewById(R.id.menu_product);
        menu_logout = (LinearLayout) view.findViewById(R.id.menu_logout);
        menu_order = (LinearLayout) view.findViewById(R.id.menu_order);
        menu_order_manager = (LinearLayout) view.findViewById(R.id.menu_order_manager);
        menu_setup = (LinearLayout) view.findViewById(R.id.menu_setup);
        menu_notification = (RelativeLayout) view.findViewById(R.id.menu_notification);
        imSwitchLocation = (ImageView) view.findViewById(R.id.imSwitchLocation);
        tvNumberNotification = (TextView) view.findViewById(R.id.tvNumberNotification);

        // The visibility rules below run in sequence. This first one sets the baseline for the two
        // order entries, and every later rule can only hide entries. For example, with
        // OrderNewVersion true in a restaurant session the order entries end up GONE.
        if (SystemParamProvider.instance().OrderNewVersion) {
            menu_order.setVisibility(View.VISIBLE);
            menu_order_manager.setVisibility(View.VISIBLE);
        }else {
            menu_order.setVisibility(View.GONE);
            menu_order_manager.setVisibility(View.GONE);
        }

        // hide order menus for restaurants
        if (Session.isRestaurant())
        {
            menu_order.setVisibility(View.GONE);
            menu_order_manager.setVisibility(View.GONE);
        }

        // Reports stay visible if any one of three checks passes: admin manager, the "RB003"
        // access right, or getIsQLCT. The entry is hidden only when all three fail.
        if (!Session.isAdminManager() && !AuthProvider.hasAccess("RB003") && !Session.getIsQLCT()) {
            menu_report.setVisibility(View.GONE);
        }

        // With no current location, the location-bound entries (sell, order, order manager,
        // product) are hidden, while inventory, report, setup and logout remain.
        if (Session.getCurrentLocation() == null) {
            menu_sell.setVisibility(View.GONE);
            menu_order.setVisibility(View.GONE);
            menu_order_manager.setVisibility(View.GONE);
            menu_product.setVisibility(View.GONE);
        }

        // The switch-location icon is only ever made visible here; in a single-location session it
        // keeps whatever visibility the layout gives it.
        if (Session.isMultiLocations()) {
            imSwitchLocation.setVisibility(View.VISIBLE);
        }

        if (!Session.hasAccessSell()) {
            menu_sell.setVisibility(View.GONE);
            menu_order.setVisibility(View.GONE);
            menu_order_manager.setVisibility(View.GONE);
        }

        // Only admins get the notification entry, which matches CountNotification returning 0
        // without a remote call for non-admins.
        if (Session.getIsAdmin()) {
            menu_notification.setVisibility(View.VISIBLE);
        } else {
            menu_notification.setVisibility(View.GONE);
        }
    }

    private void registerEvents() {
        menu_sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every navigation listener follows this pattern: if the target is already on
                // screen, only the drawer closes, so the activity is not recreated. Otherwise the
                // target is shown and the current activity is finished, so the back stack does not
                // grow with each menu hop.
                if (EzApplication.instance.getCurrentActivity() instanceof StoreActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displaySell();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        menu_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EzApplication.instance.getCurrentActivity() instanceof OrderActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displayOrder(true);
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        menu_order_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EzApplication.instance.getCurrentActivity() instanceof OrderManagerActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displayOrderManager();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        menu_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EzApplication.instance.getCurrentActivity() instanceof MainActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displayMain();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        menu_inventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EzApplication.instance.getCurrentActivity() instanceof InventoryActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displayInventory();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        menu_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EzApplication.instance.getCurrentActivity() instanceof ProductActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displayProduct();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        menu_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EzApplication.instance.getCurrentActivity() instanceof NotificationActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displayNotification();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        menu_setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EzApplication.instance.getCurrentActivity() instanceof SettingsActivity) {
                    closeLeftDrawer();
                } else {
                    EzApplication.instance.displaySettings();
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.fade_from_left, R.anim.fade_to_right);
                }
            }
        });

        imSwitchLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current location is cleared before the location list is shown, so the next
                // screen starts from a state with no location. The transition runs in the opposite
                // direction to the other menu entries.
                Session.setCurrentLocation(null);
                EzApplication.instance.displayLocations();
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.fade_from_right, R.anim.fade_to_left);
            }
        });

        menu_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location id, account id and device GUID are read from Session here, before
                // EzApplication.logout runs. Both updates run on their own threads and are not
                // awaited, so logout goes ahead even if they fail.
                updateLocationLastLogout(Session.getLocationId());
                updateStatusNotificationDevice(Session.getAccountId(), Session.getCurrentDeviceGuid(), "7");
                EzApplication.instance.logout();
                getActivity().finish();
            }
        });
    }

    /**
     * A positive count shows the label and sets the launcher badge to that number. Zero or a
     * negative count hides the label, resets its text to "0" and clears the badge.
     */
    public void showNumberNotification(Integer number) {
        if (number > 0) {
            tvNumberNotification.setVisibility(View.VISIBLE);
            tvNumberNotification.setText(String.valueOf(number));
            ShortcutBadger.applyCount(EzApplication.context(), number);
        } else {
            tvNumberNotification.setVisibility(View.GONE);
            tvNumberNotification.setText("0");
            ShortcutBadger.applyCount(EzApplication.context(), 0);
        }
    }

    /**
     * This assumes the host activity is a BaseMainActivity with a drawer. A failed cast or any
     * other exception is printed instead of propagating, so the click then does nothing. A null
     * mDrawerLayout is skipped.
     */
    private void closeLeftDrawer() {
        try {
            BaseMainActivity currActivity = ((BaseMainActivity) getActivity());
            if (currActivity.mDrawerLayout != null) {
                currActivity.mDrawerLayout.closeDrawers();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getNumberNotification() {
        return numberNotification;
    }

    public void setNumberNotification(int numberNotification) {
        this.numberNotification = numberNotification;
    }

    /**
     * The remote call runs on a new thread so the click handler returns at once; failures are only
     * printed and the caller never learns the outcome.
     */
    private void updateLocationLastLogout(final long locationId) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RemoteController.getSystemRestCaller().updateLocationLastLogout(locationId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Same fire-and-forget pattern as updateLocationLastLogout. The status string is passed
     * through unchanged, and logout sends "7".
     */
    public void updateStatusNotificationDevice(final Long accountId, final String deviceGuid, final String status) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RemoteController.getSystemRestCaller().updateStatusNotification(accountId, deviceGuid, status);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * The class is static and holds the fragment only weakly, so a task still running cannot keep
     * a destroyed fragment in memory.
     */
    private static class CountNotification extends AsyncTask<Void, Void, Integer> {
        private WeakReference<FragmentMenu> fragmentReference;

        CountNotification(FragmentMenu fragment) {
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // 0 is the fallback for both the non-admin case and a failed call, so either way the
            // badge is cleared rather than left stale.
            Integer result = 0;
            if (!Session.getIsAdmin()) {
                return result;
            }
            try {
                return RemoteController.getSystemRestCaller().countNotification(Session.getAccountId(), Session.getLocationId());
            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
        }

        @Override
        protected void onPostExecute(Integer number) {
            // If the fragment has been collected by the time the result arrives, the count is
            // dropped and nothing is updated.
            FragmentMenu fragment = fragmentReference.get();
            if (fragment != null) {
                fragment.numberNotification = number;
                fragment.showNumberNotification(number);
            }
        }
    }
}
