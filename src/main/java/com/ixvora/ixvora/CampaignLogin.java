/*
 * Builds its whole screen in code: an HTML description, name and email fields, a register button,
 * and optional links that open terms or how-it-works HTML in dialogs. The campaign id and texts
 * come from the intent's bundle, while bid, bid_e and the base URL come from the shared
 * preferences file. The register button, or Enter or Done on the email field, validates the input
 * and starts loader 0. The loader's background task sends a GET with the form values and parses
 * the reply as JSON. onLoadFinished destroys the loader, checks the reply, then saves the user
 * fields to preferences and to a private file named after bid.
 */
package com.ixvora.ixvora;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects name and email and asks the campaign service for the user. On success it stores the
 * reply and opens the refer dialog through IxvoRaApi, then finishes.
 */
public class CampaignLogin extends FragmentActivity implements
        LoaderManager.LoaderCallbacks<JSONObject> {

    // UI references.
    private AutoCompleteTextView nameView;
    private AutoCompleteTextView emailView;
    private TextView hiw;
    private TextView tnc;
    private Button registerBtnView;
    private LinearLayout registerFormView;
    LinearLayout root;

    /**
     * name and email are set from the fields just before the loader starts, and the loader thread
     * reads them when it builds the query.
     */
    private String name;
    private String email;
    private String mobile;
    private String tnc_text;
    private String hiw_text;
    private String popup_description;

    /**
     * Scales by screen density and adds 0.5 before the int cast, so the result rounds to the
     * nearest pixel: 8 dp at density 1.33 is 10.64, plus 0.5 gives 11.14, which becomes 11.
     */
    private int dpToPixel(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) ((float)dp * density + 0.5f);
    }

    /**
     * pixel16dp is doubled from pixel8dp rather than converted on its own, so it can differ by a
     * pixel: at density 1.33 it is 22, while dpToPixel(16) gives 21.
     */
    private int pixel8dp;
    private int pixel16dp;

    /**
     * bid defaults to 0 and bid_e to null when preferences lack them; both go into every query.
     */
    private int bid;
    private String bid_e;
    private int campaignID;
    private JSONObject campaignInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that pb exists before any click can reach showShareDialog.
        setProgressBar();

        SharedPreferences prefs = CampaignLogin.this.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
        bid = prefs.getInt("bid", 0);
        bid_e = prefs.getString("bid_e", null);


        // The launching intent must carry this bundle. campaignID reads as 0 when its key is
        // absent, and the query then leaves it out.
        Bundle campaignBundle = getIntent().getBundleExtra("com.ixvora.sdk.campaignlogin.params");
        campaignID = campaignBundle.getInt("campaignID");

        // On a parse error or a missing key the exception is only logged. Fields read after the
        // failing key stay null, so buildUI leaves out the matching links and no listener below is
        // attached.
        try {
            campaignInfo = new JSONObject(campaignBundle.getString("campaignInfo"));
            popup_description = campaignInfo.getString("boxDesc");
            tnc_text = campaignInfo.getString("tnc");
            hiw_text = campaignInfo.getString("howItWorks");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        buildUI();

        // An empty name is accepted as an empty string. The email must be non-empty and match the
        // platform email pattern, or only the error dialog appears.
        registerBtnView.setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        name = nameView.getText().toString();

                        if(TextUtils.isEmpty(name)){
                            name = "";
                        }

                        email = emailView.getText().toString();

                        if(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                            showShareDialog();
                        }else{
                            errorDialog();
                        }

                    }
                });

        // Listeners are attached only when the text exists, the same test buildUI uses before it
        // creates tnc and hiw. Without this check those views would be null.
        if(!TextUtils.isEmpty(tnc_text)) {
            tnc.setOnClickListener(
                    new TextView.OnClickListener() {
                        public void onClick(View v) {
                            WebView wv = new WebView(CampaignLogin.this);
                            wv.loadDataWithBaseURL(null, tnc_text, "text/html", "utf-8", null);
                            // The Close button's handler is empty because an AlertDialog button
                            // already dismisses the dialog.
                            AlertDialog dialog = new AlertDialog.Builder(CampaignLogin.this)
                                    .setView(wv)
                                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
                                        }
                                    }).create();
                            dialog.show();

                        }
                    });
        }

        if(!TextUtils.isEmpty(hiw_text)) {
            hiw.setOnClickListener(
                    new TextView.OnClickListener() {
                        public void onClick(View v) {
                            WebView wv = new WebView(CampaignLogin.this);
                            wv.loadDataWithBaseURL(null, hiw_text, "text/html", "utf-8", null);
                            AlertDialog dialog = new AlertDialog.Builder(CampaignLogin.this)
                                    .setView(wv)
                                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
                                        }
                                    }).create();
                            dialog.show();

                        }
                    });
        }
    }

    ProgressBar pb;
    /**
     * Only creates the 100 by 100 pixel spinner. It shows up later, when showShareDialog adds it
     * to root.
     */
    public void setProgressBar(){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        pb = new ProgressBar(this,null,android.R.attr.progressBarStyleSmall);
        pb.setLayoutParams(params);
        pb.setIndeterminate(true);
    }

    private void showShareDialog(){
        // Hiding the keyboard can fail, for example when getCurrentFocus returns null because no
        // view has focus. Any such exception is swallowed so that the lookup still starts.
        try {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e){}
        // initLoader reuses a live loader with id 0 instead of making a new one. onLoadFinished
        // destroys it, so a later attempt sends a fresh request.
        getSupportLoaderManager().initLoader(0, null, this);
        // The parent check stops a repeated attempt from adding pb a second time, which addView
        // would reject with an exception.
        if (pb.getParent() == null) {
            root.addView(pb);
        }
        setContentView(root);
    }

    @Override
    public Loader<JSONObject> onCreateLoader(int id, Bundle args) {
        // The loader keeps no cached result, and onStartLoading always calls forceLoad, so every
        // start sends the request again.
        return new AsyncTaskLoader<JSONObject>(this) {

            @Override
            protected void onStartLoading() {
                forceLoad();
            }

            @Override
            public JSONObject loadInBackground() {
                HttpURLConnection conn = null;
                InputStream is = null;
                try {

                    // If base_url is missing, Uri.parse(null) throws. The generic catch logs it
                    // and the method returns null, and onLoadFinished then shows the error dialog.
                    // path() replaces any path the base URL had.
                    Uri.Builder uriBuilder = Uri.parse(getSharedPreferences("IxvoRa", Context.MODE_PRIVATE).getString("base_url", null)).buildUpon();
                    uriBuilder.path("campaign/mobile_app/userDetails");
                    // bid becomes text by concatenation, so 42 becomes "42"; appendQueryParameter
                    // encodes each value.
                    uriBuilder.appendQueryParameter("bid", "" + bid)
                            .appendQueryParameter("bid_e", bid_e)
                            .appendQueryParameter("email", email)
                            .appendQueryParameter("mobile", mobile)
                            .appendQueryParameter("fname", name);

                    // A campaignID of 0 means none was given, so the parameter is left out.
                    if(campaignID != 0){
                        uriBuilder.appendQueryParameter("campaignID", "" + campaignID);
                    }

                    URL url = new URL(uriBuilder.build().toString());
                    conn = (HttpURLConnection) url.openConnection();
                    // Connecting may take up to 15 s and each read up to 10 s. After that a
                    // timeout IOException is thrown, which the first catch logs.
                    conn.setReadTimeout(10000 /* milliseconds */);
                    conn.setConnectTimeout(15000 /* milliseconds */);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    // Starts the query
                    is = conn.getInputStream();

                    // Convert the InputStream into a string
                    Reader reader = new InputStreamReader(is, "UTF-8");
                    // The whole body is read in chunks of up to 256 chars, decoded as UTF-8,
                    // before it is parsed.
                    StringBuilder content = new StringBuilder();
                    char[] buffer = new char[256];
                    int n;
                    while ((n = reader.read(buffer)) != -1) {
                        content.append(buffer, 0, n);
                    }

                    // A body that is not a JSON object throws JSONException, which falls to the
                    // generic catch.
                    JSONObject jObject = new JSONObject(content.toString());
                    return jObject;
                } catch (IOException e) {
                    android.util.Log.w(
                            getClass().getName(),
                            "IOException processing remote request "
                                    , e);
                } catch (Exception e) {
                    android.util.Log.e(
                            getClass().getName(),
                            "Exception processing remote request ",
                            e);
                } finally {
                    // Closing the stream can fail, so it is closed quietly; the connection is then
                    // disconnected whether or not the request succeeded.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Reached only after a caught exception. onLoadFinished treats null as a failed
                // lookup.
                return null;
            }


        };
    }

    @Override
    public void onLoadFinished(Loader<JSONObject> loader, JSONObject jObject) {
        // Destroy the task
        LoaderManager lm = getSupportLoaderManager();
        // Destroying loader 0 here means the next initLoader call starts a new request instead of
        // handing back this result again.
        lm.destroyLoader(loader.getId());
        try {
            if(jObject == null) {
                errorDialog();
                return;
            }

            // A missing key throws JSONException. The catch below logs it and shows the error
            // dialog.
            String authentication = jObject.getString("Authentication");
            int userID= jObject.getInt("userID");

            // Both checks must pass: {"Authentication":"success","userID":0} still shows the
            // error.
            if(!authentication.equals("success") || userID == 0) {
                errorDialog();
                return;
            }

            // If the reply lacks email, fname or mobile, getString throws before commit. Nothing
            // is saved in that case, and the catch shows the error dialog.
            SharedPreferences prefs = CampaignLogin.this.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("email", jObject.getString("email"));
            editor.putString("fname", jObject.getString("fname"));
            editor.putString("mobile", jObject.getString("mobile"));
            // autoLogin is stored as true only after a successful lookup.
            editor.putBoolean("autoLogin",true);
            editor.commit();

            // The full reply is saved as text, so bid 42 writes ir_user_42.txt. A write failure is
            // only logged, and the flow goes on to the refer dialog.
            writeToFile(String.valueOf(jObject), String.valueOf(bid));


            // The refer dialog gets the same campaign id and info this screen received, and this
            // activity then closes.
            IxvoRaApi.getInstance(CampaignLogin.this).showReferDialog(campaignID, campaignInfo);
            finish();

        } catch (Exception e) {
            android.util.Log.e(getClass().getName(),
                    "Error processing IxvoRa API response",
                    e);
            errorDialog();
        }
    }

    @Override
    public void onLoaderReset(Loader<JSONObject> loader) {
    }

    /**
     * MODE_PRIVATE replaces any earlier file for the same bid. The inner finally closes the writer
     * even when write throws, and that IOException reaches the outer catch to be logged.
     */
    private void writeToFile(String data, String bid) {
        try {
            String filename = "ir_user_" + bid + ".txt";
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(filename, Context.MODE_PRIVATE));
            try {
                outputStreamWriter.write(data);
            } finally {
                outputStreamWriter.close();
            }
        }
        catch (IOException e) {
            android.util.Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Shows the same R.string.valid_email message for an invalid email and for every failed
     * lookup.
     */
    private void errorDialog(){
        AlertDialog.Builder  builder = new AlertDialog.Builder(CampaignLogin.this);
        TextView tv = new TextView(this);
        tv.setText(getString(R.string.valid_email));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        AlertDialog dialog = builder.setView(tv)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).create();

        dialog.show();
    }

    /**
     * root, vertical and white, holds a ScrollView. The ScrollView holds mainLayout, which holds
     * the description, the form and the bottom link row. The campaign texts must be read before
     * this runs, since it tests them to decide which links to create.
     */
    private void buildUI() {
        pixel8dp = dpToPixel(8);
        pixel16dp = pixel8dp * 2;

        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        ScrollView sv = new ScrollView(this);
        root.setLayoutParams(linearLayoutParamsPopup);


        root.addView(sv);

        // main layout
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayout.setLayoutParams(linearLayoutParamsPopup);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        sv.addView(mainLayout);

        //description
        final WebView web = new WebView(this);
        web.loadDataWithBaseURL(null, popup_description, "text/html", "utf-8", null);
        // Each draw goes ahead. Once the WebView is measured, a client is installed that resets
        // the height to WRAP_CONTENT when the page finishes, and the listener removes itself.
        web.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            public boolean onPreDraw() {

                if (web.getMeasuredHeight() != 0) {
                    web.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            // WRAP_CONTENT, set once the page has loaded, lets the WebView take
                            // its content's height, and requestLayout applies the change.
                            web.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            web.requestLayout();
                        }
                    });

                    web.getViewTreeObserver().removeOnPreDrawListener(this);
                }

                return true;
            }
        });

        mainLayout.addView(web);

        registerFormView = new LinearLayout(this);
        registerFormView.setOrientation(LinearLayout.VERTICAL);
        linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Keeps the form 16 dp from every edge of mainLayout.
        linearLayoutParamsPopup.setMargins(pixel16dp, pixel16dp, pixel16dp, pixel16dp);
        registerFormView.setLayoutParams(linearLayoutParamsPopup);
        registerFormView.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(registerFormView);

        // name
        nameView = new AutoCompleteTextView(this);
        linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParamsPopup.setMargins(0, 0, 0, pixel8dp);
        nameView.setLayoutParams(linearLayoutParamsPopup);
        nameView.setHint(getString(R.string.name));
        nameView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        nameView.setMaxLines(1);
        nameView.setSingleLine(true);
        // Next moves focus from the name field to the email field.
        nameView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        registerFormView.addView(nameView);

        // email
        emailView = new AutoCompleteTextView(this);
        linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        emailView.setLayoutParams(linearLayoutParamsPopup);
        emailView.setHint(getString(R.string.email));
        emailView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailView.setMaxLines(1);
        emailView.setSingleLine();

        // Enter or Done on the email field runs the same validation as the register button.
        // Returning false leaves the event to the default handling as well.
        emailView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        if (((event != null)
                                && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                                || (actionId == EditorInfo.IME_ACTION_DONE)) {
                            name = nameView.getText().toString();

                            if(TextUtils.isEmpty(name)){
                                name = "";
                            }

                            email = emailView.getText().toString();

                            if(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())
                                showShareDialog();
                            else{
                                errorDialog();
                            }


                        }
                        return false;
                    }
                });

        registerFormView.addView(emailView);

        //register button
        registerBtnView = new Button(this);
        linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParamsPopup.setMargins(0, pixel16dp, 0, 0);
        registerBtnView.setLayoutParams(linearLayoutParamsPopup);
        registerBtnView.setText(getString(R.string.register));
        registerBtnView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        registerBtnView.setBackgroundColor(Color.parseColor("#4cae4c"));
        registerBtnView.setTextColor(Color.WHITE);
        registerBtnView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        registerFormView.addView(registerBtnView);

        //bottom layout
        LinearLayout bottomLayout = new LinearLayout(this);
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        bottomLayout.setWeightSum(2);
        mainLayout.addView(bottomLayout);

        if(!TextUtils.isEmpty(tnc_text)) {
            // TnC link
            tnc = new TextView(this);
            linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParamsPopup.setMargins(pixel8dp, pixel8dp, pixel8dp, pixel8dp);
            tnc.setLayoutParams(linearLayoutParamsPopup);
            tnc.setText(getString(R.string.tnc));
            bottomLayout.addView(tnc);
        }

        // The "|" separator appears only when both links are present.
        if((!TextUtils.isEmpty(tnc_text)) && (!TextUtils.isEmpty(hiw_text))) {
            TextView tiw = new TextView(this);
            linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParamsPopup.setMargins(pixel8dp, pixel8dp, pixel8dp, pixel8dp);
            tiw.setLayoutParams(linearLayoutParamsPopup);
            tiw.setText("|");
            bottomLayout.addView(tiw);
        }

        if(!TextUtils.isEmpty(hiw_text)) {
            // How it works link
            hiw = new TextView(this);
            linearLayoutParamsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParamsPopup.setMargins(pixel8dp, pixel8dp, pixel8dp, pixel8dp);
            hiw.setLayoutParams(linearLayoutParamsPopup);
            hiw.setText(getString(R.string.how_it_works));
            bottomLayout.addView(hiw);
        }

        // Shows the form. showShareDialog later sets the same root again, with the spinner added.
        setContentView(root);
    }

}
