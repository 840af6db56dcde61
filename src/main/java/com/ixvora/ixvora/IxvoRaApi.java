/*
 * Runs the app side of a referral campaign flow. On first launch, initialize reads bid and bid_e
 * from the manifest meta-data, stores them and a launch count in the "IxvoRa" preferences, and
 * then starts the widget fetch and the referrer polling. Later calls read the per-bid widget file
 * ir_widget_<bid>.txt to choose a campaign, either on demand (inline_btn) or by a matching rule
 * with a daily cap and a delay (invite), and show a WebView popup that leads to showReferDialog.
 * showReferDialog uses the autoLogin flag and the per-bid user file to decide between the login
 * screen and the share screen. All methods share one singleton whose context is replaced on each
 * getInstance call, and most do nothing until initialize has stored a nonzero bid and a bid_e.
 */
package com.ixvora.ixvora;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public entry point goes through the singleton returned by getInstance, so every method
 * reads and writes the same preferences file and the same timer.
 */
public class IxvoRaApi {

    /**
     * The context from the most recent getInstance call. It is used for preferences, files,
     * services, activities and dialogs. showReferMessage casts it to Activity, so a popup needs an
     * Activity context here.
     */
    private Context context;
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static IxvoRaApi instance;
    /**
     * Created on the first invite that schedules a popup, then reused for every later delayed
     * popup.
     */
    private Timer timer;

    /**
     * Returns the shared instance and always overwrites its context with c, even when the instance
     * already exists.
     */
    public static IxvoRaApi getInstance(Context c) {
        if (instance == null) {
            instance = new IxvoRaApi();
        }
        // Replacing the context on every call means later work, such as a Timer task still
        // pending, uses whichever context was passed last.
        instance.context = c;
        return instance;
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------
    * Do these things when app is launched:
    * 1. Check first call or not -  
    * 2. Start app status service
    * 3. Store bid and bid_e in shared preferences (first call)
    * 4. Delete user file and shared preferences that are not valid for the new bid (first call) 
    * 5. Get Android Id and store in shared preferences (first call) 
    * 6. Increase the app launches count
    * 7. Get widget details
    * 8. Get ir_ref from the uri or shared prefs
    * --------------------------------------------------------------------------------------------------------------------------------------
    *
    *
    * bid forms part of the file names. 
    * ir_user_{$bid}.txt = user_file
    * ir_widget_{$bid}.txt = widget_file
    * --------------------------------------------------------------------------------------------------------------------------------------
    */

    public void initialize(Uri uri) {
        SharedPreferences sp = getSharedPrefs(context);
        // The default true means a fresh install, or cleared preferences, counts as the first
        // call.
        boolean first_call = sp.getBoolean("FirstCall", true);

        Log.e("First Call", "" + first_call);

        // Nothing shown here sets this flag. When it stays false, the setup block below runs on
        // every initialize call and not just the first.
        boolean in_app_status_service = sp.getBoolean("InAppStatusService", false);

        if (first_call || !in_app_status_service) {

            // Set shared pref so that we know from now on that its NOT the first call
            SharedPreferences.Editor editor = getSharedPrefs(context).edit();
            // FirstCall is cleared before the meta-data is checked, so on later calls the block
            // below depends only on InAppStatusService.
            editor.putBoolean("FirstCall", false);
            editor.commit();

            Intent intent = new Intent(context, AppStatusService.class);
            context.startService(intent);

            //----------------------------------------------------------------
            // Make bid and bid_e available
            //----------------------------------------------------------------

            ApplicationInfo ai = null;
            try {
                ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // A missing package entry or missing meta-data becomes an empty Bundle. getInt then
            // yields 0 and getString yields null, and the check below skips all setup.
            Bundle bundle = (ai == null || ai.metaData == null) ? new Bundle() : ai.metaData;
            int bid = bundle.getInt("ixvora_bid");
            String bid_e = bundle.getString("ixvora_bid_e");

            // Setup runs only with a nonzero ixvora_bid and a non-empty ixvora_bid_e. Every later
            // method checks for these same two stored values before it does anything.
            if ((bid != 0) && (!TextUtils.isEmpty(bid_e))) {
                SharedPreferences.Editor sp_editor = getSharedPrefs(context).edit();
                sp_editor.putInt("bid", bid);
                sp_editor.putString("bid_e", bid_e);
                // base_url is stored even when the meta-data has no ixvora_base_url. In that case
                // it is stored as null.
                sp_editor.putString("base_url", bundle.getString("ixvora_base_url"));
                sp_editor.commit();

                //-------------------------------------------------------------
                // Delete file on the basis of bid
                //-------------------------------------------------------------

                String user_file = "ir_user_" + String.valueOf(bid) + ".txt";
                context.deleteFile(user_file);
                // The same editor is reused after commit. These removals only take effect with the
                // commit on the next line.
                sp_editor.remove("autoLogin");
                sp_editor.remove("referral_stats");
                sp_editor.commit();

                /*
                * Get android_id from android. If available then store it in shared preferences
                */
                String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(android_id)) {
                    sp_editor.putString("android_id", android_id);
                    sp_editor.commit();
                }

                //-------------------------------------------------------------
                // Store app launches count
                //-------------------------------------------------------------

                int app_launches = sp.getInt("app_launches", 0);
                sp_editor.putInt("app_launches", (app_launches + 1));
                sp_editor.commit();

                //-------------------------------------------------------------

                widgetDetails();
                // initUri can sleep for up to 15 seconds while polling, so it runs on a pool thread
                // rather than the caller's or the app's one serial AsyncTask thread.
                new InitUri().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri);
            }
        }
    }

