/*
 * Holds one customer category record for Gson, which maps the capitalised JSON keys onto
 * camel-case fields through SerializedName. A category carries a ParentId, a LevelDepth and a
 * TreePath, which this class only stores and returns; nothing here checks that they agree with
 * each other. The account and location ids are primitive longs, so they read as 0 when the JSON
 * lacks them. The BigInteger and Long fields stay null in that case.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class CustomerCategory {

    /**
     * BigInteger keeps the id exact however large the JSON number is, and Gson leaves it null if
     * the key is missing.
     */
    @SerializedName("CustomerCategoryId")
    private BigInteger customerCategoryId;

    @SerializedName("AccountId")
    private long accountId;

    @SerializedName("LocationId")
    private long locationId;

    @SerializedName("AccountNo")
    private String accountNo;

    @SerializedName("CategoryName")
    private String categoryName;

    @SerializedName("Description")
    private String description;

    /**
     * The display status and the default flag are kept as raw strings; their values are not
     * checked or converted here.
     */
    @SerializedName("DispStatus")
    private String dispStatus;

    @SerializedName("IsDefault")
    private String isDefault;

    /**
     * A category whose JSON has no ParentId key ends up with parentId null, not 0.
     */
    @SerializedName("ParentId")
    private BigInteger parentId;

    /**
     * Because this is a primitive int, a missing LevelDepth reads as 0, the same as an explicit
     * depth of 0.
     */
    @SerializedName("LevelDepth")
    private int levelDepth;

    @SerializedName("TreePath")
    private String treePath;

    @SerializedName("RegUser")
    private String regUser;

    @SerializedName("RegDttm")
    private Long regDttm;

    /**
     * Gson can use this no-argument constructor to create the object before filling its fields
     * from JSON.
     */
    public CustomerCategory() {
    }

    public BigInteger getCustomerCategoryId() {
        return customerCategoryId;
    }

    public void setCustomerCategoryId(BigInteger customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public BigInteger getParentId() {
        return parentId;
    }

    public void setParentId(BigInteger parentId) {
        this.parentId = parentId;
    }

    public int getLevelDepth() {
        return levelDepth;
    }

    public void setLevelDepth(int levelDepth) {
        this.levelDepth = levelDepth;
    }

    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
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
