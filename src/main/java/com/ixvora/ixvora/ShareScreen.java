/*
 * Reads the campaign and user IDs and the campaign and user JSON from the intent's bundle, and
 * fills placeholders in the description and share text. It then builds the whole view tree in code
 * through buildUI, and only after that attaches listeners, because buildUI is what creates the
 * icons, the button, the stats label and the footer links. An icon exists only if its app is
 * installed, and tapping it sends a text/plain ACTION_SEND limited to that app's package, then
 * calls track with a platform label. The stats, terms and how-it-works links each open a dialog
 * holding an HTML WebView. The "IxvoRa" shared preferences are read here for cached stats and
 * passed to the tracking task.
 */
package com.ixvora.ixvora;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Share screen for a referral campaign. Campaign and user data arrive in the
 * "com.ixvora.sdk.sharescreen.params" bundle, the layout is built in code, and each
 * installed sharing app gets an icon that opens a share targeted at that app's package.
 */
public class ShareScreen extends FragmentActivity {

    /**
     * Both links are created only when their text is non-empty, and onCreate attaches their
     * listeners under the same test, so either field may stay null.
     */
    private TextView tnc,hiw;
    private Button shareBtnView;
    private TextView statisticsView;
    /**
     * stats_text starts as userStats' "referral_stats". A stats click may overwrite it with the
     * cached value for this campaign, and that value is kept for later clicks.
     */
    private String unique_code,stats_text;

    /**
     * Each icon stays null unless buildUI finds its app installed, which is why every listener in
     * onCreate is wrapped in a null check.
     */
    private ImageView whtasapp_icon,gmail_icon,fb_icon,twitter_icon,li_icon,gp_icon,pi_icon,sms_icon;

    /**
     * shareText is built once in onCreate as the referral link, a space, then the substituted
     * share text. Every app-specific icon listener sends it.
     */
    private String popup_description,popup_shareText,hiw_text,tnc_text,referral_link,referral_code,email,name,shareText;
    /**
     * shareSubject stays null unless "inviteMailSubj" is read. It is read last in the try, so a
     * missing subject leaves the other fields set. The Gmail listener adds it only when non-null.
     */
    private String shareSubject = null;
    private int campaignID,userID;
    private JSONObject campaignInfo,userStats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent myIntent = getIntent();
        // Bundle.getInt returns 0 for a missing key, so campaignID and userID fall back to 0. The
        // same userID and campaignID later go into every tracking call.
        Bundle params = myIntent.getBundleExtra("com.ixvora.sdk.sharescreen.params");
        campaignID = params.getInt("campaignID");
        userID = params.getInt("userID");
        email = params.getString("email");
        name = params.getString("name");
        referral_code = params.getString("referral_code");

