/*
 * Derives a device identifier: a UUID whose most significant bits come from the hash of the
 * Android ID and whose least significant bits come from the hash of the Wi-Fi MAC address. The
 * value sits in a static field shared by all instances, so the first call, whether it succeeds or
 * fails, fixes the value for the process.
 */
package ez.andm.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

public class FingerPrint {

    private static UUID _fingerPrinValue;

    private Context _context;

    public FingerPrint(Context context){
        _context = context;
    }

    public String getValue(){
        if(_fingerPrinValue!=null)
            return _fingerPrinValue.toString();

        try {
            final WifiManager manager = (WifiManager) _context
                    .getSystemService(Context.WIFI_SERVICE);
            final WifiInfo wInfo = manager.getConnectionInfo();
            final String m_macWlanMAC = wInfo.getMacAddress();

            // Concatenating with "" turns a null Android ID into the text null, so the hashCode
            // call below cannot throw.
            final String m_deviceID = ""
                    + Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);

            _fingerPrinValue =  new UUID(m_deviceID.hashCode(),
                    m_macWlanMAC.hashCode());

            return  _fingerPrinValue.toString();

        } catch (Exception ex) {
            _fingerPrinValue = UUID.fromString("00000000-0000-0000-0000-000000000000");
            return  _fingerPrinValue.toString();
        }

    }
}
