/*
 * Holds one order as a data object that Gson maps to and from JSON: its identity and dates,
 * references to account, location, store, session, table and area, type and status strings,
 * quantities and money amounts, a copy of the customer's details, the ReceiveIssue name, phone and
 * address, audit fields, and nested order lines, an address and delivery entries. When
 * deserializing, Gson builds the nested lists and objects from the JSON under their keys. No field
 * is derived from another: each total, tax or payment value is whatever the JSON or a setter put
 * there, and the accessors do no arithmetic, checks or copying.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * The implicit no-argument constructor leaves every field null, including the three nested
 * members, so a freshly created Order has no detail list until one is set or deserialized.
 */
public class Order {

    /**
     * OrderId, like StoreId, SessionId, TableId, AreaId and the customer ids, is a BigInteger with
     * no upper bound, whereas AccountId and LocationId are Long and fail deserialization for
     * numbers outside the long range.
     */
    @SerializedName("OrderId")
    private BigInteger orderId;
    @SerializedName("OrderCode")
    private String orderCode;
    @SerializedName("OrderType")
    private String orderType;
    @SerializedName("OrderName")
    private String orderName;
    /**
     * OrderDate, CheckinDate, CheckoutDate and DeliveryDate are nullable Long values set
     * independently; nothing here checks that CheckoutDate comes after CheckinDate.
     */
    @SerializedName("OrderDate")
    private Long orderDate;
    @SerializedName("CheckinDate")
    private Long checkinDate;
    @SerializedName("CheckoutDate")
    private Long checkoutDate;
    /**
     * OrderUser and OrderFullName are separate strings; this class does not check that the full
     * name belongs to the user.
     */
    @SerializedName("OrderUser")
    private String orderUser;
    @SerializedName("OrderFullName")
    private String orderFullName;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    /**
     * LocationId and LocationName sit side by side as separate keys; changing one does not update
     * the other, and the same holds for TableId with TableName and AreaId with AreaName.
     */
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("StoreId")
    private BigInteger storeId;
    @SerializedName("SessionId")
    private BigInteger sessionId;
    @SerializedName("TableId")
    private BigInteger tableId;
    @SerializedName("TableName")
    private String tableName;
    @SerializedName("AreaId")
    private BigInteger areaId;
    @SerializedName("AreaName")
    private String areaName;
    /**
     * RefTransactionCode is free text with no format check; it is stored and returned unchanged.
     */
    @SerializedName("RefTransactionCode")
    private String refTransactionCode;
    @SerializedName("ChannelType")
    private String channelType;
    @SerializedName("AccessType")
    private String accessType;
    @SerializedName("DeviceType")
    private String deviceType;
    @SerializedName("PaymentType")
    private String paymentType;
    /**
     * DispStatus, PaymentStatus and the type fields are Strings with no fixed set of values here;
     * compare them with equals, since == on strings tests identity and can be false for equal text
     * read from JSON.
     */
    @SerializedName("DispStatus")
    private String dispStatus;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("ReceiveIssue")
    private String receiveIssue;
    /**
     * Quantities are BigDecimal so fractional amounts survive exactly; Quantity is not recomputed
     * from ReceiveQuantity and IssueQuantity, nor they from it.
     */
    @SerializedName("Quantity")
    private BigDecimal quantity;
    @SerializedName("ReceiveQuantity")
    private BigDecimal receiveQuantity;
    @SerializedName("IssueQuantity")
    private BigDecimal issueQuantity;
    /**
     * Money is held in BigDecimal so decimal sums stay exact: 0.1 plus 0.2 gives 0.3, where double
     * arithmetic gives 0.30000000000000004. BigDecimal.equals also compares scale, so 2.0 and 2.00
     * are unequal by equals while compareTo returns 0; use compareTo to test amounts.
     */
    @SerializedName("WholesaleAmount")
    private BigDecimal wholesaleAmount;
    @SerializedName("ProductAmount")
    private BigDecimal productAmount;
    @SerializedName("ProductReductionAmount")
    private BigDecimal productReductionAmount;
    /**
     * TotalAmount, ReductionAmount, PreTaxAmount, TaxAmount and Amount are independent fields:
     * setting TaxAmount to 5 leaves Amount as it was, so code that changes one figure must
     * recompute the others itself.
     */
    @SerializedName("TotalAmount")
    private BigDecimal totalAmount;
    @SerializedName("ReductionAmount")
    private BigDecimal reductionAmount;
    /**
     * ReductionPercent and TaxPercent are stored exactly as received, with no scale or range
     * imposed by this class.
     */
    @SerializedName("ReductionPercent")
    private BigDecimal reductionPercent;
    @SerializedName("PreTaxAmount")
    private BigDecimal preTaxAmount;
    @SerializedName("TaxAmount")
    private BigDecimal taxAmount;
    @SerializedName("TaxPercent")
    private BigDecimal taxPercent;
    /**
     * TaxDescription is text kept beside TaxPercent and TaxAmount; it is not generated from them.
     */
    @SerializedName("TaxDescription")
    private String taxDescription;
    @SerializedName("Amount")
    private BigDecimal amount;
    @SerializedName("ProfitAmount")
    private BigDecimal profitAmount;
    @SerializedName("ReceiveAmount")
    private BigDecimal receiveAmount;
    @SerializedName("IssueAmount")
    private BigDecimal issueAmount;
    @SerializedName("PayAmount")
    private BigDecimal payAmount;
    @SerializedName("CashAmount")
    private BigDecimal cashAmount;
    /**
     * The four PaymentBy amounts are separate fields; nothing here checks that they add up to
     * PayAmount or to any other total.
     */
    @SerializedName("PaymentByCash")
    private BigDecimal paymentByCash;
    @SerializedName("PaymentByBank")
    private BigDecimal paymentByBank;
    @SerializedName("PaymentByPrepaid")
    private BigDecimal paymentByPrepaid;
    @SerializedName("PaymentByVoucher")
    private BigDecimal paymentByVoucher;
    /**
     * ChangeAmount is stored as given rather than computed from PayAmount and the payment fields.
     */
    @SerializedName("ChangeAmount")
    private BigDecimal changeAmount;
    @SerializedName("LoanAmount")
    private BigDecimal loanAmount;
    @SerializedName("CommissionAmount")
    private BigDecimal commissionAmount;
    /**
     * LoyaltyPoints also uses BigDecimal, so points may carry fractions; like the amounts,
     * LoanAmount and CommissionAmount are never derived here.
     */
    @SerializedName("LoyaltyPoints")
    private BigDecimal loyaltyPoints;
    /**
     * The customer's id, code, name, phone, category and address are plain copies held in this
     * order, not a reference to a Customer object, so later changes to a Customer leave them as
     * they were. CustomerId and CustomerCategoryId share Customer's BigInteger type, so values
     * pass between the two without conversion.
     */
    @SerializedName("CustomerId")
    private BigInteger customerId;
    @SerializedName("CustomerCode")
    private String customerCode;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("CustomerPhone")
    private String customerPhone;
    @SerializedName("CustomerCategoryId")
    private BigInteger customerCategoryId;
    @SerializedName("CustomerCategoryName")
    private String customerCategoryName;
    @SerializedName("CustomerAddress")
    private String customerAddress;
    /**
     * ReceiveIssueName, ReceiveIssuePhone and ReceiveIssueAddress are independent text fields,
     * separate both from the customer copies above and from AddressContract below.
     */
    @SerializedName("ReceiveIssueName")
    private String receiveIssueName;
    @SerializedName("ReceiveIssuePhone")
    private String receiveIssuePhone;
    @SerializedName("ReceiveIssueAddress")
    private String receiveIssueAddress;
    @SerializedName("DeliveryDate")
    private Long deliveryDate;
    @SerializedName("Description")
    private String description;
    /**
     * The audit pairs RegDttm with RegUser and UpdDttm with UpdUser are set through separate
     * setters and never filled automatically.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;
    /**
     * The JSON key is the singular "OrderDetail" while the field is orderDetails; Gson goes by the
     * annotation, so a payload using the plural key would leave this list null.
     */
    @SerializedName("OrderDetail")
    private List<OrderDetail> orderDetails;
    /**
     * A single nested AddressContract object, null when the key is absent; Gson builds it from the
     * JSON object under that key.
     */
    @SerializedName("AddressContract")
    private AddressContract addressContract;
    /**
     * DeliveryContracts deserializes into a List of OrderDeliveryContract; an empty JSON array
     * gives an empty list while a missing key gives null, so callers must handle both.
     */
    @SerializedName("DeliveryContracts")
    private List<OrderDeliveryContract> deliveryContracts;

