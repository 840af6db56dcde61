/*
 * Contract for an invoice header that exposes identity, customer, payment and audit data, plus its
 * line items through getDetails. Amounts and percents are BigDecimal, record ids are BigInteger,
 * and account and location ids are Long, so any of them may be null. Many values are read-only
 * through this interface, such as the account, location, store and check-in data. A few are
 * write-only, so code that needs both directions must use the implementing class.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public interface IInvoice {
	/**
	 * Editing state is a primitive boolean, so it cannot be null.
	 */
	boolean isEditing();
	void setEditing(boolean isEditing);
	Long getAccountId();
	String getAccountNo() ;
	Long getLocationId();
	String getLocationName();
	BigInteger getInvoiceId();
	void setInvoiceId(BigInteger invoiceId);
	BigInteger getOrderId();
	void setOrderId(BigInteger orderId);
	Date getCheckinDate();
	BigInteger getStoreId();
	String getStoreName();
	BigInteger getCustomerId();
	String getCustomerCode();
	void setCustomerCode(String customerCode);
	void setCustomerId(BigInteger customerId);
	BigInteger getCustomerCategoryId();
	void setCustomerCategoryId(BigInteger customerCategoryId);
	String getCustomerCategoryName();
	void setCustomerCategoryName(String customerCategoryName);
	String getCustomerName();
	void setCustomerName(String customerName);
	String getChannelType();
	String getCustomerAddress();
	void setCustomerAddress(String customerAddress);
	String getCustomerPhone();
	void setCustomerPhone(String customerPhone);
	String getLoyaltyQRCode();
	String getAreaName();
	AddressModel getAddressContract();
	void setAddressContract(AddressModel addressContract);
	String getInvoiceFullName();
	void setInvoiceFullName(String invoiceFullName);
	/**
	 * The print variants sit beside the plain name, date and code getters and have no setters, so
	 * their values come from the implementing class.
	 */
	String getInvoiceFullNameForPrint();
	Date getInvoiceDate();
	void setInvoiceDate(Date invoiceDate);
	Date getInvoiceDateForPrint();
	String getInvoiceUser();
	void setInvoiceUser(String invoiceUser);
	String getInvoiceCode();
	void setInvoiceCode(String invoiceCode);
	/**
	 * Two print code getters are declared, getInvoiceCodePrint and getInvoiceCodeForPrint, and
	 * every implementation must provide both.
	 */
	String getInvoiceCodePrint();
	String getInvoiceCodeForPrint();
	String getTableName();
	String getDescription();
	void setDescription(String description);
	String getDispStatus();
	void setDispStatus(String dispStatus);
	Date getEffectiveDate();
	void setEffectiveDate(Date effectiveDate);
	Date getEffectiveTime();
	void setEffectiveTime(Date effectiveTime);
	String getDeliveryFullName();
	void setDeliveryFullName(String deliveryFullName);
	String getDeliveryUser();
	void setDeliveryUser(String deliveryUser);
	Date getDeliveryDate();
	void setDeliveryDate(Date deliveryDate);
	String getTaxDescription();
	void setTaxDescription(String taxDescription);
	BigDecimal getTaxAmount();
	void setTaxAmount(BigDecimal taxAmount);
	BigDecimal getSurchargePercent();
	void setSurchargePercent(BigDecimal surchargePercent);
	BigDecimal getSurchargeAmount();
	void setSurchargeAmount(BigDecimal surchargeAmount);
	BigDecimal getReductionPercent();
	void setReductionPercent(BigDecimal reductionPercent);
	BigDecimal getReductionAmount();
	void setReductionAmount(BigDecimal reductionAmount);
	BigDecimal getAmount();
	void setAmount(BigDecimal amount);
	BigDecimal getPreTaxAmount();
	void setPreTaxAmount(BigDecimal preTaxAmount);
	/**
	 * Only a getter is declared for the reduction display, so the implementing class produces it.
	 */
	String getReductionDisplay();

	BigDecimal getChangeAmount();
	void setChangeAmount(BigDecimal changeAmount);
	BigDecimal getLoanAmount();
	void setLoanAmount(BigDecimal loanAmount);
	
	String getPaymentType();
	void setPaymentType(String paymentType);
	BigDecimal getTotalAmount();
	void setTotalAmount(BigDecimal totalAmount);
	BigDecimal getPayAmount();
	void setPayAmount(BigDecimal payAmount);
	/**
	 * Profit can be set but not read back through this interface.
	 */
	void setProfitAmount(BigDecimal profitAmount);
	/**
	 * This paid amount is read-only here, because no setter is declared.
	 */
	BigDecimal getOldPayAmount();
	BigDecimal getCashAmount();
	void setCashAmount(BigDecimal cashAmount);
	BigDecimal getPaymentByCash();
	void setPaymentByCash(BigDecimal paymentByCash);
	BigDecimal getPaymentByBank();
	void setPaymentByBank(BigDecimal paymentByBank);
	BigDecimal getPaymentByPoint();
	void setPaymentByPoint(BigDecimal paymentByPoint);
	/**
	 * Prepaid payment is read-only here, while payment status is write-only with no matching
	 * getter.
	 */
	BigDecimal getPaymentByPrepaid();
	void setPaymentStatus(String paymentStatus);
	int getNumberOfItems();
	void setNumberOfItems(int numberOfItems);
	/**
	 * The setter takes a primitive long, so callers cannot pass null, and the points cannot be
	 * read back through this interface.
	 */
	void setLoyaltyPoints(long loyaltyQPoints);
	BigDecimal getProductReductionAmount();
	void setProductReductionAmount(BigDecimal productReductionAmount);
	BigDecimal getProductAmount();
	void setProductAmount(BigDecimal productAmount);
	BigDecimal getWholesaleAmount();
	void setWholesaleAmount(BigDecimal wholesaleAmount);
	
	BigDecimal getQuantity();
	void setQuantity(BigDecimal quantity);
	
	String getDeviceType();
	String getRegUser();
	void setRegUser(String regUser);
	Date getRegDttm();
	String getUpdUser();
	void setUpdUser(String updUser);
	Date getUpdDttm();
	void setUpdDttm(Date updDttm);
	String getRefTransactionCode();
	void setRefTransactionCode(String refTransactionCode);
	String getReceiveIssueName();
	String getReceiveIssuePhone();
	String getReceiveIssueAddress();
	
	/**
	 * Line items are typed as IInvoiceDetail, so per-line values can be reached only through that
	 * interface's accessors.
	 */
	List<IInvoiceDetail> getDetails();
}
