/*
 * Holds one POS record as Gson maps it to and from JSON, keyed by the quoted names on each field.
 * The accessors only read and replace fields, and Gson itself bypasses them through reflection.
 * Every field is a reference type, so absent keys stay null, and under Gson's defaults null fields
 * are omitted when written.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class Pos {

    /**
     * BigInteger accepts ids of any length. A JSON value with a fractional part makes Gson fail
     * rather than truncate.
     */
    @SerializedName("PosId")
    private BigInteger posId;
    @SerializedName("PosType")
    private String posType;
    @SerializedName("PosCode")
    private String posCode;
    @SerializedName("PosSerial")
    private String posSerial;
    @SerializedName("PosName")
    private String posName;
    /**
     * Plain text passed through unchanged. Nothing here checks or transforms it.
     */
    @SerializedName("TokenCode")
    private String tokenCode;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("Description")
    private String description;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * A String rather than a boolean, so whatever text the JSON holds is kept as is, and callers
     * must compare it themselves.
     */
    @SerializedName("IsDefault")
    private String isDefault;
    /**
     * Raw Long timestamps with no unit applied in this class.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    public BigInteger getPosId() {
        return posId;
    }

    /**
     * Stores the given reference, null included.
     */
    public void setPosId(BigInteger posId) {
        this.posId = posId;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public String getPosCode() {
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public String getPosSerial() {
        return posSerial;
    }

    public void setPosSerial(String posSerial) {
        this.posSerial = posSerial;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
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

    public Long getUpdDttm() {
        return updDttm;
    }

    public void setUpdDttm(Long updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return updUser;
    }

    /**
     * Replaces the last field with no checks, like the other setters.
     */
    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }
}
