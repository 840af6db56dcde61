/*
 * Holds one invoice record as a flat set of fields that Gson binds to and from JSON. Each field's
 * JSON key comes from its @SerializedName annotation, not from the Java field name. Data comes in
 * when Gson fills the private fields from a JSON object by reflection, and goes out when Gson
 * writes those fields back, so the getters and setters serve Java callers rather than the parser.
 * The only nested structure is the list of InvoiceDetail objects. Every other member is a String,
 * a boxed Long, a BigDecimal or a BigInteger, and no method reads or checks one field against
 * another.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * The class has only the implicit no-argument constructor, so a new instance starts with every
 * field null. Gson can create it that way and then assign only the keys present in the input,
 * leaving absent keys null. There are no equals, hashCode or toString overrides, so two invoices
 * with identical contents compare unequal and print as an identity string.
 */
public class Invoice {
    /**
     * The quoted annotation string, not the field name, is the wire key. Renaming the Java field
     * leaves the JSON format unchanged. Editing the quoted key makes existing payloads stop
     * filling this field without any error, because Gson skips unknown keys by default and the
     * field stays null.
     */
    @SerializedName("CustomerAddress")
    private String customerAddress;
    /**
     * The key is the singular "InvoiceDetail" although the field is plural, and the JSON must
     * carry an array under that key for Gson to build the List. A missing key leaves this null
     * rather than an empty list, so code that iterates it needs a null check first.
     */
    @SerializedName("InvoiceDetail")
    private List<InvoiceDetail> invoiceDetails;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("StoreName")
    private String storeName;
    @SerializedName("ChannelType")
    private String channelType;
    /**
     * Type and status values are plain Strings, not enums. Any text in the JSON, including an
     * empty string, is stored as received, and nothing here limits them to a known set.
     */
    @SerializedName("InvoiceType")
    private String invoiceType;
    @SerializedName("ReceiveIssue")
    private String receiveIssue;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("DispStatus")
    private String dispStatus;
    @SerializedName("RefTransactionCode")
    private String refTransactionCode;
    /**
     * Time-like values in this class are boxed Longs, so an absent key stays null instead of
     * becoming 0. When Gson reads a fractional number such as 1.5 into one of these, it fails the
     * parse rather than rounding.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("InvoiceDate")
    private Long invoiceDate;
    @SerializedName("InvoiceFullName")
    private String invoiceFullName;
    @SerializedName("PaymentType")
    private String paymentType;
    /**
     * This is a Long, while StoreId just below is a BigInteger. A JSON number beyond the range of
     * long still parses into the BigInteger ids but makes Gson fail on this field.
     */
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("StoreId")
    private BigInteger storeId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("InvoiceCode")
    private String invoiceCode;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("InvoiceUser")
    private String invoiceUser;
    @SerializedName("AccessType")
    private String accessType;
    @SerializedName("DeviceType")
    private String deviceType;
    /**
     * Money and quantity fields use BigDecimal so decimal values from the JSON keep their exact
     * digits and scale. Note that equals also compares scale: 1.0 and 1.00 are unequal under
     * equals but equal under compareTo.
     */
    @SerializedName("PaymentByCash")
    private BigDecimal paymentByCash;
    @SerializedName("PaymentByPrepaid")
    private BigDecimal paymentByPrepaid;
    @SerializedName("PaymentByBank")
    private BigDecimal paymentByBank;
    @SerializedName("PaymentByVoucher")
    private BigDecimal paymentByVoucher;
    @SerializedName("Quantity")
    private BigDecimal quantity;
    @SerializedName("WholesaleAmount")
    private BigDecimal wholesaleAmount;
    @SerializedName("ProductAmount")
    private BigDecimal productAmount;
    @SerializedName("ProductReductionAmount")
    private BigDecimal productReductionAmount;
    /**
     * The total is stored as received. Nothing in this class recomputes it from the detail lines,
     * the payment split fields or the reduction fields, and setting those leaves this value
     * unchanged.
     */
    @SerializedName("TotalAmount")
    private BigDecimal totalAmount;
    @SerializedName("ReductionAmount")
    private BigDecimal reductionAmount;
    /**
     * The percentage is stored without a range check or conversion, so a value like 250 or -5 is
     * kept as given.
     */
    @SerializedName("ReductionPercent")
    private BigDecimal reductionPercent;
    @SerializedName("Amount")
    private BigDecimal amount;
    @SerializedName("ProfitAmount")
    private BigDecimal profitAmount;
    @SerializedName("PayAmount")
    private BigDecimal payAmount;
    @SerializedName("CashAmount")
    private BigDecimal cashAmount;
    @SerializedName("ChangeAmount")
    private BigDecimal changeAmount;
    @SerializedName("LoanAmount")
    private BigDecimal loanAmount;
    @SerializedName("LoyaltyPoints")
    private BigDecimal loyaltyPoints;
    /**
     * Identifiers typed as BigInteger accept integral values of any size. A JSON value with a
     * fractional part still fails when Gson parses it into this type.
     */
    @SerializedName("InvoiceId")
    private BigInteger invoiceId;
    @SerializedName("ReceiveQuantity")
    private BigDecimal receiveQuantity;
    @SerializedName("IssueQuantity")
    private BigDecimal issueQuantity;
    @SerializedName("ReceiveAmount")
    private BigDecimal receiveAmount;
    @SerializedName("IssueAmount")
    private BigDecimal issueAmount;
    @SerializedName("CommissionAmount")
    private BigDecimal commissionAmount;
    @SerializedName("InvoiceName")
    private String invoiceName;
    @SerializedName("CancelDate")
    private Long cancelDate;
    @SerializedName("CfrDttm")
    private Long cfrDttm;
    @SerializedName("ConfirmDate")
    private Long confirmDate;
    @SerializedName("DeliveryDate")
    private Long deliveryDate;
    @SerializedName("EffectiveDate")
    private Long effectiveDate;
    @SerializedName("EffectiveTime")
    private Long effectiveTime;
    @SerializedName("PackageDate")
    private Long packageDate;
    @SerializedName("PartnerLocationId")
    private Long partnerLocationId;
    @SerializedName("SupplierId")
    private BigInteger supplierId;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("PartnerStoreId")
    private BigInteger partnerStoreId;
    /**
     * The guest count is a boxed Long. Zero or negative values are accepted, and null means the
     * key was absent from the input.
     */
    @SerializedName("NumOfGuest")
    private Long numOfGuest;
    @SerializedName("LocationAddress")
    private String locationAddress;
    @SerializedName("LocationPhone")
    private String locationPhone;
    @SerializedName("TableName")
    private String tableName;
    @SerializedName("AreaName")
    private String areaName;
    /**
     * The tax amount is stored independently of PreTaxAmount and TotalAmount. No code here checks
     * that pre-tax plus tax matches any total.
     */
    @SerializedName("TaxAmount")
    private BigDecimal taxAmount;
    @SerializedName("PreTaxAmount")
    private BigDecimal preTaxAmount;
    @SerializedName("CustomerId")
    private BigInteger customerId;
    @SerializedName("CustomerCode")
    private String customerCode;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("CustomerCategoryId")
    private BigInteger customerCategoryId;
    @SerializedName("CustomerCategoryName")
    private String customerCategoryName;
    @SerializedName("CustomerPhone")
    private String customerPhone;
    /**
     * Description is free text with no length or content limit, and it stays null when the key is
     * absent.
     */
    @SerializedName("Description")
    private String description;


