/*
 * Holds one store record as Gson maps it to and from JSON, with each field bound to its quoted
 * key. The accessors only read and replace fields, with no validation or lookups, so address text
 * and the region ids are kept independently and never checked against each other. Every field is a
 * reference type, so absent keys stay null, and under Gson's defaults null fields are omitted when
 * written.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class Store {

    /**
     * A BigInteger id of any length. A fractional value fails to parse rather than being
     * truncated.
     */
    @SerializedName("StoreId")
    private BigInteger storeId;
    @SerializedName("StoreName")
    private String storeName;
    @SerializedName("StoreType")
    private String storeType;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    /**
     * Free text stored as received. The separate region ids are not derived from it.
     */
    @SerializedName("Address")
    private String address;
    /**
     * The region ids are Long values, unlike storeId. Each is set on its own, and nothing here
     * requires them to agree.
     */
    @SerializedName("DistrictId")
    private Long districtId;
    @SerializedName("StateId")
    private Long stateId;
    @SerializedName("CityId")
    private Long cityId;
    @SerializedName("ZoneId")
    private Long zoneId;
    @SerializedName("CountryId")
    private Long countryId;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * A String flag stored unchanged, which callers must compare as text.
     */
    @SerializedName("IsDefault")
    private String isDefault;
    /**
     * The email, fax and phone are text with no format check. Keeping the phone as a String
     * preserves leading zeros and a leading plus sign.
     */
    @SerializedName("Email")
    private String email;
    @SerializedName("Fax")
    private String fax;
    @SerializedName("Phone")
    private String phone;
    /**
     * Raw Long timestamps with no unit or time zone applied here.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    public BigInteger getStoreId() {
        return storeId;
    }

    /**
     * Stores the given reference, null included.
     */
    public void setStoreId(BigInteger storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getZoneId() {
        return zoneId;
    }

    public void setZoneId(Long zoneId) {
        this.zoneId = zoneId;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
     * Replaces the last field, like every setter here, with no checks.
     */
    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }
}
