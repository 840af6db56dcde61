/*
 * Carries one table record between JSON and Java: Gson fills each private field from the key in
 * its @SerializedName, and the accessors read or replace fields with no checks. No field has an
 * initializer, so anything missing from the JSON stays null. Positions and service price are
 * BigDecimal, kept exactly as sent, while IsDefault and DispStatus are plain strings whose values
 * are not validated here.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Table {

    @SerializedName("AccountId")
    private Long accountId;

    @SerializedName("AccountNo")
    private String accountNo;

    /**
     * areaId and tableId are BigInteger with no upper bound, while accountId and locationId are
     * Long and limited to the 64-bit range.
     */
    @SerializedName("AreaId")
    private BigInteger areaId;

    @SerializedName("DispStatus")
    private String dispStatus;

    /**
     * IsDefault is text, not a boolean, so callers compare strings and must match the exact value
     * the JSON uses.
     */
    @SerializedName("IsDefault")
    private String isDefault;

    /**
     * LeftPosition and TopPosition are BigDecimal, so a fractional value such as 12.5 survives a
     * round trip without floating-point rounding.
     */
    @SerializedName("LeftPosition")
    private BigDecimal leftPosition;

    @SerializedName("LocationId")
    private Long locationId;

    @SerializedName("RegDttm")
    private Long regDttm;

    @SerializedName("RegUser")
    private String regUser;

    /**
     * servicePrice is stored as given; no price calculation happens in this class.
     */
    @SerializedName("ServicePrice")
    private BigDecimal servicePrice;

    @SerializedName("TableId")
    private BigInteger tableId;

    @SerializedName("TableName")
    private String tableName;

    @SerializedName("TopPosition")
    private BigDecimal topPosition;

    @SerializedName("UpdDttm")
    private Long updDttm;

    @SerializedName("UpdUser")
    private String updUser;

    /**
     * getUpdDttm returns the boxed Long, so unboxing it to a long when the key was absent throws
     * NullPointerException.
     */
    public Long getUpdDttm() {
        return updDttm;
    }

    public void setUpdDttm(Long updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return updUser;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

    public BigInteger getTableId() {
        return tableId;
    }

    public void setTableId(BigInteger tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public BigInteger getAreaId() {
        return areaId;
    }

    public void setAreaId(BigInteger areaId) {
        this.areaId = areaId;
    }

    public BigDecimal getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(BigDecimal topPosition) {
        this.topPosition = topPosition;
    }

    public BigDecimal getLeftPosition() {
        return leftPosition;
    }

    public void setLeftPosition(BigDecimal leftPosition) {
        this.leftPosition = leftPosition;
    }

    public BigDecimal getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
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

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    public Long getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }
}
