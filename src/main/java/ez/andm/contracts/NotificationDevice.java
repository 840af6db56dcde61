/*
 * Holds one device registration record that Gson maps to and from JSON: the account and user it
 * belongs to, the app identity and version, the device's name, OS, serial and type, its token with
 * a token type, a status, and login and registration times. Every field is a reference type that
 * stays null when its key is absent, and the accessors store and return values with no checks.
 * Unlike Customer and Location, it keeps only a registration pair (RegDttm, RegUser) and no update
 * pair.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class NotificationDevice {

    /**
     * DeviceGuid is kept as plain text; nothing here checks its format or that it is present, so a
     * device read from JSON without the key has a null identifier.
     */
    @SerializedName("DeviceGuid")
    private String deviceGuid;
    /**
     * AccountId with AccountNo, and UserId with UserName, are carried as separate fields that this
     * class does not keep in agreement.
     */
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("AppId")
    private String appId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("AppVersion")
    private String appVersion;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceOs")
    private String deviceOs;
    @SerializedName("DeviceSerial")
    private String deviceSerial;
    @SerializedName("DeviceType")
    private String deviceType;
    /**
     * DeviceToken and TokenType are stored separately, so a record can hold a token with a null
     * type or the reverse; callers that need both must check each for null.
     */
    @SerializedName("DeviceToken")
    private String deviceToken;
    @SerializedName("TokenType")
    private String tokenType;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * LastLoginDate is a nullable Long with no default, separate from RegDttm; apart from
     * deserialization, only its setter changes it.
     */
    @SerializedName("LastLoginDate")
    private Long lastLoginDate;
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;

    public String getDeviceGuid() {
        return deviceGuid;
    }

    public void setDeviceGuid(String deviceGuid) {
        this.deviceGuid = deviceGuid;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public Long getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Long lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public Long getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }
}
