/*
 * Collects the last registration step's form (location, state, owner name, email, phone, account
 * domain and password), checks it locally, and then runs RegisterTask off the UI thread.
 * RegisterTask verifies the phone and email remotely, asks the server whether any of the three
 * already belong to an account, and creates the account. It returns one integer code, which
 * onPostExecute turns into a login through RegisterActivity or a dialog. Two of those dialogs
 * offer to extend or reactivate an existing trial; their Yes buttons start a worker thread that
 * sends the email and reports back through handler. The form fields are captured by getValue
 * before any remote call. validateAccount is written by the task and read later on the UI thread.
 * isLoading stops a second submission while a task is running.
 */
package ez.andm.pos.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ez.andm.contracts.AccountRegister;
import ez.andm.contracts.ActiveAccount;
import ez.andm.contracts.ValidateAccount;
import ez.andm.pos.R;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.dialog.BareProgressDialog;
import ez.andm.pos.dialog.DialogConfirmation;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.MD5;
import ez.andm.utils.StringUtil;
import ez.andm.utils.SystemUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The String fields below are written only by getValue on the UI thread. RegisterTask and the
 * send-email runnables then read them on worker threads, so they hold the values from the last
 * submission until the next one.
 */
public class RegisterStep3Fragment extends RegisterStepBase {
    final String TAG = RegisterStep3Fragment.class.getSimpleName();

    /**
     * Result codes returned by RegisterTask.doInBackground and switched on in onPostExecute.
     * REGISTER_SUCCESS leads to login, and REGISTER_ERROR is shown as a connection problem.
     */
    private static final int REGISTER_ERROR = 1;
    private static final int REGISTER_SUCCESS = 0;
    private static final int REGISTER_PHONE_VERIFY_ERROR = 2;
    private static final int REGISTER_EMAIL_VERIFY_ERROR = 3;
    private static final int REGISTER_PHONE_ERROR_TRIAL_OVER_TIMES = 8;
    private static final int REGISTER_PHONE_ERROR_TRIAL_REACTIVE = 7;
    private static final int REGISTER_PHONE_ERROR_OFFICIALLY_EXPIRED = 4;
    private static final int REGISTER_PHONE_ERROR_TRIAL_EXTEND = 6;
    private static final int REGISTER_PHONE_ERROR_OFFICIAL = 5;
    /**
     * Account status strings compared with ValidateAccount.getAccountStatus(). The trial-extend
     * and trial-reactive values are also written into the request by the two send-email runnables.
     */
    private static final String MESSAGE_ACCOUNT_STATUS_TRIAL_OVER_TIMES = "4";
    private static final String MESSAGE_ACCOUNT_STATUS_TRIAL_REACTIVE = "5";
    private static final String MESSAGE_ACCOUNT_STATUS_TRIAL_EXTEND = "3";
    private static final String MESSAGE_ACCOUNT_STATUS_OFFICIALLY_EXPIRED = "1";
    private static final String MESSAGE_ACCOUNT_STATUS_OFFICIAL = "2";
    private static final int REGISTER_ACCOUNT_DOMAIN_ERROR = 14;
    /**
     * Error code strings from ValidateAccount.getErrorCode(). They name which submitted value
     * clashed with an existing account: phone, email or domain.
     */
    private static final String MESSAGE_ERROR_CODE_DOMAIN = "3";
    private static final String MESSAGE_ERROR_CODE_EMAIL = "2";
    private static final String MESSAGE_ERROR_CODE_PHONE = "1";
    /**
     * Message codes the send-email runnables post to handler. The two success codes end in a
     * dialog that finishes the activity; the error code shows the connection error.
     */
    private static final int REGISTER_SEND_EMAIL_ERROR = 17;
    private static final int REGISTER_SEND_EMAIL_REACTIVE_SUCCESS = 16;
    private static final int REGISTER_EMAIL_ERROR_TRIAL_OVER_TIMES = 13;
    private static final int REGISTER_EMAIL_ERROR_TRIAL_REACTIVE = 12;
    private static final int REGISTER_EMAIL_ERROR_TRIAL_EXTEND = 11;
    private static final int REGISTER_EMAIL_ERROR_OFFICIAL = 10;
    private static final int REGISTER_EMAIL_ERROR_OFFICIALLY_EXPIRED = 9;
    private static final int REGISTER_SEND_EMAIL_EXTEND_SUCCESS = 15;

