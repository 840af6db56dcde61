/*
 * Handles account, login, device and setup calls against the system rest service. Credentials live
 * in the static holder returned by RestCaller.getCredential(), which every caller reaches the same
 * way. setCredential must run before loginWithDomain, and updateCredential before mobileLogin,
 * because both logins read their arguments from that holder. Most other methods forward to the
 * rest caller and return its result. Account, location, store and POS results are mapped to
 * models, and null is passed back when the server returns nothing.
 */
package ez.andm.biz.remotecallers;

import android.content.Context;

import ez.andm.api.callers.RestCaller;
import ez.andm.api.callers.SystemRestCaller;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.Account;
import ez.andm.contracts.AccountRegister;
import ez.andm.contracts.ActiveAccount;
import ez.andm.contracts.NotificationDevice;
import ez.andm.contracts.Pos;
import ez.andm.contracts.UserPrincipal;
import ez.andm.contracts.ValidateAccount;
import ez.andm.models.AccountModel;
import ez.andm.models.LocationModel;
import ez.andm.models.PosModel;
import ez.andm.models.StoreModel;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.modelmapper.TypeToken;

public class SystemRemoteCaller extends RemoteCaller {
    public SystemRemoteCaller(Context context) {
        _context = context;
    }

    /**
     * Stores the email, password and domain in the shared credential; the store code and user name
     * are left untouched.
     */
    public void setCredential(String email, String password, String accountDomain) {
        RestCaller.getCredential().setEmail(email);
        RestCaller.getCredential().setPassword(password);
        RestCaller.getCredential().setAccountDomain(accountDomain);

    }

    /**
     * Adds the store code and user name to the same shared credential without clearing the email,
     * password or domain.
     */
    public void updateCredential(String storeCode, String userName) {
        RestCaller.getCredential().setStoreCode(storeCode);
        RestCaller.getCredential().setUsername(userName);
    }

    public Date getDate() throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        Date remoteDate = caller.getDate();

