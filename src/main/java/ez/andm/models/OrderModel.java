/*
 * Models one order as a mutable bean whose plain getters and setters do no checks or arithmetic,
 * so totals, payments, tax and counts stay exactly as the caller stores them. Most money and
 * quantity fields start at zero and the detail list starts empty, while ids, names, dates and the
 * delivery list start null. The IInvoice methods at the end map invoice views onto order fields.
 * The printed code and printed name each prefer a value set after payment and fall back to the
 * order's own value. The detail list is exposed a second time under the interface's element type
 * without copying.
 */
package ez.andm.models;

import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An order (delivery or table order) behind IInvoice, with its lines in orderDetails, its delivery
 * address in addressContract and its delivery records in orderDeliveryModels. Holds the OrderEntity /
 * Order properties under the same names. Through IInvoice the order code stands for the invoice code
 * and the order date for the invoice date; setInvoiceCode keeps the code of the invoice made when the
 * order is paid, which getInvoiceCodePrint then shows. An order has no invoice id.
 */
public class OrderModel implements IInvoice {
	private Long accountId;
	private String accountNo;
	private Long locationId;
	private String locationName;
	/**
	 * BigInteger, as in OrderDeliveryModel.orderId, while accountId and locationId above are Long;
	 * compare with equals.
	 */
	private BigInteger orderId;
	/**
	 * Read by getInvoiceCode on every call and by getInvoiceCodePrint as its fallback, so changing
	 * it after payment changes the first but not the printed code.
	 */
	private String orderCode;
	/**
	 * No method here branches on it; order kinds are told apart only by callers.
	 */
	private String orderType;
	private String orderName;
	/**
	 * Shared with the invoice date: setInvoiceDate overwrites this field, and getInvoiceDate and
	 * getInvoiceDateForPrint both read it.
	 */
	private Date orderDate;
	/**
	 * checkinDate and checkoutDate are independent Dates; nothing here orders them or fills one
	 * from the other, and like all Dates here they are stored by reference.
	 */
	private Date checkinDate;
	private Date checkoutDate;
	private String orderUser;
	/**
	 * Fallback name for getInvoiceFullNameForPrint while invoiceFullName is null.
	 */
	private String orderFullName;
	private String refTransactionCode;
	private String channelType;
	private String accessType;
	private String deviceType;
	private String paymentType;
	/**
	 * dispStatus and paymentStatus are separate strings; setting one never updates the other, and
	 * getInvoiceCodePrint does not look at either.
	 */
	private String dispStatus;
	private String paymentStatus;
	private String receiveIssue;
	/**
	 * The BigDecimal quantities and amounts from here down to commissionAmount start at
	 * BigDecimal.ZERO, so a new order can be summed or compared without null checks; a setter
	 * given null does put null back.
	 */
	private BigDecimal quantity = BigDecimal.ZERO;
	private BigDecimal receiveQuantity = BigDecimal.ZERO;
	private BigDecimal issueQuantity = BigDecimal.ZERO;
	private BigDecimal wholesaleAmount = BigDecimal.ZERO;
	/**
	 * productAmount, productReductionAmount, totalAmount, reductionAmount, preTaxAmount, taxAmount
	 * and amount are independent stored values; this class never recomputes one from the others,
	 * so a caller changing a line in orderDetails must refresh them itself.
	 */
	private BigDecimal productAmount = BigDecimal.ZERO;
	private BigDecimal productReductionAmount = BigDecimal.ZERO;
	private BigDecimal totalAmount = BigDecimal.ZERO;
	private BigDecimal reductionAmount = BigDecimal.ZERO;
	/**
	 * Read together with reductionAmount by getReductionDisplay; the two are not kept consistent
	 * with each other here.
	 */
	private BigDecimal reductionPercent = BigDecimal.ZERO;
	private BigDecimal preTaxAmount = BigDecimal.ZERO;
	private BigDecimal taxAmount = BigDecimal.ZERO;
	private BigDecimal amount = BigDecimal.ZERO;
	private BigDecimal profitAmount = BigDecimal.ZERO;
	private BigDecimal receiveAmount = BigDecimal.ZERO;
	private BigDecimal issueAmount = BigDecimal.ZERO;
	private BigDecimal payAmount = BigDecimal.ZERO;
	private BigDecimal cashAmount = BigDecimal.ZERO;
	/**
	 * The paymentBy amounts are separate fields with no total; their sum is not kept in payAmount
	 * by this class.
	 */
	private BigDecimal paymentByCash = BigDecimal.ZERO;
	private BigDecimal paymentByBank = BigDecimal.ZERO;
	private BigDecimal paymentByPrepaid = BigDecimal.ZERO;
	private BigDecimal paymentByVoucher = BigDecimal.ZERO;
	/**
	 * Stored as given; no method here derives it from payAmount or the paymentBy fields.
	 */
	private BigDecimal changeAmount = BigDecimal.ZERO;
	private BigDecimal loanAmount = BigDecimal.ZERO;
	private BigDecimal commissionAmount = BigDecimal.ZERO;
	private BigInteger customerId;
	private String customerCode;
	private String customerName;
	private String customerPhone;
	private BigInteger customerCategoryId;
	private String customerCategoryName;
	/**
	 * customerAddress and the receiveIssue name, phone and address below are plain strings held
	 * apart from addressContract, and none is filled from it.
	 */
	private String customerAddress;
	private String receiveIssueName;
	private String receiveIssuePhone;
	private String receiveIssueAddress;
	private Date deliveryDate;
	/**
	 * storeId, sessionId, tableId and areaId are BigInteger and null until set; the table and area
	 * names beside them are stored separately and are not looked up from the ids.
	 */
	private BigInteger storeId;
	private BigInteger sessionId;
	private BigInteger tableId;
	private String tableName;
	private BigInteger areaId;
	private String areaName;
	private String description;
	/**
	 * Defaults to zero like the amounts; taxAmount is stored on its own and is not worked out from
	 * this percent here.
	 */
	private BigDecimal taxPercent = BigDecimal.ZERO;
	private String taxDescription;
	private String regUser;
	private Date regDttm;
	private Date updDttm;
	private String updUser;
	private String syncStatus;
	/**
	 * Boxed Long with no default, so it may be null; loyaltyPoints below is a primitive long and
	 * starts at 0.
	 */
	private Long numSynOrder;
	private long loyaltyPoints;
	private String storeName;
	/**
	 * Boxed Integer, null until set; unboxing it without a check throws NullPointerException.
	 */
	private Integer numOfGuest;
	/**
	 * Separate Date fields for date and time; nothing here merges them.
	 */
	private Date effectiveDate;
	private Date effectiveTime;
	private String deliveryFullName;
	private String deliveryUser;
	/**
	 * Surcharge percent and amount start at zero and are stored separately; neither is derived
	 * from the other here.
	 */
	private BigDecimal surchargePercent = BigDecimal.ZERO;
	private BigDecimal surchargeAmount = BigDecimal.ZERO;
	private BigDecimal paymentByPoint = BigDecimal.ZERO;
	/**
	 * The one money field with no zero default: it stays null until setOldPayAmount is called, so
	 * read it with a null check.
	 */
	private BigDecimal oldPayAmount;
	/**
	 * Primitive int starting at 0; it is not recounted from orderDetails, so it can differ from
	 * orderDetails.size() unless the caller keeps them in step.
	 */
	private int numberOfItems;
	private String loyaltyQRCode;
	/**
	 * invoiceUser and invoiceFullName are separate; only invoiceFullName is used by
	 * getInvoiceFullNameForPrint.
	 */
	private String invoiceUser;
	private String invoiceFullName;
	/**
	 * Primitive boolean, false on a new order; only the setter changes it.
	 */
	private boolean editing;
	/**
	 * Null until set; unlike orderDetails it has no default object.
	 */
	private AddressModel addressContract;
	/**
	 * Starts as an empty ArrayList, so getOrderDetails and getDetails never return null on a new
	 * order; setOrderDetails can replace it with any list, null included, and getDetails then
	 * returns that same list.
	 */
	private List<OrderDetailModel> orderDetails = new ArrayList<>();
	/**
	 * No default, so getOrderDeliveryModels returns null, not an empty list, until a list is set.
	 */
	private List<OrderDeliveryModel> orderDeliveryModels;
	/**
	 * Code of the invoice the server made when the order was paid; null before that.
	 */
	private String invoiceCode;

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

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public Date getCheckinDate() {
		return checkinDate;
	}