    /**
     * Runs initUri off the calling thread, because initUri may sleep for up to 15 seconds.
     */
    public class InitUri extends AsyncTask<Uri, Void, Void> {

        @Override
        protected Void doInBackground(Uri... params) {
            initUri(params[0]);
            return null;
        }
    }

    /**
     * A deep-link ir_ref is stored as referrer first. An install referrer found during polling
     * then overwrites it, so the install referrer wins when both exist.
     */
    public void initUri(Uri data) {
        try {
            SharedPreferences sp = getSharedPrefs(context);
            SharedPreferences.Editor editor = getSharedPrefs(context).edit();

            if (data != null) {
                String ir_ref = data.getQueryParameter("ir_ref");

                // Check if the ir_ref value is available in the Deep Link
                if (!TextUtils.isEmpty(ir_ref)) {
                    editor.putString("referrer", ir_ref);
                    editor.commit();
                }
            }

            /*
             * The install referrer is stored in SharedPreferences elsewhere and may arrive later.
             * Hence, check for it every second for 15 seconds.
             */
            for (int i = 0; i < 15; i++) {
                String ir_install_ref = sp.getString("ir_install_ref", null);

                // If available then save the referrer in shared preferences, show the thank you message and stop, else keep trying until timeout
                if (ir_install_ref != null) {
                    Log.d("ir-ref", "2");
                    editor.putString("referrer", ir_install_ref);
                    // Removing ir_install_ref after copying it makes sure the thank-you message is
                    // started at most once for each stored value.
                    editor.remove("ir_install_ref");
                    editor.commit();
                    thankYouMessage();
                    break;
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (NullPointerException e) {
            Log.e("ixvora", "Failed to load meta-data, NullPointer: " + e.getMessage());
        }
    }

    /**
     * Starts the asynchronous widget-details job. inline_btn polls for ir_widget_<bid>.txt for up
     * to 10 seconds to allow for this job.
     */
    public void widgetDetails() {
        SharedPreferences sp = getSharedPrefs(context);
        WidgetDetailsAsync widgetDetailsAsync = new WidgetDetailsAsync(sp, context);
        widgetDetailsAsync.startAsync();
    }

    public void thankYouMessage() {
        SharedPreferences sp = getSharedPrefs(context);
        ThankYouMsgAsync thankYouMsgAsync = new ThankYouMsgAsync(sp, context);
        thankYouMsgAsync.startAsync();
    }

    /**
     * Sends the cookie under the key "param" and passes the singleton itself to the task.
     */
    public void track_fp(String cookie) {
        Bundle params = new Bundle();
        params.putString("param", cookie);

        SharedPreferences sp = getSharedPrefs(context);
        TrackingIosAsync trackingIosAsync = new TrackingIosAsync(instance, sp, params);
        trackingIosAsync.startAsync();

    }

    /**
     * Returns early for an empty eventType. An install event is sent only within the first two
     * counted launches, and any other event needs a non-empty eventID.
     */
    public void tracking(String eventType, String eventID, int amt) {
        if (TextUtils.isEmpty(eventType))
            return;
        else
          Log.d("ir-track", "4");

        if (eventType.equals("install")) {
            SharedPreferences sp = getSharedPrefs(context);
            SharedPreferences.Editor editor = getSharedPrefs(context).edit();

            // Install tracking also promotes a pending install referrer into referrer, the same
            // way initUri does. This covers a referrer that arrives after initUri has stopped
            // polling.
            String ir_install_ref = sp.getString("ir_install_ref", null);

            // Check if the ir_install_ref value is available in shared preferences
            if (ir_install_ref != null) {
                Log.d("ir-ref", "3");
                editor.putString("referrer", ir_install_ref);
                editor.remove("ir_install_ref");
                editor.commit();
            }

            int app_launches = sp.getInt("app_launches", 0);
            Log.d("ir-track-l", String.valueOf(app_launches));
            // Example: with app_launches 3, an install event is dropped. With 1 or 2, it falls
            // through and is sent.
            if (app_launches > 2)
                return;
        }

        // Install events may have an empty or null eventID, which is still put into the params as
        // orderID.
        if (!eventType.equals("install") && TextUtils.isEmpty(eventID))
            return;

        Bundle params = new Bundle();
        params.putString("event", eventType);
        params.putString("orderID", eventID);
        params.putInt("purchaseValue", amt);

        // getNetworkInfo always returns a Bundle that holds both keys, with empty strings when
        // nothing is known.
        Bundle network_info = getNetworkInfo(context);
        if (network_info != null) {
            params.putString("networkType", network_info.getString("networkType"));
            params.putString("networkSSID", network_info.getString("wifi_ssid"));
        }

        SharedPreferences sp = getSharedPrefs(context);
        TrackingAsync trackingAsync = new TrackingAsync(sp, params);
        trackingAsync.startAsync();
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------
     * Login the user
     * Set attribute autoLogin true and send the user details to the server.
     * --------------------------------------------------------------------------------------------------------------------------------------
     */

    public void userDetails(String name, String email, String mobile, int cID) {

        if (TextUtils.isEmpty(email))
            return;

        mobile = TextUtils.isEmpty(mobile) ? "" : mobile;
        name = TextUtils.isEmpty(name) ? "" : name;
        cID = (cID == 0) ? 0 : cID;

        Bundle params = new Bundle();
        params.putString("email", email);
        params.putString("mobile", mobile);
        params.putString("fname", name);
        params.putInt("campaignID", cID);

        SharedPreferences.Editor editor = getSharedPrefs(context).edit();
        // autoLogin is set before the API call, so showReferDialog may start waiting for the user
        // file while the request is still running.
        editor.putBoolean("autoLogin", true);
        editor.commit();

        SharedPreferences sp = getSharedPrefs(context);
        new UserDetailsAsync(context, params, sp).callApi();
    }

    public void showWelcomeMessage() {
        SharedPreferences sp = getSharedPrefs(context);
        WelcomeMessageAsync welcomeMessageAsync = new WelcomeMessageAsync(sp, context);
        welcomeMessageAsync.startAsync();
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------
     * Show refer screen on the button click
     * --------------------------------------------------------------------------------------------------------------------------------------
     */

    public void inline_btn(final int cIDs) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();

                int cID = cIDs;

                SharedPreferences sp = getSharedPrefs(context);
                int bid = sp.getInt("bid", 0);
                String bid_e = sp.getString("bid_e", null);

                if ((bid != 0) && (bid_e != null)) {

                    int total_campaigns;
                    int check_status = 0;
                    JSONObject widget_file = null;

                    try {
                        /* ----------------------------------------------------------------------------------------------------------------------------------------------
                         * To make sure the widget details have been stored, check every sec for 10 sec.
                         * If cID = 0 then the default campaign is used
                         * ----------------------------------------------------------------------------------------------------------------------------------------------
                         */
                        for (int i = 0; i < 10; i++) {
                            String widget_filename = "ir_widget_" + String.valueOf(bid) + ".txt";
                            widget_file = getFileDetails(widget_filename);
                            if (widget_file != null) {
                                break;
                            } else {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (widget_file != null) {
                            JSONArray campaigns = widget_file.getJSONArray("campaigns");
                            total_campaigns = campaigns.length();
                            if (total_campaigns > 0) {
                                if (cID == 0) {
                                    // No campaign given then pick the default campaign to load
                                    cID = widget_file.getInt("default_campaign");
                                }

                                if (cID != 0) {
                                    for (int i = 0; i < total_campaigns; i++) {
                                        JSONObject campaign = campaigns.getJSONObject(i);

                                        int campaignID = campaign.getInt("campaignID");
                                        if (cID == campaignID) {
                                            check_status = 1;
                                            showReferDialog(cID, campaign);
                                            break;
                                        }
                                    }
                                    // campaigns exist but correct campaign not found to show
                                    if (check_status == 0) {
                                        // Passing null makes showReferDialog search the widget
                                        // file again for cID. If it finds nothing there either, it
                                        // opens no screen.
                                        showReferDialog(cID, null);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Shows a delayed popup when a widget rule's url equals eventName, its campaign exists, the
     * per-campaign daily count is below no_of_times, and the stored launch count is a multiple of
     * the rule's app_launches. Because new Handler() binds to the calling thread's Looper, this
     * must be called from a thread that has one, such as the main thread.
     */
    public void invite(final String eventName) {

        SharedPreferences sp = getSharedPrefs(context);
        int bid = sp.getInt("bid", 0);
        String bid_e = sp.getString("bid_e", null);

        if ((bid != 0) && (bid_e != null)) {

            JSONObject widget_file;
            int delay;
            int no_of_times;
            int app_launches;
            int campaignID = 0;
            int total_rules;
            int total_campaigns;
            int check_rule = 0;
            int check_campaign = 0;
            JSONObject campaign = null;
            JSONObject rule = null;
            SimpleDateFormat df;
            String formattedDate;
            int no_of_times_show;
            int no_of_app_launches;
            final JSONObject finalCampaignInfo;
            final int finalCampaignID;

            try {
                // Unlike inline_btn, this reads the widget file once and does not wait. If the
                // file is missing, the rule search is skipped and the "rule not available" branch
                // logs.
                widget_file = getFileDetails("ir_widget_" + String.valueOf(bid) + ".txt");

                if (widget_file != null) {
                    JSONArray widget_settings = widget_file.getJSONArray("widgetSettings");
                    total_rules = widget_settings.length();
                    if (total_rules > 0) {
                    	/*
                    	 * Check in widget settings if any rule matches the eventName 
                    	 * If rule found break the loop.
                    	 */
                        for (int i = 0; i < total_rules; i++) {
                            rule = widget_settings.getJSONObject(i);
                            String url = rule.getString("url");

                            // The first rule whose url matches wins, and later rules with the same
                            // url are ignored.
                            if (eventName.equals(url)) {
                                check_rule = 1;
                                campaignID = rule.getInt("campaignID");
                                break;
                            }
                        }
                    }
                }
                // rule still holds the last rule checked even when none matched, so check_rule is
                // what actually confirms a match.
                if (check_rule == 1 && rule != null && campaignID != 0) {

                    //------------------------- CHECK JSON ARRAY FOR campaignID -------------------------------

                    JSONArray campaigns = widget_file.getJSONArray("campaigns");
                    total_campaigns = campaigns.length();
                    if (total_campaigns > 0) {
                        for (int i = 0; i < total_campaigns; i++) {
                            campaign = campaigns.getJSONObject(i);

                            int camp_id = campaign.getInt("campaignID");
                            if (campaignID == camp_id) {
                                check_campaign = 1;
                                break;
                            }
                        }
                    }
                    if (check_campaign == 1 && campaign != null) {
                        //-------------------------------- CHECK FOR DISPLAY SETTINGS VALUES ---------------------------------------
                        delay = rule.getInt("delay");
                        // The rule gives the delay in seconds. For example, 5 becomes 5000 ms for
                        // the Timer.
                        delay = delay * 1000;
                        no_of_times = rule.getInt("no_of_times");
                        app_launches = rule.getInt("app_launches");

                        //----------------------------------------------------------------------------------------------------------

                        df = new SimpleDateFormat("yyyyMMdd");
                        formattedDate = df.format(new Date());

                        String last_opened_date = sp.getString("last_opened_date_" + String.valueOf(campaignID), null);
                        if (last_opened_date == null || !formattedDate.equals(last_opened_date)) {
                            SharedPreferences.Editor editor = getSharedPrefs(context).edit();
                            editor.putString("last_opened_date_" + String.valueOf(campaignID), formattedDate);
                            editor.putInt("no_of_times_" + String.valueOf(campaignID), 0);
                            editor.commit();
                        }

                        // This read sees the reset just committed, because sp is the same cached
                        // preferences instance that the editor wrote to.
                        no_of_times_show = sp.getInt("no_of_times_" + String.valueOf(campaignID), 0);
                        no_of_app_launches = sp.getInt("app_launches", 0);

                        // The app_launches != 0 check keeps the modulo from dividing by zero.
                        // Example: rule app_launches 3 with a stored count of 6 gives 6 % 3 == 0
                        // and shows, while a count of 7 does not.
                        if (no_of_times_show < no_of_times && app_launches != 0 && (no_of_app_launches % app_launches) == 0) {

                            if (timer == null) {
                                timer = new Timer();
                            }
                            // The Timer fires on its own thread, so the Handler posts
                            // showReferMessage back to the thread that called invite, where
                            // dialogs can be created.
                            final Handler handler = new Handler();

                            finalCampaignID = campaignID;
                            finalCampaignInfo = campaign;
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    handler.post(new Runnable() {
                                        public void run() {
                                            showReferMessage(finalCampaignID, finalCampaignInfo);
                                        }
                                    });
                                }
                            }, delay);
                        }
                    } else {
                        Log.d("ixvora invite", "Campaign info not available");
                    }
                } else {
                    Log.d("ixvora invite", "Campaign rule not available");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------
     * Open the message popup
     * --------------------------------------------------------------------------------------------------------------------------------------
     */

    public void showReferMessage(int cID, final JSONObject campaign) {
        try {
            String boxDesc;
            String positiveBtn;

            boxDesc = campaign.getString("boxDesc");
            positiveBtn = campaign.getString("btnWidgetText");

            /*******************************************
             * Load HTML data in web view
             ******************************************/
            final WebView web = new WebView(context);
            // A null base URL loads boxDesc as inline HTML in UTF-8.
            web.loadDataWithBaseURL(null, boxDesc, "text/html", "utf-8", null);
            web.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // Each draw goes ahead. Once the WebView has a measured height, it
                            // installs a client that switches the height to WRAP_CONTENT once the
                            // page loads, and removes this listener.
                            if (web.getMeasuredHeight() != 0) {
                                web.setWebViewClient(new WebViewClient() {

                                    @Override
                                    public void onPageFinished(WebView view,
                                                               String url) {
                                        web.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        web.requestLayout();
                                    }
                                });
                                web.getViewTreeObserver()
                                        .removeOnPreDrawListener(this);
                            }
                            return true;
                        }
                    });
            /******************************************
             * Set the web view to dialog box
             *****************************************/

            if (boxDesc != null) {
                final int finalCampaignID = cID;
                // This counter is the one invite compares against the rule's no_of_times, and
                // invite resets it each new day.
                int no_of_times_show = getSharedPrefs(context).getInt("no_of_times_" + String.valueOf(cID), 0);
                SharedPreferences.Editor editor = getSharedPrefs(context).edit();
                editor.putInt("no_of_times_" + String.valueOf(cID), (no_of_times_show + 1));
                editor.commit();

                // Showing a dialog on a finishing Activity is skipped, since its window may
                // already be going away.
                if (!((Activity) context).isFinishing()) {
                    new AlertDialog.Builder(context)
                            .setView(web)
                            .setPositiveButton(positiveBtn, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Accepting the popup leads to the share or login flow for the
                                    // same campaign.
                                    // showReferDialog may wait for the user file, so it runs
                                    // off the main thread.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            showReferDialog(finalCampaignID, campaign);
                                        }
                                    }.start();
                                }
                            }).create().show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------
     * Open the user login screen 
     * --------------------------------------------------------------------------------------------------------------------------------------
     */

    public void showLoginDialog(int cID, JSONObject campaign) {
        // Prepare the data for LoginScreen
        Bundle b = new Bundle();
        b.putInt("campaignID", cID);
        b.putString("campaignInfo", campaign.toString());

        // Put all data in Intent
        Intent loginScreenIntent = new Intent(context,
                CampaignLogin.class);
        loginScreenIntent.putExtra(
                "com.ixvora.sdk.campaignlogin.params", b);
        context.startActivity(loginScreenIntent);
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------
     * Open the share screen
     * --------------------------------------------------------------------------------------------------------------------------------------
     */

    public void showReferDialog(int cID, JSONObject campaign) {

        SharedPreferences sp = getSharedPrefs(context);
        int bid = sp.getInt("bid", 0);
        String bid_e = sp.getString("bid_e", null);

        if ((bid == 0) || (bid_e == null) || (cID == 0)) {
            // Do nothing
        } else {
            // With no campaign given, the campaign is looked up by id in the widget file. When the
            // file is missing it returns, and when no id matches, campaign stays null and nothing
            // opens.
            if (campaign == null) {
                try {
                    int total_campaigns;

                    JSONObject widget_file = getFileDetails("ir_widget_" + String.valueOf(bid) + ".txt");

                    if (widget_file != null) {
                        JSONArray campaigns = widget_file.getJSONArray("campaigns");
                        total_campaigns = campaigns.length();
                        JSONObject matchedCampaign = null;
                        if (total_campaigns > 0) {
                            for (int i = 0; i < total_campaigns; i++) {
                                JSONObject campaignObj = campaigns.getJSONObject(i);

                                int campaignID = campaignObj.getInt("campaignID");
                                if (cID == campaignID) {
                                    matchedCampaign = campaignObj;
                                    break;
                                }
                            }
                        }
                        campaign = matchedCampaign;
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (campaign != null) {
                try {
                    SharedPreferences sp_main = getSharedPrefs(context);
                    // Without autoLogin the login screen opens directly. With it, the user file
                    // decides between the share screen, a re-login, or the login screen.
                    boolean auto_login = sp_main.getBoolean("autoLogin", false);

                    if (auto_login) {
                        JSONObject user_details = null;
                        // Waits up to 10 one-second intervals for ir_user_<bid>.txt, which may
                        // still be coming from a recent userDetails request.
                        for (int i = 0; i < 10; i++) {
                            String user_details_filename = "ir_user_" + String.valueOf(bid) + ".txt";
                            user_details = getFileDetails(user_details_filename);
                            if (user_details != null) {
                                break;
                            } else {
                                try {
                                    Thread.currentThread();
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (user_details != null) {
                            /*
                             * 1. User has logged in
                             * 2. Get the stats data
                             * 3. If no data available then login the user again
                             * 4. If data available open share screen
                             */
                            int userID = user_details.getInt("userID");
                            // A userID of 0 in the file leads to no screen at all.
                            if (userID != 0) {
                                String email = user_details.getString("email");
                                String mobile = user_details.getString("mobile");
                                String name = user_details.getString("fname");
                                JSONArray jsonArray = user_details.getJSONArray("userStats");
                                int total_campaigns = jsonArray.length();
                                JSONObject userStatsObj = null;
                                if (total_campaigns > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject statsObj = jsonArray.getJSONObject(i);

                                        int campaignID = statsObj.getInt("campaignID");

                                        if (cID == campaignID) {
                                            userStatsObj = statsObj;
                                            break;
                                        }
                                    }
                                }
                                // The user is known but has no stats for this campaign. The user
                                // file is deleted, the stored details are sent again with this
                                // campaign id, and this method calls itself to wait for the new
                                // file.
                                if (userStatsObj == null) {
                                    /*---------------------------------------------
                                     * Previously logged in with same email and mobile
                                     *---------------------------------------------*/
                                    context.deleteFile("ir_user_" + String.valueOf(bid) + ".txt");
                                    userDetails(name, email, mobile, cID);
                                    showReferDialog(cID, campaign);
                                } else {
                                    /*---------------------------------------------------------------
                                     * 1. Pass userID, email, mobile, name to share screen
                                     * 2. Pass campaignID, campaignInfo to Share Screen
                                     * 3. Pass stats data from file to Share Screen
                                     * --------------------------------------------------------------*/
                                    Bundle b = new Bundle();
                                    b.putInt("campaignID", cID);
                                    b.putString("campaignInfo", campaign.toString());
                                    b.putString("userStats", userStatsObj.toString());

                                    b.putInt("userID", userID);
                                    b.putString("email", email);
                                    b.putString("mobile", mobile);
                                    b.putString("name", name);

                                    // getString throws JSONException when referral_code is absent.
                                    // That exception skips the share screen and is caught below.
                                    String referral_code = user_details.getString("referral_code");
                                    if (referral_code != null) b.putString("referral_code", referral_code);

                                    // Put all data in Intent
                                    Intent shareScreenIntent = new Intent(context, ShareScreen.class);
                                    shareScreenIntent.putExtra(
                                            "com.ixvora.sdk.sharescreen.params", b);
                                    context.startActivity(shareScreenIntent);
                                }
                            }
                        } else {
							/* 
							 * File shows user is not logged in but still shared pref shows user is logged in 
							 * Display loginDialog and ask user to re-login	
							 */
                            showLoginDialog(cID, campaign);
                        }
                    } else {
                        // Show login screen first
                        showLoginDialog(cID, campaign);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*---------------------------------------------------------------------------------
     * Read the file contents and store them in a JSONObject
     *---------------------------------------------------------------------------------
     */

    private JSONObject getFileDetails(String filename) {
        JSONObject obj = null;
        try {
            // openFileInput throws FileNotFoundException for a missing file rather than returning
            // null, which is what makes the polling loops see null and retry.
            InputStream inputStream = context.openFileInput(filename);
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(
                        inputStream);
                BufferedReader bufferedReader = new BufferedReader(
                        inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                String json_string = stringBuilder.toString();

                obj = new JSONObject(json_string);
                }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        } catch (JSONException e) {
        	e.printStackTrace();
		}
        return obj;
    }

    /**
     * Starts AppStatusService from a background task, the same way initialize does directly.
     */
    public class CallAppStatusAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            Intent intent = new Intent(context, AppStatusService.class);
            context.startService(intent);
            return null;
        }
    }
    
    /*---------------------------------------------------------------------------------
     * Util functions
     * --------------------------------------------------------------------------------
     */
    
    private SharedPreferences getSharedPrefs(Context c) {
        // Mode 0 is MODE_PRIVATE. Every key used by this class lives in this one "IxvoRa"
        // file.
        return c.getSharedPreferences("IxvoRa", 0);
    }

    /**
     * The result always has networkType and wifi_ssid, both empty when c is null or nothing is
     * connected. For example, an active Wi-Fi connection gives the type name and the SSID as
     * returned by WifiInfo.
     */
    private static Bundle getNetworkInfo(Context c) {
        String network_type = "";
        String wifi_ssid = "";
        Bundle data = new Bundle();

        if (c != null) {
            ConnectivityManager conMgr = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo != null) {
                // getTypeName gives the active network's type as a name, such as WIFI or MOBILE.
                network_type = netInfo.getTypeName();
            }

            android.net.NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // The SSID is only read when the Wi-Fi network itself reports connected. Otherwise
            // wifi_ssid stays empty even if another network is active.
            if (wifi != null && wifi.isConnected()) {
                WifiManager wifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    if (!TextUtils.isEmpty(wifiInfo.getSSID())) wifi_ssid = wifiInfo.getSSID();
                }
            }
        }
        data.putString("networkType", network_type);
        data.putString("wifi_ssid", wifi_ssid);

        return data;
    }
}
