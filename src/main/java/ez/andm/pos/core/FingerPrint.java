/*
 * Builds a device identifier UUID from the hash codes of the Android ID and the Wi-Fi MAC address.
 * The result is cached in a static field, so every instance returns the same value after the first
 * call, whether that call succeeded or failed. Any exception caches and returns a fixed fallback
 * UUID instead.
 */
package ez.andm.pos.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

public class FingerPrint {
    static UUID _fingerPrinValue;
    Context _context;

    public FingerPrint(Context context) {
        _context = context;
    }

    public String getValue() {
        if (_fingerPrinValue != null)
            return _fingerPrinValue.toString();

        try {
            final WifiManager wm = (WifiManager) _context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo wi = wm.getConnectionInfo();

            // A null MAC or a missing Wi-Fi service makes this block throw, which leads to the
            // fallback.
            String mac = wi.getMacAddress();
            // Appending to a StringBuilder turns a null Android ID into the text "null" rather
            // than throwing.
            String androidId = new StringBuilder().append("").append(Settings.Secure.getString(
                    _context.getContentResolver(),
                    Settings.Secure.ANDROID_ID)).toString();
            //generate id
            _fingerPrinValue = new UUID(androidId.hashCode(), ((long) mac.hashCode()));
            return _fingerPrinValue.toString();
        } catch (Exception ex) {
            _fingerPrinValue = UUID.fromString("00000000-0000-0000-0000-000000000000");
            return _fingerPrinValue.toString();
        }
    }
}
