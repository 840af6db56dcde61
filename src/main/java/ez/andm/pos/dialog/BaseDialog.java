/*
 * Base class for the app's custom dialogs, with helpers that subclasses call: a bare progress
 * spinner, info and alert popups, showing and hiding the soft keyboard, a toast with larger text,
 * and a guide overlay. The guide overlay needs initWalkme to run after the content view is set,
 * because it binds layoutWalkme, tvWalkmeMsg and imWalkmeClose by id. After that, showWalkme and
 * hideWalkme act on those views, and cancelWalkme also ends the tour in Session. MyHandler lets
 * posted messages reach handleMessage, which subclasses override, and trackJourney records a user
 * action both locally and in the job queue.
 */
package ez.andm.pos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ez.andm.biz.core.DalController;
import ez.andm.models.AccountJourneyModel;
import ez.andm.pos.R;
import ez.andm.pos.activity.BaseSellActivity;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.pos.jobqueue.JobQueueManager;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.FormatUtil;

import java.lang.ref.WeakReference;

/**
 * Dialog which have some common functions are implemented in this Class
 */
public class BaseDialog extends Dialog {
    /**
     * Holds the spinner opened by showBareProgressDialog so that hideBareProgressDialog can
     * dismiss it.
     */
    protected BareProgressDialog bareProgressDialog;
    /**
     * Context given to the constructor; the keyboard helpers, trackJourney and the job queue use
     * it, and cancelWalkme casts it to BaseSellActivity.
     */
    protected Context _context;
    protected boolean isLoading = false;
    protected boolean doingPay = false;
    /**
     * Guide step currently on screen; showWalkme compares against it so it does not redisplay the
     * same step.
     */
    protected int walkmeStep = 0;
    protected RelativeLayout layoutWalkme;
    protected TextView tvWalkmeMsg;
    protected ImageView imWalkmeClose;

    public BaseDialog(Context context) {
        super(context);
        _context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        _context = context;
    }

    /**
     * Opens a spinner with an empty title and message and keeps it in bareProgressDialog.
     */
    public void showBareProgressDialog() {
        bareProgressDialog = BareProgressDialog.show(_context, "", "", true, true);
    }

    public void hideBareProgressDialog() {
        // Only a spinner that is showing is dismissed and released; one that is already closed
        // keeps its reference until the next show.
        if (bareProgressDialog != null && bareProgressDialog.isShowing()) {
            bareProgressDialog.dismiss();
            bareProgressDialog = null;
        }
    }

    protected void showDialogInfo(String message) {
        // Any failure while building or showing the popup is printed and swallowed, so callers
        // never get an exception from here.
        try {
            new DialogConfirmAlert.Builder(getContext())
                    .setTitle(R.string.title_dialog_info)
                    .setMessage(message)
                    .setPositiveButton(getContext().getString(R.string.ok), null)
                    .setCancelable(true)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showDialogInfo(int messageId) {
        showDialogInfo(getContext().getString(messageId));
    }


    /**
     * Shows the text of the string resource id with a single yes button that only closes the
     * popup.
     */
    protected void createAlertDialog(int alertMessage) {
        DialogConfirmation alertDialog = new DialogConfirmation(_context);
        alertDialog.setMessage(alertMessage).setPositiveButton(R.string.MESSAGE_CONFIRM_YES, null).show();
    }

    protected void createInfoDialog(int messageId) {
        createInfoDialog(getContext().getString(messageId));
    }

    /**
     * Always uses the register_error_title heading, whatever the message, and closes on OK or on a
     * touch outside.
     */
    protected void createInfoDialog(String message) {
        DialogConfirmation alertDialog = new DialogConfirmation(getContext());
        alertDialog
                .setMessage(message)
                .setTitle(R.string.register_error_title)
                .setPositiveButton(R.string.MESSAGE_CONFIRM_OK, null)
                .setCancelableOnTouchOutside(true)
                .show();
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) _context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // With nothing focused there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) _context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
        // up can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    protected void showToast(int messageId) {
        // The toast is built on the application context, while its text is resolved through
        // _context.
        Toast toastError = Toast.makeText(EzApplication.context(), _context.getString(messageId), Toast.LENGTH_SHORT);
        // A ViewGroup toast view has the message TextView as its first child; a text toast from
        // Android 11 on has no view.
        ViewGroup group = (ViewGroup) toastError.getView();
        if (group != null) {
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTextSize(16);
        }
        toastError.show();
    }

    /**
     * Holds the dialog only through a weak reference, so a queued message does not keep a closed
     * dialog from being collected; messages that arrive after collection are dropped.
     */
    protected static class MyHandler extends Handler {
        private final WeakReference<BaseDialog> mDialog;

        MyHandler(BaseDialog activity) {
            mDialog = new WeakReference<>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            BaseDialog dialog = mDialog.get();
            if (dialog != null) {
                dialog.handleMessage(msg);
            }
        }

    }

    /**
     * Does nothing by default; subclasses override it to receive the messages that MyHandler
     * delivers.
     */
    protected void handleMessage(Message msg) {
    }

    /**
     * Binds the overlay views and shows the given step only while Session reports a guide in
     * progress. Otherwise the overlay fields stay null, and later showWalkme and hideWalkme calls
     * do nothing.
     */
    protected void initWalkme(int step) {
        if (Session.isShowingGuide()) {
            layoutWalkme = (RelativeLayout) findViewById(R.id.layoutWalkme);
            tvWalkmeMsg = (TextView) findViewById(R.id.tvWalkmeMsg);
            imWalkmeClose = (ImageView) findViewById(R.id.imWalkmeClose);

            imWalkmeClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelWalkme();
                }
            });

