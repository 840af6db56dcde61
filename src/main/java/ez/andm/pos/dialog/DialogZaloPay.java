/*
 * Takes payment of an amount through a QR code and waits on a socket for the result. The
 * constructor builds the whole dialog. It shows the formatted amount, renders the transaction
 * token as a QR code with the app logo in the centre, then connects the application's socket and
 * announces the account and location. The first message the socket delivers shows a success or
 * error dialog and closes this one. On success the callback is told first.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import ez.andm.contracts.ZaloSocket;
import ez.andm.pos.R;
import ez.andm.pos.adapter.Callback.ZaloCallback;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.utils.FormatUtil;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONObject;

public class DialogZaloPay extends BaseDialog {
    private ImageView imClose;
    private BigDecimal amount;
    private ZaloCallback callback;
    private TextView tvHeader;
    private Socket mSocket;
    /**
     * Socket event names: one is emitted when connecting, the other carries payment results.
     */
    private static final String CONNECT_SOCKET = "connectionSocket";
    private static final String RESPONSE_MESSAGE = "message";
    private String strTransToken;
    private ImageView imQRCode;

    public DialogZaloPay(Context context, BigDecimal amount, String transToken, ZaloCallback callback) {
        super(context, R.style.CustomDialog);

        this.amount = amount;
        this.callback = callback;
        this.strTransToken = transToken;

        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_zalo_payment);

        initControls();
        registerEvents();
        displayQRcode();
    }

    private void initControls() {
        tvHeader = (TextView) findViewById(R.id.tvHeader);
        imQRCode = (ImageView) findViewById(R.id.imQRCode);
        imClose = (ImageView) findViewById(R.id.imBack);

        tvHeader.setText(FormatUtil.bigDecimalToFormatString(amount));
    }

    private void registerEvents() {
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A fresh socket is created and the listener attached before connect, so a result cannot
        // arrive before it is handled. The emitted JSON places the two session ids as quoted
        // strings.
        EzApplication.instance.createSocketZaloPay();
        mSocket = EzApplication.instance.getSocket();
        mSocket.on(RESPONSE_MESSAGE, onMessage);
        mSocket.connect();
        String message = String.format("{\"accountId\":\"%s\", \"locationId\":\"%s\"}",
                Session.getAccountId(), Session.getLocationId());
        mSocket.emit(CONNECT_SOCKET, message);
    }

    private void displayQRcode() {
        try {
            Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            // A quiet zone of one module around the code.
            hintMap.put(EncodeHintType.MARGIN, 1);
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // 250 by 250 pixels. The 40 by 40 logo is drawn over the centre.
            BitMatrix bitMatrix = multiFormatWriter.encode(strTransToken, BarcodeFormat.QR_CODE, 250, 250, hintMap);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            Bitmap icon = BitmapFactory.decodeResource(this._context.getResources(), R.drawable.ic_logo);
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(icon, 40, 40, false);
            imQRCode.setImageBitmap(mergeBitmaps(resizedBitmap, bitmap));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws bitmap onto a new bitmap of its size and config, then overlay centred on it. For
     * example, (250 - 40) / 2 = 105 puts the logo's top-left corner at 105, 105.
     */
    private Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        int height = bitmap.getHeight();
        Bitmap combined = Bitmap.createBitmap(bitmap.getWidth(), height, bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);

        int centreX = (canvasWidth - overlay.getWidth())/2;
        int centreY = (canvasHeight - overlay.getHeight())/2;
        canvas.drawBitmap(overlay, centreX, centreY, null);

        return combined;
    }

    /**
     * Disconnecting and removing the listener means no result is handled after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mSocket.disconnect();
        mSocket.off(RESPONSE_MESSAGE, onMessage);
    }

    private Emitter.Listener onMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket callbacks arrive off the UI thread, so the work is moved to the current
            // activity's UI thread before touching dialogs.
            EzApplication.instance.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        ZaloSocket zaloSocket = new Gson().fromJson(data.toString(), ZaloSocket.class);
                        if(zaloSocket == null) {
                            createInfoDialog(R.string.zalo_payment_error);
                        } else if(zaloSocket.getType() == 1 && zaloSocket.getReturncode() == 1) {
                            createInfoDialog(R.string.zalo_payment_success);
                            callback.payZaloSuccess();
                        } else {
                            createInfoDialog(R.string.zalo_payment_error);
                        }
                    } catch (Exception e) {
                        createInfoDialog(R.string.zalo_payment_error);
                    }
                    // The dialog closes after the first message whatever it said, which also
                    // disconnects the socket.
                    dismiss();
                }
            });
        }
    };
}
