/*
 * Sends usage, error and registration data from the app to several tracking services, each
 * switched on by init from its configured ID. init must run first: it sets the static enabled
 * flags that gate calls to each service, registers Bugsnag and builds the Segment Analytics
 * singleton. identify attaches the current Session user to Totango and Bugsnag after login. The
 * trackEvent overloads, trackOnRegisterStep and trackRegister send events, and identifyOnRegister
 * sends a new lead's traits to Segment. Caught exceptions go to trackException, which logs locally
 * and notifies Bugsnag.
 */
package ez.andm.pos.track;

import com.bugsnag.android.Bugsnag;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import ez.andm.base.TrackerConsts;
import ez.andm.contracts.AccountRegister;
import ez.andm.contracts.ActiveAccount;
import ez.andm.contracts.UserPrincipal;
import ez.andm.models.UserActionLogModel;
import ez.andm.pos.core.EzApplication;
import ez.andm.pos.core.Session;
import ez.andm.settings.EzSettings;
import ez.andm.totango.Totango;
import ez.andm.totango.TotangoException;
import ez.andm.utils.DeviceUtil;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.LogUtil;
import ez.andm.utils.StringUtil;

import java.math.BigInteger;
import java.util.Date;

public class EzTracker {

    /**
     * Eagerly created single instance; the enabled flags are static and are set only by init.
     */
    private static final EzTracker ourInstance = new EzTracker();

    public static EzTracker getInstance() {
        return ourInstance;
    }

    /**
     * These stay false until init runs, so tracking calls made before init skip Totango and
     * Segment.
     */
    private static boolean totangoEnabled;
    private static boolean bugsnagEnabled;
    private static boolean segmentEnabled;
    private static boolean intercomEnabled;
    /**
     * Built once by init; the null check there keeps a second init from building and registering
     * another Analytics client.
     */
    private Analytics analytics;

    /**
     * Logs locally and then calls Bugsnag.notify whether or not bugsnagEnabled is set; the catch
     * blocks throughout this class send their exceptions here.
     */
    public void trackException(Throwable er) {
        LogUtil.createLog(er);
        Bugsnag.notify(er);
    }

    /**
     * Returns at once because the log record is built on a new thread, so Session values are read
     * when that thread runs, not at the call. Only Totango receives the record, and only when it
     * is enabled.
     */
    public void trackEvent(final String actionName, final String activityName, final String label) {
        new Thread(new Runnable() {
            public void run() {
                final UserActionLogModel userActionLog = new UserActionLogModel();

                //Info device
                userActionLog.setDeviceType("4"); //Android
                userActionLog.setAccessType(4L); //Ez Mobile
                userActionLog.setUserType("0"); //Admin

                //Thời gian
                userActionLog.setActionDate(FormatUtil.dateToStringServerFormat(new Date()));

                //Account information
                userActionLog.setAccountId(Session.getAccountId());
                // The location ID is always 0 here, while the location name comes from the
                // session.
                userActionLog.setLocationId(0L);
                userActionLog.setLocationName(Session.getLocationName());
                userActionLog.setAccountNo(Session.getAccountNo());
                // User fields stay unset when there is no current user, because
                // copyUserToUserActionLog checks for null.
                copyUserToUserActionLog(Session.getCurrentUser(), userActionLog);

                //Data
                userActionLog.setActionName(actionName);
                userActionLog.setWindowTitle(activityName);
                userActionLog.setDescription(label);

                //ID
                String actionID = String.valueOf(new Date().getTime());
                // The ID is the current epoch time in milliseconds, so records made in the same
                // millisecond share an ID.
                userActionLog.setActionLogId(new BigInteger(actionID));

                //Nhóm
                userActionLog.setGroupKey("G5"); //Key group
                userActionLog.setGroupName("Bán hàng"); //Tên group chính

                //Module
                userActionLog.setModuleKey("EB");
                userActionLog.setModuleName("Bán hàng"); //Tên Module

                // Built as the label, a space, and then the activity name.
                userActionLog.setUseCaseName(getUserCaseName(activityName, label)); //Tên Use Case

                //Application
                userActionLog.setApplicationName("AndPos");
                // trackTotango starts yet another thread, so the record reaches Totango two thread
                // hops after the original call.
                if (totangoEnabled) {
                    trackTotango(userActionLog, actionName, activityName);
                }
            }
        }).start();
    }

