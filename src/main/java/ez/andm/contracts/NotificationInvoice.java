/*
 * Carries one notification about an invoice action: the location and account, who acted, the
 * invoice amount, the action type and date, and the invoice it points to. Every member is a plain
 * field with a getter and setter. Nothing is validated or derived, so any field left unset stays
 * null.
 */
package ez.andm.contracts;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NotificationInvoice {
	
	private Long locationId;
	private String locationName;
	private Long accountId;
	private String accountNo;
	
	private String actionUser;
	private String actionUserFullName;
	/**
	 * BigDecimal holds the amount exactly, so a value such as 19.90 keeps both decimal places
	 * instead of being rounded through a binary double.
	 */
	private BigDecimal invoiceAmount;
	private String actionType;
	/**
	 * A bare Long with no unit attached here, so callers decide how to turn it into a date.
	 */
	private Long actionDate;
	private String dispStatus;
	
	private String invoiceCode;
	/**
	 * invoiceId is BigInteger like InvoiceDetail's invoiceId, so that id copies across without
	 * conversion, while notificationId is a Long.
	 */
	private BigInteger invoiceId;
	private Long notificationId;
	private String invoiceType;
	
	public String getInvoiceType() {
		return invoiceType;
	}
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}
	public Long getNotificationId() {
		return notificationId;
	}
	public void setNotificationId(Long notificationId) {
		this.notificationId = notificationId;
	}
	public BigInteger getInvoiceId() {
		return invoiceId;
	}
	public void setInvoiceId(BigInteger invoiceId) {
		this.invoiceId = invoiceId;
	}
	public String getInvoiceCode() {
		return invoiceCode;
	}
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}
	public Long getLocationId() {
		return locationId;
	}
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}
	public String getLocationName() {
		return locationName;
	}
	public void setLocationName(String locationName) {
		this.locationName = locationName;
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
	public String getActionUser() {
		return actionUser;
	}
	public void setActionUser(String actionUser) {
		this.actionUser = actionUser;
	}
	public String getActionUserFullName() {
		return actionUserFullName;
	}
	public void setActionUserFullName(String actionUserFullName) {
		this.actionUserFullName = actionUserFullName;
	}
	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}
	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}
	public String getActionType() {
		return actionType;
	}
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	public Long getActionDate() {
		return actionDate;
	}
	public void setActionDate(Long actionDate) {
		this.actionDate = actionDate;
	}
	public String getDispStatus() {
		return dispStatus;
	}
	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
}