    private Button btnComplete;
    private TextView tvDomainUrl;

    private EditText edtLocationName;
    private EditText edtUserName;
    private EditText edtEmail;
    private EditText edtPhone;
    private EditText edtPassword;
    private EditText edtAccountDomain;

    private Spinner spState;

    private String locationName;
    /**
     * Holds the spinner position of the chosen state, not a value read from the JSON. Position 0
     * is the hint row, which checkValid treats as no state chosen.
     */
    private Long stateId = 0L;
    private String stateName;
    private String userFullName;
    private String email;
    private String phone;
    private String accountDomain;
    private String password;
    private LinearLayout layoutMain;

    private BareProgressDialog bareProgress;
    /**
     * Set by actionComplete before RegisterTask starts and cleared in the task's finally block.
     * While it is true, actionComplete returns at once, so the button and the keyboard action
     * cannot start a second task.
     */
    public boolean isLoading;
    /**
     * Built inside RegisterTask just before createNewAccount and kept here so registerSuccess can
     * pass it to the tracker.
     */
    private AccountRegister accountReg = null;

    /**
     * Server answer about existing accounts. It is written by RegisterTask and read on the UI
     * thread by onPostExecute and handler, which take the account domain and email from it for
     * their messages.
     */
    private ValidateAccount validateAccount = null;

    public static RegisterStep3Fragment newInstance() {
        return new RegisterStep3Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before setAdapter and registerEvents touch them. registerEvents also
        // writes the first domain preview, so it needs tvDomainUrl in place.
        View view = inflater.inflate(R.layout.layout_register_step3, container, false);

        initializeViews(view);
        setAdapter();
        registerEvents();
        registerOnEditor();

        return view;
    }

    private void initializeViews(View v) {
        edtLocationName = (EditText) v.findViewById(R.id.edtLocationName);
        edtUserName = (EditText) v.findViewById(R.id.edtUserName);
        edtEmail = (EditText) v.findViewById(R.id.edtEmail);
        edtPhone = (EditText) v.findViewById(R.id.edtPhone);
        edtAccountDomain = (EditText) v.findViewById(R.id.edtAccountDomain);
        edtPassword = (EditText) v.findViewById(R.id.edtPassword);
        // Copies the domain box's typeface onto the password box so both fields render in the same
        // font.
        edtPassword.setTypeface(edtAccountDomain.getTypeface());
        tvDomainUrl = (TextView) v.findViewById(R.id.tvDomainUrl);

        spState = (Spinner) v.findViewById(R.id.spState);

        btnComplete = (Button) v.findViewById(R.id.btnComplete);

        layoutMain = (LinearLayout) v.findViewById(R.id.layoutMain);
    }

