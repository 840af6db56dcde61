/*
 * Gson data holder for one user record of an account and location, with each field bound to its
 * capitalized JSON key by @SerializedName. Getters and setters pass values through unchanged, and
 * no field is validated or derived from another. The ids and the two ...Dttm fields are boxed
 * Long, so any of them may be null when its key is absent.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("UserId")
    private Long userId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    /**
     * accountNo is text and sits beside the numeric accountId. The two are set independently, and
     * nothing keeps them consistent.
     */
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserFullName")
    private String userFullName;
    @SerializedName("UserPassword")
    private String userPassword;
    /**
     * userType and isDefault are plain strings rather than enums or booleans, so callers compare
     * exact text and must handle null before calling equals on them.
     */
    @SerializedName("UserType")
    private String userType;
    @SerializedName("IsDefault")
    private String isDefault;
    @SerializedName("Email")
    private String email;
    @SerializedName("ContactPhone")
    private String contactPhone;
    /**
     * Both ...Dttm values are whole numbers that nothing here converts to dates, and unboxing a
     * null into a long throws NullPointerException.
     */
    @SerializedName("LastLoginDttm")
    private Long lastLoginDttm;
    @SerializedName("LastLogoutDttm")
    private Long lastLogoutDttm;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Long getLastLoginDttm() {
        return lastLoginDttm;
    }

    public void setLastLoginDttm(Long lastLoginDttm) {
        this.lastLoginDttm = lastLoginDttm;
    }

    public Long getLastLogoutDttm() {
        return lastLogoutDttm;
    }

    public void setLastLogoutDttm(Long lastLogoutDttm) {
        this.lastLogoutDttm = lastLogoutDttm;
    }
}
