/*
 * Holds one user of an account as plain fields with one getter and setter each; no setter checks
 * or transforms its input. userId is a Long here, while the record ids of products, stores and
 * tables are BigInteger, so comparing ids across these models needs a type conversion first.
 */
package ez.andm.models;

import java.util.Date;

/**
 * User of an account (UserEntity).
 */
public class UserModel {
	private Long userId;
	private Long locationId;
	private Long accountId;
	private String accountNo;
	/**
	 * A String flag; compare it with equals, and a null value matches none.
	 */
	private String isDefault;
	private String contactPhone;
	private String email;
	private String userFullName;
	private String userName;
	/**
	 * The setter stores whatever string it is given and the getter returns it as stored; this
	 * class applies no encoding of its own.
	 */
	private String userPassword;
	private String userType;
	/**
	 * Two separate Date fields; nothing here keeps logout after login, and each getter returns the
	 * stored Date object, so mutating it changes this model.
	 */
	private Date lastLoginDttm;
	private Date lastLogoutDttm;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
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

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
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

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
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
}
