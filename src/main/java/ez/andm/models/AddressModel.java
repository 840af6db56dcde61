/*
 * Mutable data holder with one private field per property and a plain getter and setter for each;
 * no method validates, converts or derives anything, so every value read back is exactly the
 * reference last stored, or null if never set. Identifiers mix BigInteger and Long, and the isShip
 * and isCod flags are Strings, so callers must compare all of them with equals rather than ==.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;

/**
 * Delivery address of an order (OrderAddressEntity / AddressContract).
 */
public class AddressModel {
	/**
	 * Typed BigInteger while accountId and locationId are Long, so code moving ids between models
	 * must convert, e.g. BigInteger.valueOf(long) one way and longValue() the other, which
	 * silently truncates values beyond the long range.
	 */
	private BigInteger orderAddressId;
	private BigInteger orderId;
	private String orderCode;
	/**
	 * Boxed Long: == between two of these tests identity, and values outside the small cached
	 * range (-128 to 127), such as 100000, may be distinct objects even when equal, so compare
	 * with equals.
	 */
	private Long accountId;
	private Long locationId;
	private String accountNo;
	private BigInteger customerId;
	private String customerName;
	private String customerCode;
	private BigInteger cusOrderAddrId;
	private String receiverAddress;
	private String receiverName;
	private String receiverPhone;
	private String description;
	private String dispStatus;
	/**
	 * Held as a String, not a boolean, with no default, so it is null until set; compare as
	 * constant.equals(isShip) so an unset flag does not throw a NullPointerException.
	 */
	private String isShip;
	private String isCod;
	/**
	 * Date is mutable and the setter keeps the caller's object, not a copy, so changing that Date
	 * afterwards also changes the appointment held here.
	 */
	private Date appointmentDate;
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;

	public BigInteger getOrderAddressId() {
		return orderAddressId;
	}

	public void setOrderAddressId(BigInteger orderAddressId) {
		this.orderAddressId = orderAddressId;
	}

	public BigInteger getOrderId() {
		return orderId;
	}

	public void setOrderId(BigInteger orderId) {
		this.orderId = orderId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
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

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public BigInteger getCusOrderAddrId() {
		return cusOrderAddrId;
	}

	public void setCusOrderAddrId(BigInteger cusOrderAddrId) {
		this.cusOrderAddrId = cusOrderAddrId;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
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

	public String getIsShip() {
		return isShip;
	}

	public void setIsShip(String isShip) {
		this.isShip = isShip;
	}

	public String getIsCod() {
		return isCod;
	}

	public void setIsCod(String isCod) {
		this.isCod = isCod;
	}

	public Date getAppointmentDate() {
		return appointmentDate;
	}

	public void setAppointmentDate(Date appointmentDate) {
		this.appointmentDate = appointmentDate;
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
