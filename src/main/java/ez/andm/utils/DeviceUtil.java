package ez.andm.utils;

import android.os.Build;

public class DeviceUtil {

    /**
     * Maker and model, e.g. "samsung SM-T285"; a model that already starts with the maker's name
     * is given alone.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model == null)
            return String.valueOf(manufacturer);
        if (manufacturer == null || model.toLowerCase().startsWith(manufacturer.toLowerCase()))
            return model;
        return manufacturer + " " + model;
    }

    /**
     * The Android release, e.g. "4.0.4" or "9".
     */
    public static String getDeviceOS() {
        return Build.VERSION.RELEASE;
    }
}
