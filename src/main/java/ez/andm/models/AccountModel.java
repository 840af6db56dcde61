/*
 * Carries the signed-in account's profile as a mutable bean: each field is a nullable boxed value
 * or String, written only through its setter and read back unchanged through its getter. No method
 * derives, validates or cross-checks anything, so counts, region ids and status strings hold
 * exactly what the caller last stored. Date fields use java.util.Date from the import and are held
 * by reference, and the class declares no equals or hashCode, so instances compare by identity.
 */
package ez.andm.models;

import java.util.Date;

/**
 * Account of the signed-in shop; holds the AccountEntity / Account properties under the same names.
 */
public class AccountModel {
	private Long accountId;
	private String ezCustomerId;
	private Long accountWorkflowId;
	private String accountFullName;
	private String accountNo;
	/**
	 * Held and returned exactly as set; this class applies no transformation to the value.
	 */
	private String accountPassword;
	private String accountType;
	private String accountUsername;
	private String companyCode;
	private String companyName;
	private String contactPhone;
	private String address;
	private String email;
	private String fax;
	/**
	 * lastLoginDttm and lastLogoutDttm are stored by reference and are not ordered against each
	 * other, so a logout time earlier than the login time is kept as given.
	 */
	private Date lastLoginDttm;
	private Date lastLogoutDttm;
	private String mobile;
	private String paymentNo;
	private String phone;
	/**
	 * totalLocation and totalPos are stored counts, not derived from any list held here; they may
	 * be null, and unboxing a null one throws NullPointerException.
	 */
	private Long totalLocation;
	private Long totalPos;
	private String gender;
	private String idcard;
	private Long serviceId;
	/**
	 * setupStatus is a free String with no fixed set of values checked here; empty and null are
	 * stored as given.
	 */
	private String setupStatus;
	private Long accountGroupId;
	/**
	 * The region ids districtId, stateId, zoneId, cityId and countryId are independent: setting
	 * one does not clear or check the others, so mismatched combinations are kept as given.
	 */
	private Long districtId;
	private Long stateId;
	private Long zoneId;
	private Long cityId;
	private Long countryId;
	private String description;
	private String dispStatus;
	/**
	 * regDttm and updDttm are never stamped automatically; changing any other field leaves updDttm
	 * untouched until setUpdDttm is called.
	 */
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;
	/**
	 * newsletterOption and beta are Strings rather than booleans, so whatever text the caller
	 * stores is returned without parsing or normalising.
	 */
	private String newsletterOption;
	private String website;
	private String beta;

	public Long getAccountId() {
		return accountId;
	}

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

	public Date getLastLoginDttm() {
		return lastLoginDttm;
	}

	public void setLastLoginDttm(Date lastLoginDttm) {
		this.lastLoginDttm = lastLoginDttm;
	}

	public Date getLastLogoutDttm() {
		return lastLogoutDttm;
	}

	public void setLastLogoutDttm(Date lastLogoutDttm) {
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

	public String getNewsletterOption() {
		return newsletterOption;
	}

	public void setNewsletterOption(String newsletterOption) {
		this.newsletterOption = newsletterOption;
	}

	/**
	 * Returns the stored String unchanged, null included, as every getter here does.
	 */
	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getBeta() {
		return beta;
	}

	/**
	 * Stores the value without normalising case or trimming, so "Y" and "y" remain distinct
	 * values.
	 */
	public void setBeta(String beta) {
		this.beta = beta;
	}
}