        // Every field below is read in order inside one try. A missing key stops the reads at that
        // point, and every later field stays null. For example, without "userStats" the link, the
        // codes and shareText are never set. The terms, how-it-works and stats texts may be
        // missing and are then read as empty; buildUI shows no terms or how-it-works view for an
        // empty text.
        try {
            campaignInfo =  new JSONObject(params.getString("campaignInfo"));
            popup_description = campaignInfo.getString("description");
            popup_shareText = campaignInfo.getString("shareText");
            tnc_text = campaignInfo.optString("tnc");
            hiw_text = campaignInfo.optString("howItWorks");

            userStats =  new JSONObject(params.getString("userStats"));

            referral_link = userStats.getString("referral_link");
            unique_code = userStats.getString("unique_code");
            stats_text = userStats.optString("referral_stats");

            // String.replace swaps every occurrence. For example, "Join via {referral link}" with
            // link "L" becomes "Join via L". Only the description receives the link placeholder;
            // the share text gets only the two codes because the link is prepended to it below.
            // referral_code comes from the bundle, not from the JSON.
            popup_description = popup_description.replace("{referral link}",referral_link);
            popup_description = popup_description.replace("{referrer code}",referral_code);
            popup_description = popup_description.replace("{unique code}",unique_code);
            popup_shareText = popup_shareText.replace("{referrer code}",referral_code);
            popup_shareText = popup_shareText.replace("{unique code}",unique_code);
            // Example: link "L" and share text "Use code AB" give "L Use code AB".
            shareText = referral_link+" "+popup_shareText;
            shareSubject = campaignInfo.getString("inviteMailSubj");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must run before the listener wiring below. It creates the views those listeners attach
        // to, and it reads tnc_text and hiw_text, which must already be parsed.
        buildUI();

        // For whatsapp
        if(whtasapp_icon != null){
            whtasapp_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // setPackage limits the chooser to activities of that one package.
                            // track runs right after startActivity, whatever the user then picks
                            // in the chooser.
                            Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                            whatsappIntent.setType("text/plain");
                            whatsappIntent.setPackage("com.whatsapp");
                            whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(whatsappIntent, "Share via"));
                            track("watsapp");
                        }
                    }
            );
        }

        // For email
        if(gmail_icon != null) {
            gmail_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent gmailIntent = new Intent(android.content.Intent.ACTION_SEND);
                            gmailIntent.setType("text/plain");
                            gmailIntent.setPackage("com.google.android.gm");
                            gmailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                            // Only the Gmail intent carries a subject; the other app-specific
                            // intents send just the text.
                            if (shareSubject != null)
                                gmailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                            startActivity(Intent.createChooser(gmailIntent, "Share via"));
                            track("email");
                        }
                    }
            );
        }

        // For fb
        if(fb_icon != null){
            fb_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent fbIntent = new Intent(android.content.Intent.ACTION_SEND);
                            fbIntent.setType("text/plain");
                            fbIntent.setPackage("com.facebook.katana");
                            fbIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(fbIntent, "Share via"));
                            track("fbShare");
                        }
                    }
            );
        }

        // For Twitter
        if(twitter_icon != null){
            twitter_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent tweetIntent = new Intent(android.content.Intent.ACTION_SEND);
                            tweetIntent.setType("text/plain");
                            tweetIntent.setPackage("com.twitter.android");
                            tweetIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(tweetIntent, "Share via"));
                            track("tweet");
                        }
                    }
            );
        }

        // For Linkedin
        if(li_icon != null){
            li_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent liIntent = new Intent(android.content.Intent.ACTION_SEND);
                            liIntent.setType("text/plain");
                            liIntent.setPackage("com.linkedin.android");
                            liIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(liIntent, "Share via"));
                            track("linkedin");
                        }
                    }
            );
        }

        // For GooglePlus
        if(gp_icon != null){
            gp_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent gplusIntent = new Intent(android.content.Intent.ACTION_SEND);
                            gplusIntent.setType("text/plain");
                            gplusIntent.setPackage("com.google.android.apps.plus");
                            gplusIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(gplusIntent, "Share via"));
                            track("gShare");
                        }
                    }
            );
        }

        // For Pinterest
        if(pi_icon != null){
            pi_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent pinterestIntent = new Intent(android.content.Intent.ACTION_SEND);
                            pinterestIntent.setType("text/plain");
                            pinterestIntent.setPackage("com.pinterest");
                            pinterestIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                            startActivity(Intent.createChooser(pinterestIntent, "Share via"));
                            track("pinterest");
                        }
                    }
            );
        }

        // For SMS
        if(sms_icon != null){
            sms_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // buildUI creates sms_icon only on KITKAT and above, so this check
                            // matches it. The default SMS package is read again at click time, so
                            // the intent targets whichever app is the default at that moment.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            {
                                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(getApplicationContext());
                                Intent smsIntent = new Intent(android.content.Intent.ACTION_SEND);
                                smsIntent.setType("text/plain");
                                smsIntent.setPackage(defaultSmsPackageName);
                                smsIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                                startActivity(Intent.createChooser(smsIntent, "Share via"));
                                track("sms");
                            }
                        }
                    }
            );
        }

        // No package is set, so the chooser offers every text/plain share target. The text is
        // rebuilt from the link and the substituted share text, which gives the same value as
        // shareText. The subject extra is always added, and this path does not call track.
        shareBtnView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String popup_shareText = referral_link+" "+ShareScreen.this.popup_shareText;
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, popup_shareText);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });

        statisticsView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try {
                    // Cached stats live under "referral_stats" as a JSON object keyed by the
                    // campaign ID as a string, for example campaignID 42 is looked up as "42". A
                    // missing key throws JSONException, which is caught, so the text shown falls
                    // back to the last stats_text.
                    SharedPreferences prefs = getSharedPreferences("IxvoRa",Context.MODE_PRIVATE);
                    String stats_data = prefs.getString("referral_stats" , null);

                    if(stats_data != null){
                        JSONObject apps = new JSONObject(stats_data);
                        String stringData = apps.getString(String.valueOf(campaignID));
                        if(stringData != null)
                            stats_text = stringData;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The stats are rendered as HTML with a null base URL. The same dialog pattern is
                // repeated for the terms and how-it-works links.
                WebView wv = new WebView(ShareScreen.this);
                wv.loadDataWithBaseURL(null, stats_text, "text/html", "utf-8", null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShareScreen.this);
                // The listener is empty because an AlertDialog button already dismisses the dialog
                // when tapped.
                alertDialog.setView(wv).setPositiveButton("Close", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                }).create().show();
            }
        });

        // This uses the same test buildUI uses to create tnc. Without it, tnc would be null when
        // the terms text is empty.
        if(!TextUtils.isEmpty(tnc_text)) {
            tnc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebView wv = new WebView(ShareScreen.this);
                    wv.loadDataWithBaseURL(null, tnc_text, "text/html", "utf-8", null);
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShareScreen.this);
                    alertDialog.setView(wv).setPositiveButton("Close", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }

                    }).create().show();
                }

            });
        }

        if(!TextUtils.isEmpty(hiw_text)){
            hiw.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    WebView wv = new WebView(ShareScreen.this);
                    wv.loadDataWithBaseURL(null, hiw_text, "text/html", "utf-8", null);
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShareScreen.this);
                    alertDialog.setView(wv).setPositiveButton("Close", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }

                    }).create().show();
                }
            });
        }
    }

    /**
     * Each icon slot is an ImageView with weight 1 and 8dp margins, so in a row with weight sum 3
     * it takes one third of the width. It is sized to 48dp in pixels only for densities exactly 1,
     * 1.5, 2 and 3; for example, density 2 gives 96 by 96. Any other density, such as 2.625, keeps
     * WRAP_CONTENT. The invisible row placeholders use the same method so that they take the same
     * space.
     */
    public ImageView getCustomImage(){
        int pad = dpToPixel(8);
        ImageView img;
        img = new ImageView(this);

        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
        imgParams.setMargins(pad, pad, pad, pad);
        if (getResources().getDisplayMetrics().density == 1f)
        {
            imgParams.height = 48;
            imgParams.width = 48;
        } else if (getResources().getDisplayMetrics().density == 1.5)
        {
            imgParams.height = 72;
            imgParams.width = 72;
        } else if (getResources().getDisplayMetrics().density == 2f)
        {
            imgParams.height = 96;
            imgParams.width = 96;
        } else if (getResources().getDisplayMetrics().density == 3f)
        {
            imgParams.height = 144;
            imgParams.width = 144;
        }

        img.setLayoutParams(imgParams);
        return img;
    }

    /**
     * The tree is a white vertical parent holding a ScrollView, which holds the content column.
     * The column contains, in order, the description WebView, three icon rows, the more-options
     * button, the stats label and the footer links. buildUI assigns the view fields that onCreate
     * wires afterwards, and it ends with setContentView.
     */
    private void buildUI() {

        int padding = dpToPixel(8);
        int margin = dpToPixel(8);
        // Margins are 16dp in pixels, twice the 8dp padding used for the footer links.
        margin = margin * 2;

        LinearLayout parent = new LinearLayout(this);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setGravity(Gravity.CENTER_HORIZONTAL);
        parent.setBackgroundColor(Color.WHITE);


        // Creating parent view with scrollable support
        final ScrollView scrollLayout = new ScrollView(this);
        // fillViewport stretches the content to the screen height when it is shorter than the
        // screen.
        scrollLayout.setFillViewport(true);

        LinearLayout.LayoutParams scrollParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        parent.setLayoutParams(scrollParam);
        parent.addView(scrollLayout);

        // Creating a content view consists of description text, sharing options and stats, terms and conditions links
        LinearLayout contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(contentViewParams);
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        scrollLayout.addView(contentView);


        //Adding share popup description text to content view
        final WebView promptDescriptionView = new WebView(ShareScreen.this);
        promptDescriptionView.loadDataWithBaseURL(null, popup_description, "text/html", "utf-8", null);

        // This waits for the first pre-draw with a non-zero measured height. It then installs a
        // client that, once the page finishes loading, resets the height to WRAP_CONTENT and
        // requests a layout so the WebView fits its HTML. The listener removes itself so the
        // client is set once.
        promptDescriptionView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                if(promptDescriptionView.getMeasuredHeight() != 0)
                {
                    promptDescriptionView.setWebViewClient(new WebViewClient()
                    {
                        public void onPageFinished(WebView view,String url)
                        {
                            promptDescriptionView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                            promptDescriptionView.requestLayout();
                        }
                    });
                    promptDescriptionView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the current draw pass proceed, whether or not the view has
                // been measured with a non-zero height yet.
                return true;

            }
        });

        contentView.addView(promptDescriptionView);

        //Adding Social icons layout to content view
        LinearLayout icon_scrollView = new LinearLayout(this);
        icon_scrollView.setOrientation(LinearLayout.HORIZONTAL);
        icon_scrollView.setGravity(Gravity.CENTER_HORIZONTAL);
        // With each icon at weight 1, a weight sum of 3 gives exactly three equal slots per row.
        icon_scrollView.setWeightSum(3f);
        contentView.addView(icon_scrollView);


        LinearLayout icon_scrollView2 = new LinearLayout(this);
        icon_scrollView2.setOrientation(LinearLayout.HORIZONTAL);
        icon_scrollView2.setGravity(Gravity.CENTER_HORIZONTAL);
        icon_scrollView2.setWeightSum(3f);
        contentView.addView(icon_scrollView2);

        LinearLayout icon_scrollView3 = new LinearLayout(this);
        icon_scrollView3.setOrientation(LinearLayout.HORIZONTAL);
        icon_scrollView3.setGravity(Gravity.CENTER_HORIZONTAL);
        icon_scrollView3.setWeightSum(3f);
        contentView.addView(icon_scrollView3);

        // attributesCount is both the number of icons placed so far and the index of the next one:
        // indices 0 to 2 go in row 1, 3 to 5 in row 2, and 6 and 7 in row 3. For example, with
        // WhatsApp, Facebook, Twitter and LinkedIn installed, Twitter arrives at count 2 and goes
        // to row 1, and LinkedIn arrives at count 3 and goes to row 2. Apps are checked in a fixed
        // order, so WhatsApp, Gmail and Facebook can only land in row 1.
        int attributesCount = 0;
        ApplicationInfo watsup = appInfo("com.whatsapp");
        if(watsup != null)
        {
            Drawable profile_icon = watsup.loadIcon(getPackageManager());
            whtasapp_icon = getCustomImage();
            whtasapp_icon.setImageDrawable(profile_icon);
            icon_scrollView.addView(whtasapp_icon);
            attributesCount++;
        }

        ApplicationInfo email = appInfo("com.google.android.gm");
        if(email != null)
        {
            Drawable profile_icon = email.loadIcon(getPackageManager());
            gmail_icon = getCustomImage();
            gmail_icon.setImageDrawable(profile_icon);
            icon_scrollView.addView(gmail_icon);
            attributesCount++;
        }

        ApplicationInfo fb = appInfo("com.facebook.katana");
        if(fb != null)
        {
            Drawable profile_icon = fb.loadIcon(getPackageManager());
            fb_icon = getCustomImage();
            fb_icon.setImageDrawable(profile_icon);
            icon_scrollView.addView(fb_icon);
            attributesCount++;
        }

        ApplicationInfo twitter = appInfo("com.twitter.android");
        if(twitter != null)
        {
            Drawable profile_icon = twitter.loadIcon(getPackageManager());
            twitter_icon = getCustomImage();
            twitter_icon.setImageDrawable(profile_icon);
            if(attributesCount > 2)
                icon_scrollView2.addView(twitter_icon);
            else
                icon_scrollView.addView(twitter_icon);
            attributesCount++;
        }

        ApplicationInfo linkedin = appInfo("com.linkedin.android");
        if(linkedin != null)
        {
            Drawable profile_icon = linkedin.loadIcon(getPackageManager());
            li_icon = getCustomImage();
            li_icon.setImageDrawable(profile_icon);
            if(attributesCount > 2)
                icon_scrollView2.addView(li_icon);
            else
                icon_scrollView.addView(li_icon);
            attributesCount++;

        }

        // Telephony.Sms.getDefaultSmsPackage exists from KITKAT on, so on older versions no SMS
        // icon is created and onCreate sees sms_icon as null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Context context = getApplicationContext();
            String defaultAppName = Telephony.Sms.getDefaultSmsPackage(context);
            ApplicationInfo sms = appInfo(defaultAppName);
            if(sms != null)
            {
                Drawable profile_icon = sms.loadIcon(getPackageManager());
                sms_icon = getCustomImage();
                sms_icon.setImageDrawable(profile_icon);
                if(attributesCount > 2)
                    icon_scrollView2.addView(sms_icon);
                else
                    icon_scrollView.addView(sms_icon);
                attributesCount++;
            }

        }

        ApplicationInfo google_plus = appInfo("com.google.android.apps.plus");
        if(google_plus != null)
        {
            Drawable profile_icon = google_plus.loadIcon(getPackageManager());
            gp_icon = getCustomImage();
            gp_icon.setImageDrawable(profile_icon);
            if(attributesCount > 5)
                icon_scrollView3.addView(gp_icon);
            else if(attributesCount > 2)
                icon_scrollView2.addView(gp_icon);
            else
                icon_scrollView.addView(gp_icon);
            attributesCount++;

        }

        ApplicationInfo pinterest = appInfo("com.pinterest");
        if(pinterest != null)
        {
            Drawable profile_icon = pinterest.loadIcon(getPackageManager());
            pi_icon = getCustomImage();
            pi_icon.setImageDrawable(profile_icon);
            if(attributesCount > 5)
                icon_scrollView3.addView(pi_icon);
            else if(attributesCount > 2)
                icon_scrollView2.addView(pi_icon);
            else
                icon_scrollView.addView(pi_icon);
            attributesCount++;

        }

        // Padding the last icon row with invisible placeholders
        if(attributesCount%3 != 0)
        {
            // Placeholders fill the last partial row so its icons keep the same one-third width. A
            // remainder of 2 adds one placeholder, and a remainder of 1 adds a second one below.
            // For example, 4 icons leave a remainder of 1, so two invisible images go into row 2
            // (count under 6). A count of 0 or any multiple of 3 adds nothing.
            ImageView temp_img = getCustomImage();
            temp_img.setVisibility(View.INVISIBLE);

            if(attributesCount < 3)
                icon_scrollView.addView(temp_img);
            else if(attributesCount < 6)
                icon_scrollView2.addView(temp_img);
            else if(attributesCount < 9)
                icon_scrollView3.addView(temp_img);

            // A remainder of 1 means two slots are empty, so a second placeholder goes into the
            // same row as the first.
            if((attributesCount % 3) == 1){
                temp_img = getCustomImage();
                temp_img.setVisibility(View.INVISIBLE);

                if(attributesCount < 3)
                    icon_scrollView.addView(temp_img);
                else if(attributesCount < 6)
                    icon_scrollView2.addView(temp_img);
                else if(attributesCount < 9)
                    icon_scrollView3.addView(temp_img);
            }
        }


        // Adding button for more options apart from the social icons
        shareBtnView = new Button(this);
        // The button spans the full width minus the 16dp margins. Its click listener, set in
        // onCreate, opens the unrestricted share chooser.
        LinearLayout.LayoutParams shareButtonParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        shareButtonParam.setMargins(margin, margin, margin, margin);
        shareBtnView.setLayoutParams(shareButtonParam);
        shareBtnView.setText(getString(R.string.more_options));
        shareBtnView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        shareBtnView.setBackgroundColor(Color.parseColor("#4cae4c"));
        shareBtnView.setTextColor(Color.WHITE);
        contentView.addView(shareBtnView);

        // A bold label whose click, set in onCreate, shows the cached or received stats HTML in a
        // dialog.
        statisticsView = new TextView(ShareScreen.this);

        LinearLayout.LayoutParams stats_param = new LinearLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        stats_param.setMargins(margin, margin, margin, margin);
        statisticsView.setLayoutParams(stats_param);

        statisticsView.setText(getString(R.string.stats));
        statisticsView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        contentView.addView(statisticsView);

        // Adding Terms and Conditions, How it works links
        LinearLayout footer_container = new LinearLayout(this);
        footer_container.setOrientation(LinearLayout.HORIZONTAL);
        footer_container.setGravity(Gravity.CENTER_HORIZONTAL);
        footer_container.setWeightSum(2f);
        contentView.addView(footer_container);
        // The footer is built from up to three parts: the terms link only when its text is
        // non-empty, a "|" separator only when both texts are non-empty, then the how-it-works
        // link.
        if(!TextUtils.isEmpty(tnc_text)) {

            tnc = new TextView(this);

            LinearLayout.LayoutParams link_param = new LinearLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            link_param.setMargins(padding, padding, padding, padding);
            tnc.setLayoutParams(link_param);

            tnc.setText(getString(R.string.tnc));
            footer_container.addView(tnc);
        }

        if(!TextUtils.isEmpty(tnc_text) && !TextUtils.isEmpty(hiw_text)){
            TextView sep = new TextView(this);

            LinearLayout.LayoutParams link_param = new LinearLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            link_param.setMargins(padding, padding, padding, padding);
            sep.setLayoutParams(link_param);

            sep.setText("|");
            footer_container.addView(sep);
        }

        if(!TextUtils.isEmpty(hiw_text)) {
            hiw = new TextView(this);

            LinearLayout.LayoutParams link_param = new LinearLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            link_param.setMargins(padding, padding, padding, padding);
            hiw.setLayoutParams(link_param);
            hiw.setText(getString(R.string.how_it_works));
            footer_container.addView(hiw);
        }
        // setContentView comes last, so the complete tree is attached in one step.
        setContentView(parent);
    }

    /**
     * The result is rounded to the nearest pixel by adding 0.5 before truncating. For example, 8dp
     * at density 1.33 gives 10.64 + 0.5 = 11.14, which becomes 11 rather than 10.
     */
    private int dpToPixel(int dp) {
        return (int)(dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /*
     * Checking whether the package is installed on the device or not
     */
    private ApplicationInfo appInfo(String package_name) {
        // Serves as an installed check. getApplicationInfo throws NameNotFoundException for an
        // absent package; that is logged as an error and turned into null, and each caller skips
        // the icon on null.
        ApplicationInfo info = null;
        PackageManager pm = getPackageManager();
        try {
            info = pm.getApplicationInfo(package_name, PackageManager.GET_META_DATA);
        } catch (NameNotFoundException e) {
            Log.e(this.getClass().getName(), package_name + " not available", e);
            return null;
        }

        return info;

    }

    /**
     * Bundles userID, campaignID and the platform label as "source", and hands them with the
     * "IxvoRa" preferences to a new TrackInviteAsync on each call, so every share tap starts its
     * own task.
     */
    private void track(String platform){
        Bundle params = new Bundle();
        params.putInt("userID", this.userID);
        params.putInt("campaignID", this.campaignID);
        params.putString("source", platform);
        SharedPreferences prefs = getSharedPreferences("IxvoRa",Context.MODE_PRIVATE);

        new TrackInviteAsync(this,prefs,params).startAsync();
    }


}
