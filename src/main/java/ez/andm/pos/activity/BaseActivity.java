/*
 * Shared base for the app's activities, holding screen helpers, push-token upkeep and journey
 * tracking. On each resume it registers itself with the application as the current activity. It
 * drives two separate progress dialogs, each tracked in its own field, plus alerts, toasts and the
 * soft keyboard. The push token flows from Firebase through MyAsyncTask to the server, and only a
 * token the server accepts is saved to shared preferences. MyHandler passes messages to the
 * overridable handleMessage through a weak reference.
 */
package ez.andm.pos.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.DalController;
import ez.andm.contracts.AccountJourney;
import ez.andm.entities.SystemEntity;
import ez.andm.models.AccountJourneyModel;
import ez.andm.pos.R;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.BareProgressDialog;
import ez.andm.pos.dialog.DialogConfirmAlert;
import ez.andm.pos.dialog.DialogConfirmation;
import ez.andm.pos.jobqueue.JobQueueManager;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseActivity extends FragmentActivity {
	public EzApplication mApplication;
	/**
	 * Null means no bare dialog is held; show creates one only when null, and hide sets it back to
	 * null after dismissing.
	 */
	protected volatile BareProgressDialog bareProgressDialog;
	protected ProgressDialog _progressDialog;
	protected boolean isLoading;
	protected Toast toast;

	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (Exception e) {
		}
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApplication = (EzApplication) getApplication();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the application's current activity follows whichever screen is
		// in the foreground.
		EzApplication.instance.setCurrentActivity(this);
	}

	protected void showBareProgressDialog() {
		// At most one bare dialog is held at a time; a call while one is held does nothing.
		if (bareProgressDialog == null)
			bareProgressDialog = BareProgressDialog.show(BaseActivity.this, "",
					"", false);
	}

	protected void hideBareProgressDialog() {
		// Any exception from the dismiss call is swallowed, so callers need no guard.
		try {
			if (bareProgressDialog != null && bareProgressDialog.isShowing()) {
				bareProgressDialog.dismiss();
				bareProgressDialog = null;
			}
		} catch (Exception e) {
		}
	}

	protected void showProgressDialog(int message) {
		// Nothing is shown on a finishing activity. Each call replaces _progressDialog, so
		// hideProgressDialog can reach only the most recent dialog.
		if (!isFinishing()) {
			_progressDialog = createProgressDialog(this, message);
			_progressDialog.show();
		}
	}

	protected void hideProgressDialog() {
		try {
			if (_progressDialog != null && _progressDialog.isShowing())
				_progressDialog.dismiss();
		} catch (Exception e) {
		}
	}

	protected void hideSoftKeyboard() {
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null)
			mgr.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
					0);
	}

	protected void showSoftKeyboard() {
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	protected void showAlertDialog(int message) {
		DialogConfirmAlert dialog = new DialogConfirmAlert(this,
				R.string.warning, message);
		dialog.show();
	}

	protected void createAlertDialog(int message) {
		// Resolves the resource id to text and uses the String overload.
		createAlertDialog(getString(message));
	}

	protected void createAlertDialog(String message) {
		try {
			new DialogConfirmation(this).setMessage(message)
					.setTitle(R.string.register_error_title)
					.setPositiveButton(R.string.MESSAGE_CONFIRM_OK, null)
					.setCancelableOnTouchOutside(true).show();
		} catch (Exception e) {
			LogUtil.createLog(e);
		}
	}

//android push
	protected String getDeviceToken() {
		// The token is kept in the private preferences file "EzMobilePush" under "FCM_TOKEN"; the
		// result is an empty string when nothing has been stored.
		SharedPreferences prefs = getSharedPreferences("EzMobilePush",
				Context.MODE_PRIVATE);
		String registrationId = prefs.getString("FCM_TOKEN", "");
		return registrationId;
	}

	private void storeDeviceToken(String registrationId) {
		final SharedPreferences prefs = getSharedPreferences("EzMobilePush",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("FCM_TOKEN", registrationId);
		// apply saves in the background without blocking the caller.
		editor.apply();
	}

	protected void showToast(int resourceMsg) {
		// Skips the new message while the previous toast is still on screen, so repeated calls do
		// not queue toasts. A text toast from Android 11 on has no view to ask.
		if (toast != null) {
			if (toast.getView() != null && toast.getView().isShown())
				return;
		}

		toast = Toast.makeText(this, getString(resourceMsg), Toast.LENGTH_SHORT);
		// The text size is changed only when the toast exposes a view, and its first child is
		// taken to be the message TextView.
		ViewGroup group = (ViewGroup) toast.getView();
		if (group != null) {
			TextView messageTextView = (TextView) group.getChildAt(0);
			messageTextView.setTextSize(16);
		}
		toast.show();
	}

	protected void setVersionNumber() {
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			// The version name is kept in Session, where insertSystem reads it; on failure Session
			// keeps its previous value.
			Session.setVersionNumber(pInfo.versionName);
		} catch (Exception ex) {

		}
	}

	protected ProgressDialog createProgressDialog(Context mContext, int message) {
		ProgressDialog mProgressDialog = new ProgressDialog(mContext);
		try {
			// The dialog is shown before its content is set, and showProgressDialog calls show
			// again on the returned dialog. A BadTokenException from an unusable window is
			// ignored.
			mProgressDialog.show();
		} catch (WindowManager.BadTokenException e) {

		}

		// It cannot be cancelled by the user. The transparent background leaves only the inflated
		// layout visible.
		mProgressDialog.setCancelable(false);
		mProgressDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));

		/*
		 * Set Content View
		 */
		View mView = LayoutInflater.from(mContext).inflate(R.layout.progress_dialog, null);
		mProgressDialog.setContentView(mView);
		TextView mTextView = (TextView) mView.findViewById(R.id.tvMessage);
		mTextView.setText(mContext.getResources().getString(message));
		return mProgressDialog;
	}

	protected void initDatabase() {
		try {
			// SQLite errors go to the tracker instead of reaching the caller.
			mApplication.initDatabase();
		} catch (SQLiteException e) {
			EzTracker.getInstance().trackException(e);
		}
	}

	protected void insertSystem() {
		// Copies the current Session values, so the session must already be filled, including the
		// version from setVersionNumber.
		SystemEntity systemEntity = new SystemEntity();
		systemEntity.setAccountId(Session.getAccountId());
		systemEntity.setLocationId(Session.getLocationId());
		systemEntity.setAccountNo(Session.getAccountNo());
		systemEntity.setPosToken(Session.getTokenCode());
		systemEntity.setVersion(Session.getVersionNumber());
		DalController.getSystemController(this).insertSystem(systemEntity);
	}

	//track journey
	protected void setTrackJourney(List<AccountJourney> listJourney) {
		try {
			// Flags are reset first, so any of the three actions missing from the list keeps its
			// reset value. A matching entry sets its flag to true only when its step flow is "1".
			// Other actions are ignored, and a later duplicate overwrites an earlier one.
			Session.resetWalkmeStatus();
			if (listJourney != null && listJourney.size() != 0) {
				for (AccountJourney accountJourney : listJourney) {
					if ("SELL".equals(accountJourney.getAction())) {
						Session.setTrackNewInvoiceDone("1".equals(accountJourney.getStepFlow()));
					} else if ("CREATE_PRODUCT".equals(accountJourney.getAction())) {
						Session.setTrackNewProductDone("1".equals(accountJourney.getStepFlow()));
					} else if ("VIEW_REPORT".equals(accountJourney.getAction())) {
						Session.setTrackViewReportDone("1".equals(accountJourney.getStepFlow()));
					}
				}
			}
		} catch (Exception e) {
			EzTracker.getInstance().trackException(e);
		}
	}

	//save tracking journey and push to jobQueue
	public void trackJourney(String action) {
		AccountJourneyModel accountJourney = new AccountJourneyModel();
		accountJourney.setAccountId(Session.getAccountId());
		accountJourney.setAccountNo(Session.getAccountNo());
		accountJourney.setLocationId(Session.getLocationId());
		// A step flow of "1" is the value setTrackJourney reads as done.
		accountJourney.setStepFlow("1");
		accountJourney.setAction(action);

		try {
			// A failed local save is only tracked; the job queue entry below is still added.
			DalController.getSystemController(this).saveJourney(accountJourney);
		} catch (Exception ex) {
			EzTracker.getInstance().trackException(ex);
		}

		JobQueueManager.getInstance(getBaseContext()).addAccountJourneyToJobQueue(Session.getAccountId(),
				Session.getLocationId(), action);
	}

	public void getToken() {
		// The call is asynchronous, so onComplete runs later. If the task failed, getResult
		// throws, and the exception is logged instead of propagated.
		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
					@Override
					public void onComplete(Task<InstanceIdResult> task) {
						try {
							String newToken = task.getResult().getToken();
							// The server update runs on a background thread.
							new MyAsyncTask().execute(newToken);
						} catch (Exception e) {
							Log.i("FirebaseInstanceId", e.toString());
							e.printStackTrace();
						}
					}
		});
	}

	public class MyAsyncTask extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... strings) {
			// Expects exactly one argument, the new token.
			String token = strings[0];
			String result = null;

			try {
				result = RemoteCallerFactory.getSystemRemoteCaller()
						.updateMobileDeviceToken(Session.getAccountId(), Session.getCurrentDeviceGuid(), token);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Putting the constant first means a null result from a failed call is simply false.
			// The token is stored only on success, so getDeviceToken returns the last token the
			// server accepted.
			if (MiddleConsts.STATUS_SUCCESS.equals(result)) {
				storeDeviceToken(token);
			}
			return null;
		}
	}

	/**
	 * Empty by default; subclasses override it to handle messages that MyHandler delivers.
	 */
	protected void handleMessage(Message msg) {

	}

	protected static class MyHandler extends Handler {
		/**
		 * The weak reference lets the activity be collected while messages are still pending.
		 */
		private final WeakReference<BaseActivity> mActivity;

		public MyHandler(BaseActivity activity) {
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			BaseActivity activity = mActivity.get();
			// Messages that arrive after the activity has been collected are dropped.
			if (activity != null) {
				activity.handleMessage(msg);
			}
		}
	}

}
