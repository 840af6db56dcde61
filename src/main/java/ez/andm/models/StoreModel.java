/*
 * Holds one store record as plain fields with one getter and one setter each; no setter validates,
 * so empty or null values are stored unchanged. The store's place is described twice, by a
 * free-text address and by separate Long ids for district, state, city, zone and country, and this
 * class never checks one against the other.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;

/**
 * Store (warehouse) of a location (StoreEntity / Store); isDefault "1" marks the default store.
 */
public class StoreModel {
	/**
	 * BigInteger, unlike the Long locationId and accountId; compare ids with equals, since == on
	 * BigInteger, or on Long values above 127, compares object identity.
	 */
	private BigInteger storeId;
	private String storeName;
	private String storeType;
	private Long locationId;
	private Long accountId;
	private String accountNo;
	/**
	 * Free text; nothing here builds it from the region ids below.
	 */
	private String address;
	/**
	 * Boxed Long, so an unset id reads as null, and unboxing it into a long throws
	 * NullPointerException.
	 */
	private Long districtId;
	private Long stateId;
	private Long cityId;
	private Long zoneId;
	private Long countryId;
	private String dispStatus;
	/**
	 * A String, so compare it with equals; a null flag never equals any value.
	 */
	private String isDefault;
	/**
	 * Contact fields are stored as given; no format check is made on email, fax or phone.
	 */
	private String email;
	private String fax;
	private String phone;
	/**
	 * getRegDttm and getUpdDttm return the stored Date object, so mutating it changes the store's
	 * value too.
	 */
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;

	public BigInteger getStoreId() {
		return storeId;
	}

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
}
