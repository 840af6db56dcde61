/*
 * Gathers the fields of a registration request as a Gson-mapped object: app code fills it through
 * the setters, and Gson writes each field under its annotated key. Fields left unset stay null. A
 * Gson with default settings omits null fields from the JSON it writes, so the body carries only
 * the keys that were set.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class AccountRegister {

    /**
     * ServiceId and StateId are the only numeric fields. Both are boxed Long, so they can be left
     * null rather than sent as zero.
     */
    @SerializedName("ServiceId")
    private Long serviceId;
    @SerializedName("ChannelType")
    private String channelType;
    @SerializedName("DeviceType")
    private String deviceType;
    @SerializedName("LocationType")
    private String locationType;
    @SerializedName("CompanyTitle")
    private String companyTitle;
    @SerializedName("AccountType")
    private String accountType;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("StateId")
    private Long stateId;
    @SerializedName("AccountFullName")
    private String accountFullName;
    @SerializedName("Email")
    private String email;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("ContactPhone")
    private String contactPhone;
    /**
     * AccountDomain is the key the request carries for the domain. EzApiCredential has a field of
     * the same name, but nothing in this class copies between the two.
     */
    @SerializedName("AccountDomain")
    private String accountDomain;
    /**
     * The password is written into the JSON body as the plain String set here. This class applies
     * no hashing or encoding.
     */
    @SerializedName("AccountPassword")
    private String accountPassword;
    /**
     * AccountStatus, like ChannelType, DeviceType, LocationType and AccountType, is a free String,
     * and this class checks none of their values.
     */
    @SerializedName("AccountStatus")
    private String accountStatus;

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getCompanyTitle() {
        return companyTitle;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public String getAccountFullName() {
        return accountFullName;
    }

    public void setAccountFullName(String accountFullName) {
        this.accountFullName = accountFullName;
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

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getAccountDomain() {
        return accountDomain;
    }

    public void setAccountDomain(String accountDomain) {
        this.accountDomain = accountDomain;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    /**
     * No setter checks its argument, so the request is sent exactly as the caller built it,
     * including empty strings.
     */
    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }
}
