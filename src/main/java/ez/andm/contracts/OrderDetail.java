/*
 * Holds one order line as a flat, mutable record that Gson maps to and from a JSON object, using
 * each field's SerializedName string as the JSON key. Gson reads and writes the private fields
 * directly by reflection, so the accessors serve only Java callers. Renaming a field or accessor
 * leaves the JSON unchanged, while editing an annotation string changes which key is read and
 * written. All fields are object types with no initialisers, so any key missing from the input
 * stays null. No method derives one value from another: amounts, prices, quantities, percents and
 * times are stored exactly as supplied.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Has only the implicit public no-argument constructor, which leaves all fields null, so a caller
 * building one by hand sets only the fields it needs. It does not override equals, hashCode or
 * toString. Two instances holding identical values are therefore unequal under equals and cannot
 * be matched by content as map keys or set members.
 */
public class OrderDetail {

    /**
     * Key matching is case-sensitive, so an input key such as orderDetailId with a lower-case
     * first letter does not bind here and the field stays null. BigInteger takes integers of any
     * length without overflow, but a fractional value such as 5.5 makes Gson fail the whole parse.
     */
    @SerializedName("OrderDetailId")
    private BigInteger orderDetailId;

    /**
     * Unlike most identifiers in this class this one is a Long, so its range ends at
     * 9223372036854775807. A larger JSON number, or a fractional one, makes Gson reject the
     * document rather than truncate the value.
     */
    @SerializedName("AccountId")
    private Long accountId;

    /**
     * Kept as text, so a JSON string such as 00123 keeps its leading zeros, which a numeric type
     * would drop.
     */
    @SerializedName("AccountNo")
    private String accountNo;

    @SerializedName("AccessType")
    private String accessType;

    /**
     * Gson builds BigDecimal from the literal text, so the JSON scale is kept: 1.50 is stored with
     * scale 2 and 1.5 with scale 1. The two are unequal under equals but equal under compareTo, so
     * comparisons of amounts should use compareTo.
     */
    @SerializedName("Amount")
    private BigDecimal amount;

    /**
     * Stored as received. Nothing in this class recomputes it from amount and quantity, or keeps
     * it in step with them.
     */
    @SerializedName("AveragePrice")
    private BigDecimal averagePrice;

    @SerializedName("BaseQuantity")
    private BigDecimal baseQuantity;

    @SerializedName("CategoryName")
    private String categoryName;


    @SerializedName("CfrUser")
    private String cfrUser;

    @SerializedName("ChannelType")
    private String channelType;

    @SerializedName("DeviceType")
    private String deviceType;

    /**
     * Separate from averagePrice. Setting one leaves the other unchanged, so a caller that updates
     * either value must decide whether the other still holds.
     */
    @SerializedName("CurrentAveragePrice")
    private BigDecimal currentAveragePrice;

    /**
     * Held as BigInteger, while accountId and locationId are Long. Code that copies identifiers
     * between fields must convert across the two types, for example with BigInteger.valueOf or
     * longValueExact. longValueExact throws once a value exceeds the Long range.
     */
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

    /**
     * A free-form string. This class checks no set of allowed values, so any text, including an
     * empty string, is kept as given.
     */
    @SerializedName("DispStatus")
    private String dispStatus;

    @SerializedName("IndustryName")
    private String industryName;

    /**
     * No check ties this to issueQuantity or to price. A caller expecting amount equals quantity
     * times price must verify it itself.
     */
    @SerializedName("IssueAmount")
    private BigDecimal issueAmount;

    @SerializedName("IssueQuantity")
    private BigDecimal issueQuantity;

    /**
     * Another Long identifier, with the same range limit and parse failure on oversize input as
     * accountId.
     */
    @SerializedName("LocationId")
    private Long locationId;

    @SerializedName("LocationName")
    private String locationName;

    @SerializedName("ManufactureId")
    private BigInteger manufactureId;

    @SerializedName("ManufactureName")
    private String manufactureName;

    @SerializedName("OrderCode")
    private String orderCode;

    @SerializedName("OrderUser")
    private String orderUser;

    @SerializedName("OrderFullName")
    private String orderFullName;

    @SerializedName("OrderId")
    private BigInteger orderId;

    @SerializedName("OrderName")
    private String orderName;

    @SerializedName("OrderType")
    private String orderType;

    /**
     * Independent of productPrice, wholesalePrice and reductionPrice. No setter recalculates any
     * related amount, so changing a price here leaves every stored total as it was.
     */
    @SerializedName("Price")
    private BigDecimal price;