    private void registerEvents() {
        btnComplete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                actionComplete();
            }
        });

        // Tapping the form's background closes the soft keyboard.
        layoutMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Row 0 is the hint and is drawn in the hint colour; any other row uses the normal
            // text colour. The raw position becomes stateId, so the first real state in the list
            // is stored as 1.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view;
                if (position == 0) {
                    textView.setTextColor(getResources().getColor(R.color.text_login_hint));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.text_color));
                }

                stateId = (long) position;
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Rejects a whole typed or pasted chunk if any character in it is not a letter, digit or
        // underscore. Returning an empty string drops the insertion, while null keeps it
        // unchanged. For example, pasting "ab-c" inserts nothing. Character.isLetterOrDigit also
        // lets non-ASCII letters through.
        InputFilter domainFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            && !(Character.toString(source.charAt(i)).equals("_"))) {
                        return "";
                    }
                }
                return null;
            }
        };
        edtAccountDomain.setFilters(new InputFilter[] {domainFilter});
        edtAccountDomain.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String domain = edtAccountDomain.getText().toString().trim();
                setDomainUrl(filterDomain(domain));
            }
        });

        edtLocationName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = edtLocationName.getText().toString().trim();
                String domain = filterDomain(txt);
                edtAccountDomain.setText(domain);
                setDomainUrl(domain);
            }
        });

        // Shows the placeholder label from resources in the preview before anything is typed.
        setDomainUrl(getString(R.string.login_screen_label_store));
    }

    /**
     * StringUtil.convertString runs first. Then every character that is not an ASCII letter or
     * digit is removed and the rest is lower-cased. If convertString returned "My Shop_1", the
     * result would be "myshop1". An all-symbol input gives an empty string.
     */
    private String filterDomain(String domain) {
        String str = StringUtil.convertString(domain);

        Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("").toLowerCase();
    }

    private void setDomainUrl(String domain) {
        // Lower-cases here because the placeholder label passed at start does not go through
        // filterDomain. The domain is wrapped in a coloured font tag, followed by the
        // domain_suffix string, and rendered with Html.fromHtml.
        domain = domain.toLowerCase();

        String str = getString(R.string.domain_suffix);
        tvDomainUrl.setText(Html.fromHtml("http://<font color=\"#1B7DE0\">" + domain + "</font>" + str));
    }

    private void registerOnEditor() {
        // Any editor action on the password box, such as Done on the soft keyboard, submits the
        // form. Returning false lets the framework still apply its default handling for that
        // action.
        edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                actionComplete();
                return false;
            }
        });
    }

    /**
     * Shared submit path for the button and the password action. It is skipped while a task is
     * running; otherwise it reads the fields and validates them. Only after validation passes does
     * it set the loading flag, show the progress dialog and start RegisterTask. The empty-string
     * argument is never read by the task.
     */
    private void actionComplete() {
        if (isLoading) {
            return;
        }

        getValue();

        if (!checkValid()) {
            return;
        }

        isLoading = true;
        showBareProgress();
        new RegisterTask().execute("");
    }

    /**
     * Email and domain are lower-cased before checking. The password is left untrimmed, so spaces
     * count toward its length and its hash. stateName takes the spinner's visible label and is
     * used only for tracking.
     */
    private void getValue() {
        locationName = edtLocationName.getText().toString().trim();
        userFullName = edtUserName.getText().toString().trim();
        email = edtEmail.getText().toString().trim().toLowerCase();
        phone = edtPhone.getText().toString().trim();
        accountDomain = edtAccountDomain.getText().toString().trim().toLowerCase();
        password = edtPassword.getText().toString();
        stateName = spState.getSelectedItem().toString();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one dialog and
     * focuses that field. The order is emptiness top to bottom (with the state spinner second),
     * then password length, then email, phone and domain format. A form with an empty user name
     * and a bad email therefore reports only the empty field.
     */
    private boolean checkValid() {
        if (locationName.length() == 0) {
            createAlertModern(R.string.register_error_title, R.string.register_error_infomations_empty);
            edtLocationName.requestFocus();
            return false;
        }

        if (stateId == 0) {
            createAlertModern(R.string.register_error_title, R.string.register_error_infomations_empty);
            spState.requestFocus();
            return false;
        }

        if (userFullName.length() == 0) {
            createAlertModern(R.string.register_error_title, R.string.register_error_infomations_empty);
            edtUserName.requestFocus();
            return false;
        }

        if (email.length() == 0) {
            createAlertModern(R.string.register_error_title, R.string.register_error_infomations_empty);
            edtEmail.requestFocus();
            return false;
        }

        if (phone.length() == 0) {
            createAlertModern(R.string.register_error_title, R.string.register_error_infomations_empty);
            edtPhone.requestFocus();
            return false;
        }

        if (accountDomain.length() == 0) {
            createAlertModern(R.string.register_error_title, R.string.register_error_infomations_empty);
            edtAccountDomain.requestFocus();
            return false;
        }

        // Length is the only password rule: "12345" fails and "123456" passes.
        if (password.length() < 6) {
            createAlertModern(R.string.register_error_title, R.string.register_error_password_simple);
            edtPassword.requestFocus();
            return false;
        }

        if (!isValidEmail(email)) {
            createAlertModern(R.string.register_error_email_not_exist_title,
                    R.string.register_error_email_not_exist_content);
            edtEmail.requestFocus();
            return false;
        }

        // The phone check here is length only. Remote verification happens later in RegisterTask.
        if (!isValidPhone(phone)) {
            createAlertModern(R.string.register_error_phone_not_exist_title,
                    R.string.register_error_phone_not_exist_content);
            edtPhone.requestFocus();
            return false;
        }

        if (!isValidDomain(accountDomain)) {
            createAlertModern(R.string.register_error_title, R.string.register_error_account_domain);
            edtAccountDomain.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Builds the request from the values captured by getValue plus locationType, companyTitle and
     * accountType, which this class reads but never assigns. The fixed service, channel and device
     * values are sent as written. The phone fills both mobile and contact phone, and only the
     * MD5.MD5Password result of the password goes in.
     */
    private AccountRegister getAccountRegister() {
        AccountRegister reg = new AccountRegister();

        reg.setServiceId(3L);
        reg.setChannelType("132");
        reg.setDeviceType("4");

        reg.setLocationType(locationType);
        reg.setCompanyTitle(companyTitle);
        reg.setAccountType(accountType);

        reg.setLocationName(locationName);
        reg.setStateId(stateId);
        reg.setAccountFullName(userFullName);
        reg.setEmail(email);
        reg.setMobile(phone);
        reg.setContactPhone(phone);
        reg.setAccountDomain(accountDomain);
        reg.setAccountPassword(MD5.MD5Password(password));

        return reg;
    }

    /**
     * Identifies the new account with the tracker, then records the two events in that order.
     * Finally it passes phone, raw password and domain to RegisterActivity.actionLogin. The host
     * activity must be a RegisterActivity or the cast throws.
     */
    private void registerSuccess(ActiveAccount activeAccount) {
        EzTracker.getInstance().identifyOnRegister(activeAccount, accountReg, stateName);
        EzTracker.getInstance().trackRegister("Lead Created", activeAccount.getAccountNo(),
                phone, email, userFullName, accountDomain);
        EzTracker.getInstance().trackRegister("Account Created", activeAccount.getAccountNo(),
                phone, email, userFullName, accountDomain);

        ((RegisterActivity) getActivity()).actionLogin(phone, password, accountDomain);
    }

    /**
     * Performs the remote checks and account creation off the UI thread and returns one result
     * code. Each failed check returns at once, so the later remote calls are skipped.
     * activeAccount is kept on the task so onPostExecute can hand it to registerSuccess.
     */
    private class RegisterTask extends AsyncTask<String, Void, Integer> {

        ActiveAccount activeAccount = null;

        @Override
        protected Integer doInBackground(String... urls) {
            Integer result = REGISTER_ERROR;

            try {
                isLoading = true;
                // Only this check uses SystemUtil.convertPhone. validatePhoneEmail, the request
                // and the saved preferences all get the trimmed phone exactly as typed.
                boolean isPhoneValid = RemoteCallerFactory.getSystemRemoteCaller().verifyPhone(
                        SystemUtil.convertPhone(phone));

                if (!isPhoneValid) {
                    result = REGISTER_PHONE_VERIFY_ERROR;
                    return result;
                }

                boolean isEmailValid = RemoteCallerFactory.getSystemRemoteCaller().verifyEmail(email);

                if (!isEmailValid) {
                    result = REGISTER_EMAIL_VERIFY_ERROR;
                    return result;
                }

                // Asks whether the phone, email or domain already belongs to an account. A null
                // answer ends the task as a general failure.
                validateAccount = RemoteCallerFactory.getSystemRemoteCaller().validatePhoneEmail(phone, email,
                        accountDomain);

                if (validateAccount == null) {
                    result = REGISTER_ERROR;
                    return result;
                }

                // The error code picks the clashing field and the account status picks the exact
                // result. For example, error code "1" with status "3" gives
                // REGISTER_PHONE_ERROR_TRIAL_EXTEND. A phone or email clash with a status outside
                // the five listed goes on to account creation, as does any other error code.
                if (MESSAGE_ERROR_CODE_PHONE.equals(validateAccount.getErrorCode())) {
                    if (MESSAGE_ACCOUNT_STATUS_OFFICIALLY_EXPIRED.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_PHONE_ERROR_OFFICIALLY_EXPIRED;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_OFFICIAL.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_PHONE_ERROR_OFFICIAL;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_TRIAL_EXTEND.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_PHONE_ERROR_TRIAL_EXTEND;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_TRIAL_REACTIVE.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_PHONE_ERROR_TRIAL_REACTIVE;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_TRIAL_OVER_TIMES.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_PHONE_ERROR_TRIAL_OVER_TIMES;
                        return result;
                    }

                } else if (MESSAGE_ERROR_CODE_EMAIL.equals(validateAccount.getErrorCode())) {
                    if (MESSAGE_ACCOUNT_STATUS_OFFICIALLY_EXPIRED.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_EMAIL_ERROR_OFFICIALLY_EXPIRED;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_OFFICIAL.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_EMAIL_ERROR_OFFICIAL;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_TRIAL_EXTEND.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_EMAIL_ERROR_TRIAL_EXTEND;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_TRIAL_REACTIVE.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_EMAIL_ERROR_TRIAL_REACTIVE;
                        return result;
                    } else if (MESSAGE_ACCOUNT_STATUS_TRIAL_OVER_TIMES.equals(validateAccount.getAccountStatus())) {
                        result = REGISTER_EMAIL_ERROR_TRIAL_OVER_TIMES;
                        return result;
                    }

                } else if (MESSAGE_ERROR_CODE_DOMAIN.equals(validateAccount.getErrorCode())) {
                    result = REGISTER_ACCOUNT_DOMAIN_ERROR;
                    return result;
                }

                // Stored in the field rather than a local so registerSuccess can pass it to the
                // tracker.
                accountReg = getAccountRegister();
                activeAccount = RemoteCallerFactory.getSystemRemoteCaller().createNewAccount(accountReg);

                // Success needs a non-null account whose number is not the empty string. Putting
                // the literal first means a null account number does not throw here.
                if ((activeAccount != null) && !("".equalsIgnoreCase(activeAccount.getAccountNo()))) {
                    // Saves login details under the EzMobile preferences. The phone is written
                    // both as emailphone and as username, the account number as storecode, and
                    // remember-password is turned off. apply() commits asynchronously.
                    SharedPreferences.Editor editor = getActivity()
                            .getSharedPreferences("EzMobile", Context.MODE_APPEND).edit();
                    editor.putString("emailphone", phone);
                    editor.putString("accountdomain", accountDomain);
                    editor.putString("password", password);
                    editor.putString("username", phone);
                    editor.putString("storecode", activeAccount.getAccountNo());
                    editor.putBoolean("rememberpass", false);
                    editor.apply();
                    result = REGISTER_SUCCESS;
                    return result;
                }

                // Reached when creation returned null or an empty account number; result is still
                // REGISTER_ERROR.
                Log.e(TAG, "service return null");
                return result;
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
                Log.e(TAG, ex.toString());
                return REGISTER_ERROR;
            } finally {
                // Runs on every exit, including the early returns above, so the flag is already
                // false when onPostExecute is called.
                isLoading = false;
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            hideBareProgress();

            switch (result) {
            case REGISTER_SUCCESS:
                registerSuccess(activeAccount);
                break;
            case REGISTER_PHONE_ERROR_OFFICIALLY_EXPIRED:
                String msg = String.format(getString(R.string.error_validate_phone_officially_expired), phone,
                        validateAccount.getAccountDomain());
                createAlertModern(R.string.error_validate_phone_title, msg);
                edtPhone.requestFocus();
                break;
            case REGISTER_PHONE_ERROR_OFFICIAL:
                String msg1 = String.format(getString(R.string.error_validate_phone_official), phone,
                        validateAccount.getAccountDomain());
                createAlertModern(R.string.error_validate_phone_title, msg1);
                edtPhone.requestFocus();
                break;
            case REGISTER_PHONE_ERROR_TRIAL_EXTEND:
                String msg2 = String.format(getString(R.string.error_validate_phone_trial_extend), phone,
                        validateAccount.getAccountDomain());
                createAlertExtend(R.string.error_validate_phone_title, msg2);
                edtPhone.requestFocus();
                break;
            case REGISTER_PHONE_ERROR_TRIAL_REACTIVE:
                String msg3 = String.format(getString(R.string.error_validate_phone_trial_reactive), phone,
                        validateAccount.getAccountDomain());
                createAlertReactived(R.string.error_validate_phone_title, msg3);
                edtPhone.requestFocus();
                break;
            case REGISTER_PHONE_ERROR_TRIAL_OVER_TIMES:
                String msg4 = String.format(getString(R.string.error_validate_phone_trial_over_times), phone,
                        validateAccount.getAccountDomain());
                createAlertModern(R.string.error_validate_phone_title, msg4);
                edtPhone.requestFocus();
                break;
            case REGISTER_EMAIL_ERROR_OFFICIALLY_EXPIRED:
                String msgEmail1 = String.format(getString(R.string.error_validate_email_officially_expired), email,
                        validateAccount.getAccountDomain());
                createAlertModern(R.string.error_validate_email_title, msgEmail1);
                edtEmail.requestFocus();
                break;
            case REGISTER_EMAIL_ERROR_OFFICIAL:
                String msgEmail2 = String.format(getString(R.string.error_validate_email_official), email,
                        validateAccount.getAccountDomain());
                createAlertModern(R.string.error_validate_email_title, msgEmail2);
                edtEmail.requestFocus();
                break;
            case REGISTER_EMAIL_ERROR_TRIAL_EXTEND:
                String msgEmail3 = String.format(getString(R.string.error_validate_email_trial_extend), email,
                        validateAccount.getAccountDomain());
                createAlertExtend(R.string.error_validate_email_title, msgEmail3);
                edtEmail.requestFocus();
                break;
            case REGISTER_EMAIL_ERROR_TRIAL_REACTIVE:
                String msgEmail4 = String.format(getString(R.string.error_validate_email_trial_reactive), email,
                        validateAccount.getAccountDomain());
                createAlertReactived(R.string.error_validate_email_title, msgEmail4);
                edtEmail.requestFocus();
                break;
            case REGISTER_EMAIL_ERROR_TRIAL_OVER_TIMES:
                String msgEmail5 = String.format(getString(R.string.error_validate_email_trial_over_times), email,
                        validateAccount.getAccountDomain());
                createAlertModern(R.string.error_validate_email_title, msgEmail5);
                edtEmail.requestFocus();
                break;
            case REGISTER_PHONE_VERIFY_ERROR:
                createAlertModern(R.string.register_error_phone_not_exist_title,
                        R.string.register_error_phone_not_exist_content);
                edtPhone.requestFocus();
                break;
            case REGISTER_EMAIL_VERIFY_ERROR:
                createAlertModern(R.string.register_error_email_not_exist_title,
                        R.string.register_error_email_not_exist_content);
                edtEmail.requestFocus();
                break;
            case REGISTER_ACCOUNT_DOMAIN_ERROR:
                createAlertModern(R.string.register_error_account_domain_exist_title,
                        R.string.register_error_account_domain_exist_content);
                edtAccountDomain.requestFocus();
                break;
            // Covers a null validation answer, failed creation and exceptions alike. Focus is left
            // where it was.
            case REGISTER_ERROR:
                createAlertModern(R.string.error_internet_connection_title, R.string.error_internet_connection);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Called from the Yes button of the extend dialog. The email request runs on a plain thread,
     * and handler hides the progress dialog shown here once the thread reports back.
     */
    private void extendAccount() {
        showBareProgress();
        new Thread(actionSendEmailExtend).start();
    }

    /**
     * Same as extendAccount but for the reactivate dialog's Yes button and its runnable.
     */
    private void reactiveAccount() {
        showBareProgress();
        new Thread(actionSendEmailReactive).start();
    }

    /**
     * Fills the state spinner from the assets file. If initStates returns null, the spinner is
     * left without an adapter.
     */
    private void setAdapter() {
        String[] listState = initStates();
        if (listState == null) {
            return;
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.register_spinner_item,
                listState) {

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Applies the same hint and normal colours to the open drop-down list as the
                // selection listener applies to the closed spinner.
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(getResources().getColor(R.color.text_login_hint));
                } else {
                    mTextView.setTextColor(getResources().getColor(R.color.text_color));
                }
                return mView;
            }
        };

        dataAdapter.setDropDownViewResource(R.layout.register_spinner_item_dropdown);
        spState.setAdapter(dataAdapter);
    }

    /**
     * Builds an array one longer than the JSON array, with the hint label at index 0 and each
     * entry's state_name after it. JSON index i therefore lands at i + 1, and 50 states give 51
     * items. A JSON parse error returns null.
     */
    private String[] initStates() {
        try {
            String jsonStr = loadJson();
            JSONArray jsonArray = new JSONArray(jsonStr);
            String[] listState = new String[jsonArray.length() + 1];
            listState[0] = getResources().getText(R.string.register_screen_label_info_shop_state).toString();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                listState[i + 1] = jsonObject.getString("state_name");
            }

            return listState;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads the whole states.json asset into one buffer sized by available(), decodes it as UTF-8
     * and strips tabs and newlines. The inner finally closes the stream even when read throws. Any
     * IOException is logged and null is returned.
     */
    private String loadJson() {
        String vJsonStr = "";

        try {
            InputStream input = getActivity().getAssets().open("states.json");
            byte[] vJson;
            try {
                vJson = new byte[input.available()];
                input.read(vJson);
            } finally {
                input.close();
            }

            vJsonStr = new String(vJson, "UTF-8");
            vJsonStr = vJsonStr.replace("\t", "");
            vJsonStr = vJsonStr.replace("\n", "");
        } catch (IOException ex) {
            vJsonStr = null;
            Log.e(TAG, ex.toString());
        }

        return vJsonStr;
    }

    private boolean isValidPhone(String target) {
        // Accepts 10 to 15 characters inclusive; which characters they are is not checked.
        return target.length() >= 10 && target.length() <= 15;
    }

    private boolean isValidEmail(String target) {
        // Uses the platform's built-in email address pattern, which must match the whole string.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Allows only lower-case ASCII letters, digits and hyphens, with no hyphen at either end. For
     * example, "my-shop1" passes, while "-shop" and "my_shop" fail. getValue has already
     * lower-cased the input.
     */
    private boolean isValidDomain(String domain) {
        String ch = "abcdefghijklmnopqrstuvwxyz0123456789-";
        for (int i = 0; i < domain.length(); i++) {
            if (ch.contains(String.valueOf(domain.charAt(i))) == false) {
                return false;
            }
        }

        if (domain.startsWith("-")) {
            return false;
        }

        if (domain.endsWith("-")) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("deprecation")
    private void showBareProgress() {
        // Keeps the shown dialog in bareProgress so hideBareProgress can dismiss it from
        // onPostExecute or handler.
        bareProgress = BareProgressDialog.show(getActivity(), "", "", true);
    }

    private void hideBareProgress() {
        // Does nothing when no dialog was shown or it is already closed.
        if (bareProgress != null && bareProgress.isShowing()) {
            bareProgress.dismiss();
        }
    }

    protected void hideKeyboard() {
        // Uses layoutMain's window token, so the keyboard closes whichever field has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(layoutMain.getWindowToken(), 0);
    }

    /* CUSTOM DIALOG */

    private void createAlertModern(int title, int msg) {
        // Single OK button that only closes the dialog; tapping outside also closes it.
        new DialogConfirmation(getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.MESSAGE_CONFIRM_OK, null).setCancelableOnTouchOutside(true).show();
    }

    private void createAlertModern(int title, String msg) {
        // Same dialog as above, for messages already formatted into a string.
        new DialogConfirmation(getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.MESSAGE_CONFIRM_OK, null).setCancelableOnTouchOutside(true).show();
    }

    private void createAlertFinish(int title, String msg) {
        // Shown after an extend or reactivate email is sent. OK finishes the host activity, and
        // tapping outside does not dismiss the dialog.
        new DialogConfirmation(getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.MESSAGE_CONFIRM_OK, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }).setCancelableOnTouchOutside(false).show();
    }

    private void createAlertReactived(int title, String msg) {
        // Yes starts reactiveAccount; Cancel only closes the dialog and leaves the form unchanged.
        // Tapping outside does not dismiss it.
        new DialogConfirmation(getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.MESSAGE_CONFIRM_YES, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reactiveAccount();
                    }
                }).setNegativeButton(R.string.cancel, null).setCancelableOnTouchOutside(false).show();
    }

    private void createAlertExtend(int title, String msg) {
        // Yes starts extendAccount; Cancel only closes the dialog. Tapping outside does not
        // dismiss it.
        new DialogConfirmation(getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.MESSAGE_CONFIRM_YES, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        extendAccount();
                    }
                }).setNegativeButton(R.string.cancel, null).setCancelableOnTouchOutside(false).show();
    }

    /* HANDLER */
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the fragment, and
        // the runnables post here so dialogs are shown on that thread. Every message hides the
        // progress dialog first. It then shows the email-sent dialog naming validateAccount's
        // email, or the connection error.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideBareProgress();
            String msgInfo = "";
            switch (msg.what) {
            case REGISTER_SEND_EMAIL_EXTEND_SUCCESS:
                msgInfo = String.format(getString(R.string.register_confirm_goto_email_content_extend),
                        validateAccount.getEmail());
                createAlertFinish(R.string.register_confirm_goto_email_title_extend, msgInfo);
                break;
            case REGISTER_SEND_EMAIL_REACTIVE_SUCCESS:
                msgInfo = String.format(getString(R.string.register_confirm_goto_email_content_reactive),
                        validateAccount.getEmail());
                createAlertFinish(R.string.register_confirm_goto_email_title_reactive, msgInfo);
                break;
            case REGISTER_SEND_EMAIL_ERROR:
                createAlertModern(R.string.error_internet_connection_title, R.string.error_internet_connection);
                break;
            default:
                break;
            }
        }
    };

    /**
     * Rebuilds the request from the current field values, so it re-hashes the password. It marks
     * the request with the trial-extend status and sends it through sendEmailReactive. Any
     * exception is tracked and posts REGISTER_SEND_EMAIL_ERROR instead of the success code.
     */
    Runnable actionSendEmailExtend = new Runnable() {

        public void run() {
            try {
                AccountRegister accountReg = getAccountRegister();
                accountReg.setAccountStatus(MESSAGE_ACCOUNT_STATUS_TRIAL_EXTEND);
                RemoteCallerFactory.getSystemRemoteCaller().sendEmailReactive(accountReg);
                handler.sendEmptyMessage(REGISTER_SEND_EMAIL_EXTEND_SUCCESS);
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
                Log.e(TAG, ex.toString());
                handler.sendEmptyMessage(REGISTER_SEND_EMAIL_ERROR);
            }
        }
    };

    /**
     * Differs from actionSendEmailExtend only in the status written into the request and the
     * success code posted.
     */
    Runnable actionSendEmailReactive = new Runnable() {

        public void run() {
            try {
                AccountRegister accountReg = getAccountRegister();
                accountReg.setAccountStatus(MESSAGE_ACCOUNT_STATUS_TRIAL_REACTIVE);
                RemoteCallerFactory.getSystemRemoteCaller().sendEmailReactive(accountReg);
                handler.sendEmptyMessage(REGISTER_SEND_EMAIL_REACTIVE_SUCCESS);
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
                Log.e(TAG, ex.toString());
                handler.sendEmptyMessage(REGISTER_SEND_EMAIL_ERROR);
            }
        }
    };
}
