/*
 * Gives fragments a background-load pattern. loadData shows a progress dialog and calls the empty
 * callService hook, and _handler calls the empty callUI hook whenever it receives
 * MESSAGE_LOAD_SUMMARY, MESSAGE_LOAD_LOCATION or MESSAGE_LOAD_INVOICE. loadData returns at once
 * while isLoading is true. The period and location fields hold shared filter state, and the
 * remaining methods wrap toasts, the progress dialog and the soft keyboard.
 */
package ez.andm.pos.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import ez.andm.pos.core.EzApplication;
import ez.andm.pos.dialog.BareProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseMainFragment extends Fragment {
    // ======================
    // CONSTANTS AND GLOBALS
    // ======================
    protected static final int MESSAGE_LOAD_SUMMARY = 1;
    protected static final int MESSAGE_LOAD_LOCATION = 2;
    protected static final int MESSAGE_LOAD_INVOICE = 3;

    /**
     * Only loadData reads this flag; this class never sets it.
     */
    protected boolean isLoading = false;
    protected BareProgressDialog bareProgressDialog;

    public String currentPeriod = "1";
    public Date periodStart = null;
    public Date periodEnd = null;
    public boolean periodChange = false;

    protected long locationId = 0;

    // ====================
    // COMPONENTS
    // ====================
    protected final MyHandler _handler = new MyHandler(this);

    /**
     * Holds the fragment weakly so that a queued message does not keep a destroyed fragment alive.
     * Messages that arrive after the fragment is collected are dropped.
     */
    protected static class MyHandler extends Handler {
        private final WeakReference<BaseMainFragment> mFragment;

        public MyHandler(BaseMainFragment activity) {
            mFragment = new WeakReference<BaseMainFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseMainFragment fragment = mFragment.get();
            if (fragment != null) {
                if (msg.what == MESSAGE_LOAD_SUMMARY
                        || msg.what == MESSAGE_LOAD_LOCATION
                        || msg.what == MESSAGE_LOAD_INVOICE) {
                    fragment.callUI();
                }
            }
        }
    }

    public void loadData() {
        if (isLoading) {
            return;
        }

        showBareProgressDialog();
        callService();
    }

    public void updateUI(boolean refresh) {

    }

    protected void showBareProgressDialog() {
        // With no activity, or one that is finishing, no dialog is shown and the field keeps its
        // previous dialog.
        if (getActivity() != null && !getActivity().isFinishing()) {
            bareProgressDialog = BareProgressDialog.show(getActivity(), "",
                    "", false);
        }
    }

    /**
     * Errors from dismiss, for example once the window is gone, are ignored.
     */
    protected void hideBareProgressDialog() {
        try {
            if (bareProgressDialog != null && bareProgressDialog.isShowing()) {
                bareProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    protected void callService() {

    }

    protected void callUI() {

    }

    protected void showToast(int message) {
        Toast toast = Toast.makeText(EzApplication.context(), getActivity()
                .getString(message), Toast.LENGTH_SHORT);
        ViewGroup group = (ViewGroup) toast.getView();
        // A text toast from Android 11 on has no view.
        if (group != null) {
            // The first child of the toast view is taken to be its text view and enlarged to 16sp.
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTextSize(16f);
        }
        toast.show();
    }

    /**
     * Wraps one id in a single-item string list; for example, 42L gives ["42"]. A null startId
     * throws a NullPointerException.
     */
    protected List<String> createLocationId(Long startId) {
        String id = startId.toString();
        List<String> lstIds = new ArrayList<String>();
        lstIds.add(id);

        return lstIds;
    }

    /**
     * Needs an attached activity; when no view has focus, nothing is hidden.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getActivity()
                    .getCurrentFocus().getWindowToken(), 0);
        }
    }

}
