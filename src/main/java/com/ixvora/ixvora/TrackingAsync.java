package com.ixvora.ixvora;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * @file TrackingAsync.java
 * @brief Gathers necessary parameters and calls Track API to store action events
 */
public class TrackingAsync {

  private String email;
  private String mobile;
  private String fname;
  private String android_id;
  private String referrer;
  private int bid;
  private String bid_e;
  private String networkType;
  private String networkSSID;
  private String event;
  private String orderID;
  private int purchaseValue;
  SharedPreferences prefs;
  Bundle params;

  /**
   * Constructor prepares object to execute async operation.
   *
   * @param preferences       SharedPreferences object containing all data points.
   * @param parameters        Contains all parameters passed through function call.
   */
  public TrackingAsync(SharedPreferences preferences, Bundle parameters) {
    prefs = preferences;
    params = parameters;
  }

  /**
   * Start the async task
   */
  public void startAsync() {
    new AsyncClass().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Async task class which calls Track API
   */
  public class AsyncClass extends AsyncTask<Void, Void, Void> {

    /**
     * This task runs on the thread pool executor, so the referrer wait below does not hold up
     * tasks queued on the shared serial executor.
     */
    @Override
    protected Void doInBackground(Void... voids) {
      // Wait up to 20 seconds for the referrer to be stored
      for(int i=0; i<20; i++){
        // Checks once a second for up to 20 tries. TrackingIosAsync writes this same key. If it is
        // still absent after the last try, the request below is skipped.
        referrer = prefs.getString("referrer", null);
        if(referrer != null) break;
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          // An interrupt is only logged and polling goes on, with the thread's interrupted status
          // left cleared.
          e.printStackTrace();
        }
      }
      bid = prefs.getInt("bid", 0);
      bid_e = prefs.getString("bid_e", null);
      android_id = prefs.getString("android_id", null);

      // Extract parameters passed from function call using bundle
      networkType = params.getString("networkType");
      networkSSID = params.getString("networkSSID");
      event = params.getString("event");
      orderID = params.getString("orderID");
      // A missing purchaseValue reads as 0, which is treated as absent below.
      purchaseValue = params.getInt("purchaseValue");

      // Markers 1, 2 and 3 show how far the call got: inputs read, required-field check passed,
      // success response received.
      Log.d("ir-track", "1");

      // Check if all required objects present in order to make call
      if (bid != 0 && bid_e != null && android_id != null && referrer!=null && event != null) {

        Log.d("ir-track", "2");

        // Add user information
        email = prefs.getString("email", "");
        // Missing user details default to empty strings, so these three keys are always sent,
        // possibly blank.
        mobile = prefs.getString("mobile", "");
        fname = prefs.getString("fname", "");

        HttpURLConnection conn = null;
        Reader reader = null;
        try {
          Uri.Builder builder = Uri.parse(prefs.getString("base_url", null)).buildUpon()
                  .path("campaign/mobile_app/tracking")
                  .appendQueryParameter("bid", bid+"")
                  .appendQueryParameter("bid_e", bid_e)
                  .appendQueryParameter("event", event)
                  .appendQueryParameter("referrer", referrer)
                  .appendQueryParameter("android_id", android_id)
                  .appendQueryParameter("email", email)
                  .appendQueryParameter("mobile", mobile)
                  .appendQueryParameter("fname", fname);

          // Add parameters if available
          if(orderID != null)
            builder.appendQueryParameter("orderID", orderID);
          // Only non-zero values are sent; a negative value is sent as is.
          if(purchaseValue != 0)
            builder.appendQueryParameter("purchaseValue", purchaseValue+"");
          // isEmpty treats null and "" alike. This differs from the orderID check, where an empty
          // string is still sent.
          if(!TextUtils.isEmpty(networkType))
            builder.appendQueryParameter("networkType", networkType);
          if(!TextUtils.isEmpty(networkSSID))
            builder.appendQueryParameter("networkSSID", networkSSID);

          // Convert to URL type
          URL url = new URL(builder.build().toString());

          // Set relevant parameters to open request
          conn = (HttpURLConnection) url.openConnection();
          // Connect waits up to 15 s and each blocking read up to 10 s.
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
          // Only the chars actually read are appended; the rest of the buffer holds stale chars.
          for (int readBytes; (readBytes = reader.read(rawBuffer)) != -1; ) {
            responseStringBuilder.append(rawBuffer, 0, readBytes);
          }
          // Extract parameters from JSON
          JSONObject jObject = new JSONObject(responseStringBuilder.toString());
          // A response without "Authentication" throws and is logged by the generic catch. Nothing
          // is stored even on success.
          String auth = jObject.getString("Authentication");

          // Proceed if successful
          if (auth.equals("success")) {
            Log.d("ir-track", "3");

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
  }}
