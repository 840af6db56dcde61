/*
 * Holds one location's record as a data object that Gson maps to and from JSON through the key in
 * each field's @SerializedName annotation. Besides its own id and the owning account, it carries
 * contact data with two extension fields each for phone and mobile, and five geographic ids from
 * district up to country. The accessors only read and write fields, with no validation or
 * conversion, and any key absent from the JSON leaves its field null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class Location {

    /**
     * LocationId is a Long here as in Customer, Order and LocationPermission, so ids pass between
     * them without conversion; compare them with equals rather than ==, since two Long objects
     * both holding 1000 can be distinct and == then gives false.
     */
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("LocationType")
    private String locationType;
    @SerializedName("Phone")
    private String phone;
    /**
     * PhoneExt1, PhoneExt2, MobileExt1 and MobileExt2 are independent optional Strings; a location
     * may have an extension set while the base Phone or Mobile is null, since nothing here checks
     * the combination.
     */
    @SerializedName("PhoneExt1")
    private String phoneExt1;
    @SerializedName("PhoneExt2")
    private String phoneExt2;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("MobileExt1")
    private String mobileExt1;
    @SerializedName("MobileExt2")
    private String mobileExt2;
    @SerializedName("Address")
    private String address;
    @SerializedName("Email")
    private String email;
    @SerializedName("Fax")
    private String fax;
    @SerializedName("Description")
    private String description;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * IsDefault is text rather than a boolean, so its accepted values are not enforced here.
     */
    @SerializedName("IsDefault")
    private String isDefault;
    /**
     * The district, state, zone, city and country ids are separate nullable Longs; this class does
     * not check that they describe one consistent place.
     */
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
    /**
     * RegDttm and UpdDttm are nullable Long values, each set independently of its matching RegUser
     * or UpdUser field.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    public Long getLocationId() {
        return locationId;
    }

    /**
     * Accepts null, which clears the id; with Gson's default settings a null field is then left
     * out of the serialized JSON entirely rather than written as null.
     */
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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExt1() {
        return phoneExt1;
    }

    public void setPhoneExt1(String phoneExt1) {
        this.phoneExt1 = phoneExt1;
    }

    public String getPhoneExt2() {
        return phoneExt2;
    }

    public void setPhoneExt2(String phoneExt2) {
        this.phoneExt2 = phoneExt2;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileExt1() {
        return mobileExt1;
    }

    public void setMobileExt1(String mobileExt1) {
        this.mobileExt1 = mobileExt1;
    }

    public String getMobileExt2() {
        return mobileExt2;
    }

    public void setMobileExt2(String mobileExt2) {
        this.mobileExt2 = mobileExt2;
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
