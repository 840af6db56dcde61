/*
 * Holds one row of order data as a plain mutable bean: every field is a boxed type that starts as
 * null, is filled through the all-arguments constructor or the setters, and is read back through
 * the matching getters. No method computes, validates or converts anything, so totals, percentages
 * and statuses keep exactly the value last stored, and related fields such as taxAmount and
 * taxPercent are never recomputed from one another. The class declares no equals or hashCode, so
 * two instances holding identical values still compare by identity and count as different keys in
 * a map or set.
 */
package ez.andm.entities;

/**
 * Entity of table read and written by OrderPrintEntityDao; fields in that DAO's column order.
 */
public class OrderPrintEntity {

    /**
     * Like every Long field here this may be null, and unboxing it, as in arithmetic or a
     * comparison with a primitive long, throws NullPointerException; comparing two Long fields
     * with == compares object identity, which holds reliably only for values from -128 to 127, so
     * two separately boxed values of 1000 may compare false.
     */
    private Long accountId;
    private String accountNo;
    private Long locationId;
    /**
     * orderId is the only field the one-argument constructor sets, so an entity built that way
     * carries just this key with every other column null.
     */
    private Long orderId;
    private String orderCode;
    private String orderType;
    private String orderName;
    /**
     * Date fields are stored by reference: the setter keeps the caller's java.util.Date object and
     * the getter returns that same object, so calling setTime on either side also changes what
     * this entity holds.
     */
    private java.util.Date orderDate;
    private java.util.Date checkinDate;
    private java.util.Date checkoutDate;
    private String orderUser;
    private String orderFullName;
    private String refTransactionCode;
    /**
     * Type and status codes are plain Strings with no check against a set of allowed values; any
     * string, including an empty one or null, is stored as given and returned unchanged.
     */
    private String channelType;
    private String accessType;
    private String deviceType;
    private String paymentType;
    private String dispStatus;
    private String paymentStatus;
    private String receiveIssue;
    /**
     * Quantities are boxed Doubles: null means not set, and adding a null one to a number throws
     * NullPointerException on unboxing, so callers summing these must test for null first.
     */
    private Double quantity;
    private Double receiveQuantity;
    private Double issueQuantity;
    /**
     * Money fields are Doubles, so they carry binary rounding, for example 0.1 + 0.2 evaluates to
     * 0.30000000000000004; totals built from these fields need rounding or a tolerance before they
     * are compared or printed.
     */
    private Double wholesaleAmount;
    private Double productAmount;
    private Double productReductionAmount;
    private Double totalAmount;
    private Double reductionAmount;
    /**
     * Percent fields are stored independently of the amounts: setting reductionPercent leaves
     * reductionAmount and totalAmount as they were, and this class fixes no scale, so whether 10
     * or 0.1 stands for ten percent is decided by whoever writes the value.
     */
    private Double reductionPercent;
    private Double preTaxAmount;
    private Double taxAmount;
    private Double amount;
    private Double profitAmount;
    private Double receiveAmount;
    private Double issueAmount;
    private Double payAmount;
    private Double cashAmount;
    /**
     * The four paymentBy fields are not summed or checked against payAmount, cashAmount or
     * changeAmount here; any rule that they add up has to be enforced by the caller.
     */
    private Double paymentByCash;
    private Double paymentByBank;
    private Double paymentByPrepaid;
    private Double paymentByVoucher;
    private Double changeAmount;
    private Double loanAmount;
    private Double commissionAmount;
    private Double loyaltyPoints;
    /**
     * Customer columns are copied as given: customerId, customerCode and customerName are not
     * looked up or kept in step with each other, so changing one leaves the others untouched.
     */
    private Long customerId;
    private String customerCode;
    private String customerName;
    private String customerPhone;
    private Long customerCategoryId;
    private String customerCategoryName;
    private Long storeId;
    private Long sessionId;
    /**
     * tableId and tableName, like areaId and areaName, are separate values; setting an id does not
     * refresh the matching name.
     */
    private Long tableId;
    private String tableName;
    private Long areaId;
    private String areaName;
    private String description;
    /**
     * taxPercent sits apart from taxAmount and preTaxAmount, so changing it does not recompute
     * either amount.
     */
    private Double taxPercent;
    private String taxDescription;
    private String regUser;
    /**
     * regDttm and updDttm are not stamped automatically; a setter call on another field leaves
     * updDttm as it was until setUpdDttm is called.
     */
    private java.util.Date regDttm;
    private java.util.Date updDttm;
    private String updUser;
    /**
     * syncStatus is a free String like the other status fields; no transition order between its
     * values is enforced here.
     */
    private String syncStatus;
    private Long numSynOrder;

