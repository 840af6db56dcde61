/*
 * Shows a dialog that takes a paid extension through the ZaloPay SDK. A tap on the pay row starts
 * a worker thread, which sends a ContractExtension built from Session data, payAmount and
 * numOfMonth to the remote caller and stores the returned token in strTransToken. The worker then
 * posts a success or error code to _handler, and handleMessage acts on that code. On success
 * processPayment hands the token either to the installed app via ZaloPaySDK or to a DialogZaloPay.
 * Either path ends in payZaloSuccess, which notifies the ExtensionCallback and closes this dialog.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.ContractExtension;
import ez.andm.pos.R;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;

import java.math.BigDecimal;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import vn.weldalia.sdk.ZaloPayErrorCode;
import vn.weldalia.sdk.ZaloPayListener;
import vn.weldalia.sdk.ZaloPaySDK;

public class DialogPayMethodZalo extends BaseDialog implements ez.andm.pos.adapter.Callback.ZaloCallback {

    /**
     * The worker thread posts these two codes to _handler, and handleMessage switches on them.
     */
    private static final int MESSAGE_GET_TRANSACTION_CODE = 1;
    private static final int MESSAGE_GET_TRANSACTION_CODE_ERROR = 2;

    private RelativeLayout relayZaloPay;
    private ImageView imClose;

    private ez.andm.pos.adapter.Callback.ExtensionCallback callback;
    /**
     * This holds the time of the last accepted tap on the pay row in epoch milliseconds; it starts
     * at 0, so the first tap always passes.
     */
    private long lastClickTime = 0;
    private BigDecimal payAmount;
    private int numOfMonth;
    /**
     * The raw server reply is written by the worker thread before it posts
     * MESSAGE_GET_TRANSACTION_CODE, and it is read as JSON by openAppZaloPay or passed whole to
     * DialogZaloPay.
     */
    private String strTransToken;

    private final MyHandler _handler = new MyHandler(this);

    public DialogPayMethodZalo(Context context, BigDecimal amount, int numOfMonth,
            ez.andm.pos.adapter.Callback.ExtensionCallback callback) {
        super(context, R.style.DialogThemeEz);
        this.callback = callback;
        this.payAmount = amount;
        this.numOfMonth = numOfMonth;

        // The title feature is requested before setContentView, because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_method_zalo);

        // The views must be looked up before registerEvents attaches listeners to them.
        initControls();
        registerEvents();
    }

    private void initControls() {
        relayZaloPay = (RelativeLayout) findViewById(R.id.relayZaloPay);
        imClose = (ImageView) findViewById(R.id.imBack);
    }

    private void registerEvents() {
        imClose.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        relayZaloPay.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 2000 ms of the last accepted one are dropped, so one order does not
                // request several tokens; for example, taps at t=0 and t=1500 give one request,
                // while a tap at t=2100 starts a second.
                if (System.currentTimeMillis() - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                getTransactionToken();
            }
        });
    }

    /**
     * The result rests on whether PackageManager.getPackageInfo finds the package named by appUri:
     * a found package returns true, and any exception, including NameNotFoundException, leaves it
     * false.
     */
    private boolean isZaloPayInstalled() {
        boolean appInstalled = false;
        String appUri = "vn.com.vng.zalopay.stg1";
        try {
            PackageManager pm = getContext().getApplicationContext().getPackageManager();
            pm.getPackageInfo(appUri, 0);
            appInstalled = true;
        } catch (Exception e) {
        }
        return appInstalled;
    }

    /**
     * The network call runs off the UI thread, and the result goes back through _handler so that
     * processPayment and its dialogs run in handleMessage and not on the worker.
     */
    private void getTransactionToken() {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    ContractExtension extension = new ContractExtension();
                    extension.setAccountId(Session.getAccountId());
                    extension.setLocationId(Session.getLocationId());
                    extension.setAccountNo(Session.getAccountNo());
                    extension.setAmount(payAmount);
                    extension.setRegUser(Session.getUserName());
                    extension.setRegDttm(new Date().getTime());
                    extension.setUpdDttm(new Date().getTime());
                    extension.setNumOfMonth(numOfMonth);

                    // Get token from server and token have structure to suit for Zalo SDK
                    strTransToken = RemoteController.getSystemRestCaller().getTransactionCode(
                            Session.getAccountId(),
                            Session.getLocationId(),
                            extension
                    );
                    _handler.sendEmptyMessage(MESSAGE_GET_TRANSACTION_CODE);

                } catch (Exception e) {
                    // Any failure, whether building the request or making the remote call, is
                    // reported as a connection error.
                    _handler.sendEmptyMessage(MESSAGE_GET_TRANSACTION_CODE_ERROR);
                }
            }
        });
        thread.start();
    }

    private void processPayment() {
        // When the app is installed, openAppZaloPay makes the payment itself. Without the app, the
        // token is handed to DialogZaloPay, which takes this dialog as its ZaloCallback and so can
        // reach payZaloSuccess.
        if (isZaloPayInstalled()) {
            openAppZaloPay();
        } else {
            if (strTransToken == null) return;
            new DialogZaloPay(getContext(), payAmount, strTransToken, this).show();
        }
    }

    private void openAppZaloPay() {
        if (strTransToken == null) return;
        try {
            // The token string must be a JSON object holding a "zptranstoken" field. If it does
            // not parse or the field is missing, a JSONException is printed and no payment starts.
            JSONObject object = new JSONObject(strTransToken);
            String zpTransToken = object.getString("zptranstoken");
            // The SDK is given the application's current activity and not this dialog's context.
            ZaloPaySDK.getInstance().payOrder( EzApplication.instance.getCurrentActivity(), zpTransToken,
                    new ZaloPayListener() {

                        @Override
                        public void onPaymentSucceeded(String transactionId) {
                            createInfoDialog(R.string.zalo_payment_success);
                            // Success shows an info message, then reports to the caller and
                            // dismisses through payZaloSuccess. An error shows a message and
                            // leaves the dialog open so the user can try again.
                            payZaloSuccess();
                        }

                        @Override
                        public void onPaymentError(ZaloPayErrorCode zaloPayError, int clientErrCode) {
                            createInfoDialog(R.string.zalo_payment_error);
                        }
                    }
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is reached from the SDK listener or from DialogZaloPay through ZaloCallback. The caller
     * is told first, and only then is the dialog closed.
     */
    @Override
    public void payZaloSuccess() {
        callback.extensionSuccess();
        dismiss();
    }

    @Override
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_GET_TRANSACTION_CODE:
                processPayment();
                break;

            case MESSAGE_GET_TRANSACTION_CODE_ERROR:
                createInfoDialog(R.string.error_internet_connection);
                break;

            default:
                break;
        }
    }
}
