package com.ixvora.ixvora;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Calls the iOS tracking API and stores the referrer it returns.
 */
public class TrackingIosAsync {

  private String mobile;
  private int bid;
  private String bid_e;
  SharedPreferences prefs;
  Bundle params;
  IxvoRaApi ixvoRaApi;

  /**
   * Constructor prepares object to execute async operation.
   *
   * @param ixvoRaApi object of the singleton class for callback to send message
   * @param preferences SharedPreferences object containing all data points.
   * @param parameters Contains all parameters passed through function call.
   */
  public TrackingIosAsync(IxvoRaApi ixvoRaApi, SharedPreferences preferences,
      Bundle parameters) {
    this.ixvoRaApi = ixvoRaApi;
    prefs = preferences;
    params = parameters;
  }

  /**
   * Start the async task
   */
  public void startAsync() {
    new TrackAsync().execute();
  }

  /**
   * Async task class which calls Track IOS API
   */
  public class TrackAsync extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
      bid = prefs.getInt("bid", 0);
      bid_e = prefs.getString("bid_e", null);
      // The number comes from the "param" key. When it is absent, the mobile parameter is left out
      // of the URL.
      mobile = params.getString("param");

      // Only bid and bid_e are required; a bid of 0, the default, skips the call.
      if (bid != 0 && bid_e != null) {
        HttpURLConnection conn = null;
        Reader reader = null;
        try {
          Uri.Builder builder = Uri.parse(prefs.getString("base_url", null)).buildUpon()
                  .path("campaign/mobile_app/tracking_ios")
                  .appendQueryParameter("bid", bid+"")
                  .appendQueryParameter("bid_e", bid_e);

          // Add parameters if available
          if(mobile != null)
            builder.appendQueryParameter("mobile", mobile);

          // Convert to URL type
          URL url = new URL(builder.build().toString());

          // Set relevant parameters to open request
          conn = (HttpURLConnection) url.openConnection();
          conn.setReadTimeout(10000 /* milliseconds */);
          conn.setConnectTimeout(15000 /* milliseconds */);
          conn.setRequestMethod("GET");
          conn.setDoInput(true);

          // Read response
          InputStream stream = conn.getInputStream();

          // Convert response to a string
          reader = new InputStreamReader(stream, "UTF-8");
          char[] rawBuffer = new char[256];
          StringBuilder responseStringBuilder = new StringBuilder();
          for (int readBytes; (readBytes = reader.read(rawBuffer)) != -1; ) {
            responseStringBuilder.append(rawBuffer, 0, readBytes);
          }
          JSONObject jObject = new JSONObject(responseStringBuilder.toString());

          // Extract parameters from JSON
          String auth = jObject.getString("Authentication");
          // getString throws when "ir_ref" is missing, so such a response stores nothing and skips
          // the callback.
          String referrer = jObject.getString("ir_ref");

          // Proceed if successful
          if (auth.equals("success") && referrer != null) {

            // The referrer is committed before the callback so anything it triggers already sees
            // the value. TrackingAsync polls this same key.
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString("referrer", jObject.getString("ir_ref"));

            editor.commit();

            // Called on the background thread, not the main thread.
            ixvoRaApi.thankYouMessage();

          } else {
            // Log unexpected response
            android.util.Log.d(this.getClass().getName(),"IxvoRa Response : " + auth);
          }
        } catch (IOException e) {
          // Network failures, timeouts and HTTP error statuses are warnings, and JSON errors go to
          // the catch below.
          Log.w(this.getClass().getName(), "IOException processing remote request ", e);
        } catch (Exception e) {
          Log.e(this.getClass().getName(), "Exception processing remote request ", e);
        } finally {
          if (reader != null) {
            try {
              reader.close();
            } catch (IOException ignored) {
            }
          }
          if (conn != null) {
            conn.disconnect();
          }
        }
      }

      return null;
    }
  }
}