    /**
     * BigInteger is immutable, so returning the stored id lets no caller change it; null is
     * returned when the id was never set.
     */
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

    public Long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Long orderDate) {
        this.orderDate = orderDate;
    }

    public Long getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(Long checkinDate) {
        this.checkinDate = checkinDate;
    }

    public Long getCheckoutDate() {
        return checkoutDate;
    }

    public void setCheckoutDate(Long checkoutDate) {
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

    /**
     * Replaces the status text without checking it against PayAmount or any payment field.
     */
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

    /**
     * Accepts any BigDecimal, including a negative value or null; no range is enforced.
     */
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

    /**
     * Returns the stored value, possibly null: getTotalAmount().add(x) throws NullPointerException
     * when the JSON had no TotalAmount, so check before doing arithmetic.
     */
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

    public BigDecimal getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(BigDecimal loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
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

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    public Long getUpdDttm() {
        return updDttm;
    }

    public void setUpdDttm(Long updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return updUser;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

    /**
     * Returns the very list this order holds, not a copy, so adding or removing lines through it
     * changes the order itself; the result is null if no list was set or deserialized.
     */
    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show up in
     * this order; passing null removes the lines.
     */
    public void setOrderDetails(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public AddressContract getAddressContract() {
        return addressContract;
    }

    /**
     * Keeps the given AddressContract reference as is, so changes made through it afterwards are
     * visible here.
     */
    public void setAddressContract(AddressContract addressContract) {
        this.addressContract = addressContract;
    }

    /**
     * Returns the shared list reference, null when none was set.
     */
    public List<OrderDeliveryContract> getDeliveryContracts() {
        return deliveryContracts;
    }

    /**
     * Stores the list reference without copying, as setOrderDetails does, so the caller and this
     * order share one list.
     */
    public void setDeliveryContracts(List<OrderDeliveryContract> deliveryContracts) {
        this.deliveryContracts = deliveryContracts;
    }
}
