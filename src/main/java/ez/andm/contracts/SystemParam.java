/*
 * Gson data holder for one named setting tied to an account and a location, with JSON keys mapped
 * by @SerializedName. The value is plain text, so each caller converts it to the type it needs,
 * and absent keys leave fields null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class SystemParam {

    @SerializedName("ParamId")
    private Long paramId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("ParamName")
    private String paramName;
    /**
     * No type or format is enforced here, so callers must treat an empty string and a missing key
     * (null) as separate cases.
     */
    @SerializedName("ParamValue")
    private String paramValue;

    public Long getParamId() {
        return paramId;
    }

    public void setParamId(Long paramId) {
        this.paramId = paramId;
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

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