            layoutWalkme.setVisibility(View.VISIBLE);
            walkmeStep = step;
            setWalkmeMsg(step);
        }
    }

    protected void cancelWalkme() {
        if (layoutWalkme != null) {
            layoutWalkme.setVisibility(View.GONE);
        }
        // Tells the hosting activity to hide its own guide view, then Session.finishTourGuide ends
        // the tour.
        BaseSellActivity activity = (BaseSellActivity) _context;
        if (activity != null) {
            activity.hideWalkme();
        }
        Session.finishTourGuide();
    }

    protected void showWalkme(int step) {
        // Skips the step that is already shown. For example, with walkmeStep 2, showWalkme(2) does
        // nothing while showWalkme(3) shows the pay-method text.
        if (Session.isShowingGuide() && step != walkmeStep) {
            if (layoutWalkme != null) {
                walkmeStep = step;
                layoutWalkme.setVisibility(View.VISIBLE);
                setWalkmeMsg(step);
            }
        }
    }

    public void hideWalkme() {
        if (layoutWalkme != null) {
            layoutWalkme.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a journey record from the Session ids with the step flow fixed to "1", saves it
     * through DalController, then queues the same action in JobQueueManager.
     */
    public void trackJourney(String action) {
        AccountJourneyModel journeyModel = new AccountJourneyModel();
        journeyModel.setAccountId(Session.getAccountId());
        journeyModel.setAccountNo(Session.getAccountNo());
        journeyModel.setLocationId(Session.getLocationId());
        journeyModel.setStepFlow("1");
        journeyModel.setAction(action);
        try {
            DalController.getSystemController(getContext()).saveJourney(journeyModel);
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }

        JobQueueManager.getInstance(_context).addAccountJourneyToJobQueue(Session.getAccountId(), Session.getLocationId(), action);
    }

    /**
     * Maps guide steps to text: 21 to 24 are the product-setup steps (select add, select product,
     * new product, new service), and 1 to 4 are the selling tour (select product, pay action, pay
     * method, done).
     */
    private void setWalkmeMsg(int walkmeStep) {
        int walkmeMsg = 0;
        switch (walkmeStep) {
            case 21: {
                walkmeMsg = R.string.walkme_product_step_select_add;
                break;
            }
            case 22: {
                walkmeMsg = R.string.walkme_product_step_select_product;
                break;
            }
            case 23: {
                walkmeMsg = R.string.walkme_product_step_new_product;
                break;
            }

            case 24: {
                walkmeMsg = R.string.walkme_product_step_new_service;
                break;
            }

            case 1: {
                walkmeMsg = R.string.tour_guide_step_select_product;
                break;
            }
            case 2: {
                walkmeMsg = R.string.tour_guide_step_pay_action;
                break;
            }
            case 3: {
                walkmeMsg = R.string.tour_guide_step_pay_method;
                break;
            }
            case 4: {
                walkmeMsg = R.string.tour_guide_step_pay_done;
                break;
            }
        }

        tvWalkmeMsg.setText(walkmeMsg);
    }

    /**
     * Custom Text watcher handler. Limit numbers of characters can enter
     */

    protected class CustomTextWatcher implements TextWatcher {
        private EditText editText;
        /**
         * Text before the latest edit, captured in beforeTextChanged and restored when formatting
         * makes the text too long.
         */
        private String current = "";
        /**
         * Maximum length that the formatted text may reach.
         */
        private int amountLength = 0;

        public CustomTextWatcher(EditText editText, int length) {
            this.editText = editText;
            amountLength = length;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            current = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!editable.toString().equals(current)) {
                // Raw text that is already over the limit is left as typed, with no formatting and
                // no rollback.
                if (editable.toString().length() > amountLength) {
                    return;
                }

                // Example: limit 4, previous text "123", and the user types "1234", which passes
                // the length check. If FormatUtil returns something longer, say five characters,
                // the field goes back to "123".
                String cleanString = FormatUtil.stringToFormatStringQuantity(editable.toString());


                if (cleanString.length() > amountLength) {
                    cleanString = current;
                }

                // Detaching first stops setText from re-entering this watcher; attaching again
                // afterwards keeps it active for the next edit.
                editText.removeTextChangedListener(this);

                editText.setText(cleanString);
                // Moves the cursor to the end only when the text fits within the limit.
                if (cleanString.length() <= amountLength) {
                    editText.setSelection(cleanString.length());
                }

                editText.addTextChangedListener(this);
            }
        }


    }

}
