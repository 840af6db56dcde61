/*
 * Keeps process-wide static state for the logged-in session: the user principal, account, current
 * location and POS, the default store, invoice and customer, and the in-app walkthrough flags.
 * Getters that derive ids or names return 0, "" or false instead of null when their source object
 * is unset, so loaders that read the account and location ids before login get 0. reset clears the
 * login-bound fields, and resetWalkmeStatus puts the walkthrough flags back to their defaults.
 */
package ez.andm.pos.core;

import ez.andm.contracts.LocationPermission;
import ez.andm.contracts.UserPrincipal;
import ez.andm.models.AccountModel;
import ez.andm.models.CustomerModel;
import ez.andm.models.IInvoice;
import ez.andm.models.LocationModel;
import ez.andm.models.PosModel;
import ez.andm.models.StoreModel;
import ez.andm.security.AuthProvider;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class Session {

    /**
     * Walkthrough state: step numbers 1, 2 and 3 select the sell, report and product guides, and
     * the three done flags start true, so isPassTourGuide holds until one of them is cleared.
     */
    private static boolean isShowingGuide = false;
    private static int currentStepGuide;
    private static boolean trackNewInvoiceDone = true;
    private static boolean trackNewProductDone = true;
    private static boolean trackViewReportDone = true;

    public static void resetWalkmeStatus() {
        trackNewInvoiceDone = true;
        trackNewProductDone = true;
        trackViewReportDone = true;
        currentStepGuide = 0;
        isShowingGuide = false;
    }

    private static AccountModel account;

    /**
     * Clears only the login-bound fields; versionNumber, userAuthorities, defaultStore, printerIp
     * and the walkthrough flags keep their values across it.
     */
    static void reset() {
        account = null;
        currentUser = null;
        currentLocation = null;
        accountDisplayName = "";
        currentDeviceGuid = "";
        startFromPush = false;
        permissionExtension = false;
        isOrder = false;
        invoice = null;
        defaultCustomer = null;
        currentPos = null;
        locations = null;
    }

    private static CustomerModel defaultCustomer;
    private static IInvoice invoice;
    private static boolean isOrder;
    private static boolean permissionExtension;
    private static PosModel currentPos;
    private static List<LocationModel> locations;

    public static CustomerModel getDefaultCustomer() {
        return defaultCustomer;
    }

    public static void setDefaultCustomer(CustomerModel defaultCustomer) {
        Session.defaultCustomer = defaultCustomer;
    }

    public static IInvoice getInvoice() {
        return invoice;
    }

    public static void setInvoice(IInvoice invoice) {
        Session.invoice = invoice;
    }

    public static boolean isOrder() {
        return isOrder;
    }

    public static void setIsOrder(boolean isOrder) {
        Session.isOrder = isOrder;
    }

    /**
     * True only when a location is set and its type is "2" or "3".
     */
    public static boolean isRestaurant() {
        return (currentLocation != null && ("2".equals(currentLocation.getLocationType())
                || "3".equals(currentLocation.getLocationType())));
    }

    public static boolean isPermissionExtension() {
        return permissionExtension;
    }

    public static void setPermissionExtension(boolean permissionExtension) {
        Session.permissionExtension = permissionExtension;
    }

    private static UserPrincipal currentUser;

    /**
     * Returns 0 when no user is set, and otherwise the principal's account id narrowed to long.
     */
    public static long getAccountId() {
        return currentUser != null ? currentUser.getAccountId().longValue() : 0;
    }

    public static String getAccountNo() {
        return currentUser != null ? currentUser.getAccountNo() : "";
    }

    public static String getAccountType() {
        return account != null ? account.getAccountType() : "";
    }

    public static String getUserName() {
        return currentUser != null ? currentUser.getUserName() : "";
    }

    private static LocationModel currentLocation;

    public static long getLocationId() {
        return currentLocation != null ? currentLocation.getLocationId().longValue() : 0;
    }

    public static String getLocationName() {
        return currentLocation != null ? currentLocation.getLocationName() : "";
    }

    /**
     * Falls back to "1" rather than an empty string when no POS is set.
     */
    public static String getTokenCode() {
        return currentPos != null ? currentPos.getTokenCode() : "1";
    }

    public static long getUserId() {
        return currentUser != null ? currentUser.getUserId() : 0;
    }

    public static UserPrincipal getCurrentUser() {
        return currentUser;
    }

    /**
     * Passes the authorities and the admin flag to AuthProvider at this moment, so
     * setUserAuthorities must run before setUser for those authorities to take effect; a later
     * setUserAuthorities does not initialize AuthProvider again.
     */
    public static void setUser(UserPrincipal user) {
        currentUser = user;
        AuthProvider.initialize(getUserAuthorities(), getIsAdmin());
    }

    public static String getUserFullname() {
        return currentUser != null ? currentUser.getUserFullName() : "";
    }

    public static LocationModel getCurrentLocation() {
        return currentLocation;
    }

    public static void setCurrentLocation(LocationModel location) {
        currentLocation = location;
    }

    public static boolean isAdminManager() {
        return AuthProvider.hasAccessManager();
    }

    /**
     * Sell access is granted by the "EB003" authority held in AuthProvider.
     */
    public static boolean hasAccessSell() {
        return AuthProvider.hasAccess("EB003");
    }

    public static boolean getIsAdmin() {
        return currentUser != null ? currentUser.getIsAdmin() : false;
    }

    public static boolean getIsQLCT() {
        return currentUser != null ? currentUser.getIsQLCT() : false;
    }

    private static String accountDisplayName;
    private static String currentDeviceGuid;

    public static String getAccountDisplayName() {
        return accountDisplayName;
    }

    public static void setAccountDisplayName(String accountDisplayName) {
        Session.accountDisplayName = accountDisplayName;
    }

    /**
     * True only when more than one location is loaded; a null list or a single-entry list gives
     * false.
     */
    public static Boolean isMultiLocations() {
        return (locations != null && locations.size() > 1);
    }

    /**
     * Managing all locations means several locations are loaded and none is selected as current.
     */
    public static Boolean isManageAllLocations() {
        return isMultiLocations() && currentLocation == null;
    }

    public static String getCurrentDeviceGuid() {
        return currentDeviceGuid;
    }

    public static void setCurrentDeviceGuid(String currentDeviceGuid) {
        Session.currentDeviceGuid = currentDeviceGuid;
    }

    private static boolean startFromPush;

    public static void setOptionStartFromPush(boolean value) {
        startFromPush = value;
    }

    public static boolean optionStartFromPush() {
        return startFromPush;
    }

    /**
     * Builds a new list of location id strings from the user's permissions on each call, and
     * returns it empty when there is no user or no permission list.
     */
    public static List<String> getListLocationIds() {
        List<String> locationList = new ArrayList<>();
        if (currentUser != null && currentUser.getLocationPermissions() != null) {
            for (LocationPermission location : currentUser.getLocationPermissions()) {
                locationList.add(location.getLocationId().toString());
            }
        }

        return locationList;
    }

    public static AccountModel getAccount() {
        return account;
    }

    public static void setAccount(AccountModel account) {
        Session.account = account;
    }

    private static String versionNumber;

    /**
     * Returns "" in place of null, so callers always get a non-null version.
     */
    public static String getVersionNumber() {
        return versionNumber == null ? "" : versionNumber;
    }

    public static void setVersionNumber(String versionNumber) {
        Session.versionNumber = versionNumber;
    }

    public static PosModel getCurrentPos() {
        return currentPos;
    }

    public static void setCurrentPos(PosModel currentPos) {
        Session.currentPos = currentPos;
    }

    private static String[] userAuthorities;

    public static String[] getUserAuthorities() {
        return userAuthorities;
    }

    public static void setUserAuthorities(String[] authorities) {
        userAuthorities = authorities;
    }
    private static StoreModel defaultStore;

    public static StoreModel getDefaultStore() {
        return defaultStore;
    }

    public static void setDefaultStore(StoreModel defaultStore) {
        Session.defaultStore = defaultStore;
    }

    public static List<LocationModel> getLocations() {
        return locations;
    }

    public static void setLocations(final List<LocationModel> loc) {
        locations = loc;
    }
    private static String printerIp;

    public static boolean isShowingGuide() {
        return isShowingGuide;
    }

    public static void setShowingGuide(boolean showTourGuide) {
        Session.isShowingGuide = showTourGuide;
    }

    public static String getPrinterIp() {
        return printerIp;
    }

    public static void setPrinterIp(String printerIp) {
        Session.printerIp = printerIp;
    }

    public static void finishTourGuide() {
        isShowingGuide = false;
        currentStepGuide = 0;
    }

    /**
     * Choosing a step also turns the guide on; finishTourGuide turns the guide off and resets the
     * step to 0.
     */
    public static void setCurrentStepGuide(int currentStepGuide) {
        Session.currentStepGuide = currentStepGuide;
        isShowingGuide = true;
    }

    public static boolean isTrackNewInvoiceDone() {
        return trackNewInvoiceDone;
    }

    public static void setTrackNewInvoiceDone(boolean trackNewInvoiceDone) {
        Session.trackNewInvoiceDone = trackNewInvoiceDone;
    }

    public static boolean isTrackNewProductDone() {
        return trackNewProductDone;
    }

    public static void setTrackNewProductDone(boolean trackNewProductDone) {
        Session.trackNewProductDone = trackNewProductDone;
    }

    public static boolean isTrackViewReportDone() {
        return trackViewReportDone;
    }

    public static void setTrackViewReportDone(boolean trackViewReportDone) {
        Session.trackViewReportDone = trackViewReportDone;
    }

    /**
     * Passes only when all three tracked walkthrough tasks are marked done.
     */
    public static boolean isPassTourGuide() {
        return (trackNewInvoiceDone && trackNewProductDone && trackViewReportDone);
    }

    public static boolean isShowingGuideSell() {
        return (isShowingGuide && currentStepGuide == 1);
    }

    public static boolean isShowingGuideReport() {
        return (isShowingGuide && currentStepGuide == 2);
    }

    public static boolean isShowingGuideProduct() {
        return (isShowingGuide && currentStepGuide == 3);
    }

    /**
     * defaultStore must be set before this method or getStoreName is called, because neither
     * checks it for null.
     */
    public static BigInteger getStoreId() {
        return defaultStore.getStoreId();
    }

    public static String getStoreName() {
        return defaultStore.getStoreName();
    }

}
