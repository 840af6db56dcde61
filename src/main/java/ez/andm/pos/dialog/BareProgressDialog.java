/*
 * Each static show builds, shows and returns a new dialog, while the constructor alone gives an
 * empty one; the four-argument form is the five-argument form with cancelable false.
 */
package ez.andm.pos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress dialog with no frame: a spinning wheel over a transparent window, with the title and
 * message below it when they are not empty.
 */
public class BareProgressDialog extends Dialog {

    public BareProgressDialog(Context context) {
        super(context);
    }

    public static BareProgressDialog show(Context context, CharSequence title, CharSequence message,
                                          boolean indeterminate) {
        return show(context, title, message, indeterminate, false);
    }

    public static BareProgressDialog show(Context context, CharSequence title, CharSequence message,
                                          boolean indeterminate, boolean cancelable) {
        BareProgressDialog dialog = new BareProgressDialog(context);
        // The title feature must be removed before setContentView is called further down, or the
        // window rejects the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background drops the dialog frame, so only the wheel and the text appear.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(indeterminate);
        content.addView(progressBar);
        // Title, then message, each become a white line under the wheel; a null or empty one adds
        // nothing, so with both empty only the wheel shows.
        for (CharSequence text : new CharSequence[]{title, message}) {
            if (!TextUtils.isEmpty(text)) {
                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setTextColor(Color.WHITE);
                content.addView(textView);
            }
        }
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        // Touching outside never dismisses it, even when cancelable lets the back key cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
