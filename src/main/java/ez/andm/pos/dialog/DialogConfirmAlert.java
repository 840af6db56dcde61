/*
 * Shows a custom confirm dialog with a title, a message and an OK button, plus a close button when
 * a negative label is given. Content comes either from a title/message pair passed to a public
 * constructor or from a Builder whose settings are read in displayInfo. Every constructor calls
 * getViewDialog, which sets up the window, sets the layout, binds the views, fills them and then
 * wires the clicks, in that order. Either button first calls its listener, if one is set, with
 * this dialog and the matching BUTTON constant, then dismisses.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ez.andm.pos.R;

public class DialogConfirmAlert extends BaseDialog implements DialogInterface {
    /**
     * Title and message text, used only when the dialog was built without a Builder.
     */
    private String tilte;
    private String message;

    /**
     * Copied from the Builder in displayInfo; they stay null with the plain constructors, so the
     * buttons then only dismiss.
     */
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;

    private TextView tvTitle, tvMessage, tvOk, tvClose;
    private View viewOK;

    /**
     * Non-null only when created through Builder.create; displayInfo checks it to choose between
     * the builder path and the plain text path.
     */
    private Builder builder;

    /**
     * Resolves both string resources up front so that title and message are then handled the same
     * way as in the String constructor.
     */
    public DialogConfirmAlert(Context context, int title, int message) {
        super(context);
        this.tilte = _context.getResources().getString(title);
        this.message = _context.getResources().getString(message);
        getViewDialog();
    }

    public DialogConfirmAlert(Context context, String title, String message) {
        super(context);
        this.tilte = title;
        this.message = message;
        getViewDialog();
    }

    private DialogConfirmAlert(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        getViewDialog();
    }

    private void getViewDialog(){
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        // Views are bound first because displayInfo and clickEvents both use the bound fields.
        initializeControls();
        displayInfo();
        clickEvents();
    }

    private void initializeControls(){
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        tvOk = (TextView) findViewById(R.id.tvOk);
        tvClose = (TextView) findViewById(R.id.tvClose);
        viewOK = findViewById(R.id.viewOK);
    }

    private void displayInfo(){
        if(builder != null){
            // The Builder's cancelable flag is applied only as cancel-on-touch-outside; it
            // defaults to true from the Builder constructor.
            setCanceledOnTouchOutside(builder.cancelable);
            mPositiveListener = builder.positiveListener;
            mNegativeListener = builder.negativeListener;
            // A resource id of zero means no title was set, so the layout's own title text stays.
            if(builder.strHeader != 0){
                tvTitle.setText(builder.strHeader);
            }
            // A String message wins over a resource id: setMessage("Saved") plus
            // setMessage(R.string.x) shows "Saved"; with neither, the message is cleared to empty.
            if(builder.strMessage != null){
                tvMessage.setText(builder.strMessage);
            } else if(builder.message != 0){
                tvMessage.setText(builder.message);
            } else {
                tvMessage.setText("");
            }

            if(builder.strButtonPositive != null){
                tvOk.setText(builder.strButtonPositive);
            }

            // The close button and viewOK are made visible only when a negative label was given; a
            // negative listener without a label does not show them.
            if(builder.strButtonNegative != null){
                viewOK.setVisibility(View.VISIBLE);
                tvClose.setVisibility(View.VISIBLE);
                tvClose.setText(builder.strButtonNegative);
            }

        } else {
            tvTitle.setText(tilte);
            tvMessage.setText(message);
        }
    }

    private void clickEvents(){
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // open.
                if(mPositiveListener != null){
                    mPositiveListener.onClick(DialogConfirmAlert.this, BUTTON_POSITIVE);
                }
                dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mNegativeListener != null){
                    mNegativeListener.onClick(DialogConfirmAlert.this, BUTTON_NEGATIVE);
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Collects settings in plain fields; nothing is applied until show creates the dialog, which
     * reads them once in displayInfo, so later builder calls do not change a dialog already shown.
     */
    public static class Builder {
        private Context context;
        private int strHeader;
        private String strMessage;
        private int message;
        private boolean cancelable;

        private String strButtonPositive;
        private String strButtonNegative;

        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
            this.cancelable = true;
        }

        public Builder setTitle(int title) {
            this.strHeader = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.strMessage = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public Builder setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
            this.strButtonPositive = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
            this.strButtonNegative = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Private, so callers can only show a new dialog and never receive a reference to it.
         */
        private DialogConfirmAlert create(){
            return new DialogConfirmAlert(context, this);
        }

        public void show(){
            create().show();
        }
    }
}
