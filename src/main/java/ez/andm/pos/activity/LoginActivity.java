/*
 * Runs the login screen. It fills the form from saved preferences and, when opened from the splash
 * screen with complete saved credentials, logs in at once behind a wait layout. Otherwise it
 * checks the typed fields before starting the same login path. That path hands the credentials to
 * the system remote caller, sets the shared isLoading flag that blocks repeat submissions, and
 * calls the inherited login. A failed login swaps the wait layout back for the form. While the
 * form is visible, the screen asks for write access to external storage and explains the request
 * after a denial.
 */
package ez.andm.pos.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ez.andm.pos.R;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.dialog.DialogConfirmAlert;

public class LoginActivity extends BaseLoginActivity implements View.OnClickListener {

    private EditText editEmailPhone, editPassword, editAccountDomain;
    private Button btnLogin;
    private RelativeLayout layoutLogin, layoutScreenWait;
    private ImageView imLogo;
    /**
     * Simple class name of the activity that opened this screen, read from the intent extras. It
     * stays null when no extras arrive, which onBackPressed allows for.
     */
    private String preScreen;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Views must be looked up before registerEvent and initData touch them, so this order
        // matters.
        initializeControls();

        registerEvent();

        initData();
    }

    private void initializeControls() {
        editAccountDomain = findViewById(R.id.editAccountDomain);
        editEmailPhone = findViewById(R.id.editEmailPhone);
        editPassword = findViewById(R.id.editPassword);
         editPassword.setTypeface(Typeface.DEFAULT);

        btnLogin = findViewById(R.id.btnLogin);
        imLogo = findViewById(R.id.imLogo);
        layoutLogin = findViewById(R.id.layoutLogin);
        layoutScreenWait = findViewById(R.id.layoutScreenWait);
    }

    private void registerEvent() {
        btnLogin.setOnClickListener(this);
        findViewById(R.id.tvForgotPass).setOnClickListener(this);
        findViewById(R.id.tvRegisterNewAccount).setOnClickListener(this);
        findViewById(R.id.layoutLogin).setOnClickListener(this);
        findViewById(R.id.tvDomainSubFix).setOnClickListener(this);

        // Any editor action on the domain field, such as the keyboard's done key, starts a login.
        // Returning false lets the system's default action handling run too.
        editAccountDomain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                actionLogin();
                return false;
            }
        });
    }

    private void initData() {
        sharedPreferences = getSharedPreferences("EzMobile", Context.MODE_PRIVATE);
        String username = sharedPreferences.getString("username", "");
        String password = sharedPreferences.getString("password", "");
        String accountDomain = sharedPreferences.getString("accountdomain", "");
        boolean manualLogout = sharedPreferences.getBoolean("manualLogout", false);
        // Falls back to the older "storecode" key when no account domain was saved.
        if (accountDomain.isEmpty())
            accountDomain = sharedPreferences.getString("storecode", "");
        // The saved device id goes into the session before any login starts. It is an empty string
        // when none was stored.
        Session.setCurrentDeviceGuid(sharedPreferences.getString("deviceGuid", ""));

        editEmailPhone.setText(username);
        editPassword.setText(password);
        editAccountDomain.setText(accountDomain);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle && !bundle.isEmpty()) {
            preScreen = bundle.getString("KEY_GETTING_STARTED_PREVIOUS_SCREEN", "");

            // Coming from the splash screen with saved credentials: log in automatically
            if (preScreen.equalsIgnoreCase(SplashScreenActivity.class.getSimpleName())) {
                // Auto-login needs all three saved values non-empty and the manualLogout flag
                // clear. For example, a user who logged out manually sees the filled form instead
                // of being logged in again.
                if (!username.isEmpty() && !password.isEmpty() && !accountDomain.isEmpty() && !manualLogout) {
                    layoutLogin.setVisibility(View.GONE);
                    layoutScreenWait.setVisibility(View.VISIBLE);
                    startLoginProgress(username, password, accountDomain);

                } else {
                    layoutLogin.setVisibility(View.VISIBLE);
                    layoutScreenWait.setVisibility(View.GONE);
                }
            }
        }

        // During auto-login the form is GONE, so the permission prompt is skipped. Without extras,
        // the visibility is whatever the layout declares.
        if (layoutLogin.getVisibility() == View.VISIBLE)
            checkPermissionStorage();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin: {
                actionLogin();
                break;
            }
            case R.id.tvForgotPass: {
                mApplication.displayForgotPassword();
                break;
            }
            case R.id.tvRegisterNewAccount: {
                mApplication.displayRegister();
                break;
            }
            case R.id.tvDomainSubFix: {
                editAccountDomain.requestFocus();
                break;
            }
            case R.id.layoutLogin: {
                hideSoftKeyboard();
                break;
            }
            default:
                break;
        }
    }

    private void actionLogin() {
        // isLoading is set in startLoginProgress. It stops the button and the editor action from
        // starting a second login while one is running.
        if (isLoading) return;
        try {
            String emailPhone = editEmailPhone.getText().toString().trim();
            // Only the password is left untrimmed, so any spaces around it count as part of it.
            String password = editPassword.getText().toString();
            String accountDomain = editAccountDomain.getText().toString().trim();
            if (!checkValid(accountDomain, emailPhone, password)) {
                return;
            }
            showBareProgressDialog();
            startLoginProgress(emailPhone, password, accountDomain);

        } catch (Exception exception) {
            // Any exception while reading, validating or starting the login ends in the generic
            // error alert.
            createAlertDialog(R.string.error_common_unknown);
        }
    }

    private void startLoginProgress(String emailPhone, String password, String accountDomain) {
        // The credentials reach the system remote caller before the inherited login call runs.
        // Auto-login and manual login share this step.
        RemoteCallerFactory.getSystemRemoteCaller().setCredential(emailPhone, password, accountDomain);
        isLoading = true;
        login(emailPhone, password, accountDomain);
    }

    @Override
    protected void errorLogin() {
        // Brings the form back and hides the wait layout, so a failed auto-login leaves the user
        // able to type and retry.
        super.errorLogin();
        layoutLogin.setVisibility(View.VISIBLE);
        layoutScreenWait.setVisibility(View.GONE);
    }

    /**
     * Checks run in this order: email or phone, then password, then domain. Only the first empty
     * field gets the alert and the focus. Comparing with "" first is an emptiness test that cannot
     * throw on a null argument.
     */
    private boolean checkValid(String accountDomain, String emailPhone, String password) {
        if ("".equalsIgnoreCase(emailPhone)) {
            createAlertDialog(R.string.error_login_input_info);
            editEmailPhone.requestFocus();
            return false;
        }

        if ("".equalsIgnoreCase(password)) {
            createAlertDialog(R.string.error_login_input_info);
            editPassword.requestFocus();
            return false;
        }

        if ("".equalsIgnoreCase(accountDomain)) {
            createAlertDialog(R.string.error_login_input_info);
            editAccountDomain.requestFocus();
            return false;
        }

        return true;
    }

    private void initAnimation() {
        // Fades the logo from transparent to opaque over 1500 ms. Fill-after keeps it fully
        // visible once the fade ends.
        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
        alpha.setDuration(1500);
        alpha.setFillAfter(true);
        imLogo.startAnimation(alpha);
    }

    private void checkPermissionStorage() {
        // Runtime permission checks exist only from API 23. On older versions the permission is
        // granted at install time.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is used here and in the rationale dialog. The result handler does
                // not look at the code.
                ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    private void createAlertPermissionStorage(){
        try {
            new DialogConfirmAlert.Builder(this)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.error_permission_select_image)
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Yes asks the system again with the same code, so its answer comes
                            // back through onRequestPermissionsResult. No just closes the dialog.
                            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    })
                    .setNegativeButton(getString(R.string.MESSAGE_CONFIRM_NO), null)
                    .setCancelable(true)
                    .show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The permission is checked again after the system answers. The explanation dialog
            // appears only when Android reports that a rationale should be shown, which is false
            // once the user has chosen not to be asked again.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    createAlertPermissionStorage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to the intro screen, with a fade transition, only when this screen was
        // opened from it.
        if (preScreen != null && preScreen.equalsIgnoreCase(IntroScreenActivity.class.getSimpleName())) {
            mApplication.displayIntro();
            overridePendingTransition(R.anim.fade_from_right, R.anim.fade_to_left);
        }
        // Calling finish directly closes this screen in every case, whether or not the intro was
        // shown.
        super.finish();
    }
}
