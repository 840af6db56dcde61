/*
 * Holds one area record for Gson, mapping each field to a capitalised JSON key. Any key missing
 * from the JSON leaves its field null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class Area {

    @SerializedName("AreaId")
    private BigInteger areaId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("AreaName")
    private String areaName;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * ParentId has the same BigInteger type as AreaId, so an AreaId value can be stored in it
     * directly. This class does not check that it names an existing area or differs from the
     * area's own id.
     */
    @SerializedName("ParentId")
    private BigInteger parentId;
    /**
     * TreePath is kept as a String with no parsing, so its format is left to the code that reads
     * it.
     */
    @SerializedName("TreePath")
    private String treePath;
    /**
     * IsDefault is a String. This class holds no rule across areas, so any number of Area objects
     * may carry the same IsDefault value.
     */
    @SerializedName("IsDefault")
    private String isDefault;
    /**
     * Position is a boxed Integer, so it is null when absent. Sorting or unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName("Position")
    private Integer position;
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    public BigInteger getAreaId() {
        return areaId;
    }

    public void setAreaId(BigInteger areaId) {
        this.areaId = areaId;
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public BigInteger getParentId() {
        return parentId;
    }

    public void setParentId(BigInteger parentId) {
        this.parentId = parentId;
    }

    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Returns the boxed value as is, null included. Compare two positions with equals or after a
     * null check, not with ==.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }
}
