/*
 * Wraps synchronous Retrofit calls to a remote REST API covering accounts, locations, stores, POS
 * registration, notification devices and settings, and email and phone checks, and returns plain
 * values to callers. Each method builds a fresh IRestApi proxy through RestServiceGenerator and
 * runs execute() on the calling thread. It then either returns the response body as is or unwraps
 * a SimpleContract's data value into a String, Date, BigInteger or int. Calls made for a signed-in
 * account pass the inherited credential field. Registration, recovery and location login-tracking
 * calls use createLightService without it. When no body comes back, the unwrapping methods fall
 * back to null, false, 0 or -1, while network failures propagate as exceptions.
 */
package ez.andm.api.callers;

import ez.andm.api.endpoints.IRestApi;
import ez.andm.api.endpoints.RestServiceGenerator;
import ez.andm.contracts.Account;
import ez.andm.contracts.AccountJourney;
import ez.andm.contracts.AccountRegister;
import ez.andm.contracts.ActiveAccount;
import ez.andm.contracts.ActiveModule;
import ez.andm.contracts.ContractExtension;
import ez.andm.contracts.EzOption;
import ez.andm.contracts.Location;
import ez.andm.contracts.LocationSubscriber;
import ez.andm.contracts.NotificationDevice;
import ez.andm.contracts.NotificationInvoice;
import ez.andm.contracts.NotificationSetting;
import ez.andm.contracts.Pos;
import ez.andm.contracts.ProductBalance;
import ez.andm.contracts.SimpleContract;
import ez.andm.contracts.Store;
import ez.andm.contracts.SystemParam;
import ez.andm.contracts.User;
import ez.andm.contracts.UserPrincipal;
import ez.andm.contracts.ValidateAccount;
import ez.andm.contracts.VerifyEmailContract;
import ez.andm.contracts.VerifyPhoneContract;
import ez.andm.utils.FormatUtil;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Each authenticated method reads the inherited credential field at call time instead of keeping a
 * built service. Whatever value the field holds when a method runs is the one handed to
 * RestServiceGenerator.
 */
public class SystemRestCaller extends RestCaller {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller of it
     * shares one object and therefore one inherited credential.
     */
    private static final SystemRestCaller instance = new SystemRestCaller();

    public static SystemRestCaller getInstance() {
        return instance;
    }

