/*
 * Mutable holder for one customer record with a plain getter and setter per field; nothing is
 * validated, trimmed or derived, and each setter stores the given reference as is. Every field is
 * null until set except isClosePartner, which starts as "0". The name, category and contact fields
 * sit side by side without any link, so setting one never updates another.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;

/**
 * Customer of a location (CustomerEntity / Customer).
 */
public class CustomerModel {
	/**
	 * BigInteger, while accountId and locationId below are Long, so ids from this model and from
	 * Long-typed sources need explicit conversion before comparison; a BigInteger never equals a
	 * Long under equals.
	 */
	private BigInteger customerId;
	private Long accountId;
	private Long locationId;
	private String accountNo;
	private String contactPhone;
	private String customerCode;
	private String customerFullName;
	/**
	 * Nothing fills this from customerFullName; callers that search on it must set both, or a
	 * renamed customer keeps its old value here.
	 */
	private String customerFullNameAsci;
	/**
	 * Only the id is held; customerCategoryName, categoryName and categoryNameAsci are separate
	 * Strings that stay whatever was last set, even if this id changes.
	 */
	private BigInteger customerCategoryId;
	private String dispStatus;
	private String isDefault;
	private String email;
	private String mobile;
	/**
	 * contactPhone, mobile and phone are three independent fields; no getter falls back from one
	 * to another, so each may be null while another holds a number.
	 */
	private String phone;
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;
	private String customerType;
	private String customerCategoryName;
	private String categoryName;
	private String categoryNameAsci;
	private String address;
	/**
	 * Boxed Long with no default, unlike isClosePartner below; unboxing it while unset throws a
	 * NullPointerException.
	 */
	private Long stateId;
	/**
	 * The only field with an initial value, so a new CustomerModel reports "0" here, while
	 * setIsClosePartner(null) still replaces it with null.
	 */
	private String isClosePartner = "0";
	private String description;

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

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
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

	public BigInteger getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(BigInteger customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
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

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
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
}
