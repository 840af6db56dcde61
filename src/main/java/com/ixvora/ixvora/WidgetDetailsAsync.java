/*
 * Fetches a settings JSON document over HTTP on a background thread and, when its Authentication
 * field reads success, stores it in app-private storage. Callers construct the object with
 * preferences and a context, then call startAsync, which runs a WidgetAsync task. The task reads
 * bid, bid_e and android_id from the preferences, builds the request from base_url, reads the body
 * and passes it to writeToFile. Errors are logged rather than reported to the caller.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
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
 * Asynchronously send request to API for downloading widget details if we already registered.
 */
public class WidgetDetailsAsync
{
    SharedPreferences prefs;
    Context context;
    /**
     * These fields are set from the preferences on the worker thread at the start of each run and
     * are shared with the outer instance.
     */
    private int bid;
    private String bid_e, android_id;

    public WidgetDetailsAsync( SharedPreferences prefs, Context context )
    {
        this.prefs = prefs;
        this.context = context;
    }

    public void startAsync()
    {
        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        new WidgetAsync().execute();
    }

    public class WidgetAsync extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground( Void... params )
        {
            bid = prefs.getInt( "bid", 0 );
            bid_e = prefs.getString( "bid_e", null );
            android_id = prefs.getString( "android_id", null );
            // Without a nonzero bid and a bid_e, no request is made.
            if ( bid == 0 || bid_e == null )
                return null;

            URL url;
            HttpURLConnection urlConnection = null;
            InputStream is = null;

            try
            {
                // The path() call replaces any path in base_url, and the query values are
                // percent-encoded by the builder.
                Uri.Builder builder = Uri.parse( prefs.getString( "base_url", null ) ).buildUpon()
                        .path( "campaign/mobile_app/settings" )
                        .appendQueryParameter( "bid", bid + "" )
                        .appendQueryParameter( "bid_e", bid_e );
                // The android_id parameter is optional and is sent only when it is stored.
                if ( android_id != null )
                    builder.appendQueryParameter( "android_id", android_id );
                url = new URL( builder.build().toString() );
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setReadTimeout( 10000 /* milliseconds */ );
                urlConnection.setConnectTimeout( 15000 /* milliseconds */ );
                urlConnection.setRequestMethod( "GET" );
                urlConnection.setDoInput( true );
                is = urlConnection.getInputStream();

                Reader reader = new InputStreamReader( is, "UTF-8" );
                StringBuilder builderReader = new StringBuilder();
                char[] buffer = new char[256];
                int read;
                // Only the first read characters of each 256-character chunk are appended, because
                // the last chunk is usually partial.
                while ( (read = reader.read( buffer )) != -1 )
                {
                    builderReader.append( buffer, 0, read );
                }
                JSONObject jsonObject = new JSONObject( builderReader.toString() );
                // If the key is missing, getString throws; the generic catch below handles it, and
                // no file is written.
                String authentication = jsonObject.getString( "Authentication" );

                if ( authentication.equals( "success" ) )
                {
                    // The parsed object is serialized again and keyed by bid, so bid 42 is written
                    // to ir_widget_42.txt.
                    writeToFile( String.valueOf( jsonObject ), String.valueOf( bid ) );
                }
                else
                {
                    Log.d( this.getClass().getName(), "IxvoRa Response : " + authentication );
                }

            }
            catch ( IOException e )
            {
                Log.w( this.getClass().getName(), "IOException processing remote request ", e );
            }
            catch ( Exception e )
            {
                Log.e( this.getClass().getName(), "Exception processing remote request "
                        , e );
            }
            finally
            {
                // The stream is closed before the connection is dropped, and errors from close are
                // ignored.
                if ( is != null )
                {
                    try
                    {
                        is.close();
                    }
                    catch ( IOException ignored )
                    {
                    }
                }
                if ( urlConnection != null )
                    urlConnection.disconnect();
            }

            return null;
        }
    }

    private void writeToFile( String data, String bid )
    {
        try
        {
            String filename = "ir_widget_" + bid + ".txt";
            // MODE_PRIVATE truncates an existing file, so each successful response replaces the
            // earlier copy for that bid.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter( context.openFileOutput( filename, Context.MODE_PRIVATE ) );
            try
            {
                outputStreamWriter.write( data );
            }
            finally
            {
                // Closing in finally flushes the written data and releases the file even when the
                // write throws.
                outputStreamWriter.close();
            }
        }
        catch ( IOException e )
        {
            Log.e( "Exception", "File write failed: " + e.toString() );
        }
    }
}
