/*
 * Holds one invoice as mutable fields with plain getters and setters, and answers IInvoice for
 * code that prints or lists invoices. No method computes a total: amount, payAmount, changeAmount,
 * taxAmount and the other money fields hold whatever callers last set, and numberOfItems and
 * quantity are not derived from invoiceDetails. The IInvoice print getters hand back the raw
 * invoiceFullName, invoiceDate and invoiceCode, getReductionDisplay formats the two reduction
 * fields on each call, and getDetails returns the very list behind getInvoiceDetails, so edits
 * through either are seen by both. Nothing is synchronized, so one instance should stay on one
 * thread.
 */
package ez.andm.models;

import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A sale being made or read back: the invoice header behind IInvoice, with its lines in
 * invoiceDetails. Holds the InvoiceEntity / Invoice properties under the same names, except that the
 * entity's invoiceDescription is held as description. Money starts at zero; oldPayAmount stays null
 * until the amount paid before an edit is captured. An invoice has no order, check-in date or
 * delivery address: those members answer null and their setters keep nothing.
 */
public class InvoiceModel implements IInvoice {
	/**
	 * BigInteger id beside Long accountId and locationId; compare boxed ids with equals, since ==
	 * on two Long values outside -128 to 127, such as two Long.valueOf(1000L), may compare
	 * different objects.
	 */
	private BigInteger invoiceId;
	private Long accountId;
	private Long locationId;
	private String invoiceCode;
	private String accountNo;
	private String paymentStatus;
	private String dispStatus;
	private String refTransactionCode;
	private Date regDttm;
	/**
	 * regDttm and invoiceDate are separate Dates; getInvoiceDateForPrint reads only invoiceDate,
	 * so an invoice with only regDttm set prints a null date.
	 */
	private Date invoiceDate;
	private String invoiceFullName;
	private String paymentType;
	private BigInteger storeId;
	private String regUser;
	private String invoiceUser;
	private String accessType;
	private String deviceType;
	/**
	 * Each money field starts at BigDecimal.ZERO so arithmetic on a fresh invoice does not throw,
	 * but its setter accepts null and then the zero is gone; test for zero with compareTo, since
	 * new BigDecimal("0.00").equals(BigDecimal.ZERO) is false because the scales differ.
	 */
	private BigDecimal paymentByCash = BigDecimal.ZERO;
	/**
	 * The payment split fields, including paymentByPoint, are set one by one; no method checks
	 * that they add up to payAmount, so cash 50 plus bank 30 against a payAmount of 100 is stored
	 * as given.
	 */
	private BigDecimal paymentByPrepaid = BigDecimal.ZERO;
	private BigDecimal paymentByBank = BigDecimal.ZERO;
	private BigDecimal paymentByVoucher = BigDecimal.ZERO;
	/**
	 * quantity holds whatever is set; it is not summed from invoiceDetails, so a caller that adds
	 * a line must update it too.
	 */
	private BigDecimal quantity = BigDecimal.ZERO;
	private BigDecimal wholesaleAmount = BigDecimal.ZERO;
	private BigDecimal productAmount = BigDecimal.ZERO;
	private BigDecimal productReductionAmount = BigDecimal.ZERO;
	private BigDecimal totalAmount = BigDecimal.ZERO;
	private BigDecimal reductionAmount = BigDecimal.ZERO;
	/**
	 * reductionPercent and reductionAmount are stored side by side without one being derived from
	 * the other; getReductionDisplay reads both.
	 */
	private BigDecimal reductionPercent = BigDecimal.ZERO;
	private BigDecimal amount = BigDecimal.ZERO;
	private BigDecimal profitAmount = BigDecimal.ZERO;
	private BigDecimal payAmount = BigDecimal.ZERO;
	private BigDecimal cashAmount = BigDecimal.ZERO;
	/**
	 * Stored as given, not computed from cashAmount minus payAmount; a caller taking 200 in cash
	 * for a 150 payment must set 50 here itself.
	 */
	private BigDecimal changeAmount = BigDecimal.ZERO;
	private BigDecimal loanAmount = BigDecimal.ZERO;
	/**
	 * taxAmount and preTaxAmount are not tied together; nothing checks that preTaxAmount plus
	 * taxAmount equals amount or totalAmount.
	 */
	private BigDecimal taxAmount = BigDecimal.ZERO;
	private BigDecimal preTaxAmount = BigDecimal.ZERO;
	/**
	 * receiveQuantity, issueQuantity, receiveAmount and issueAmount start at zero and are
	 * independent of quantity and amount; no method nets them.
	 */
	private BigDecimal receiveQuantity = BigDecimal.ZERO;
	private BigDecimal issueQuantity = BigDecimal.ZERO;
	private BigDecimal receiveAmount = BigDecimal.ZERO;
	private BigDecimal issueAmount = BigDecimal.ZERO;
	private BigDecimal commissionAmount = BigDecimal.ZERO;
	/**
	 * invoiceName and invoiceFullName are independent; only invoiceFullName reaches the print
	 * getter.
	 */
	private String invoiceName;
	private Date cancelDate;
	private Date cfrDttm;
	private Date confirmDate;
	private Date deliveryDate;
	private Date effectiveDate;
	private Date effectiveTime;
	private Date packageDate;
	/**
	 * partnerLocationId is a Long while partnerStoreId and supplierId are BigInteger, so matching
	 * them against other ids needs the right boxed type; Long.equals never returns true for a
	 * BigInteger.
	 */
	private Long partnerLocationId;
	private BigInteger supplierId;
	private Date updDttm;
	private BigInteger partnerStoreId;
	/**
	 * Boxed Long with no default, unlike the primitive loyaltyPoints; unboxing it while unset
	 * throws a NullPointerException.
	 */
	private Long numOfGuest;
	private String locationAddress;
	private String locationPhone;
	private String tableName;
	private String areaName;
	private String locationName;
	private String storeName;
	private String channelType;
	private String invoiceType;
	private String receiveIssue;
	/**
	 * The customer fields are set one by one; none is looked up from customerId here, so changing
	 * the id leaves code, name, phone and address as they were.
	 */
	private BigInteger customerId;
	private String customerCode;
	private String customerName;
	private BigInteger customerCategoryId;
	private String customerCategoryName;
	private String customerPhone;
	private String customerAddress;
	/**
	 * Primitive long, so it reads 0 rather than null until set and cannot express absence.
	 */
	private long loyaltyPoints;
	private String description;
	private String taxDescription;
	/**
	 * Both surcharge fields start at zero like the other money fields; nothing here applies them
	 * to amount or totalAmount.
	 */
	private BigDecimal surchargePercent = BigDecimal.ZERO;
	private BigDecimal surchargeAmount = BigDecimal.ZERO;
	private BigDecimal paymentByPoint = BigDecimal.ZERO;
	/**
	 * Unlike the money fields above it has no BigDecimal.ZERO default, so arithmetic such as
	 * payAmount.subtract(oldPayAmount) throws a NullPointerException until it is set; check for
	 * null first.
	 */
	private BigDecimal oldPayAmount;
	/**
	 * Primitive int starting at 0; not linked to invoiceDetails.size(), so adding a line through
	 * getInvoiceDetails leaves it unchanged.
	 */
	private int numberOfItems;
	private String loyaltyQRCode;
	private String deliveryFullName;
	private String deliveryUser;
	private String updUser;
	private String receiveIssueName;
	private String receiveIssuePhone;
	private String receiveIssueAddress;
	/**
	 * Primitive flag starting false; only setEditing changes it, and no other method here reads
	 * it.
	 */
	private boolean editing;
	/**
	 * Starts as an empty ArrayList so callers can add lines at once; setInvoiceDetails replaces
	 * the reference, and passing null makes both getInvoiceDetails and getDetails return null.
	 */
	private List<InvoiceDetailModel> invoiceDetails = new ArrayList<>();

