/*
 * Sends a request body to a URL as an HTTP POST and reports any reply outside the 2xx range as a
 * failure. The three shorter overloads all end in the four-argument post. A JSONObject becomes its
 * string form, a string becomes UTF-8 bytes in a stream, and a bare stream gets the JSON content
 * type. The final overload streams the body over a chunked connection, then reads the status; an
 * IOException becomes a NetworkException, and the connection is disconnected in every case.
 */
package com.bugsnag.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class HttpClient {

  public static void post(String url, InputStream payload)
    throws NetworkException {
    post(url, payload, "application/json");
  }

  public static void post(String url, JSONObject object) throws NetworkException, UnsupportedEncodingException {
    post(url, object.toString(), "application/json");
  }

  public static void post(String url, String payload, String contentType) throws NetworkException, UnsupportedEncodingException {
    // getBytes with a charset name is what can raise UnsupportedEncodingException, which is why
    // this overload and the JSONObject one declare it.
    post(url, new ByteArrayInputStream(payload.getBytes("UTF-8")), contentType);
  }


  public static void post(String url, InputStream payload, String contentType)
    throws NetworkException {
    HttpURLConnection conn = null;
    OutputStream out = null;

    try {
      conn = (HttpURLConnection) new URL(url).openConnection();
      conn.setDoOutput(true);
      // A chunk length of 0 lets the platform choose its default, so the body length does not have
      // to be known before sending.
      conn.setChunkedStreamingMode(0);
      if (contentType != null) {
          conn.addRequestProperty("Content-Type", contentType);
      }

      try {
        out = conn.getOutputStream();
        byte[] buffer = new byte[1024];

        // read returns -1 at end of stream, and each pass writes only the n bytes just read: a
        // 2500-byte body goes out as 1024, 1024 and 452.
        for (int n = 0; (n = payload.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
        }
      } finally {
        if (out != null) {
          out.close();
        }
      }

      int statusCode = conn.getResponseCode();

      // Integer division keeps only the hundreds digit: 204/100 is 2 and passes, while 301/100 is
      // 3 and throws.
      if (statusCode / 100 != 2) {
        throw new BadResponseException(url, statusCode);
      }
    } catch (IOException e) {
      throw new NetworkException(String.format("Network error when posting to %s", url), e);
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
  }
}
