/*
 * Collects an access domain and an email, sends a password-reset request to the system remote
 * caller on an AsyncTask, and then switches the screen to a success state or shows an alert.
 * actionConfirm is the single entry point, reached from the confirm button and from the email
 * field's editor action. It uses isLoading to refuse a second request while one is pending, and
 * checkValid to require both fields. ForgotPasswordTask maps the service's string reply to one of
 * three result codes. onPostExecute then updates the views on the UI thread.
 */
package ez.andm.pos.activity;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ez.andm.pos.R;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.track.EzTracker;

public class ForgotPasswordActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Result codes produced by the task; MESSAGE_CONFIRM_ERROR is also the fallback when the call
	 * throws.
	 */
	final static int MESSAGE_CONFIRM_SUCCESS = 0;
	final static int MESSAGE_DOMAIN_EMAIL_NOT_PAIR_ERROR = 1;
	final static int MESSAGE_CONFIRM_ERROR = 2;

	private EditText editAccessDomain;
	private EditText editEmail;
	private Button btnConfirm;
	private Button btnBackToLogin;
	private TextView tvHeaderTitle;
	private TextView tvHeaderContent;
	private LinearLayout layoutDomain;

	public final String TAG = ForgotPasswordActivity.class.getSimpleName();

	public boolean isLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_forgot_password);

		initializeViews();
		registerEvents();
	}

	private void initializeViews() {
		// Marks the hard keyboard as hidden on the configuration object returned by the resources.
		getResources().getConfiguration().hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_YES;

		tvHeaderTitle = (TextView) findViewById(R.id.tvHeaderTitle);
		tvHeaderContent = (TextView) findViewById(R.id.tvHeaderContent);
		editAccessDomain = (EditText) findViewById(R.id.editAccessDomain);
		editEmail = (EditText) findViewById(R.id.editEmail);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnBackToLogin = (Button) findViewById(R.id.btnBackToLogin);
		layoutDomain = (LinearLayout) findViewById(R.id.layoutDomain);
	}

	private void registerEvents() {
		btnConfirm.setOnClickListener(this);
		btnBackToLogin.setOnClickListener(this);
		// Tapping the background dismisses the soft keyboard, and tapping the domain suffix label
		// moves focus to the domain field.
		findViewById(R.id.layoutMain).setOnClickListener(this);
		findViewById(R.id.imgBack).setOnClickListener(this);
		findViewById(R.id.tvDomainSubFix).setOnClickListener(this);

		editEmail
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					// Any editor action on the email field, such as the keyboard's done key,
					// triggers confirm; returning false leaves the event to the default handling
					// as well.
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						actionConfirm();
						return false;
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnConfirm:
			actionConfirm();
			break;
		case R.id.btnBackToLogin:
			actionBackToLogin();
			break;
		case R.id.imgBack:
			finish();
			break;
		case R.id.layoutMain:
			hideSoftKeyboard();
			break;
		case R.id.tvDomainSubFix:
			editAccessDomain.requestFocus();
			break;
		}
	}

	private void actionConfirm() {
		// Ignores further confirm attempts while a request is in flight.
		if (isLoading)
			return;

		String accessDomain = editAccessDomain.getText().toString().trim();
		// The email is trimmed and lowercased before sending, while the domain is only trimmed.
		String email = editEmail.getText().toString().trim().toLowerCase();

		if (checkValid(accessDomain, email) == false)
			return;

		showBareProgressDialog();

		// The flag is set on the UI thread before execute, so a second tap arriving before the
		// worker starts is already rejected.
		isLoading = true;
		new ForgotPasswordTask().execute(accessDomain, email);
	}

	private void actionBackToLogin() {
		finish();
	}

	private boolean checkValid(String accessDomain, String email) {
		// The domain is checked first, so when both fields are empty the focus lands on the domain
		// field; both cases show the same message.
		if (accessDomain.isEmpty()) {
			createAlertDialog(R.string.forgot_password_error_infomations_empty);
			editAccessDomain.requestFocus();
			return false;
		}

		if (email.isEmpty()) {
			createAlertDialog(R.string.forgot_password_error_infomations_empty);
			editEmail.requestFocus();
			return false;
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	private class ForgotPasswordTask extends
			AsyncTask<String, Void, Integer> {

		@Override
		protected Integer doInBackground(String... params) {
			Integer result = MESSAGE_CONFIRM_ERROR;

			try {
				isLoading = true;
				
				// call service forgot password
				String responeResult = RemoteCallerFactory.getSystemRemoteCaller().forgotPassword(params[0], params[1]);
				
				// An empty reply or "-1" means error, "1" means the domain and email do not match,
				// and any other string counts as success.
				if (responeResult == null || responeResult.equals("-1"))
					result = MESSAGE_CONFIRM_ERROR;
				else
					result = responeResult.equals("1") ? MESSAGE_DOMAIN_EMAIL_NOT_PAIR_ERROR : MESSAGE_CONFIRM_SUCCESS;

			} catch (Exception e) {
				EzTracker.getInstance().trackException(e);
				Log.e(TAG, e.toString());
			} finally {
				// The flag is cleared as soon as the remote call ends, before onPostExecute runs.
				isLoading = false;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// Hide loading
			hideBareProgressDialog();

			// On success the form is hidden and replaced by a back-to-login button and the success
			// texts; the two error codes only show an alert and keep the form for another try.
			switch (result) {
			case MESSAGE_CONFIRM_SUCCESS:
				// Hide access domain, email, confirm button
				layoutDomain.setVisibility(View.GONE);
				editEmail.setVisibility(View.GONE);
				btnConfirm.setVisibility(View.GONE);

				// Display button to move to back login screen
				btnBackToLogin.setVisibility(View.VISIBLE);

				// Show success message
				tvHeaderTitle
						.setText(R.string.forgot_password_success_title);
				tvHeaderContent
						.setText(R.string.forgot_password_success_content);
				break;
				
			case MESSAGE_DOMAIN_EMAIL_NOT_PAIR_ERROR:
				createAlertDialog(R.string.forgot_password_error_domain_email_not_pair);
				break;
				
			case MESSAGE_CONFIRM_ERROR:
				createAlertDialog(R.string.error_internet_connection);
				break;
			}
		}
	}
}