    @SerializedName("ProductCategoryId")
    private BigInteger productCategoryId;

    @SerializedName("ProductCode")
    private String productCode;

    @SerializedName("ProductId")
    private BigInteger productId;

    @SerializedName("ProductIndustryId")
    private BigInteger productIndustryId;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("ProductPrice")
    private BigDecimal productPrice;

    @SerializedName("ProductType")
    private String productType;

    @SerializedName("ProductUnitId")
    private BigInteger productUnitId;

    @SerializedName("BaseUnitId")
    private BigInteger baseUnitId;

    @SerializedName("BaseUnitName")
    private String baseUnitName;

    /**
     * Stored as given. It may be negative or null, since nothing constrains its sign or presence.
     */
    @SerializedName("ProfitAmount")
    private BigDecimal profitAmount;

    /**
     * Kept separately from baseQuantity and oriQuantity. Any unit conversion between productUnitId
     * and baseUnitId is not performed by this class.
     */
    @SerializedName("Quantity")
    private BigDecimal quantity;

    @SerializedName("ReceiveAmount")
    private BigDecimal receiveAmount;

    @SerializedName("ReceiveIssue")
    private String receiveIssue;

    @SerializedName("ReceiveIssueName")
    private String receiveIssueName;

    @SerializedName("ReceiveQuantity")
    private BigDecimal receiveQuantity;

    /**
     * Stored as the raw number received. The scale it is expressed in is set by whoever produced
     * the JSON, and no arithmetic here applies it to price or amount.
     */
    @SerializedName("ReductionPercent")
    private BigDecimal reductionPercent;

    @SerializedName("ReductionPrice")
    private BigDecimal reductionPrice;

    @SerializedName("RegUser")
    private String regUser;

    @SerializedName("SupplierId")
    private BigInteger supplierId;

    @SerializedName("SupplierName")
    private String supplierName;

    @SerializedName("UnitName")
    private String unitName;

    @SerializedName("UpdUser")
    private String updUser;

    @SerializedName("WholesaleAmount")
    private BigDecimal wholesaleAmount;

    @SerializedName("WholesalePrice")
    private BigDecimal wholesalePrice;

    @SerializedName("ProductAmount")
    private BigDecimal productAmount;

    @SerializedName("ReductionAmount")
    private BigDecimal reductionAmount;

    /**
     * Store, session, area and table identifiers below are all BigInteger and all optional. An
     * order line without them simply leaves them null.
     */
    @SerializedName("StoreId")
    private BigInteger storeId;

    @SerializedName("StoreName")
    private String storeName;

    @SerializedName("SessionId")
    private BigInteger sessionId;

    @SerializedName("AreaId")
    private BigInteger areaId;

    @SerializedName("AreaName")
    private String areaName;

    @SerializedName("TableId")
    private BigInteger tableId;

    @SerializedName("TableName")
    private String tableName;

    /**
     * Boxed Integer, so its range is up to 2147483647 and it is null when the key is absent.
     * Assigning it to an int unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("NumOfGuest")
    private Integer numOfGuest;

    @SerializedName("ProductMaterialOption")
    private String productMaterialOption;

    @SerializedName("ProductBalanceOption")
    private String productBalanceOption;

    @SerializedName("Description")
    private String description;

    @SerializedName("DeliveryUser")
    private String deliveryUser;

    @SerializedName("DeliveryFullName")
    private String deliveryFullName;

    @SerializedName("TaxCategoryId")
    private BigInteger taxCategoryId;

    @SerializedName("TaxCategoryName")
    private String taxCategoryName;

    /**
     * Distinct from quantity. Setting one never copies into the other, so both must be written
     * when a caller wants them to agree.
     */
    @SerializedName("OriQuantity")
    private BigDecimal oriQuantity;

    /**
     * Stored as opaque text. This class neither parses nor validates its contents.
     */
    @SerializedName("DetailTrace")
    private String detailTrace;

    /**
     * The percent fields here, like reductionPercent, are kept as received, with the same
     * scale-sensitive equals behaviour as the other BigDecimal values.
     */
    @SerializedName("InvoiceSurchargePercent")
    private BigDecimal invoiceSurchargePercent;

    @SerializedName("TaxPercent")
    private BigDecimal taxPercent;

    @SerializedName("InvoiceReductionPercent")
    private BigDecimal invoiceReductionPercent;

    /**
     * Stored independently of taxAmount and amount. Nothing checks that this equals amount plus
     * tax, so each must be set explicitly when data is built in code.
     */
    @SerializedName("IncludeTaxAmount")
    private BigDecimal includeTaxAmount;

