/*
 * Drives the app's sign-in sequence on background threads and returns to the UI through
 * handleMessage. login runs doLogin on a worker thread. On success, initializeSystemData runs
 * device registration, location loading and account-journey loading in a pool; a waiter thread
 * joins them and passes the shared resultFromExecutor code to processResultFromExecutors.
 * displayNextScreen then opens the main screen, opens the location list, or starts the subscriber
 * check, which leads through checkPos to authority and system-parameter loading and finally the
 * selling screen. Session holds the state that every step reads and writes.
 */
package ez.andm.pos.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Message;

import com.ixvora.ixvora.IxvoRaApi;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

import ez.andm.api.callers.RestCaller;
import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.dalcontrollers.SystemController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.LocationSubscriber;
import ez.andm.contracts.NotificationDevice;
import ez.andm.contracts.Pos;
import ez.andm.contracts.UserPrincipal;
import ez.andm.entities.AccountJourneyEntity;
import ez.andm.entities.ActiveModuleEntity;
import ez.andm.entities.SystemParamEntity;
import ez.andm.exception.UnauthorizedException;
import ez.andm.models.AccountModel;
import ez.andm.models.CustomerModel;
import ez.andm.models.LocationModel;
import ez.andm.models.PosModel;
import ez.andm.models.StoreModel;
import ez.andm.pos.R;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.EzOptionProvider;
import ez.andm.pos.core.FingerPrint;
import ez.andm.pos.core.PromotionProvider;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.dialog.DialogConfirmation;
import ez.andm.pos.task.DataSyncTask;
import ez.andm.pos.track.EzTracker;
import ez.andm.security.AuthProvider;
import ez.andm.utils.DeviceUtil;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.LogUtil;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.modelmapper.TypeToken;

/**
 * Subclasses start the flow through login and can override errorLogin, which each of the four
 * alert-raising failure branches calls after showing its alert.
 */
public class BaseLoginActivity extends BaseActivity {

    /**
     * A new pool is created by each initializeSystemData call and shut down right after its three
     * tasks are queued, so it accepts no further work.
     */
    protected ExecutorService taskExecutor;
    /**
     * This is also the starting value of resultFromExecutor, meaning that no startup task has
     * reported a failure.
     */
    protected final static int MESSAGE_LOGIN_SUCCESS = 0;
    protected final static int MESSAGE_LOGIN_USERNAME_PASSWORD_ERROR = 1;
    protected final static int MESSAGE_LOGIN_FAIL = 2;
    protected final static int MESSAGE_AUTHORITIES_AND_SYSTEM_PARAM_DONE = 3;
    protected final static int MESSAGE_REGISTER_POS_SUCCESS = 5;
    private final static int MESSAGE_GET_LOCATION_SUBSCRIBER_SUCCESS = 6;
    private final static int MESSAGE_GET_LOCATION_SUBSCRIBER_ERROR = 7;
    /**
     * This code is never posted to the handler; threadLocations only stores it in
     * resultFromExecutor, and processResultFromExecutors reads it there.
     */
    private final static int MESSAGE_NOT_AUTHORITY = 8;

    /**
     * The pool tasks and the waiter thread write this value and the UI thread reads it, hence
     * volatile. Tasks only move it away from success, and when several fail, the last write
     * decides which alert is shown.
     */
    protected static volatile int resultFromExecutor;
    protected MyHandler _handler = new MyHandler(this);
    /**
     * Sent as the device's token type with every registration or update.
     */
    private String tokenType = "FCM";
    /**
     * The getLocationSubscriber thread sets this before posting its success message. If that call
     * throws, the field keeps its previous value, which is null on a first attempt.
     */
    private LocationSubscriber locationSubscriber;
    protected SharedPreferences sharedPreferences;

    @Override
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_LOGIN_SUCCESS:
                EzTracker.getInstance().identify();
                EzOptionProvider.instance().initialize();
                // Neither getCheckActives nor the earlier calls are awaited; only the tasks
                // started by initializeSystemData gate the next step.
                getCheckActives();

