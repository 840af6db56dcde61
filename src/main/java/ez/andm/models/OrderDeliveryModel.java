/*
 * Holds one delivery of an order as a mutable bean: order, customer, receiver, carrier and fee
 * data sit in plain fields behind getter and setter pairs with no checks or derived values. Its
 * ids mix types. The delivery, account and location ids are Long, while the order, customer and
 * other address id are BigInteger, matching the types OrderModel uses, so values copied between
 * the two keep their type. Every field, the fee included, starts as null, and the setters store
 * what they are given as is.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * One delivery record of an order (OrderDeliveryEntity / OrderDeliveryContract).
 */
public class OrderDeliveryModel {
	private Long orderDeliveryId;
	/**
	 * BigInteger like OrderModel.orderId; compare ids with equals, not ==, since both are objects.
	 */
	private BigInteger orderId;
	private String orderCode;
	private Long accountId;
	private Long locationId;
	private String accountNo;
	private BigInteger customerId;
	private String customerName;
	private String customerCode;
	/**
	 * BigInteger id; the receiver address, name and phone strings below are stored independently,
	 * and nothing here fills them from this id.
	 */
	private BigInteger cusOrderAddrId;
	private String receiverAddress;
	private String receiverName;
	private String receiverPhone;
	/**
	 * Kept as a string flag, not a boolean, so whatever values the caller uses are passed through
	 * unchanged.
	 */
	private String isInternalShip;
	/**
	 * deliveryUser and deliveryUserExternal are two separate strings; nothing here makes them
	 * exclusive, so both may be set at once.
	 */
	private String deliveryUser;
	private String deliveryUserExternal;
	private String deliveryExternalCode;
	/**
	 * No default, unlike the amounts in OrderModel, so getDeliveryFee returns null until a fee is
	 * set, and callers adding it to another BigDecimal must check for null first.
	 */
	private BigDecimal deliveryFee;
	/**
	 * Dates here are stored by reference, not copied, so mutating a Date after setting it changes
	 * this record.
	 */
	private Date deliveryDttm;
	private String description;
	/**
	 * Holds a status key as a plain string; nothing here limits it to a known set.
	 */
	private String dispStatus;
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;

	public Long getOrderDeliveryId() {
		return orderDeliveryId;
	}

	public void setOrderDeliveryId(Long orderDeliveryId) {
		this.orderDeliveryId = orderDeliveryId;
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

	public String getIsInternalShip() {
		return isInternalShip;
	}

	public void setIsInternalShip(String isInternalShip) {
		this.isInternalShip = isInternalShip;
	}

	public String getDeliveryUser() {
		return deliveryUser;
	}

	public void setDeliveryUser(String deliveryUser) {
		this.deliveryUser = deliveryUser;
	}

	public String getDeliveryUserExternal() {
		return deliveryUserExternal;
	}

	public void setDeliveryUserExternal(String deliveryUserExternal) {
		this.deliveryUserExternal = deliveryUserExternal;
	}

	public String getDeliveryExternalCode() {
		return deliveryExternalCode;
	}

	public void setDeliveryExternalCode(String deliveryExternalCode) {
		this.deliveryExternalCode = deliveryExternalCode;
	}

	public BigDecimal getDeliveryFee() {
		return deliveryFee;
	}

	public void setDeliveryFee(BigDecimal deliveryFee) {
		this.deliveryFee = deliveryFee;
	}

	public Date getDeliveryDttm() {
		return deliveryDttm;
	}

	public void setDeliveryDttm(Date deliveryDttm) {
		this.deliveryDttm = deliveryDttm;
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
}