    /**
     * Sends only pairs listed in TrackerConsts. The activity must be a key of dictModule, and
     * activityName-actionName must be a key of dictTracker: for example, activity Sale with action
     * Pay looks up Sale-Pay. Totango gets that dictTracker value converted by StringUtil as the
     * action and the dictModule value as the module.
     */
    private void trackTotango(final UserActionLogModel userActionLog, final String actionName, final String activityName) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    if (TrackerConsts.dictModule.containsKey(activityName) && TrackerConsts.dictTracker.containsKey(activityName + "-" + actionName))
                    {
                        // The call goes ahead when at least one of the four values is non-null.
                        if (userActionLog.getAccountNo() != null || userActionLog.getUserName() != null || TrackerConsts.dictTracker.get(activityName + "-" + actionName) != null || TrackerConsts.dictModule.get(activityName) != null) {
                            Totango.getInstance().track(userActionLog.getAccountNo(),
                                    userActionLog.getUserName(),
                                    StringUtil.convertString(TrackerConsts.dictTracker.get(activityName + "-" + actionName)),
                                    TrackerConsts.dictModule.get(activityName));
                        }
                    }
                } catch (TotangoException ex) {
                    EzTracker.getInstance().trackException(ex);
                }
            }
        }).start();
    }

    /**
     * For example, label Pay and category SaleActivity give Pay SaleActivity; a null part appears
     * as the text null, per Java string concatenation.
     */
    private String getUserCaseName(String Category, String label) {
        return label + " " + Category;
    }

    /**
     * Does nothing if either argument is null, leaving the log's user fields unset.
     */
    private void copyUserToUserActionLog(UserPrincipal user, UserActionLogModel userActionLog) {
        if (userActionLog != null && user != null) {
            userActionLog.setUserId(user.getUserId());
            userActionLog.setUserName(user.getUserName());
            userActionLog.setUserFullName(user.getUserFullName());
        }
    }

    /**
     * Call before any tracking: it runs TrackerConsts.Initialize and sets the flags that the other
     * methods test.
     */
    public void init() {
        TrackerConsts.Initialize();

        // A service counts as enabled unless its configured ID is exactly the empty string; a null
        // ID still counts as enabled, since equals on null returns false.
        totangoEnabled = !"".equals(EzSettings.getTotangoId());
        bugsnagEnabled = !"".equals(EzSettings.getBugsnagId());
        segmentEnabled = !"".equals(EzSettings.getSegmentId());
        intercomEnabled = !"".equals(EzSettings.getIntercomApiKey());

        if (totangoEnabled)
            Totango.getInstance().setServiceId(EzSettings.getTotangoId());

        if (bugsnagEnabled)
            Bugsnag.register(EzApplication.context(), EzSettings.getBugsnagId());

        if (segmentEnabled) {
            try {
                // The guard keeps repeated init calls from building a second client;
                // setSingletonInstance makes later Analytics.with calls return this client.
                if (analytics == null) {
                    Analytics.Builder builder = new Analytics.Builder(EzApplication.context(), EzSettings.getSegmentId());
                    analytics = builder.build();
                    Analytics.setSingletonInstance(analytics);
                }
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
            }
        }
    }

    /**
     * Call after login so Session holds the user. The Totango identify runs on the caller's
     * thread, while the login track call runs on a new thread.
     */
    public void identify() {
        if (totangoEnabled) {
            Totango.getInstance().identify(String.valueOf(Session.getAccountId()), Session.getUserName());

            new Thread(new Runnable() {
                public void run() {
                    try {
                        Totango.getInstance().track(
                                Session.getAccountNo(),
                                Session.getUserName(),
                                "EzMobile-Login",
                                "EzMobile-Android"
                        );
                    } catch (TotangoException ex) {
                        EzTracker.getInstance().trackException(ex);
                    }
                }
            }).start();
        }

        if (bugsnagEnabled) {
            try {
                // Bugsnag's user ID is the account number, with empty email and name; the UserId
                // tab repeats the account number.
                Bugsnag.setUser(Session.getAccountNo(), "", "");
                Bugsnag.addToTab("User", "Username", Session.getUserName());
                Bugsnag.addToTab("User", "UserId", Session.getAccountNo());
                Bugsnag.addToTab("User", "AccountNo", Session.getAccountNo());
                // The device name is added only when a current POS exists, even though the name
                // itself does not come from the POS.
                if (Session.getCurrentPos() != null)
                    Bugsnag.addToTab("Device", "DeviceName", DeviceUtil.getDeviceName());
                Bugsnag.addToTab("User", "locationName", Session.getLocationName());
                // Both checks guard the token; without the first one, getTokenCode would be called
                // on a null POS and throw.
                if (Session.getCurrentPos() != null && Session.getCurrentPos().getTokenCode() != null) {
                    Bugsnag.addToTab("User", "posToken", Session.getCurrentPos().getTokenCode());
                }
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
            }
        }
    }

    public void trackEvent(String action) {
        // Sends the action as a non-login Product event.
        trackEvent(action, false);
    }

    /**
     * Login events go to Amplitude, Mixpanel and Hubspot under the name MBH Login. Every other
     * action goes only to Amplitude under Product. The action text is carried in mbh_action either
     * way.
     */
    public void trackEvent(String action, boolean isLogin) {
        if (segmentEnabled) {
            try {
                Options options = new Options()
                        .setIntegration("Amplitude", true)
                        .setIntegration("Mixpanel", isLogin)
                        .setIntegration("Hubspot", isLogin);


                String event = isLogin ? "MBH Login" : "Product";

                Properties properties = new Properties();

                properties.put("mbh_application_name", "EzMobile-Android");
                properties.put("mbh_device_name", "Android Mobile");
                properties.put("mbh_device_type", "4"); //android
                properties.put("mbh_channel_type", "132"); //mobile
                properties.put("mbh_channel", "Android apps");
                properties.put("mbh_version", Session.getVersionNumber());

                properties.put("mbh_action", action);

                // Customer ID and email are added only when the session has an account; the three
                // ID keys all carry the same customer ID.
                if (Session.getAccount() != null) {
                    properties.put("mbh_id", Session.getAccount().getEzCustomerId());
                    properties.put("mbh_user_id", Session.getAccount().getEzCustomerId());
                    properties.put("mbh_distinct_id", Session.getAccount().getEzCustomerId());
                    properties.put("email", Session.getAccount().getEmail()); //contactemail
                    properties.put("$email", Session.getAccount().getEmail()); //contactemail
                }

                properties.put("mbh_account_id", Long.valueOf(Session.getAccountId())); //accountid
                properties.put("mbh_location_id", Long.valueOf(Session.getLocationId())); //locationid
                properties.put("mbh_account_no", Session.getAccountNo()); //accountno
                properties.put("user_name", Session.getUserName()); //username
                properties.put("mbh_user_name", Session.getUserName()); //username

                // Calling flush after each track asks the client to send queued events now rather
                // than waiting for its batch.
                Analytics.with(EzApplication.context()).track(event, properties, options);
                Analytics.with(EzApplication.context()).flush();
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
            }
        }
    }

    /**
     * The event name is the step action itself. Unlike trackEvent, it carries only the app and
     * device fields plus the action, with Mixpanel off and Amplitude on.
     */
    public void trackOnRegisterStep(String action) {
        if (segmentEnabled) {
            try {
                Options options = new Options()
                        .setIntegration("Mixpanel", false)
                        .setIntegration("Amplitude", true);


                String event = action;

                Properties properties = new Properties();

                properties.put("mbh_application_name", "EzMobile-Android");
                properties.put("mbh_device_name", "Android Mobile");
                properties.put("mbh_device_type", "4"); //android
                properties.put("mbh_channel_type", "132"); //mobile
                properties.put("mbh_channel", "Android apps");
                properties.put("mbh_version", Session.getVersionNumber());

                properties.put("mbh_action", action);

                Analytics.with(EzApplication.context()).track(event, properties, options);
                Analytics.with(EzApplication.context()).flush();
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
            }
        }
    }

    /**
     * Runs whether or not segmentEnabled is set. A null activeAccount, accountRegister or lead ID
     * throws inside the try, and that exception is passed to trackException.
     */
    public void identifyOnRegister(ActiveAccount activeAccount, AccountRegister accountRegister, String stateName) {
        try {
            Traits traits = new Traits();

            traits.put("mbh_application_name", "EzMobile-Android");
            traits.put("mbh_device_name", "Android Mobile");
            traits.put("mbh_device_type", "4"); //android
            traits.put("mbh_channel_type", "132"); //mobile
            traits.put("mbh_channel", "Android apps");
            traits.put("mbh_version", Session.getVersionNumber());

            traits.put("mbh_lead_id", activeAccount.getLeadId());
            traits.put("name", accountRegister.getAccountFullName());
            traits.put("full_name", accountRegister.getAccountFullName());

            traits.put("email", accountRegister.getEmail());
            traits.put("$email", accountRegister.getEmail());

            traits.put("phone", accountRegister.getContactPhone());
            traits.put("user_name", accountRegister.getContactPhone());
            traits.put("mbh_user_name", accountRegister.getContactPhone());

            traits.put("mbh_account_no", activeAccount.getAccountNo());
            traits.put("mbh_account_domain", accountRegister.getAccountDomain());
            // Each of the three date keys gets its own new Date, so they can differ by a few
            // milliseconds.
            traits.put("created", new Date());
            traits.put("mbh_created", new Date());
            traits.put("mbh_created_date", new Date());

            traits.put("state", stateName);
            traits.put("state_name",stateName);
            traits.put("lifecyclestage", "lead");
            traits.put("hs_lead_status","NEW");
            traits.put("mbh_account","yes");
            traits.put("mbh_plan","3"); //Nâng cao
            traits.put("mbh_service","Nâng cao (Siêu thị mini)");

            traits.put("mbh_location_type", accountRegister.getLocationType());
            traits.put("mbh_location_name", accountRegister.getLocationName());

            traits.put("mbh_type", accountRegister.getAccountType());
            traits.put("mbh_title", accountRegister.getCompanyTitle());

            // The lead ID's string form becomes the user ID under which Segment stores these
            // traits.
            Analytics.with(EzApplication.context()).identify(activeAccount.getLeadId().toString(), traits, new Options());
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        }
    }

    /**
     * Sends a registration event, named by the caller, with the given contact fields; the phone
     * number fills both user name keys.
     */
    public void trackRegister(String event, String accountNo, String phone, String email, String fullName, String accountDomain) {
        if (segmentEnabled) {
            try {
                Properties properties = new Properties();

                properties.put("mbh_application_name", "EzMobile-Android");
                properties.put("mbh_device_name", "Android Mobile");
                properties.put("mbh_device_type", "4"); //android
                properties.put("mbh_channel_type", "132"); //mobile
                properties.put("mbh_channel", "Android apps");
                properties.put("mbh_version", Session.getVersionNumber());

                properties.put("mbh_account_no", accountNo);
                properties.put("mbh_account_domain", accountDomain);
                properties.put("created", new Date());
                properties.put("mbh_created", new Date());
                properties.put("mbh_created_date", new Date());

                properties.put("email", email);
                properties.put("$email", email);

                properties.put("phone", phone);
                properties.put("user_name", phone);
                properties.put("mbh_user_name", phone);

                properties.put("name", fullName);
                properties.put("full_name", fullName);

                // No Options are passed here, so the client's default integrations receive this
                // event.
                Analytics.with(EzApplication.context()).track(event, properties);
                Analytics.with(EzApplication.context()).flush();
            } catch (Exception ex) {
                EzTracker.getInstance().trackException(ex);
            }
        }
    }
}
