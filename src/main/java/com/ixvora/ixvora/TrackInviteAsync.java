package com.ixvora.ixvora;

import android.content.Context;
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
 * @file TrackInviteAsync.java
 * @brief Gathers necessary parameters and calls the update points API, then stores the referral stats and invite message
 */
public class TrackInviteAsync {

  private String source;
  private int userID;
  private int campaignID;
  private String bid_e;
  private int bid;
  Context context;
  SharedPreferences prefs;
  Bundle params;
  String message;

  /**
   * Constructor prepares object to execute async operation.
   *
   * @param context           Application context.
   * @param preferences       SharedPreferences object containing all data points.
   * @param parameters        Contains all parameters passed through function call.
   */
  public TrackInviteAsync(Context context, SharedPreferences preferences, Bundle parameters) {
    this.context = context;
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
   * Async task class which calls the update points API
   */
  public class TrackAsync extends AsyncTask<Void, Void, Void> {

    /**
     * Results go into fields of the outer object, so overlapping tasks started from one
     * TrackInviteAsync share them. Returns null in every case, and failures only reach the log.
     */
    @Override
    protected Void doInBackground(Void... voids) {
      // A bid of 0, which is also the default when none is stored, fails the check below and skips
      // the call.
      bid = prefs.getInt("bid", 0);
      bid_e = prefs.getString("bid_e", null);

      // Fetches objects from Bundle which were passed through call
      source = params.getString("source");
      // Bundle.getInt gives 0 for a missing key, and 0 fails the check below, so userID and
      // campaignID must be passed as non-zero ints.
      userID = params.getInt("userID");
      campaignID = params.getInt("campaignID");

      // Check if all required objects present in order to make call
      if (bid != 0 && bid_e != null && userID != 0 && campaignID != 0 && source != null) {
        HttpURLConnection conn = null;
        try {
          // Build URL to be hit
          Uri.Builder builder = Uri.parse(prefs.getString("base_url", null)).buildUpon()
                  .path("campaign/mobile_app/updatePoints")
                  .appendQueryParameter("bid", bid+"")
                  .appendQueryParameter("bid_e", bid_e)
                  .appendQueryParameter("userID", userID+"")
                  .appendQueryParameter("campaignID", campaignID+"")
                  .appendQueryParameter("source", source);

          // Convert to URL type
          URL url = new URL(builder.build().toString());

          // Set relevant parameters to open request
          conn = (HttpURLConnection) url.openConnection();
          // Connect waits up to 15 s and each blocking read up to 10 s, so a slow response can
          // take longer than 25 s in total.
          conn.setReadTimeout(10000 /* milliseconds */);
          conn.setConnectTimeout(15000 /* milliseconds */);
          conn.setRequestMethod("GET");
          conn.setDoInput(true);

          // Read response
          InputStream stream = conn.getInputStream();

          // Convert response to a string
          Reader reader = new InputStreamReader(stream, "UTF-8");
          // read() returns a count of chars. Only that many are appended because the buffer tail
          // still holds chars from the previous pass.
          char[] rawBuffer = new char[256];
          StringBuilder responseStringBuilder = new StringBuilder();
          for (int readBytes; (readBytes = reader.read(rawBuffer)) != -1; ) {
            responseStringBuilder.append(rawBuffer, 0, readBytes);
          }
          JSONObject jObject = new JSONObject(responseStringBuilder.toString());

          // Extract parameters from JSON
          String auth = jObject.getString("Authentication");
          // The value is not kept, but getInt throws if "invites" is missing or not numeric. Like
          // the getString calls, this means such a response stores nothing and goes to the generic
          // catch.
          jObject.getInt("invites");
          String referralStats = jObject.getString("referral_stats");
          message = jObject.getString("message");

          // Proceed if successful
          if(auth.equals("success") && message!=null){
            // Fetch stored referral stats from memory
            String referralStatsRaw = prefs.getString("referral_stats", null);

            // Create JSON object from string
            JSONObject referralStatsJSON = new JSONObject();
            // Existing stats are loaded first so entries for other campaigns survive, and a put
            // for the same campaign replaces its entry. For example, campaignID 42 is stored under
            // key "42", next to any "7" already there.
            if(referralStatsRaw != null)
              referralStatsJSON = new JSONObject(referralStatsRaw);

            // Add new value to JSON
            referralStatsJSON.put(campaignID+"", referralStats);

            // Store referral stats and message in SharedPreferences
            SharedPreferences.Editor editor = prefs.edit();
            // Both keys go in one synchronous commit, which is fine because this runs off the main
            // thread.
            editor.putString("referral_stats", referralStatsJSON.toString());
            editor.putString("invite_thanks", message);
            editor.commit();
          }else{
            // Log unexpected response
            android.util.Log.d(this.getClass().getName(),"IxvoRa Response : " + auth);
          }
        } catch (IOException e) {
          // Network failures, timeouts and HTTP error statuses (getInputStream throws for those)
          // are warnings. Malformed or incomplete JSON goes to the catch below.
          Log.w(this.getClass().getName(), "IOException processing remote request ", e);
        } catch (Exception e) {
          Log.e(this.getClass().getName(), "Exception processing remote request ", e);
        } finally {
          if (conn != null) {
            conn.disconnect();
          }
        }
      }

      return null;
    }

    @Override
    protected void onPostExecute(Void voids) {
      super.onPostExecute(voids);
    }
  }}
