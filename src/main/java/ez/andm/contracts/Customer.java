/*
 * Holds one customer record as a plain data object that Gson converts to and from JSON, binding
 * each private field to the exact PascalCase key named in its @SerializedName annotation. Gson
 * reads and writes the fields directly by reflection, so the getters and setters serve only the
 * rest of the program and do no checks, conversion or copying. Every field has a reference type,
 * so a key absent from the JSON leaves its field null, and callers must test for null before
 * unboxing or calling methods on a value.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

/**
 * No constructor is declared, so the implicit no-argument one applies and every field starts null
 * until Gson or a setter fills it; an empty JSON object {} therefore yields a customer whose every
 * getter returns null.
 */
public class Customer {

    /**
     * CustomerId, like CustomerCategoryId, is a BigInteger with no upper bound, while AccountId,
     * LocationId and StateId are Long: a JSON number such as 9223372036854775808, one past the
     * largest long, fits here but fails deserialization in a Long field.
     */
    @SerializedName("CustomerId")
    private BigInteger customerId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    /**
     * The account is carried twice, as the numeric AccountId above and this String AccountNo; they
     * are separate keys and nothing in this class keeps them in agreement.
     */
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("CustomerCode")
    private String customerCode;
    @SerializedName("CustomerFullName")
    private String customerFullName;
    /**
     * Gson matches the annotation text literally, with its case and spelling as written, so
     * renaming the Java field is harmless while editing the quoted string changes which JSON key
     * is read and written.
     */
    @SerializedName("CustomerFullNameAsci")
    private String customerFullNameAsci;
    @SerializedName("CustomerType")
    private String customerType;
    @SerializedName("CustomerCategoryId")
    private BigInteger customerCategoryId;
    /**
     * CustomerCategoryName and CategoryName are two distinct JSON keys stored in two fields;
     * setting one leaves the other untouched.
     */
    @SerializedName("CustomerCategoryName")
    private String customerCategoryName;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("CategoryNameAsci")
    private String categoryNameAsci;
    @SerializedName("ContactPhone")
    private String contactPhone;
    @SerializedName("Email")
    private String email;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Address")
    private String address;
    @SerializedName("StateId")
    private Long stateId;
    /**
     * IsDefault and IsClosePartner are held as String rather than boolean, so the class accepts
     * whatever text the JSON carries and enforces no set of values; callers compare the text
     * themselves.
     */
    @SerializedName("IsDefault")
    private String isDefault;
    @SerializedName("IsClosePartner")
    private String isClosePartner;
    @SerializedName("Description")
    private String description;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * Each audit pair, RegDttm with RegUser and UpdDttm with UpdUser, is set by separate setters,
     * and nothing here fills one member of a pair when the other changes.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    /**
     * The returned BigInteger is immutable, so handing it out cannot let a caller alter this
     * customer's id; only setCustomerId can replace it, and it accepts null.
     */
    public BigInteger getCustomerId() {
        return customerId;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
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

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public String getCustomerFullNameAsci() {
        return customerFullNameAsci;
    }

    public void setCustomerFullNameAsci(String customerFullNameAsci) {
        this.customerFullNameAsci = customerFullNameAsci;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public BigInteger getCustomerCategoryId() {
        return customerCategoryId;
    }

    public void setCustomerCategoryId(BigInteger customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }

    public void setCustomerCategoryName(String customerCategoryName) {
        this.customerCategoryName = customerCategoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNameAsci() {
        return categoryNameAsci;
    }

    public void setCategoryNameAsci(String categoryNameAsci) {
        this.categoryNameAsci = categoryNameAsci;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsClosePartner() {
        return isClosePartner;
    }

    public void setIsClosePartner(String isClosePartner) {
        this.isClosePartner = isClosePartner;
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
