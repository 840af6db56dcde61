/*
 * Holds one setting as a single ParamValue string tied to an account (both AccountId and
 * AccountNo), a location and a user (both UserId and UserName), all mapped by Gson to the JSON
 * keys in the annotations. Any of them may be null when its key is absent, and no member is
 * checked against another.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class NotificationSetting {

    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("UserName")
    private String userName;
    /**
     * ParamValue is opaque text whatever it encodes, so readers parse it themselves and must
     * handle null.
     */
    @SerializedName("ParamValue")
    private String paramValue;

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

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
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

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