    @SerializedName("TaxAmount")
    private BigDecimal taxAmount;

    /**
     * Time-like values in this group are raw Long numbers with no conversion to a date or time
     * type here. Their unit is whatever the JSON producer used, and each is null when its key is
     * absent.
     */
    @SerializedName("CfrDttm")
    private Long cfrDttm;

    @SerializedName("OrderDate")
    private Long orderDate;

    @SerializedName("RegDttm")
    private Long regDttm;

    @SerializedName("UpdDttm")
    private Long updDttm;

    @SerializedName("EffectiveDate")
    private Long effectiveDate;

    @SerializedName("EffectiveTime")
    private Long effectiveTime;

    /**
     * With Gson's default settings a null field is left out of the written JSON rather than
     * written as null. A partly filled instance therefore serialises to an object with fewer keys
     * than it has fields.
     */
    @SerializedName("DeliveryDate")
    private Long deliveryDate;

    /**
     * Returns the stored reference without copying. BigInteger is immutable, so a caller cannot
     * change this object through the returned value.
     */
    public BigInteger getOrderDetailId() {
        return orderDetailId;
    }

    /**
     * No validation is done. Passing null clears the identifier, and the next serialisation omits
     * the key under default Gson settings.
     */
    public void setOrderDetailId(BigInteger orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    /**
     * Assigning the result to a primitive long unboxes it and throws NullPointerException when the
     * key was absent from the input.
     */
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

    /**
     * May return null. Callers summing amounts across lines must skip or default nulls before
     * calling add, which throws NullPointerException on a null argument.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stores the value with its scale unchanged: setting 2.0 then reading it back yields 2.0, not
     * 2 or 2.00.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(BigDecimal averagePrice) {
        this.averagePrice = averagePrice;
    }

    public BigDecimal getBaseQuantity() {
        return baseQuantity;
    }

    public void setBaseQuantity(BigDecimal baseQuantity) {
        this.baseQuantity = baseQuantity;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCfrUser() {
        return cfrUser;
    }

    public void setCfrUser(String cfrUser) {
        this.cfrUser = cfrUser;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * The accessType field is declared beside accountNo. Only the accessor order differs, which
     * has no effect on the JSON.
     */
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

    public BigDecimal getCurrentAveragePrice() {
        return currentAveragePrice;
    }

    public void setCurrentAveragePrice(BigDecimal currentAveragePrice) {
        this.currentAveragePrice = currentAveragePrice;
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

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public BigDecimal getIssueAmount() {
        return issueAmount;
    }

    public void setIssueAmount(BigDecimal issueAmount) {
        this.issueAmount = issueAmount;
    }

    public BigDecimal getIssueQuantity() {
        return issueQuantity;
    }

    public void setIssueQuantity(BigDecimal issueQuantity) {
        this.issueQuantity = issueQuantity;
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

    public BigInteger getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(BigInteger manufactureId) {
        this.manufactureId = manufactureId;
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public BigInteger getOrderId() {
        return orderId;
    }

    public void setOrderId(BigInteger orderId) {
        this.orderId = orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigInteger getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(BigInteger productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public BigInteger getProductId() {
        return productId;
    }

    public void setProductId(BigInteger productId) {
        this.productId = productId;
    }

    public BigInteger getProductIndustryId() {
        return productIndustryId;
    }

    public void setProductIndustryId(BigInteger productIndustryId) {
        this.productIndustryId = productIndustryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public BigInteger getProductUnitId() {
        return productUnitId;
    }

    public void setProductUnitId(BigInteger productUnitId) {
        this.productUnitId = productUnitId;
    }

    public BigInteger getBaseUnitId() {
        return baseUnitId;
    }

    public void setBaseUnitId(BigInteger baseUnitId) {
        this.baseUnitId = baseUnitId;
    }

    public String getBaseUnitName() {
        return baseUnitName;
    }

    public void setBaseUnitName(String baseUnitName) {
        this.baseUnitName = baseUnitName;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(BigDecimal profitAmount) {
        this.profitAmount = profitAmount;
    }

    /**
     * Returned as stored. Callers multiplying by price must handle null on either side, since
     * BigDecimal.multiply throws NullPointerException on a null argument.
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(BigDecimal receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getReceiveIssue() {
        return receiveIssue;
    }

    public void setReceiveIssue(String receiveIssue) {
        this.receiveIssue = receiveIssue;
    }

    public String getReceiveIssueName() {
        return receiveIssueName;
    }

    public void setReceiveIssueName(String receiveIssueName) {
        this.receiveIssueName = receiveIssueName;
    }

    public BigDecimal getReceiveQuantity() {
        return receiveQuantity;
    }

    public void setReceiveQuantity(BigDecimal receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
    }

    /**
     * Returns the raw value. Any division by 100 or rounding is left to the caller, as this class
     * performs none.
     */
    public BigDecimal getReductionPercent() {
        return reductionPercent;
    }

    public void setReductionPercent(BigDecimal reductionPercent) {
        this.reductionPercent = reductionPercent;
    }

    public BigDecimal getReductionPrice() {
        return reductionPrice;
    }

    public void setReductionPrice(BigDecimal reductionPrice) {
        this.reductionPrice = reductionPrice;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    public BigInteger getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(BigInteger supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUpdUser() {
        return updUser;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

    public BigDecimal getWholesaleAmount() {
        return wholesaleAmount;
    }

    public void setWholesaleAmount(BigDecimal wholesaleAmount) {
        this.wholesaleAmount = wholesaleAmount;
    }

    public BigDecimal getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(BigDecimal wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(BigDecimal reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public BigInteger getStoreId() {
        return storeId;
    }

    public void setStoreId(BigInteger storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public BigInteger getSessionId() {
        return sessionId;
    }

    public void setSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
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

    /**
     * May return null even though guests are normally counted. Compare with a null check rather
     * than unboxing directly.
     */
    public Integer getNumOfGuest() {
        return numOfGuest;
    }

    public void setNumOfGuest(Integer numOfGuest) {
        this.numOfGuest = numOfGuest;
    }

    public String getProductMaterialOption() {
        return productMaterialOption;
    }

    public void setProductMaterialOption(String productMaterialOption) {
        this.productMaterialOption = productMaterialOption;
    }

    public String getProductBalanceOption() {
        return productBalanceOption;
    }

    public void setProductBalanceOption(String productBalanceOption) {
        this.productBalanceOption = productBalanceOption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeliveryUser() {
        return deliveryUser;
    }

    public void setDeliveryUser(String deliveryUser) {
        this.deliveryUser = deliveryUser;
    }

    public String getDeliveryFullName() {
        return deliveryFullName;
    }

    public void setDeliveryFullName(String deliveryFullName) {
        this.deliveryFullName = deliveryFullName;
    }

    public BigInteger getTaxCategoryId() {
        return taxCategoryId;
    }

    public void setTaxCategoryId(BigInteger taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public BigDecimal getOriQuantity() {
        return oriQuantity;
    }

    public void setOriQuantity(BigDecimal oriQuantity) {
        this.oriQuantity = oriQuantity;
    }

    public String getDetailTrace() {
        return detailTrace;
    }

    public void setDetailTrace(String detailTrace) {
        this.detailTrace = detailTrace;
    }

    public BigDecimal getInvoiceSurchargePercent() {
        return invoiceSurchargePercent;
    }

    public void setInvoiceSurchargePercent(BigDecimal invoiceSurchargePercent) {
        this.invoiceSurchargePercent = invoiceSurchargePercent;
    }

    public BigDecimal getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(BigDecimal taxPercent) {
        this.taxPercent = taxPercent;
    }

    public BigDecimal getInvoiceReductionPercent() {
        return invoiceReductionPercent;
    }

    public void setInvoiceReductionPercent(BigDecimal invoiceReductionPercent) {
        this.invoiceReductionPercent = invoiceReductionPercent;
    }

    public BigDecimal getIncludeTaxAmount() {
        return includeTaxAmount;
    }

    public void setIncludeTaxAmount(BigDecimal includeTaxAmount) {
        this.includeTaxAmount = includeTaxAmount;
    }

    /**
     * Returned as stored, with no rounding applied. The scale of the value reflects the JSON text
     * it came from.
     */
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Returns the raw Long. Converting it to a date requires knowing the producer's unit, which
     * this class does not record.
     */
    public Long getCfrDttm() {
        return cfrDttm;
    }

    public void setCfrDttm(Long cfrDttm) {
        this.cfrDttm = cfrDttm;
    }

    public Long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Long orderDate) {
        this.orderDate = orderDate;
    }

    public Long getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }

    public Long getUpdDttm() {
        return updDttm;
    }

    public void setUpdDttm(Long updDttm) {
        this.updDttm = updDttm;
    }

    public Long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Stores the value as given. A null clears it, and no check ties it to orderDate or
     * effectiveDate.
     */
    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
