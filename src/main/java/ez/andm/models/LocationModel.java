/*
 * Holds one shop location as a mutable bean of plain fields, each read and written through a
 * matching getter and setter with no checks, defaults or derived state, so every field is null
 * until set. The two extra read-only accessors, getLocationAddress and getLocationPhone, return
 * the same address and phone fields as getAddress and getPhone. A single setAddress or setPhone
 * call therefore changes what both names return.
 */
package ez.andm.models;

import java.util.Date;

/**
 * Location (shop) of an account (LocationEntity / Location). The printed bill reads its address and
 * phone through getLocationAddress and getLocationPhone.
 */
public class LocationModel {
	/**
	 * Boxed Long ids, here and in accountId and the district, state, zone, city and country ids
	 * below, can be null, and unboxing a null one throws NullPointerException, so callers must
	 * check first.
	 */
	private Long locationId;
	private Long accountId;
	private String accountNo;
	private String locationName;
	private String locationType;
	private String phone;
	private String phoneExt1;
	private String phoneExt2;
	private String mobile;
	private String mobileExt1;
	private String mobileExt2;
	/**
	 * One free-text address string; the district, state, zone, city and country ids below are held
	 * separately and nothing here keeps them consistent with it.
	 */
	private String address;
	private String email;
	private String fax;
	private String description;
	/**
	 * Status and default flag are kept as free-form strings; nothing here restricts their values.
	 */
	private String dispStatus;
	private String isDefault;
	private Long districtId;
	private Long stateId;
	private Long zoneId;
	private Long cityId;
	private Long countryId;
	/**
	 * The setters store the given Date object itself rather than a copy, so a caller who later
	 * mutates that Date also changes this model's timestamp.
	 */
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;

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

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	/**
	 * Same value as getAddress because there is no separate field, so an address set through
	 * setAddress is what this returns, including null.
	 */
	public String getLocationAddress() {
		return address;
	}

	/**
	 * Reads the phone field, the same as getPhone; the extension fields phoneExt1 and phoneExt2
	 * and the mobile numbers are not joined in.
	 */
	public String getLocationPhone() {
		return phone;
	}
}
