/*
 * Fragment dialog that shows a message resource with OK and close labels. OK dismisses the dialog
 * and then calls the DialogConfirmCallback, while close only dismisses.
 */
package ez.andm.pos.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import ez.andm.pos.R;

public class DialogConfirm extends DialogFragment {
    private TextView tvMessage;
    private TextView tvOk;
    private TextView tvClose;
    /**
     * String resource id shown as the message.
     */
    private int message;

    private DialogCallback.DialogConfirmCallback callback;

    /**
     * The empty constructor lets the framework recreate the fragment; it leaves callback null,
     * which onCreateView treats as nothing to confirm.
     */
    public DialogConfirm() {
    }

    /**
     * Package-private, so only classes in this package can create a prompt with a callback and a
     * message id.
     */
    DialogConfirm(DialogCallback.DialogConfirmCallback callback, int message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        tvOk = (TextView) view.findViewById(R.id.tvOk);
        tvClose = (TextView) view.findViewById(R.id.tvClose);

        // Recreated by the system without its caller, it has nothing to confirm.
        if (callback == null) {
            dismiss();
            return view;
        }
        tvMessage.setText(message);
        clickEvents();
        return view;
    }

    private void clickEvents() {
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Dismiss runs before the callback, so the prompt is already closing when
                // confirmOk runs.
                callback.confirmOk();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