                // Load system data
                initializeSystemData();
                break;
            case MESSAGE_LOGIN_USERNAME_PASSWORD_ERROR:
                createAlertDialog(R.string.error_login_unsuccessful);
                errorLogin();
                break;
            case MESSAGE_LOGIN_FAIL:
                createAlertDialog(R.string.error_internet_connection);
                errorLogin();
                break;
            case MESSAGE_AUTHORITIES_AND_SYSTEM_PARAM_DONE:
                // Reached only after loadAuthoritiesAndSystemParam has succeeded. The last-login
                // update runs in the background and nothing waits for it.
                updateLocationLastLogin();
                hideBareProgressDialog();
                if (Session.isPassTourGuide()) {
                    mApplication.displayMainSell();
                } else {
                    mApplication.displayGettingStarted(null);
                }
                // The login activity finishes after starting the next screen, so it leaves the
                // back stack.
                finish();
                overridePendingTransition(R.anim.fade_from_left,
                        R.anim.fade_to_right);
                break;
            case MESSAGE_REGISTER_POS_SUCCESS:
                initSystemAfterSelectLocation();
                break;
            // Both outcomes continue the same way. After a failure, locationSubscriber keeps its
            // previous value, and displayAlertExtension takes its null branch when that value is
            // null.
            case MESSAGE_GET_LOCATION_SUBSCRIBER_SUCCESS:
                displayAlertExtension();
                break;
            case MESSAGE_GET_LOCATION_SUBSCRIBER_ERROR:
                displayAlertExtension();
                break;
            default:
                break;
        }
    }

    protected void errorLogin() {
        hideBareProgressDialog();
    }

    /**
     * Returns at once, and the result arrives later as one of three handler codes. A null user and
     * an UnauthorizedException both count as bad credentials; any other exception is reported as a
     * connection problem.
     */
    protected void login(final String userName, final String password, final String accountDomain) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                isLoading = true;
                try {
                    // Sets the session user on success
                    UserPrincipal userPrincipal = doLogin(userName, password, accountDomain);
                    if (userPrincipal != null) {
                        _handler.sendEmptyMessage(MESSAGE_LOGIN_SUCCESS);
                    } else {
                        _handler.sendEmptyMessage(MESSAGE_LOGIN_USERNAME_PASSWORD_ERROR);
                    }
                } catch (UnauthorizedException e) {
                    _handler.sendEmptyMessage(MESSAGE_LOGIN_USERNAME_PASSWORD_ERROR);
                } catch (Exception e) {
                    _handler.sendEmptyMessage(MESSAGE_LOGIN_FAIL);
                } finally {
                    isLoading = false;
                }

            }
        });
        thread.start();
    }

    /**
     * Returns the user only after the session, the credential record, the account row and the
     * saved preferences have been updated. A null from the server skips all of these, and
     * exceptions from any remote or database call propagate to login.
     */
    private UserPrincipal doLogin(String emailphone,
                                  String password,
                                  String accountDomain) throws Exception {

        UserPrincipal user = RemoteCallerFactory.getSystemRemoteCaller().loginWithDomain();
        if (user != null) {
            Session.setUser(user);

            // update credential information
            RemoteCallerFactory.getSystemRemoteCaller().updateCredential(user.getAccountNo(), user.getUserName());

            // The display name falls back to the account number when the company name is null or
            // empty.
            if (user.getCompanyName() != null && user.getCompanyName().length() > 0) {
                Session.setAccountDisplayName(user.getCompanyName());
            } else {
                Session.setAccountDisplayName(user.getAccountNo());
            }

            AccountModel account = RemoteCallerFactory.getSystemRemoteCaller().getAccount(Session.getAccountId());
            Session.setAccount(account);
            DalController.getSystemController(getBaseContext()).insertAccount(account);

            // Save login details
            sharedPreferences = getSharedPreferences("EzMobile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("emailphone", emailphone);
            editor.putString("username", emailphone);
            editor.putString("accountdomain", accountDomain);
            editor.putString("storecode", Session.getAccountNo());
            editor.putString("password", password);
            editor.putString("accountName", Session.getAccountDisplayName());
            editor.putString("userFullname", Session.getUserFullname());
            editor.putBoolean("manualLogout", false);
            editor.apply();

            return user;
        } else {
            return null;
        }
    }

    private void initializeSystemData() {
        // Run the startup tasks in parallel and wait for all of them to finish, off the main
        // thread. A wait that runs out counts as a failed login.
        resultFromExecutor = MESSAGE_LOGIN_SUCCESS;
        // One thread per task, so all three remote calls can run at the same time.
        taskExecutor = Executors.newFixedThreadPool(3);
        taskExecutor.execute(threadRegisterDevice);
        taskExecutor.execute(threadLocations);
        taskExecutor.execute(threadAccountJourney);
        // shutdown lets awaitTermination return as soon as all tasks end. Without it, the wait
        // would always run the full 60 seconds and report a failure. shutdown does not interrupt
        // tasks that are still running when the wait ends.
        taskExecutor.shutdown();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!taskExecutor.awaitTermination(60, TimeUnit.SECONDS)) {
                        resultFromExecutor = MESSAGE_LOGIN_FAIL;
                    }
                } catch (InterruptedException e) {
                    EzTracker.getInstance().trackException(e);
                    resultFromExecutor = MESSAGE_LOGIN_FAIL;
                }
                // processResultFromExecutors shows dialogs and changes screens, so it is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        processResultFromExecutors();
                    }
                });
            }
        }).start();
    }

    /**
     * Example: if threadLocations stores MESSAGE_NOT_AUTHORITY and the other tasks succeed, the
     * no-permission alert shows. If every task leaves the starting value 0, the default branch
     * completes the login.
     */
    private void processResultFromExecutors() {
        // The tasks report failures through resultFromExecutor; otherwise finish the login
        switch (resultFromExecutor) {
            case MESSAGE_LOGIN_FAIL:
                createAlertDialog(R.string.error_internet_connection);
                errorLogin();
                break;
            case MESSAGE_NOT_AUTHORITY:
                createAlertDialog(R.string.walkme_no_permission);
                errorLogin();
                break;
            default:
                hideBareProgressDialog();
                endProcessLogin();
                break;
        }
    }

    /**
     * Registers this device for notifications, or refreshes an existing registration for admins.
     * It never writes resultFromExecutor, so a failure here is only tracked and does not stop the
     * login.
     */
    private Runnable threadRegisterDevice = new Runnable() {
        @Override
        public void run() {
            try {
                isLoading = true;
                NotificationDevice device = new NotificationDevice();
                device.setAccountId(Session.getAccountId());
                device.setAccountNo(Session.getAccountNo());
                device.setAppId("EzMobile-Android");
                device.setAppName("EzMobile-Android");
                device.setAppVersion(Session.getVersionNumber());
                device.setDeviceName(DeviceUtil.getDeviceName());
                device.setDeviceOs(DeviceUtil.getDeviceOS());
                ez.andm.pos.core.FingerPrint fingerPrint = new FingerPrint(getBaseContext());
                device.setDeviceSerial(fingerPrint.getValue());
                device.setDeviceType("4");
                device.setDispStatus("1");
                device.setLastLoginDate(new Date().getTime());
                device.setUserId(Session.getUserId());
                device.setUserName(Session.getUserName());
                device.setRegDttm(new Date().getTime());
                device.setRegUser(Session.getUserName());
                device.setTokenType(tokenType);
                String deviceToken = getDeviceToken();
                if (!deviceToken.isEmpty()) {
                    device.setDeviceToken(deviceToken);
                }

                // A stored GUID means the server is only updated, and only for admins. Without
                // one, the GUID returned by the server is kept in Session and persisted under the
                // deviceGuid preference.
                String deviceGuid = Session.getCurrentDeviceGuid();
                if (deviceGuid == null || deviceGuid.length() == 0) {
                    deviceGuid = RemoteCallerFactory.getSystemRemoteCaller().registerMobileDevice(Session.getAccountId(), device);
                    Session.setCurrentDeviceGuid(deviceGuid);
                    // Save device guid to shared preferences
                    sharedPreferences = getSharedPreferences("EzMobile", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("deviceGuid", Session.getCurrentDeviceGuid());
                    editor.apply();
                } else {
                    device.setDeviceGuid(Session.getCurrentDeviceGuid());
                    if (Session.getIsAdmin()) {
                        RemoteController.getSystemRestCaller().updateNotificationDevice(Session.getAccountId(), device);
                    }
                }
                getToken();
            } catch (Exception e) {
                EzTracker.getInstance().trackException(e);
            } finally {
                isLoading = false;
            }
        }

    };

    /**
     * Stores the user's locations in Session, even when the list is null or empty;
     * displayNextScreen reads this list later.
     */
    private Runnable threadLocations = new Runnable() {
        @Override
        public void run() {
            try {
                List<LocationModel> lstLocation;
                lstLocation = RemoteCallerFactory.getSystemRemoteCaller().getUserLocations(Session.getAccountId(), Session.getUserId(), Session.getIsAdmin());
                Session.setLocations(lstLocation);

                // If user has more than 1 location or QLCT, we will ask user select location, otherwise will set default location for session
                if (lstLocation != null && lstLocation.size() > 0) {

                    // Example: a non-QLCT user with one location gets it as the current location.
                    // Two locations, or any count for a QLCT user, leave it unset, and
                    // displayNextScreen then opens the location list.
                    if (lstLocation.size() == 1 && !Session.getIsQLCT()) {
                        // If user only has one location, save as default selected
                        Session.setCurrentLocation(Session.getLocations().get(0));
                    }
                } else {
                    // With no locations, only QLCT users and admins may continue; all other users
                    // get the no-permission alert.
                    if (!Session.getIsQLCT() && !Session.getIsAdmin()) {
                        resultFromExecutor = MESSAGE_NOT_AUTHORITY;
                    }
                }
            } catch (Exception e) {
                EzTracker.getInstance().trackException(e);
                resultFromExecutor = MESSAGE_LOGIN_FAIL;
            }

        }

    };

    /**
     * Runs on its own thread and nothing waits for it. A null store keeps whatever default store
     * Session already had, and failures are only tracked.
     */
    public void getDefaultStore() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StoreModel store = RemoteCallerFactory.getSystemRemoteCaller().getDefaultStore(Session.getAccountId(), Session.getLocationId());
                    if (store != null) {
                        Session.setDefaultStore(store);
                    }

                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                }
            }
        });
        thread.start();
    }

    /**
     * Replaces the account's stored journey rows with the server's list by deleting the old rows
     * first and then inserting the mapped ones. A null or empty list just clears them, and any
     * failure marks the login as failed.
     */
    private Runnable threadAccountJourney = new Runnable() {
        @Override
        public void run() {
            try {
                List lstData;
                lstData = RemoteController.getSystemRestCaller().getAccountJourney(Session.getAccountId(), Session.getLocationId());
                setTrackJourney(lstData);

                if (lstData != null && lstData.size() > 0) {
                    TypeToken tt = new TypeToken<List<AccountJourneyEntity>>() {
                    };
                    List<AccountJourneyEntity> lstEntities = MapperProvider.getInstance().mapperAccountJourneyContractToEntity.map(lstData, tt.getType());
                    DalController.getSystemController(getBaseContext()).deleteAccountJourneyByAccountId(Session.getAccountId());
                    DalController.getSystemController(getBaseContext()).insertAllAccountJourney(lstEntities);
                } else {
                    DalController.getSystemController(getBaseContext()).deleteAccountJourneyByAccountId(Session.getAccountId());
                }

            } catch (Exception e) {
                EzTracker.getInstance().trackException(e);
                resultFromExecutor = MESSAGE_LOGIN_FAIL;
            }
        }
    };

    /**
     * Event tracking, IxvoRaApi initialisation with the intent's data URI and chat visitor setup
     * are best-effort: any exception is tracked. displayNextScreen still runs because it sits
     * outside the try.
     */
    private void endProcessLogin() {
        try {
            EzTracker.getInstance().trackEvent("Login", true);

            IxvoRaApi.getInstance(this).initialize(getIntent().getData());

            // The chat visitor name has the form accountNo - accountDomain - userFullName.
            String visitorId = Session.getAccount().getAccountNo() + " - "
                    + RestCaller.getCredential().getAccountDomain() + " - " + Session.getCurrentUser().getUserFullName();

            // Identify this account to the chat service
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name(visitorId)
                    .email(Session.getCurrentUser().getEmail())
                    .phoneNumber(Session.getCurrentUser().getContactPhone())
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);

            hideSoftKeyboard();
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }

        displayNextScreen();
    }

    /**
     * A null or empty location list opens the main screen directly. One location for a non-QLCT
     * user goes through the subscriber check, using the location that threadLocations made
     * current. Any other case opens the location list.
     */
    private void displayNextScreen() {

        if (Session.getLocations() != null) {
            if (Session.getLocations().size() == 0) {
                EzApplication.instance.displayMain();
                finish();
                overridePendingTransition(R.anim.fade_from_left,
                        R.anim.fade_to_right);
            } else if (Session.getLocations().size() == 1 && !Session.getIsQLCT()) {
                getLocationSubscriber();
            } else {
                mApplication.displayLocations();
            }
        } else {
            EzApplication.instance.displayMain();
            finish();
            overridePendingTransition(R.anim.fade_from_left,
                    R.anim.fade_to_right);
        }
    }

    /**
     * Runs once a location is known. getDefaultStore, loadAuthoritiesAndSystemParam and
     * initializeData each start their own thread and return without waiting. Only
     * loadAuthoritiesAndSystemParam's message moves the screen on; the data sync does not.
     */
    public void initSystemAfterSelectLocation() {
        insertSystem();
        loadAuthoritiesAndSystemParam();
        getDefaultStore();
        PromotionProvider.getInstance().initialize();
        BizController.getInstance(this).setPrinterIp();
        initializeData();
    }

    /**
     * Runs the data sync on a new thread and loads the default customer only when the sync reports
     * success.
     */
    public void initializeData() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                DataSyncTask syncTask = new DataSyncTask();
                if (syncTask.doSynchronize(getBaseContext())) {
                    initCustomerDefault();
                }
            }
        };
        thread.start();
    }

    /**
     * When called from initializeData, this runs on that worker thread. If the account has no
     * default customer, the app goes back to the login screen; exceptions are only tracked.
     */
    protected void initCustomerDefault() {
        try {
            CustomerModel customer = DalController.getCustomerController(this).getCustomerDefault(Session.getAccountId());

            if (customer != null) {
                Session.setDefaultCustomer(customer);
            } else {
                EzApplication.instance.displayLogin(null);
            }
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    /**
     * Caches the server's active-module list in the local database. A null or empty list leaves
     * the stored rows unchanged, and the login flow does not wait for this thread.
     */
    private void getCheckActives() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List checkActives = RemoteController.getSystemRestCaller().getCheckActive();
                    if (checkActives != null && checkActives.size() > 0) {
                        TypeToken tt = new TypeToken<List<ActiveModuleEntity>>() {
                        };
                        List<ActiveModuleEntity> checkActivesEntity = MapperProvider.getInstance().mapperActiveModuleContractToEntity.map(checkActives, tt.getType());
                        SystemController controller = new SystemController(EzApplication.context());
                        controller.insertCheckActives(checkActivesEntity);
                    }
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                }
            }
        });
        thread.start();
    }

    /**
     * Admins skip the authority fetch; for other users, the authorities are stored in Session and
     * passed to AuthProvider. Success and any failure, including one from getSystemParams, are
     * reported through the handler.
     */
    protected void loadAuthoritiesAndSystemParam() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Session.getIsAdmin() == false) {
                        String[] lstAuthorities = RemoteCallerFactory.getSystemRemoteCaller().getUserAuthorities(Session.getAccountId(), Session.getUserId(), Session.getLocationId());
                        Session.setUserAuthorities(lstAuthorities);
                        AuthProvider.initialize(lstAuthorities, Session.getIsAdmin());
                    }
                    getSystemParams();
                    _handler.sendEmptyMessage(MESSAGE_AUTHORITIES_AND_SYSTEM_PARAM_DONE);
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                    _handler.sendEmptyMessage(MESSAGE_LOGIN_FAIL);
                }
            }
        });
        thread.start();
    }

    /**
     * Looks up this device's POS record for the current location by its fingerprint serial and
     * registers one when none exists. The success message is sent after the try in every case, so
     * setup continues even when the lookup or registration failed.
     */
    private void checkPos() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PosModel pos;
                    String posSerial = new FingerPrint(EzApplication.context()).getValue();
                    pos = RemoteCallerFactory.getSystemRemoteCaller().getPos(Session.getAccountId(), Session.getLocationId(),
                            posSerial, "3");

                    if (pos == null) {
                        registerPos();
                    } else {
                        BizController.getInstance(BaseLoginActivity.this).getPosSuccess(pos);
                    }
                } catch (Exception e) {
                    EzTracker.getInstance().trackException(e);
                }
                _handler.sendEmptyMessage(MESSAGE_REGISTER_POS_SUCCESS);
            }
        });
        thread.start();
    }

    /**
     * Runs on the checkPos thread. A positive id from registerPos counts as success and triggers a
     * second lookup, whose record is passed to getPosSuccess. Zero or a negative id leaves the POS
     * unset, and errors are only tracked.
     */
    private void registerPos() {
        try {
            Pos pos = new Pos();
            pos.setAccountId(Session.getAccountId());
            pos.setAccountNo(Session.getAccountNo());
            pos.setLocationId(Session.getLocationId());
            pos.setPosType("3");
            pos.setPosName(android.os.Build.MODEL);
            String posSerial = new ez.andm.utils.FingerPrint(EzApplication.context()).getValue();
            pos.setPosSerial(posSerial);

            BigInteger response = RemoteCallerFactory.getSystemRemoteCaller().registerPos(pos);
            if (response.compareTo(BigInteger.ZERO) > 0) {
                PosModel posLocal = RemoteCallerFactory.getSystemRemoteCaller().getPos(Session.getAccountId(), Session.getLocationId(),
                        new FingerPrint(EzApplication.context()).getValue(), "3");
                if (posLocal != null) {
                    BizController.getInstance(this).getPosSuccess(posLocal);
                }
            }
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }

    /**
     * A best-effort background call whose failures are only printed.
     */
    private void updateLocationLastLogin() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RemoteController.getSystemRestCaller().updateLocationLastLogin(Session.getLocationId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Posts either a success or an error code, and both lead to displayAlertExtension.
     */
    public void getLocationSubscriber() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    locationSubscriber = RemoteController.getSystemRestCaller().getLocationSubscriber(Session.getAccountId(), Session.getLocationId());
                    _handler.sendEmptyMessage(MESSAGE_GET_LOCATION_SUBSCRIBER_SUCCESS);
                } catch (Exception e) {
                    _handler.sendEmptyMessage(MESSAGE_GET_LOCATION_SUBSCRIBER_ERROR);
                }
            }
        });
        thread.start();
    }

    /**
     * Admins get the extension permission unless the payment period is "3" and the use status is
     * neither "0" nor "3". For example, period "1" gives true, and period "3" with status "1"
     * gives false. Non-admins and a null subscriber never get it.
     */
    protected void displayAlertExtension() {
        if (locationSubscriber != null) {

            if (Session.getIsAdmin()) {
                if (!"3".equals(locationSubscriber.getPaymentPeriod())) {
                    Session.setPermissionExtension(true);
                } else {
                    if ("0".equals(locationSubscriber.getUseStatus())
                            || "3".equals(locationSubscriber.getUseStatus())) {
                        Session.setPermissionExtension(true);
                    } else {
                        Session.setPermissionExtension(false);
                    }
                }
            } else {
                Session.setPermissionExtension(false);
            }

            // Once the notify date has passed, the lock-date alert is shown and checkPos waits for
            // its OK button; otherwise checkPos runs straight away.
            if (locationSubscriber.getNotifyDate() <= new Date().getTime()) {
                createAlertExtension(String.format(getResources().getString(R.string.alert_expire_date), FormatUtil.formatDateToDisplay(new Date(locationSubscriber.getLockDate()))));
            } else {
                checkPos();
            }
        } else {
            Session.setPermissionExtension(false);
            checkPos();
        }
    }

    /**
     * Touching outside the dialog does not close it; the OK button continues to checkPos.
     */
    protected void createAlertExtension(String mMessage) {
        try {
            DialogConfirmation confirmation = new DialogConfirmation(this);
            confirmation.setMessage(mMessage)
                    .setTitle(R.string.register_error_title)
                    .setPositiveButton(R.string.MESSAGE_CONFIRM_OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            checkPos();
                        }
                    });
            confirmation.setCancelableOnTouchOutside(false);
            confirmation.show();
        } catch (Exception e) {
            LogUtil.createLog(e);
        }
    }

    /**
     * Replaces the location's stored parameters only when the server returns a non-empty list. An
     * empty or null list keeps the old rows and skips reinitialising SystemParamProvider, and
     * exceptions propagate to the caller.
     */
    public void getSystemParams() throws Exception {
        List lstContracts = RemoteController.getSystemRestCaller()
                .getSystemParams(Session.getAccountId(), Session.getLocationId());

        if (lstContracts != null && lstContracts.size() > 0) {
            SystemController controller = DalController.getSystemController(this);
            controller.deleteAllParams(Session.getAccountId(), Session.getLocationId());

            TypeToken tt = new TypeToken<List<SystemParamEntity>>() {
            };
            List<SystemParamEntity> entities = MapperProvider.getInstance()
                    .mapperSystemParamContractToEntity.map(lstContracts, tt.getType());

            controller.insertAllParams(entities);

            SystemParamProvider.instance().initialize();
        }
    }
}