    /**
     * Blocks the calling thread until the response arrives. Returns null when no body came back,
     * as Retrofit leaves body() null on a non-2xx status; otherwise it hands the SimpleContract's
     * string to FormatUtil for conversion.
     */
    public Date getDate() throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).getDate().execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return FormatUtil.convertToDateFromServer(simpleContract.getDataValue());
        }
        return null;
    }

    /**
     * Uses the image service variant and returns the raw body stream without reading it. The
     * caller owns the stream and must close it to release the underlying OkHttp connection; it
     * gets null when no body came back.
     */
    public InputStream requestGetLogo(long accountId, long locationId) throws Exception {
        Response<ResponseBody> response = RestServiceGenerator.createImageService(IRestApi.class, credential).requestGetLogo(accountId, locationId).execute();
        if(response!= null && response.body() != null)
        {
            return response.body().byteStream();
        }
        return null;
    }

    /**
     * Returns the body with no check, so a failed status yields null rather than an exception.
     * loginWithDomain below follows the same pattern through its own service variant.
     */
    public UserPrincipal mobileLogin(String store, String name) throws Exception {
        Response<UserPrincipal> response = RestServiceGenerator.createService(IRestApi.class, credential).mobileLogin(store, name).execute();
        return response.body();
    }

    public UserPrincipal loginWithDomain(String domain, String emailPhone) throws Exception {
        Response<UserPrincipal> response = RestServiceGenerator.createServiceLoginDomain(IRestApi.class, credential).loginWithDomain(domain, emailPhone).execute();
        return response.body();
    }

    public Account getAccount(long accountId) throws Exception {
        Response<Account> response = RestServiceGenerator.createService(IRestApi.class, credential).getAccount(accountId).execute();
        return response.body();
    }

    /**
     * Like every SimpleContract caller here, it keeps only getDataValue() and discards the
     * wrapper. A null result means either no body came back or the server sent a null data value.
     */
    public String registerMobileDevice(long accountId, NotificationDevice notificationDevice) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).registerMobileDevice(accountId, notificationDevice).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }
    /**
     * Same unwrap pattern as registerMobileDevice; deviceGuid picks the device record, and
     * lastLogin and appVersion are forwarded unchanged.
     */
    public String updateMobileDeviceLogin(Long accountId, String deviceGuid, Date lastLogin, String appVersion) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).updateMobileDeviceLogin(accountId, deviceGuid, lastLogin, appVersion).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }
    public String updateMobileDeviceToken(Long accountId, String deviceGuid, String token) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).updateMobileDeviceToken(accountId, deviceGuid, token).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    public List<Location> getUserLocations(long accountId, long userId) throws Exception {
        Response<List<Location>> response = RestServiceGenerator.createService(IRestApi.class, credential).getUserLocations(accountId, userId).execute();
        return response.body();
    }
    /**
     * Returns the authority data for one user at one location as the raw string the server placed
     * in the SimpleContract; no parsing happens here.
     */
    public String getUserAuthorites(long accountId, long userId, long locationId) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).getUserAuthorites(accountId, userId,locationId).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    public List<Store> getStores(long accountId, long locationId) throws Exception {
        Response<List<Store>> response = RestServiceGenerator.createService(IRestApi.class, credential).getStores(accountId, locationId).execute();
        return response.body();
    }


    /**
     * Forwards serial and type along with the account and location ids, and returns the Pos body
     * as is, or null on a failed status.
     */
    public Pos getPos(long accountId, long locationId,String serial, String type) throws Exception {
        Response<Pos> response = RestServiceGenerator.createService(IRestApi.class, credential).getPos(accountId, locationId, serial, type).execute();
        return response.body();
    }

    /**
     * The account and location ids are read from the Pos itself and sent as separate arguments as
     * well as inside the body, so pos must have them set. A null pos throws NullPointerException
     * before any request is made. The data value is parsed as a base-10 integer, so "1057" becomes
     * 1057; a null value or a non-numeric one makes the BigInteger constructor throw.
     */
    public BigInteger registerPos(Pos pos) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).registerPos(pos.getAccountId(), pos.getLocationId(), pos).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return new BigInteger(simpleContract.getDataValue());
        }
        // Returned when no body arrived, so callers must compare against -1 rather than null to
        // detect that case.
        return new BigInteger("-1");
    }

    /**
     * Built without the credential, unlike the per-account calls. The ActiveAccount body is
     * returned as is, or null on a failed status.
     */
    public ActiveAccount registerAndActiveAccount(AccountRegister account) throws Exception {
        Response<ActiveAccount> response = RestServiceGenerator.createLightService(IRestApi.class).registerAndActiveAccount(account).execute();
        return response.body();
    }

    public String getAccountByPhoneEmail(String phone, String email) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createLightService(IRestApi.class).getAccountByPhoneEmail(phone, email).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    public String completeAccountProfile(AccountRegister account) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createLightService(IRestApi.class).completeAccountProfile(account).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    /**
     * Sends the email with a fixed key string to the verification endpoint. Only an exact result
     * of "deliverable" counts as valid; any other result, a null result or a missing body gives
     * false. Keeping the literal on the left of equals stops a null result from throwing.
     */
    public Boolean verifyKickboxEmail(String email) throws Exception {
        Response<VerifyEmailContract> response = RestServiceGenerator.createKickboxEmail(IRestApi.class).verifyKickboxEmail(email, "YOUR_KICKBOX_API_KEY").execute();
        if (response != null && response.body() != null) {
            VerifyEmailContract verifyEmailContract = response.body();
            return "deliverable".equals(verifyEmailContract.getResult());
        }
        return false;
    }

    /**
     * A phone counts as valid when the lookup body carries a non-null phone number; a missing body
     * or a null number gives false. Network failures throw instead of returning false.
     */
    public Boolean verifyTwilioPhone(String phone) throws Exception {
        Response<VerifyPhoneContract> response = RestServiceGenerator.createTwilioPhone(IRestApi.class).verifyTwilioPhone(phone).execute();
        if (response != null && response.body() != null) {
            VerifyPhoneContract verifyPhoneContract = response.body();
            return verifyPhoneContract.getPhoneNumber() != null;
        }
        return false;
    }

    /**
     * Calls the IRestApi method getSystemParam, in the singular, and returns the list body as is.
     * A failed status gives null, which callers must not confuse with an empty list.
     */
    public List<SystemParam> getSystemParams(long accountId, long locationId) throws Exception {
        Response<List<SystemParam>> response = RestServiceGenerator.createService(IRestApi.class, credential).getSystemParam(accountId, locationId).execute();
        return response.body();
    }

    /**
     * Uses the light service with no credential. The domain and the email-or-phone value are
     * forwarded unchanged, and the server's data value is returned.
     */
    public String forgotPassword(String domain, String emailPhone) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createLightService(IRestApi.class).forgotPassword(domain, emailPhone).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    /**
     * The ValidateAccount body is returned without inspection, so callers read the outcome of the
     * phone, email and domain check from its fields.
     */
    public ValidateAccount validatePhoneEmail(String phone, String email, String domain) throws Exception {
        Response<ValidateAccount> response = RestServiceGenerator.createLightService(IRestApi.class).validatePhoneEmail(phone, email, domain).execute();
        return response.body();
    }

    public ActiveAccount createNewAccount(AccountRegister account) throws Exception {
        Response<ActiveAccount> response = RestServiceGenerator.createLightService(IRestApi.class).createNewAccount(account).execute();
        return response.body();
    }
    /**
     * Uses the light service like the other registration calls and returns the server's data
     * value, or null when no body came back.
     */
    public String sendEmailReactive(AccountRegister account) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createLightService(IRestApi.class).sendEmailReactive(account).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    /**
     * Fetches the recorded journey entries for an account and location. trackAccountJourney below
     * sends a single action string and returns the server's data value.
     */
    public List<AccountJourney> getAccountJourney(Long accountId, Long locationId) throws Exception {
        Response<List<AccountJourney>> response = RestServiceGenerator.createService(IRestApi.class, credential).getAccountJourney(accountId, locationId).execute();
        return response.body();
    }
    public String trackAccountJourney(Long accountId, Long locationId, String action) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).trackAccountJourney(accountId, locationId, action).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    public List<EzOption> getEzOptions() throws Exception {
        Response<List<EzOption>> response = RestServiceGenerator.createService(IRestApi.class, credential).getEzOptions().execute();
        return response.body();
    }

    /**
     * This method and updateLocationLastLogout use the light service and send only a location id,
     * unlike most location calls, which also take accountId and the credential.
     */
    public String updateLocationLastLogin(Long locationId) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createLightService(IRestApi.class).updateLocationLastLogin(locationId).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }
    public String updateLocationLastLogout(Long locationId) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createLightService(IRestApi.class).updateLocationLastLogout(locationId).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    /**
     * Returns the LocationSubscriber body as is; a failed status gives null.
     */
    public LocationSubscriber getLocationSubscriber(Long accountId, Long locationId) throws Exception {
        Response<LocationSubscriber> response = RestServiceGenerator.createService(IRestApi.class, credential).getLocationSubscriber(accountId, locationId).execute();
        return response.body();
    }
    /**
     * contractExtension is sent as the request payload together with the ids, and the transaction
     * code comes back as the SimpleContract data value.
     */
    public String getTransactionCode(Long accountId, Long locationId, ContractExtension contractExtension) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).getTransactionCode(accountId, locationId, contractExtension).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }

    /**
     * Takes no ids, so the active-module list depends only on the credential passed to the
     * service.
     */
    public List<ActiveModule> getCheckActive() throws Exception {
        Response<List<ActiveModule>> response = RestServiceGenerator.createService(IRestApi.class, credential).getCheckActive().execute();
        return response.body();
    }


    /**
     * Delegates to the IRestApi method getLocations, in the plural, even though it returns a
     * single Location.
     */
    public Location getLocation(long accountId, long locationId) throws Exception {
        Response<Location> response = RestServiceGenerator.createService(IRestApi.class, credential).getLocations(accountId, locationId).execute();
        return response.body();
    }

    public List<User> getUsers(long accountId) throws Exception {
        Response<List<User>> response = RestServiceGenerator.createService(IRestApi.class, credential).getUsers(accountId).execute();
        return response.body();
    }

    /**
     * storeId and productId are sent as decimal strings through String.valueOf, so BigInteger 42
     * becomes "42". A null id becomes the four-character string "null" rather than throwing.
     */
    public ProductBalance getProductBalance(long accountId, long locationId, BigInteger storeId, BigInteger productId) throws Exception {
        Response<ProductBalance> response = RestServiceGenerator.createService(IRestApi.class, credential).getProductBalance(accountId, locationId, String.valueOf(storeId), String.valueOf(productId)).execute();
        return response.body();
    }
    /**
     * page and pageSize are passed through unchecked; whether paging starts at 0 or 1 is decided
     * by the server.
     */
    public List<NotificationInvoice> getNotifications(long accountId, long locationId, int page, int pageSize) throws Exception {
        Response<List<NotificationInvoice>> response = RestServiceGenerator.createService(IRestApi.class, credential).getNotifications(accountId, locationId, page, pageSize).execute();
        return response.body();
    }

    /**
     * Calls updateStatusNotificationDevice with the device guid and status string, and returns the
     * server's data value or null.
     */
    public String updateStatusNotification(Long accountId, String deviceGuid, String status) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).updateStatusNotificationDevice(accountId, deviceGuid, status).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }
    /**
     * Sends the whole NotificationDevice as the request body for the account, using the same
     * unwrap pattern as registerMobileDevice.
     */
    public String updateNotificationDevice(Long accountId, NotificationDevice notificationDevice) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).updateNotificationDevice(accountId, notificationDevice).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }
    /**
     * Maps to the IRestApi method updateNotificationSetting and returns the server's data value,
     * or null when no body came back.
     */
    public String updateSettingNotification(Long accountId, NotificationSetting notificationSetting) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).updateNotificationSetting(accountId, notificationSetting).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }
    /**
     * Returns 0 when no body arrives, so 0 stands both for no notifications and for a failed
     * response.
     */
    public int countNotification(Long accountId, Long locationId) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).countNotification(accountId, locationId).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            // Trims before parsing so that surrounding whitespace still parses; " 7\n" yields 7. A
            // null data value throws NullPointerException, and a non-numeric one throws
            // NumberFormatException; both reach the caller.
            return Integer.parseInt(simpleContract.getDataValue().trim());
        }
        return 0;
    }
    /**
     * Returns the settings as the raw data value string, and no parsing into NotificationSetting
     * happens here. Null means no body came back.
     */
    public String getSettingNotification(Long accountId) throws Exception {
        Response<SimpleContract> response = RestServiceGenerator.createService(IRestApi.class, credential).getSettingNotification(accountId).execute();
        if (response != null && response.body() != null) {
            SimpleContract simpleContract = response.body();
            return simpleContract.getDataValue();
        }
        return null;
    }
}