        return remoteDate;
    }

    /**
     * Logs in with the store code and user name currently in the credential; if updateCredential
     * has not run, whatever values the holder has at that moment are sent.
     */
    public UserPrincipal mobileLogin() throws Exception {

        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        UserPrincipal userPrincipal = caller.mobileLogin(
                RestCaller.getCredential().getStoreCode(),
                RestCaller.getCredential().getUsername());

        return userPrincipal;
    }

    /**
     * Logs in with the account domain and email last stored by setCredential.
     */
    public UserPrincipal loginWithDomain() throws Exception {

        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        UserPrincipal userPrincipal = caller.loginWithDomain(
                RestCaller.getCredential().getAccountDomain(),
                RestCaller.getCredential().getEmail());

        return userPrincipal;
    }

    /**
     * Device calls return the server's message string unchanged.
     */
    public String registerMobileDevice(Long accountId, NotificationDevice deviceInfo)
            throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        String message = caller.registerMobileDevice(accountId, deviceInfo);
        return message;
    }

    public String updateMobileDeviceLogin(Long accountId, String deviceGuid,
                                          Date date, String appVersion) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        String message = caller.updateMobileDeviceLogin(accountId, deviceGuid, date, appVersion);
        return message;
    }

    public String updateMobileDeviceToken(Long accountId, String deviceGuid,
                                          String deviceToken) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        String message = caller.updateMobileDeviceToken(accountId, deviceGuid, deviceToken);
        return message;
    }

    /**
     * Registration and activation forward the AccountRegister as given and return the server's
     * response object unmapped.
     */
    public ActiveAccount registerAndActiveAccount(AccountRegister account) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        ActiveAccount activeAccount = caller.registerAndActiveAccount(account);
        return activeAccount;
    }

    public String getAccountByPhoneEmail(String phone, String email) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        String message = caller.getAccountByPhoneEmail(phone, email);
        return message;
    }

    public String completeAccountProfile(AccountRegister account) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        String message = caller.completeAccountProfile(account);
        return message;
    }

    /**
     * Returns the id the server gives the registered POS.
     */
    public BigInteger registerPos(Pos pos) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        BigInteger id = caller.registerPos(pos);
        return id;
    }

    /**
     * The rest caller's Boolean is passed through without unboxing, so a null result stays null.
     */
    public Boolean verifyEmail(String email) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        Boolean result = caller.verifyKickboxEmail(email);
        return result;
    }

    public Boolean verifyPhone(String phone) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        Boolean result = caller.verifyTwilioPhone(phone);
        return result;
    }

    /**
     * Returns null when the server finds no account, otherwise a model built by the shared account
     * mapper.
     */
    public AccountModel getAccount(long accountId)
            throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        Account accountContract = caller.getAccount(accountId);

        if (accountContract == null) {
            return null;
        }

        AccountModel accountModel = MapperProvider.getInstance().mapperAccountContractToModel.map(accountContract,
                AccountModel.class);

        return accountModel;
    }

    /**
     * Maps the server's locations to models through a TypeToken list type, or returns null when
     * the server sends none.
     */
    public List<LocationModel> getUserLocations(long accountId, long userId, boolean isAdmin) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        List locationContracts = caller.getUserLocations(accountId, userId);

        if (locationContracts == null) {
            return null;
        }

        List<LocationModel> locationModels = MapperProvider.getInstance().mapperLocationContractToModel.map(
                locationContracts,
                new TypeToken<List<LocationModel>>() {
                }.getType());

        return locationModels;
    }

    /**
     * The server sends authorities as one comma-separated string; for example "SALE,REPORT"
     * becomes {"SALE", "REPORT"}. Nothing is trimmed, so "A, B" gives "A" and " B". A null from
     * the server gives null.
     */
    public String[] getUserAuthorities(long accountId, long userId, long locationId) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        String authorites = caller.getUserAuthorites(accountId, userId, locationId);
        if (authorites != null) {
            return authorites.split(",");
        }

        return null;
    }

    public List<StoreModel> getStores(long accountId, long locationId) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        List storeContracts = caller.getStores(accountId, locationId);

        if (storeContracts == null) {
            return null;
        }

        List<StoreModel> storeModels = MapperProvider.getInstance().mapperStoreContractToModel.map(storeContracts,
                new TypeToken<List<StoreModel>>() {
                }.getType());

        return storeModels;
    }

    /**
     * Picks the first store whose isDefault is the string "1": with stores A("0"), B("1") and
     * C("1") it returns B, and with none marked it falls back to the first store. It expects
     * getStores to return a non-empty list.
     */
    public StoreModel getDefaultStore(long accountId, long locationId) throws Exception {
        List<StoreModel> stores = getStores(accountId, locationId);
        for (StoreModel store : stores) {
            if ("1".equals(store.getIsDefault())) {
                return store;
            }
        }

        return stores.get(0);
    }

    /**
     * Looks up a POS by serial and type; a null from the server gives null, otherwise a PosModel.
     */
    public PosModel getPos(long accountId, long locationId, String serial, String type) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        Pos pos = caller.getPos(accountId, locationId, serial, type);

        if (pos == null) {
            return null;
        }

        PosModel posModel = MapperProvider.getInstance().mapperPosContractToModel.map(pos, PosModel.class);

        return posModel;
    }

    public String forgotPassword(String accessDomain, String email) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        String password = caller.forgotPassword(accessDomain, email);
        return password;
    }
    /**
     * Returns the server's ValidateAccount object unmapped.
     */
    public ValidateAccount validatePhoneEmail(String phone, String email, String accountDomain) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        ValidateAccount password = caller.validatePhoneEmail(phone, email, accountDomain);
        return password;
    }
    public ActiveAccount createNewAccount(AccountRegister accountRegister) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        ActiveAccount password = caller.createNewAccount(accountRegister);
        return password;
    }
    /**
     * Any response is discarded; only a thrown exception signals failure.
     */
    public void sendEmailReactive(AccountRegister accountRegister) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        caller.sendEmailReactive(accountRegister);
    }

    /**
     * Any value the rest caller produces for the journey request is not kept here.
     */
    public void getAccountJourney(Long accountId,Long locationId) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        caller.getAccountJourney(accountId, locationId);
    }

    /**
     * Sends the action string for the account and location; nothing is returned.
     */
    public void trackAccountJourney(Long accountId,Long locationId, String action) throws Exception {
        SystemRestCaller caller = RemoteController.getSystemRestCaller();
        caller.trackAccountJourney(accountId, locationId, action);
    }
}