	public BigInteger getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(BigInteger invoiceId) {
		this.invoiceId = invoiceId;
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

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getRefTransactionCode() {
		return refTransactionCode;
	}

	public void setRefTransactionCode(String refTransactionCode) {
		this.refTransactionCode = refTransactionCode;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getInvoiceFullName() {
		return invoiceFullName;
	}

	public void setInvoiceFullName(String invoiceFullName) {
		this.invoiceFullName = invoiceFullName;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public BigInteger getStoreId() {
		return storeId;
	}

	public void setStoreId(BigInteger storeId) {
		this.storeId = storeId;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public String getInvoiceUser() {
		return invoiceUser;
	}

	public void setInvoiceUser(String invoiceUser) {
		this.invoiceUser = invoiceUser;
	}

	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public BigDecimal getPaymentByCash() {
		return paymentByCash;
	}

	public void setPaymentByCash(BigDecimal paymentByCash) {
		this.paymentByCash = paymentByCash;
	}

	public BigDecimal getPaymentByPrepaid() {
		return paymentByPrepaid;
	}

	public void setPaymentByPrepaid(BigDecimal paymentByPrepaid) {
		this.paymentByPrepaid = paymentByPrepaid;
	}

	public BigDecimal getPaymentByBank() {
		return paymentByBank;
	}

	public void setPaymentByBank(BigDecimal paymentByBank) {
		this.paymentByBank = paymentByBank;
	}

	public BigDecimal getPaymentByVoucher() {
		return paymentByVoucher;
	}

	public void setPaymentByVoucher(BigDecimal paymentByVoucher) {
		this.paymentByVoucher = paymentByVoucher;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getWholesaleAmount() {
		return wholesaleAmount;
	}

	public void setWholesaleAmount(BigDecimal wholesaleAmount) {
		this.wholesaleAmount = wholesaleAmount;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	public BigDecimal getProductReductionAmount() {
		return productReductionAmount;
	}

	public void setProductReductionAmount(BigDecimal productReductionAmount) {
		this.productReductionAmount = productReductionAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}

	public BigDecimal getReductionPercent() {
		return reductionPercent;
	}

	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getProfitAmount() {
		return profitAmount;
	}

	public void setProfitAmount(BigDecimal profitAmount) {
		this.profitAmount = profitAmount;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public BigDecimal getChangeAmount() {
		return changeAmount;
	}

	public void setChangeAmount(BigDecimal changeAmount) {
		this.changeAmount = changeAmount;
	}

	public BigDecimal getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public BigDecimal getPreTaxAmount() {
		return preTaxAmount;
	}

	public void setPreTaxAmount(BigDecimal preTaxAmount) {
		this.preTaxAmount = preTaxAmount;
	}

	public BigDecimal getReceiveQuantity() {
		return receiveQuantity;
	}

	public void setReceiveQuantity(BigDecimal receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}

	public BigDecimal getIssueQuantity() {
		return issueQuantity;
	}

	public void setIssueQuantity(BigDecimal issueQuantity) {
		this.issueQuantity = issueQuantity;
	}

	public BigDecimal getReceiveAmount() {
		return receiveAmount;
	}

	public void setReceiveAmount(BigDecimal receiveAmount) {
		this.receiveAmount = receiveAmount;
	}

	public BigDecimal getIssueAmount() {
		return issueAmount;
	}

	public void setIssueAmount(BigDecimal issueAmount) {
		this.issueAmount = issueAmount;
	}

	public BigDecimal getCommissionAmount() {
		return commissionAmount;
	}

	public void setCommissionAmount(BigDecimal commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	public String getInvoiceName() {
		return invoiceName;
	}

	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}

	public Date getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public Date getCfrDttm() {
		return cfrDttm;
	}

	public void setCfrDttm(Date cfrDttm) {
		this.cfrDttm = cfrDttm;
	}

	public Date getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Date effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public Date getPackageDate() {
		return packageDate;
	}

	public void setPackageDate(Date packageDate) {
		this.packageDate = packageDate;
	}

	public Long getPartnerLocationId() {
		return partnerLocationId;
	}

	public void setPartnerLocationId(Long partnerLocationId) {
		this.partnerLocationId = partnerLocationId;
	}

	public BigInteger getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(BigInteger supplierId) {
		this.supplierId = supplierId;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public BigInteger getPartnerStoreId() {
		return partnerStoreId;
	}

	public void setPartnerStoreId(BigInteger partnerStoreId) {
		this.partnerStoreId = partnerStoreId;
	}

	public Long getNumOfGuest() {
		return numOfGuest;
	}

	public void setNumOfGuest(Long numOfGuest) {
		this.numOfGuest = numOfGuest;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

	public String getLocationPhone() {
		return locationPhone;
	}

	public void setLocationPhone(String locationPhone) {
		this.locationPhone = locationPhone;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getReceiveIssue() {
		return receiveIssue;
	}

	public void setReceiveIssue(String receiveIssue) {
		this.receiveIssue = receiveIssue;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public BigInteger getCustomerCategoryId() {
		return customerCategoryId;
	}

	public void setCustomerCategoryId(BigInteger customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public String getCustomerCategoryName() {
		return customerCategoryName;
	}

	public void setCustomerCategoryName(String customerCategoryName) {
		this.customerCategoryName = customerCategoryName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public long getLoyaltyPoints() {
		return loyaltyPoints;
	}

	public void setLoyaltyPoints(long loyaltyPoints) {
		this.loyaltyPoints = loyaltyPoints;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTaxDescription() {
		return taxDescription;
	}

	public void setTaxDescription(String taxDescription) {
		this.taxDescription = taxDescription;
	}

	public BigDecimal getSurchargePercent() {
		return surchargePercent;
	}

	public void setSurchargePercent(BigDecimal surchargePercent) {
		this.surchargePercent = surchargePercent;
	}

	public BigDecimal getSurchargeAmount() {
		return surchargeAmount;
	}

	public void setSurchargeAmount(BigDecimal surchargeAmount) {
		this.surchargeAmount = surchargeAmount;
	}

	public BigDecimal getPaymentByPoint() {
		return paymentByPoint;
	}

	public void setPaymentByPoint(BigDecimal paymentByPoint) {
		this.paymentByPoint = paymentByPoint;
	}

	public BigDecimal getOldPayAmount() {
		return oldPayAmount;
	}

	public void setOldPayAmount(BigDecimal oldPayAmount) {
		this.oldPayAmount = oldPayAmount;
	}

	public int getNumberOfItems() {
		return numberOfItems;
	}

	public void setNumberOfItems(int numberOfItems) {
		this.numberOfItems = numberOfItems;
	}

	public String getLoyaltyQRCode() {
		return loyaltyQRCode;
	}

	public void setLoyaltyQRCode(String loyaltyQRCode) {
		this.loyaltyQRCode = loyaltyQRCode;
	}

	public String getDeliveryFullName() {
		return deliveryFullName;
	}

	public void setDeliveryFullName(String deliveryFullName) {
		this.deliveryFullName = deliveryFullName;
	}

	public String getDeliveryUser() {
		return deliveryUser;
	}

	public void setDeliveryUser(String deliveryUser) {
		this.deliveryUser = deliveryUser;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	public String getReceiveIssueName() {
		return receiveIssueName;
	}

	public void setReceiveIssueName(String receiveIssueName) {
		this.receiveIssueName = receiveIssueName;
	}

	public String getReceiveIssuePhone() {
		return receiveIssuePhone;
	}

	public void setReceiveIssuePhone(String receiveIssuePhone) {
		this.receiveIssuePhone = receiveIssuePhone;
	}

	public String getReceiveIssueAddress() {
		return receiveIssueAddress;
	}

	public void setReceiveIssueAddress(String receiveIssueAddress) {
		this.receiveIssueAddress = receiveIssueAddress;
	}

	/**
	 * Boolean getter named with is, so bean-style tools see a property called editing.
	 */
	public boolean isEditing() {
		return editing;
	}

	public void setEditing(boolean editing) {
		this.editing = editing;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing lines here changes the invoice
	 * directly.
	 */
	public List<InvoiceDetailModel> getInvoiceDetails() {
		return invoiceDetails;
	}

	/**
	 * Keeps the caller's list object; later changes the caller makes to it show in this invoice,
	 * and getDetails returns that same object.
	 */
	public void setInvoiceDetails(List<InvoiceDetailModel> invoiceDetails) {
		this.invoiceDetails = invoiceDetails;
	}

	/**
	 * Code reading IInvoice generically must handle a null order id for any InvoiceModel.
	 */
	@Override
	public BigInteger getOrderId() {
		return null;
	}

	/**
	 * The argument is dropped, so setOrderId(x) followed by getOrderId() gives null, not x.
	 */
	@Override
	public void setOrderId(BigInteger orderId) {
	}

	/**
	 * No field backs this and no setter exists here, so printing or sorting by check-in date must
	 * allow null for invoices.
	 */
	@Override
	public Date getCheckinDate() {
		return null;
	}

	/**
	 * Callers must check for null before reading receiver fields; the receiveIssueName,
	 * receiveIssuePhone and receiveIssueAddress fields are not mapped into an AddressModel here.
	 */
	@Override
	public AddressModel getAddressContract() {
		return null;
	}

	/**
	 * Discards the AddressModel passed in; nothing is copied into the receiveIssue fields either.
	 */
	@Override
	public void setAddressContract(AddressModel addressContract) {
	}

	/**
	 * Returns invoiceFullName unchanged, with no fallback to invoiceName or customerName, so an
	 * unset name prints as null.
	 */
	@Override
	public String getInvoiceFullNameForPrint() {
		return invoiceFullName;
	}

	@Override
	public Date getInvoiceDateForPrint() {
		return invoiceDate;
	}

	/**
	 * getInvoiceCodePrint and getInvoiceCodeForPrint both return invoiceCode as stored; neither
	 * adds a prefix or formatting, so changing one without the other makes the two print paths
	 * disagree.
	 */
	@Override
	public String getInvoiceCodePrint() {
		return invoiceCode;
	}

	@Override
	public String getInvoiceCodeForPrint() {
		return invoiceCode;
	}

	/**
	 * The invoice reduction as shown: the percent with "%" when one is set, else the amount.
	 */
	@Override
	public String getReductionDisplay() {
		// Reads both fields at each call, so a later setReductionPercent or setReductionAmount
		// shows in the next display without anything cached.
		return FormatUtil.reductionToString(reductionPercent, reductionAmount);
	}

	/**
	 * The same list as getInvoiceDetails, seen through IInvoiceDetail.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<IInvoiceDetail> getDetails() {
		// The double cast compiles because List<? extends IInvoiceDetail> is a supertype of
		// List<InvoiceDetailModel>, and no elements are copied. Since the same list is typed
		// List<InvoiceDetailModel> through getInvoiceDetails, anything added through this view
		// must be an InvoiceDetailModel, or reading it back through getInvoiceDetails throws
		// ClassCastException.
		return (List<IInvoiceDetail>) (List<? extends IInvoiceDetail>) invoiceDetails;
	}
}
