package com.ixvora.ixvora;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.webkit.WebView;

/**
 * @file WelcomeMessageAsync.java
 * @brief Checks if welcome message is available. If not, then retries
 * @details Checks if data is available. If not, retries 3 times on 1 second intervals
 */
public class WelcomeMessageAsync {

  SharedPreferences prefs;
  Context context;

  /**
   * Constructor prepares object to execute async operation.
   *
   * @param preferences       SharedPreferences object containing all data points.
   * @param context           Activity used to show the dialog.
   */
  public WelcomeMessageAsync(SharedPreferences preferences, Context context) {
    prefs = preferences;
    this.context = context;
  }

  /**
   * Start the async task
   */
  public void startAsync() {
    new WelcomeAsync().execute();
  }

  /**
   * Async task class which reads the stored thank you message and shows it
   */
  public class WelcomeAsync extends AsyncTask<Void, Void, String> {

    /**
     * Tries three times, one second apart. Returns null when nothing was stored, because each try
     * overwrites the initial empty string.
     */
    @Override
    protected String doInBackground(Void... voids) {
      String welcomeMessage = "";
      for(int i=0; i<3; i++){
        welcomeMessage = prefs.getString("thankYouMessage", null);
        // If message retrieved
        if(welcomeMessage != null){
          SharedPreferences.Editor editor = prefs.edit();
          // Removed as soon as it is read so the message shows only once.
          editor.remove("thankYouMessage");
          editor.commit();
          break;
        }
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }

      return welcomeMessage;
    }

    /**
     * Runs on the main thread, where the WebView and dialog have to be created.
     */
    @Override
    protected void onPostExecute(String message) {
      super.onPostExecute(message);

      // context must be an Activity or the cast throws. A finishing Activity gets no dialog
      // because its window may already be gone.
      if(message!=null && !((Activity) context).isFinishing()){
        // Construct view object
        WebView webView = new WebView(context);
        webView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);

        // Display alert dialog
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(webView)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                  // The positive button dismisses the dialog by itself, so nothing else is needed
                  // here.
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                  }
                }).create();
        alertDialog.show();
      }
    }
  }

}
