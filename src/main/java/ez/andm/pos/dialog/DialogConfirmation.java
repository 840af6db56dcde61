/*
 * Wraps a borderless Dialog with a fixed confirmation layout and offers chainable setters that
 * write directly into its views. It also passes show, dismiss, cancel and isShowing on to that
 * dialog. The content view is set in the constructor, so the setters can be called in any order,
 * before or after show. The title and each button become visible only when they are set. Each int
 * overload looks up the string through the dialog's context and forwards it to the String version.
 */
package ez.andm.pos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ez.andm.pos.R;

public class DialogConfirmation implements DialogInterface {

    /**
     * Created in the constructor and never replaced, so every setter and delegating method works
     * on the same dialog.
     */
    Dialog mDialog;

    public DialogConfirmation(Context ctx) {
        mDialog = new Dialog(ctx, R.style.ThemeDialogBorderless);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_confirmation);
        // Both ways of cancelling are on by default; setCancelable and setCancelableOnTouchOutside
        // override them.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public DialogConfirmation setMessage(String msg) {
        TextView text = (TextView) mDialog.findViewById(R.id.textViewMessage);
        text.setText(msg);
        return this;
    }

    public DialogConfirmation setMessage(int msgId) {
        return setMessage(mDialog.getContext().getString(msgId));
    }

    public DialogConfirmation setTitle(String msg) {
        TextView text = (TextView) mDialog.findViewById(R.id.textViewTitle);
        text.setVisibility(View.VISIBLE);
        text.setText(msg);
        return this;
    }

    public DialogConfirmation setTitle(int msgId) {
        return setTitle(mDialog.getContext().getString(msgId));
    }

    /**
     * Calling this again replaces the text and the click handler; with a null listener the button
     * still shows and only dismisses.
     */
    public DialogConfirmation setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
        Button btn = (Button) mDialog.findViewById(R.id.buttonNegative);
        btn.setVisibility(View.VISIBLE);
        btn.setText(text);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The wrapper, not the inner Dialog, is passed as the DialogInterface, so
                    // listener code receives this object.
                    listener.onClick(DialogConfirmation.this, DialogInterface.BUTTON_NEGATIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public DialogConfirmation setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        return setNegativeButton(mDialog.getContext().getString(textId), listener);
    }

    public DialogConfirmation setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
        Button btn = (Button) mDialog.findViewById(R.id.buttonPositive);
        btn.setVisibility(View.VISIBLE);
        btn.setText(text);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(DialogConfirmation.this, DialogInterface.BUTTON_POSITIVE);
                }
                dismiss();
            }
        });
        return this;
    }

    public DialogConfirmation setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
        return setPositiveButton(mDialog.getContext().getString(textId), listener);
    }

    /**
     * Sets whether the dialog can be cancelled.
     */
    public DialogConfirmation setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    /*
     * Sets whether touching outside the dialog cancels it.
     */
    public DialogConfirmation setCancelableOnTouchOutside(boolean cancelable) {
        mDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        // Skips show when the dialog is already visible, so repeated calls do not show it again.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void cancel() {
        mDialog.cancel();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

}