	public void setCheckinDate(Date checkinDate) {
		this.checkinDate = checkinDate;
	}

	public Date getCheckoutDate() {
		return checkoutDate;
	}

	public void setCheckoutDate(Date checkoutDate) {
		this.checkoutDate = checkoutDate;
	}

	public String getOrderUser() {
		return orderUser;
	}

	public void setOrderUser(String orderUser) {
		this.orderUser = orderUser;
	}

	public String getOrderFullName() {
		return orderFullName;
	}

	public void setOrderFullName(String orderFullName) {
		this.orderFullName = orderFullName;
	}

	public String getRefTransactionCode() {
		return refTransactionCode;
	}

	public void setRefTransactionCode(String refTransactionCode) {
		this.refTransactionCode = refTransactionCode;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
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

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getReceiveIssue() {
		return receiveIssue;
	}

	public void setReceiveIssue(String receiveIssue) {
		this.receiveIssue = receiveIssue;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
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

	public BigDecimal getPreTaxAmount() {
		return preTaxAmount;
	}

	public void setPreTaxAmount(BigDecimal preTaxAmount) {
		this.preTaxAmount = preTaxAmount;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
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

	public BigDecimal getPaymentByCash() {
		return paymentByCash;
	}

	public void setPaymentByCash(BigDecimal paymentByCash) {
		this.paymentByCash = paymentByCash;
	}

	public BigDecimal getPaymentByBank() {
		return paymentByBank;
	}

	public void setPaymentByBank(BigDecimal paymentByBank) {
		this.paymentByBank = paymentByBank;
	}

	public BigDecimal getPaymentByPrepaid() {
		return paymentByPrepaid;
	}

	public void setPaymentByPrepaid(BigDecimal paymentByPrepaid) {
		this.paymentByPrepaid = paymentByPrepaid;
	}

	public BigDecimal getPaymentByVoucher() {
		return paymentByVoucher;
	}

	public void setPaymentByVoucher(BigDecimal paymentByVoucher) {
		this.paymentByVoucher = paymentByVoucher;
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

	public BigDecimal getCommissionAmount() {
		return commissionAmount;
	}

	public void setCommissionAmount(BigDecimal commissionAmount) {
		this.commissionAmount = commissionAmount;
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

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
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

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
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

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public BigInteger getStoreId() {
		return storeId;
	}

	public void setStoreId(BigInteger storeId) {
		this.storeId = storeId;
	}

	public BigInteger getSessionId() {
		return sessionId;
	}

	public void setSessionId(BigInteger sessionId) {
		this.sessionId = sessionId;
	}

	public BigInteger getTableId() {
		return tableId;
	}

	public void setTableId(BigInteger tableId) {
		this.tableId = tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public BigInteger getAreaId() {
		return areaId;
	}

	public void setAreaId(BigInteger areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public String getTaxDescription() {
		return taxDescription;
	}

	public void setTaxDescription(String taxDescription) {
		this.taxDescription = taxDescription;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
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

	public String getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(String syncStatus) {
		this.syncStatus = syncStatus;
	}

	public Long getNumSynOrder() {
		return numSynOrder;
	}

	public void setNumSynOrder(Long numSynOrder) {
		this.numSynOrder = numSynOrder;
	}

	public long getLoyaltyPoints() {
		return loyaltyPoints;
	}

	public void setLoyaltyPoints(long loyaltyPoints) {
		this.loyaltyPoints = loyaltyPoints;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public Integer getNumOfGuest() {
		return numOfGuest;
	}

	public void setNumOfGuest(Integer numOfGuest) {
		this.numOfGuest = numOfGuest;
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

	public String getInvoiceUser() {
		return invoiceUser;
	}

	public void setInvoiceUser(String invoiceUser) {
		this.invoiceUser = invoiceUser;
	}

	public String getInvoiceFullName() {
		return invoiceFullName;
	}

	public void setInvoiceFullName(String invoiceFullName) {
		this.invoiceFullName = invoiceFullName;
	}

	public boolean isEditing() {
		return editing;
	}

	public void setEditing(boolean editing) {
		this.editing = editing;
	}

	public AddressModel getAddressContract() {
		return addressContract;
	}

	public void setAddressContract(AddressModel addressContract) {
		this.addressContract = addressContract;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing lines through it changes
	 * this order and what getDetails returns.
	 */
	public List<OrderDetailModel> getOrderDetails() {
		return orderDetails;
	}

	/**
	 * Stores the reference as given; later changes the caller makes to that list show up here.
	 */
	public void setOrderDetails(List<OrderDetailModel> orderDetails) {
		this.orderDetails = orderDetails;
	}

	/**
	 * Returns the stored reference or null, so changes made through the returned list alter this
	 * order.
	 */
	public List<OrderDeliveryModel> getOrderDeliveryModels() {
		return orderDeliveryModels;
	}

	public void setOrderDeliveryModels(List<OrderDeliveryModel> orderDeliveryModels) {
		this.orderDeliveryModels = orderDeliveryModels;
	}

	/**
	 * Returns null on every call whatever setInvoiceId received, so callers going through IInvoice
	 * must handle a null id for orders.
	 */
	@Override
	public BigInteger getInvoiceId() {
		return null;
	}

	/**
	 * Discards its argument; no field holds an invoice id, so a later getInvoiceId still returns
	 * null.
	 */
	@Override
	public void setInvoiceId(BigInteger invoiceId) {
	}

	/**
	 * Returns orderCode and not the invoiceCode field, so it is unchanged by setInvoiceCode.
	 */
	@Override
	public String getInvoiceCode() {
		return orderCode;
	}

	/**
	 * Writes only the invoiceCode field; orderCode is untouched, and passing null makes the
	 * printed code fall back to orderCode again.
	 */
	@Override
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	@Override
	public String getInvoiceCodePrint() {
		// Prefers the invoice code and falls back to the order code: with orderCode "A" and
		// invoiceCode null it gives "A", and after setInvoiceCode("B") it gives "B". It returns
		// null only when both are null.
		return invoiceCode != null ? invoiceCode : orderCode;
	}

	/**
	 * Delegates to getInvoiceCodePrint, so both interface names always give the same value.
	 */
	@Override
	public String getInvoiceCodeForPrint() {
		return getInvoiceCodePrint();
	}

	/**
	 * Reads orderDate directly, so it matches getOrderDate at every point.
	 */
	@Override
	public Date getInvoiceDate() {
		return orderDate;
	}

	/**
	 * Overwrites orderDate, so this and setOrderDate are interchangeable and the last call made
	 * wins.
	 */
	@Override
	public void setInvoiceDate(Date invoiceDate) {
		this.orderDate = invoiceDate;
	}

	/**
	 * Also orderDate, the same value as getInvoiceDate; no separate print date is kept.
	 */
	@Override
	public Date getInvoiceDateForPrint() {
		return orderDate;
	}

	/**
	 * The user who took the payment, or the one who made the order while it is unpaid.
	 */
	@Override
	public String getInvoiceFullNameForPrint() {
		// Example: orderFullName "A" and invoiceFullName null gives "A"; once invoiceFullName is
		// "B" it gives "B". It returns null only when both are null.
		return invoiceFullName != null ? invoiceFullName : orderFullName;
	}

	/**
	 * The order reduction as shown: the percent with "%" when one is set, else the amount.
	 */
	@Override
	public String getReductionDisplay() {
		// Passes the percent first and the amount second; with the defaults both are zero, but if
		// a setter stored null then that null reaches FormatUtil.
		return FormatUtil.reductionToString(reductionPercent, reductionAmount);
	}

	/**
	 * The same list as getOrderDetails, seen through IInvoiceDetail.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<IInvoiceDetail> getDetails() {
		// The cast through List<? extends IInvoiceDetail> only changes the static type and copies
		// nothing: the same list object is returned, or null if that was set. Anything added
		// through this view lands in orderDetails, which readers of getOrderDetails expect to hold
		// only OrderDetailModel elements.
		return (List<IInvoiceDetail>) (List<? extends IInvoiceDetail>) orderDetails;
	}
}