    /**
     * Getters return the stored reference directly, and setters store their argument without
     * copying or null checks. Gson's reflective writes and these accessors therefore act on the
     * same fields.
     */
    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    /**
     * Returns the live list, not a copy. Adding or removing elements through the result changes
     * this invoice, and a later Gson serialization writes those changes.
     */
    public List<InvoiceDetail> getInvoiceDetails() {
        return invoiceDetails;
    }

    /**
     * Keeps the caller's list instance, so the caller's later edits to that list show up here.
     * Passing null makes the getter return null, and Gson omits the key on output under its
     * default settings.
     */
    public void setInvoiceDetails(List<InvoiceDetail> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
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

    public Long getRegDttm() {
        return regDttm;
    }

    /**
     * Accepts null, which clears the value. Like the other Long setters, it does no range or
     * ordering check against the other time-like fields.
     */
    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }

    public Long getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Long invoiceDate) {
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

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public BigInteger getStoreId() {
        return storeId;
    }

    public void setStoreId(BigInteger storeId) {
        this.storeId = storeId;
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

    /**
     * BigDecimal is immutable, so callers cannot alter the stored value through the returned
     * instance. Only the setter replaces it.
     */
    public BigDecimal getPaymentByCash() {
        return paymentByCash;
    }

    /**
     * The payment split fields are independent of one another and of PayAmount. For example,
     * setting cash to 30 while bank stays 20 is not summed or checked anywhere in this class.
     */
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

    /**
     * Replaces the total without touching Amount, PayAmount or any payment split. For example,
     * setting 100 while PaymentByCash stays 80 leaves the two values unreconciled.
     */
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

    /**
     * Change is not derived. With CashAmount 50 and PayAmount 45, this field still holds whatever
     * was last set or parsed, not 5, until a caller sets it.
     */
    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public BigDecimal getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(BigDecimal loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public BigInteger getInvoiceId() {
        return invoiceId;
    }

    /**
     * Replaces the identifier without any uniqueness or non-null check. Two invoices holding the
     * same id remain distinct objects, because the class has no equals override.
     */
    public void setInvoiceId(BigInteger invoiceId) {
        this.invoiceId = invoiceId;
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

    public Long getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Long cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Long getCfrDttm() {
        return cfrDttm;
    }

    public void setCfrDttm(Long cfrDttm) {
        this.cfrDttm = cfrDttm;
    }

    public Long getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(Long confirmDate) {
        this.confirmDate = confirmDate;
    }

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * Date and time live in separate Long fields here. Nothing combines them, so a caller must
     * read both to get a full moment.
     */
    public Long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Long getPackageDate() {
        return packageDate;
    }

    public void setPackageDate(Long packageDate) {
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

    /**
     * SupplierId and the partner identifiers are independent of StoreId and LocationId. This class
     * does not check that they differ from or relate to those values.
     */
    public void setSupplierId(BigInteger supplierId) {
        this.supplierId = supplierId;
    }

    public Long getUpdDttm() {
        return updDttm;
    }

    public void setUpdDttm(Long updDttm) {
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

    /**
     * Stores whatever count is given, including null, with no lower bound.
     */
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

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    /**
     * Setting tax does not update PreTaxAmount or TotalAmount. A caller changing one of the three
     * must set the others itself to keep them in step.
     */
    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getPreTaxAmount() {
        return preTaxAmount;
    }

    public void setPreTaxAmount(BigDecimal preTaxAmount) {
        this.preTaxAmount = preTaxAmount;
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

    /**
     * The category id is a BigInteger while CustomerCategoryName is a separate String. Nothing
     * links the two, so changing one leaves the other as it was.
     */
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

    public String getDescription() {
        return description;
    }

    /**
     * Like every setter in this class, it overwrites unconditionally. A null argument clears the
     * value, and with Gson's default settings the Description key is then dropped from serialized
     * output.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
