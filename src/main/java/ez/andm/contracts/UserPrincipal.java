/*
 * Gson data holder for a signed-in user. It carries account and user identity, two flags and a
 * list of per-location permissions, each bound to a capitalized JSON key by @SerializedName. The
 * accessors return and store values unchanged.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPrincipal {

    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserFullName")
    private String userFullName;
    @SerializedName("Email")
    private String email;
    @SerializedName("ContactPhone")
    private String contactPhone;
    /**
     * Both flags are primitive booleans, so a missing key leaves them false rather than null, and
     * absent cannot be told apart from false.
     */
    @SerializedName("IsAdmin")
    private boolean isAdmin;
    @SerializedName("IsQLCT")
    private boolean isQLCT;
    /**
     * Gson fills this list from the field's generic type, creating LocationPermission elements.
     * When the key is absent the field is null, not an empty list, so callers must check before
     * iterating.
     */
    @SerializedName("LocationPermissions")
    private List<LocationPermission> locationPermissions;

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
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

    public boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean getIsQLCT() {
        return isQLCT;
    }

    public void setIsQLCT(boolean isQLCT) {
        this.isQLCT = isQLCT;
    }

    /**
     * Returns the stored list itself, and the setter keeps the caller's list, so a change made
     * through either reference shows up in this object.
     */
    public List<LocationPermission> getLocationPermissions() {
        return locationPermissions;
    }

    public void setLocationPermissions(List<LocationPermission> locationPermissions) {
        this.locationPermissions = locationPermissions;
    }
}
