/*
 * Starts a payment by sending a view intent that carries the app id and transaction token to the
 * payment app's package, then turns the result the host activity passes back into one listener
 * callback. A single shared instance holds the app id and the pending listener. Callers should set
 * the app id with initWithAppId, then call payOrder, then forward each result from the host
 * activity to onActivityResult. navigateToStore opens the payment app's store listing instead.
 */
package vn.weldalia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.util.Locale;

public class ZaloPaySDK {

    private static final String ZALOPAY_REQUEST_URI = "zalopay://weldalia.vn?appid=%1$d&zptranstoken=%2$s";
    /**
     * Created eagerly, so every caller of getInstance shares one app id and one pending listener.
     */
    private static ZaloPaySDK instance = new ZaloPaySDK();
    /**
     * Set by initWithAppId and put into each request URI; it stays 0 until that call.
     */
    private int mAppId;
    /**
     * Listener for the payment in flight. A second payOrder before a result arrives replaces the
     * first listener.
     */
    private ZaloPayListener mListener;

    /**
     * Marks the launch so onActivityResult can tell this result apart from the host's other
     * results.
     */
    private static final int ZALOPAY_REQUEST_CODE = 1020;

    private static final String ZALOPAY_PACKAGE = "vn.com.vng.zalopay.stg1";

    private ZaloPaySDK() {
    }

    public static ZaloPaySDK getInstance() {
        return instance;
    }

    public void initWithAppId(int appId) {
        mAppId = appId;
    }

    /**
     * Returns true only when a listener is waiting and the request code matches. In that case the
     * listener gets one callback before it is cleared.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mListener == null) {
            return false;
        }

        if (requestCode != ZALOPAY_REQUEST_CODE) {
            return false;
        } else {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    handleActivityResult(data);
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    mListener.onPaymentError(ZaloPayErrorCode.USER_CANCEL, 0);
                    break;
                }
                default: {
                    mListener.onPaymentError(ZaloPayErrorCode.INVALID_RESPONSE, 0);
                    break;
                }
            }

            // Clearing the listener makes a later result with the same request code return false
            // instead of calling back again.
            mListener = null;

            return true;
        }
    }

    public static final String PACKAGE_IN_PLAY_STORE = "vn.com.vng.zalopay";

    /**
     * The "code" extra defaults to 0 when it is absent. Any value other than SUCCESS's value
     * reaches the listener as PAYMENT_ERROR with that code. Otherwise the "transactionId" extra,
     * possibly null, is passed on.
     */
    private void handleActivityResult(Intent data) {
        if (mListener == null) {
            throw new IllegalStateException("mListener should not be null at this state");
        }

        try {
            if (data == null) {
                mListener.onPaymentError(ZaloPayErrorCode.INVALID_RESPONSE, 0);
                return;
            }

            int code = data.getIntExtra("code", 0);
            if (code != ZaloPayErrorCode.SUCCESS.getValue()) {
                mListener.onPaymentError(ZaloPayErrorCode.PAYMENT_ERROR, code);
                return;
            }
            String transactionId = data.getStringExtra("transactionId");
            mListener.onPaymentSucceeded(transactionId);
        } catch (NumberFormatException e) {
                mListener.onPaymentError(ZaloPayErrorCode.EXCEPTION_PARSING_RESPONSE, 0);
        }
    }

    public void payOrder(Activity activity, String token,
                         ZaloPayListener listener) {
        // A missing app is reported at once, and the listener is not stored.
        if (!isZaloPayInstalled(activity)) {
            listener.onPaymentError(ZaloPayErrorCode.ZALO_PAY_NOT_INSTALLED, 0);
            return;
        }

        mListener = listener;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Locale.US keeps the app id in ASCII digits; for example, app id 553 and token abc give
        // appid=553&zptranstoken=abc.
        String uri = String.format(Locale.US, ZALOPAY_REQUEST_URI, mAppId, token);
        intent.setData(Uri.parse(uri));
        // Only activities of this package can receive the intent.
        intent.setPackage(ZALOPAY_PACKAGE);
        // The transaction token is left out of the log
        Log.d("ZaloPaySDK", "payOrder: appid=" + mAppId);
        activity.startActivityForResult(intent, ZALOPAY_REQUEST_CODE);
    }

    /**
     * Any lookup failure, such as an unknown package, counts as not installed.
     */
    private boolean isZaloPayInstalled(Activity activity) {
        try {
            PackageManager manager = activity.getApplicationContext().getPackageManager();
            manager.getPackageInfo(ZALOPAY_PACKAGE, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Navigate to Google Play Store for downloading ZaloPay app.
     *
     * @param context Context
     */
    public void navigateToStore(Context context) {
        Uri appStoreUri = Uri.parse("market://details?id=" + PACKAGE_IN_PLAY_STORE);
        Intent desIntent = new Intent(Intent.ACTION_VIEW, appStoreUri);
        // Tries the market scheme first and falls back to the web listing when no activity handles
        // it.
        if (desIntent.resolveActivity(context.getPackageManager()) != null) {
            desIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK is needed because the context may not be an activity.
            desIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(desIntent);
        } else {
            desIntent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=" + PACKAGE_IN_PLAY_STORE));
            desIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(desIntent);
        }
    }

}