    /**
     * Leaves every field null, including orderId, so an entity made this way has no key until
     * setOrderId is called.
     */
    public OrderPrintEntity() {
    }

    public OrderPrintEntity(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Takes one parameter per field, assigned positionally in field declaration order; because 25
     * consecutive parameters from quantity through loyaltyPoints are all Double, swapping two of
     * them still compiles and silently stores values in the wrong fields.
     */
    public OrderPrintEntity(Long accountId, String accountNo, Long locationId, Long orderId, String orderCode, String orderType, String orderName, java.util.Date orderDate, java.util.Date checkinDate, java.util.Date checkoutDate, String orderUser, String orderFullName, String refTransactionCode, String channelType, String accessType, String deviceType, String paymentType, String dispStatus, String paymentStatus, String receiveIssue, Double quantity, Double receiveQuantity, Double issueQuantity, Double wholesaleAmount, Double productAmount, Double productReductionAmount, Double totalAmount, Double reductionAmount, Double reductionPercent, Double preTaxAmount, Double taxAmount, Double amount, Double profitAmount, Double receiveAmount, Double issueAmount, Double payAmount, Double cashAmount, Double paymentByCash, Double paymentByBank, Double paymentByPrepaid, Double paymentByVoucher, Double changeAmount, Double loanAmount, Double commissionAmount, Double loyaltyPoints, Long customerId, String customerCode, String customerName, String customerPhone, Long customerCategoryId, String customerCategoryName, Long storeId, Long sessionId, Long tableId, String tableName, Long areaId, String areaName, String description, Double taxPercent, String taxDescription, String regUser, java.util.Date regDttm, java.util.Date updDttm, String updUser, String syncStatus, Long numSynOrder) {
        this.accountId = accountId;
        this.accountNo = accountNo;
        this.locationId = locationId;
        this.orderId = orderId;
        this.orderCode = orderCode;
        this.orderType = orderType;
        this.orderName = orderName;
        this.orderDate = orderDate;
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
        this.orderUser = orderUser;
        this.orderFullName = orderFullName;
        this.refTransactionCode = refTransactionCode;
        this.channelType = channelType;
        this.accessType = accessType;
        this.deviceType = deviceType;
        this.paymentType = paymentType;
        this.dispStatus = dispStatus;
        this.paymentStatus = paymentStatus;
        this.receiveIssue = receiveIssue;
        this.quantity = quantity;
        this.receiveQuantity = receiveQuantity;
        this.issueQuantity = issueQuantity;
        this.wholesaleAmount = wholesaleAmount;
        this.productAmount = productAmount;
        this.productReductionAmount = productReductionAmount;
        this.totalAmount = totalAmount;
        this.reductionAmount = reductionAmount;
        this.reductionPercent = reductionPercent;
        this.preTaxAmount = preTaxAmount;
        this.taxAmount = taxAmount;
        this.amount = amount;
        this.profitAmount = profitAmount;
        this.receiveAmount = receiveAmount;
        this.issueAmount = issueAmount;
        this.payAmount = payAmount;
        this.cashAmount = cashAmount;
        this.paymentByCash = paymentByCash;
        this.paymentByBank = paymentByBank;
        this.paymentByPrepaid = paymentByPrepaid;
        this.paymentByVoucher = paymentByVoucher;
        this.changeAmount = changeAmount;
        this.loanAmount = loanAmount;
        this.commissionAmount = commissionAmount;
        this.loyaltyPoints = loyaltyPoints;
        this.customerId = customerId;
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerCategoryId = customerCategoryId;
        this.customerCategoryName = customerCategoryName;
        this.storeId = storeId;
        this.sessionId = sessionId;
        this.tableId = tableId;
        this.tableName = tableName;
        this.areaId = areaId;
        this.areaName = areaName;
        this.description = description;
        this.taxPercent = taxPercent;
        this.taxDescription = taxDescription;
        this.regUser = regUser;
        this.regDttm = regDttm;
        this.updDttm = updDttm;
        this.updUser = updUser;
        this.syncStatus = syncStatus;
        this.numSynOrder = numSynOrder;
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

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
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

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * entity's orderDate as well.
     */
    public java.util.Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(java.util.Date orderDate) {
        this.orderDate = orderDate;
    }

    public java.util.Date getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(java.util.Date checkinDate) {
        this.checkinDate = checkinDate;
    }

    public java.util.Date getCheckoutDate() {
        return checkoutDate;
    }

    public void setCheckoutDate(java.util.Date checkoutDate) {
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

    /**
     * May return null, as every getter here can when the field was never set or was set to null.
     */
    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getReceiveQuantity() {
        return receiveQuantity;
    }

    public void setReceiveQuantity(Double receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
    }

    public Double getIssueQuantity() {
        return issueQuantity;
    }

    public void setIssueQuantity(Double issueQuantity) {
        this.issueQuantity = issueQuantity;
    }

    public Double getWholesaleAmount() {
        return wholesaleAmount;
    }

    public void setWholesaleAmount(Double wholesaleAmount) {
        this.wholesaleAmount = wholesaleAmount;
    }

    public Double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(Double productAmount) {
        this.productAmount = productAmount;
    }

    public Double getProductReductionAmount() {
        return productReductionAmount;
    }

    public void setProductReductionAmount(Double productReductionAmount) {
        this.productReductionAmount = productReductionAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(Double reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public Double getReductionPercent() {
        return reductionPercent;
    }

    public void setReductionPercent(Double reductionPercent) {
        this.reductionPercent = reductionPercent;
    }

    public Double getPreTaxAmount() {
        return preTaxAmount;
    }

    public void setPreTaxAmount(Double preTaxAmount) {
        this.preTaxAmount = preTaxAmount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Stores the value without relation to totalAmount, taxAmount or preTaxAmount; callers that
     * need amount to equal some combination of those must compute it before calling.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(Double profitAmount) {
        this.profitAmount = profitAmount;
    }

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public Double getIssueAmount() {
        return issueAmount;
    }

    public void setIssueAmount(Double issueAmount) {
        this.issueAmount = issueAmount;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public Double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public Double getPaymentByCash() {
        return paymentByCash;
    }

    public void setPaymentByCash(Double paymentByCash) {
        this.paymentByCash = paymentByCash;
    }

    public Double getPaymentByBank() {
        return paymentByBank;
    }

    public void setPaymentByBank(Double paymentByBank) {
        this.paymentByBank = paymentByBank;
    }

    public Double getPaymentByPrepaid() {
        return paymentByPrepaid;
    }

    public void setPaymentByPrepaid(Double paymentByPrepaid) {
        this.paymentByPrepaid = paymentByPrepaid;
    }

    public Double getPaymentByVoucher() {
        return paymentByVoucher;
    }

    public void setPaymentByVoucher(Double paymentByVoucher) {
        this.paymentByVoucher = paymentByVoucher;
    }

    public Double getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(Double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public Double getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(Double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public Double getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(Double loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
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

    public Long getCustomerCategoryId() {
        return customerCategoryId;
    }

    public void setCustomerCategoryId(Long customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }

    public void setCustomerCategoryName(String customerCategoryName) {
        this.customerCategoryName = customerCategoryName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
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

    /**
     * Returns the value exactly as last set, with no default; a never-set tax percent comes back
     * as null rather than 0.
     */
    public Double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Double taxPercent) {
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

    public java.util.Date getRegDttm() {
        return regDttm;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that object through setTime show up in
     * getRegDttm.
     */
    public void setRegDttm(java.util.Date regDttm) {
        this.regDttm = regDttm;
    }

    public java.util.Date getUpdDttm() {
        return updDttm;
    }

    public void setUpdDttm(java.util.Date updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return updUser;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

    /**
     * Returns the raw stored String; comparing it with == rather than equals tests identity and
     * can fail for equal text.
     */
    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Long getNumSynOrder() {
        return numSynOrder;
    }

    /**
     * Accepts null as well as any long value, including zero or negative ones; nothing here bounds
     * or increments the count.
     */
    public void setNumSynOrder(Long numSynOrder) {
        this.numSynOrder = numSynOrder;
    }
}
