/*
 * Fetches a thank-you message on a background thread and saves it to shared preferences. It builds
 * the request from the "bid", "bid_e", "referrer" and "base_url" preferences, parses the JSON
 * reply, and stores "message" under "thankYouMessage" only when "Authentication" is "success". The
 * caller passes preferences and a context, then calls startAsync. Failures are only logged, so the
 * result is seen only through the stored preference.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ThankYouMsgAsync {

    /**
     * These fields are refilled from the preferences at the start of each background run.
     */
    private int bid;
    private String bid_e, referrer;
    private String message;

    SharedPreferences prefs;
    Context context;

    public ThankYouMsgAsync(SharedPreferences prefs,Context context)
    {
        this.prefs = prefs;
        this.context = context;
    }

    public void startAsync()
    {
        // Each call creates and executes a fresh task, because an AsyncTask instance can execute
        // only once.
        new ThankAsync().execute();
    }

    public class ThankAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            InputStream is = null;
            HttpURLConnection con = null;


            // The request is skipped unless all three values are present. A bid of 0, the default
            // for a missing key, counts as absent.
            bid = prefs.getInt("bid", 0);
            bid_e = prefs.getString("bid_e", null);
            referrer = prefs.getString("referrer", null);

            if(bid != 0 && bid_e != null && referrer != null)
            {

                try {

                    // path() replaces any path already in base_url while keeping its scheme and
                    // host. appendQueryParameter encodes each value.
                    Uri.Builder uriBuilder = Uri.parse(prefs.getString("base_url", null)).buildUpon().path("campaign/mobile_app/thankyouMsg").appendQueryParameter("bid", bid+"")
                            .appendQueryParameter("bid_e", bid_e).appendQueryParameter("referrer", referrer);

                    URL url = new URL(uriBuilder.build().toString());

                    con = (HttpURLConnection) url.openConnection();

                    // The connection times out after 15 seconds, and reads time out after 10
                    // seconds.
                    con.setReadTimeout(10000);
                    con.setConnectTimeout(15000);

                    con.setRequestMethod("GET");
                    con.setDoInput(true);
                    is = con.getInputStream();

                    Reader reader;
                    reader = new InputStreamReader(is, "UTF-8");

                    StringBuilder buffer = new StringBuilder();
                    char[] partialBuffer = new char[256];
                    int read;
                    // Reads 256-character chunks until read returns -1, then parses the whole body
                    // as one JSON object.
                    while ((read = reader.read(partialBuffer)) != -1) {
                        buffer.append(partialBuffer, 0, read);
                    }

                    JSONObject jsonObject = new JSONObject(buffer.toString());

                    String authentication = jsonObject.getString("Authentication");
                    message = jsonObject.getString("message");

                    // A message is stored only on "success" with a non-empty text; any other
                    // outcome just logs the Authentication value.
                    if (authentication.equals("success") && !TextUtils.isEmpty(message)) {
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString("thankYouMessage",message);
                        // commit writes synchronously, which is acceptable here because this runs
                        // off the main thread.
                        edit.commit();
                    }

                    else
                        Log.d(this.getClass().getName(), "IxvoRa Response : "+authentication);

                }catch (IOException e) {
                    Log.w(this.getClass().getName(), "IOException processing remote request ", e);
                } catch (Exception e) {
                    Log.e(this.getClass().getName(), "Exception processing remote request ", e);
                } finally {
                    // The stream is closed and the connection released in finally, on success and
                    // on every exception path.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (con != null) {
                        con.disconnect();
                    }
                }


            }

            // There is no onPostExecute; the only outcome is the stored "thankYouMessage"
            // preference.
            return null;
        }
    }
}
