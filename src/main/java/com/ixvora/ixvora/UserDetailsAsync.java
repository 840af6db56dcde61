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
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * @file UserDetailsAsync.java
 * @brief Sends user details to the user details API and stores the returned values
 */
public class UserDetailsAsync {

  Context context;
  Bundle params;
  SharedPreferences prefs;

  public UserDetailsAsync(Context context, Bundle parameters, SharedPreferences preferences) {
    this.context = context;
    this.params = parameters;
    this.prefs = preferences;
  }

  /**
   * Sends the details on a new plain thread at maximum priority rather than through AsyncTask, so
   * it does not queue behind tasks on the serial AsyncTask thread. It makes the same request and
   * stores the same values as HitApiAsync.
   */
  public void callApi() {
    Thread thread = new Thread() {
      @Override
      public void run() {
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        super.run();

        // Fetches objects from Bundle which were passed through call
          String email = params.getString("email");
          String fname = params.getString("fname");
          String mobile = params.getString("mobile");
          int campaignID = params.getInt("campaignID");

          // Only a non-zero bid, bid_e and email are required. Mobile and fname are sent whatever
          // they hold, campaignID only when non-zero, and android_id only when stored.
          int bid = prefs.getInt("bid", 0);
          String bid_e = prefs.getString("bid_e", null);
          String android_id = prefs.getString("android_id", null);

          // Check if all required objects present in order to make call
          if (bid != 0 && bid_e != null && email != null) {
            try {
              // Build URL to be hit
              Uri.Builder builder = Uri.parse(prefs.getString("base_url", null)).buildUpon()
                      .path("campaign/mobile_app/userDetails")
                      .appendQueryParameter("bid", bid + "")
                      .appendQueryParameter("bid_e", bid_e)
                      .appendQueryParameter("email", email)
                      .appendQueryParameter("mobile", mobile)
                      .appendQueryParameter("fname", fname);
              // Add parameters if available
              if (campaignID != 0)
                builder.appendQueryParameter("campaignID", campaignID + "");
              if (android_id != null)
                builder.appendQueryParameter("android_id", android_id);

              // Convert to URL type
              URL url = new URL(builder.build().toString());

              // Set relevant parameters to open request
              HttpURLConnection conn = (HttpURLConnection) url.openConnection();
              try {
              // Connect waits up to 15 s and each blocking read up to 10 s.
              conn.setReadTimeout(10000 /* milliseconds */);
              conn.setConnectTimeout(15000 /* milliseconds */);
              conn.setRequestMethod("GET");
              conn.setDoInput(true);

              // Read response
              InputStream stream = conn.getInputStream();

              // Convert response to a string
              Reader reader = new InputStreamReader(stream, "UTF-8");
              char[] rawBuffer = new char[256];
              StringBuilder responseStringBuilder = new StringBuilder();
              // Only the chars actually read are appended; the rest of the buffer holds stale
              // chars.
              for (int readBytes; (readBytes = reader.read(rawBuffer)) != -1; ) {
                responseStringBuilder.append(rawBuffer, 0, readBytes);
              }
              reader.close();
              JSONObject jObject = new JSONObject(responseStringBuilder.toString());

              // Extract parameters from JSON
              String auth = jObject.getString("Authentication");
              // getInt throws when userID is missing or not numeric, and a userID of 0 counts as
              // failure.
              int userID = jObject.getInt("userID");

              // Proceed if successful
              if (auth.equals("success") && userID != 0) {

                // Store updated values to memory
                SharedPreferences.Editor editor = prefs.edit();
                // Server values replace the stored ones. If any of the three keys is missing,
                // getString throws before commit, so none of them is saved and no file is written.
                editor.putString("email", jObject.getString("email"));
                editor.putString("fname", jObject.getString("fname"));
                editor.putString("mobile", jObject.getString("mobile"));

                // Prefs are committed before the file write. A failed write is only logged and
                // does not undo them.
                editor.commit();
                // Store JSON to text file
                writeToFile(jObject+"", bid+"");

              } else {
                // Log unexpected response
                android.util.Log.d(this.getClass().getName(), "IxvoRa Response : " + auth);
              }
              } finally {
                conn.disconnect();
              }
            } catch (IOException e) {
              // Network failures, timeouts and HTTP error statuses are warnings, and JSON errors
              // go to the catch below.
              Log.w(this.getClass().getName(), "IOException processing remote request ", e);
            } catch (Exception e) {
              Log.e(this.getClass().getName(), "Exception processing remote request ", e);
            }
          }
        }
      };
    thread.start();
    }

