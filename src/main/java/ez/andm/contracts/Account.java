/*
 * Holds one account record as Gson reads it from or writes it to JSON, with each field bound to a
 * capitalised key by its @SerializedName annotation. Gson fills the fields directly by reflection,
 * so the setters run only when app code calls them. A key missing from the JSON, or sent as JSON
 * null, leaves its field null. Every field is a boxed Long or a String, so any of them may be null
 * after parsing, and callers must check before unboxing. The getters and setters only read and
 * write their field, with no checks or conversion, so values reach the caller exactly as the
 * server sent them.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class Account {

    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("EzCustomerId")
    private String ezCustomerId;
    @SerializedName("AccountWorkflowId")
    private Long accountWorkflowId;
    @SerializedName("AccountFullName")
    private String accountFullName;
    /**
     * AccountNo is kept as a String, so its text passes through as sent. Compare it with equals,
     * not ==.
     */
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("AccountPassword")
    private String accountPassword;
    @SerializedName("AccountType")
    private String accountType;
    @SerializedName("AccountUsername")
    private String accountUsername;
    @SerializedName("CompanyCode")
    private String companyCode;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("ContactPhone")
    private String contactPhone;
    @SerializedName("Address")
    private String address;
    @SerializedName("Email")
    private String email;
    @SerializedName("Fax")
    private String fax;
    /**
     * LastLoginDttm, LastLogoutDttm and the other Dttm fields are raw Long numbers. This class
     * applies no time unit or zone, so any conversion to a date happens in the caller.
     */
    @SerializedName("LastLoginDttm")
    private Long lastLoginDttm;
    @SerializedName("LastLogoutDttm")
    private Long lastLogoutDttm;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("PaymentNo")
    private String paymentNo;
    @SerializedName("Phone")
    private String phone;
    /**
     * TotalLocation and TotalPos are boxed Long, so each is null when its key is absent. Unboxing
     * a null into a long throws NullPointerException.
     */
    @SerializedName("TotalLocation")
    private Long totalLocation;
    @SerializedName("TotalPos")
    private Long totalPos;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("Idcard")
    private String idcard;
    /**
     * ServiceId, AccountGroupId and the district, state, zone, city and country ids are plain Long
     * values. This class holds no linked objects, only their numbers, and does not check that they
     * match anything.
     */
    @SerializedName("ServiceId")
    private Long serviceId;
    @SerializedName("SetupStatus")
    private String setupStatus;
    @SerializedName("AccountGroupId")
    private Long accountGroupId;
    @SerializedName("DistrictId")
    private Long districtId;
    @SerializedName("StateId")
    private Long stateId;
    @SerializedName("ZoneId")
    private Long zoneId;
    @SerializedName("CityId")
    private Long cityId;
    @SerializedName("CountryId")
    private Long countryId;
    @SerializedName("Description")
    private String description;
    @SerializedName("DispStatus")
    private String dispStatus;
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;
    @SerializedName("NewsletterOption")
    private String newsletterOption;
    @SerializedName("Website")
    private String website;
    @SerializedName("Beta")
    private String beta;

    /**
     * Returns the boxed id. Compare two ids with equals, because == on Long compares references
     * and fails for values outside the cached range of -128 to 127.
     */
    public Long getAccountId() {
        return accountId;
    }

    /**
     * Setters are plain assignments with no null or range check. Passing null clears the field,
     * and a Gson with default settings, such as the one GsonConverterFactory.create() builds, then
     * leaves that key out when writing JSON.
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getEzCustomerId() {
        return ezCustomerId;
    }

    public void setEzCustomerId(String ezCustomerId) {
        this.ezCustomerId = ezCustomerId;
    }

    public Long getAccountWorkflowId() {
        return accountWorkflowId;
    }

    public void setAccountWorkflowId(Long accountWorkflowId) {
        this.accountWorkflowId = accountWorkflowId;
    }

    public String getAccountFullName() {
        return accountFullName;
    }

    public void setAccountFullName(String accountFullName) {
        this.accountFullName = accountFullName;
    }

    /**
     * Returns the AccountNo text as parsed. It is null until a response carrying AccountNo has
     * filled it or setAccountNo has run.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * AccountUsername is a separate key from Email. Both are stored independently, and nothing
     * here keeps them in step.
     */
    public String getAccountUsername() {
        return accountUsername;
    }

    public void setAccountUsername(String accountUsername) {
        this.accountUsername = accountUsername;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Returns the raw number from LastLoginDttm, or null when the response had no such key or
     * carried JSON null.
     */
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getTotalLocation() {
        return totalLocation;
    }

    public void setTotalLocation(Long totalLocation) {
        this.totalLocation = totalLocation;
    }

    public Long getTotalPos() {
        return totalPos;
    }

    public void setTotalPos(Long totalPos) {
        this.totalPos = totalPos;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getSetupStatus() {
        return setupStatus;
    }

    public void setSetupStatus(String setupStatus) {
        this.setupStatus = setupStatus;
    }

    public Long getAccountGroupId() {
        return accountGroupId;
    }

    public void setAccountGroupId(Long accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public Long getZoneId() {
        return zoneId;
    }

    public void setZoneId(Long zoneId) {
        this.zoneId = zoneId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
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

    /**
     * RegDttm, RegUser, UpdDttm and UpdUser are stored exactly as sent. This class never fills
     * them itself, so a newly built Account has all four null.
     */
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

    public String getNewsletterOption() {
        return newsletterOption;
    }

    public void setNewsletterOption(String newsletterOption) {
        this.newsletterOption = newsletterOption;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Beta is kept as a String and any text is accepted, so callers decide which values count.
     */
    public String getBeta() {
        return beta;
    }

    /**
     * Like every other setter, this overwrites the field with no validation, and Gson does not
     * call it when parsing.
     */
    public void setBeta(String beta) {
        this.beta = beta;
    }
}
