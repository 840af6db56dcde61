/*
 * Loads key-value settings from the ez.properties asset into one shared static Properties object,
 * and exposes each setting through a static getter. init must run and open the asset before any
 * getter is called, or the shared object is still null and each getter throws
 * NullPointerException. For an absent key, the plain getters return null, those wrapped in
 * String.valueOf return the text "null", and the two int getters throw NumberFormatException.
 */
package ez.andm.settings;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class EzSettings {

    private static Properties _prop;

    public static void init(Context context) {
        AssetManager am = context.getResources().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = am.open("ez.properties");
            // The object is created only after the asset opens, so a failed open leaves any
            // earlier settings in place, while a failed load leaves a partly filled object.
            _prop = new Properties();
            _prop.load(inputStream);
        } catch (IOException e) {
        } finally {
            // The stream is closed only if the open succeeded, and IOExceptions from open, load or
            // close are all swallowed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static String getServiceUrl() {
        return _prop.getProperty("ws");
    }

    public static String getLightServiceUrl() {
        return _prop.getProperty("lightWs");
    }

    public static String getDatabase() {
        return _prop.getProperty("ezm.db");
    }

    public static String getTotangoId() {
        return String.valueOf(_prop.getProperty("totangoId"));
    }

    public static String getSegmentId() {
        return String.valueOf(_prop.getProperty("segmentId"));
    }

    public static String getBugsnagId() {
        return String.valueOf(_prop.getProperty("bugsnagId"));
    }

    public static String getRegisterLink() {
        return String.valueOf(_prop.getProperty("linkRegister"));
    }

    public static String getMixPanelToken() {
        return String.valueOf(_prop.getProperty("mixPanelToken"));
    }


    public static String getSupportEmail() {
        return String.valueOf(_prop.getProperty("supportEmail"));
    }

    public static String getIntercomApiKey() {
        return String.valueOf(_prop.getProperty("intercomKey"));
    }

    public static String getIntercomAppId() {
        return String.valueOf(_prop.getProperty("intercomAppId"));
    }

    public static int getInviteCampaignId() {
        // Integer.valueOf returns a boxed Integer that is unboxed to int, so "12" gives 12.
        return Integer.valueOf(_prop.getProperty("invitereferralCampaignId"));
    }

    public static String getZopimKey() {
        return String.valueOf(_prop.getProperty("zopimkey"));
    }

    public static String getZaloPaySocketUrl() {
        return _prop.getProperty("zaloPaySocket");
    }

    public static int getZaloPayAppId() {
        return Integer.parseInt(_prop.getProperty("zaloPayAppId"));
    }
}