  /**
   * AsyncTask variant of callApi that takes its Bundle from execute() instead of the constructor's
   * params. At least one Bundle must be passed: only the first is read, and with none, voids[0]
   * throws outside the try.
   */
  public class HitApiAsync extends AsyncTask<Bundle, Void, Void> {

    @Override
    protected Void doInBackground(Bundle... voids) {
      // Fetches objects from Bundle which were passed through call
      String email = voids[0].getString("email");
      String fname = voids[0].getString("fname");
      String mobile = voids[0].getString("mobile");
      int campaignID = voids[0].getInt("campaignID");

      int bid = prefs.getInt("bid", 0);
      String bid_e = prefs.getString("bid_e", null);
      String android_id = prefs.getString("android_id", null);

      // Check if all required objects present in order to make call
      if (bid != 0 && bid_e != null && email != null) {
        try {
          // Build URL to be hit
          Uri.Builder builder = Uri.parse(prefs.getString("base_url", null)).buildUpon()
                  .path("campaign/mobile_app/userDetails")
                  .appendQueryParameter("bid", bid + "")
                  .appendQueryParameter("bid_e", bid_e)
                  .appendQueryParameter("email", email)
                  .appendQueryParameter("mobile", mobile)
                  .appendQueryParameter("fname", fname);
          // Add parameters if available
          if (campaignID != 0)
            builder.appendQueryParameter("campaignID", campaignID + "");
          if (android_id != null)
            builder.appendQueryParameter("android_id", android_id);

          // Convert to URL type
          URL url = new URL(builder.build().toString());

          // Set relevant parameters to open request
          HttpURLConnection conn = (HttpURLConnection) url.openConnection();
          try {
          conn.setReadTimeout(10000 /* milliseconds */);
          conn.setConnectTimeout(15000 /* milliseconds */);
          conn.setRequestMethod("GET");
          conn.setDoInput(true);

          // Read response
          InputStream stream = conn.getInputStream();

          // Convert response to a string
          Reader reader = new InputStreamReader(stream, "UTF-8");
          char[] rawBuffer = new char[256];
          StringBuilder responseStringBuilder = new StringBuilder();
          for (int readBytes; (readBytes = reader.read(rawBuffer)) != -1; ) {
            responseStringBuilder.append(rawBuffer, 0, readBytes);
          }
          reader.close();
          JSONObject jObject = new JSONObject(responseStringBuilder.toString());

          // Extract parameters from JSON
          String auth = jObject.getString("Authentication");
          int userID = jObject.getInt("userID");

          // Proceed if successful
          if (auth.equals("success") && userID != 0) {

            // Store updated values to memory
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("email", jObject.getString("email"));
            editor.putString("fname", jObject.getString("fname"));
            editor.putString("mobile", jObject.getString("mobile"));

            editor.commit();
            // Store JSON to text file
            writeToFile(jObject + "", bid + "");

          } else {
            // Log unexpected response
            android.util.Log.d(this.getClass().getName(), "IxvoRa Response : " + auth);
          }
          } finally {
            conn.disconnect();
          }
        } catch (IOException e) {
          Log.w(this.getClass().getName(), "IOException processing remote request ", e);
        } catch (Exception e) {
          Log.e(this.getClass().getName(), "Exception processing remote request ", e);
        }
      }
      return null;
    }
  }

  /**
   * Writes output to file
   *
   * @param fileContents Content to be written to file
   * @param bid          Used in the file name
   */
  private void writeToFile(String fileContents, String bid) {
    try {
      // One file per bid: bid 1234 gives ir_user_1234.txt. MODE_PRIVATE replaces any earlier
      // contents.
      String filename = "ir_user_" + bid + ".txt";
      // Needs a non-null context. Any failure, including a null one, is caught and logged, so
      // callers never see it.
      OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(filename, Context.MODE_PRIVATE));
      try {
        outputStreamWriter.write(fileContents);
      } finally {
        outputStreamWriter.close();
      }
    } catch (Exception e) {
      Log.e("Exception", "File write failed: " + e.toString());
    }
  }

}
