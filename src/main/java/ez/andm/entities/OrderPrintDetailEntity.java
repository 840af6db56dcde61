/*
 * Flat data object for one printable order line. Order values such as code, date and user sit
 * beside product, unit, quantity, price, tax and amount values in a single object. The class holds
 * no logic: every setter stores its argument unchanged and no value is derived from another, so
 * the caller must keep totals, prices and quantities consistent. Three constructors build an empty
 * object, an object with only the key set, or an object with all 52 fields filled.
 */
package ez.andm.entities;

/**
 * Entity of table read and written by OrderPrintDetailEntityDao; fields in that DAO's column order.
 */
public class OrderPrintDetailEntity {

    /**
     * The key is a boxed Long and may be null, for example on an object built with the no-argument
     * constructor.
     */
    private Long orderDetailId;
    /**
     * accountId and accountNo are set separately, and nothing checks that they describe the same
     * account.
     */
    private Long accountId;
    private String accountNo;
    private Long locationId;
    private String categoryName;
    /**
     * The order fields live on this line object itself, with no reference to an order object.
     * Lines of the same order hold their own copies, which must be updated one by one.
     */
    private Long orderId;
    private String orderCode;
    private String orderType;
    private String orderName;
    /**
     * orderDate, regDttm and updDttm are mutable java.util.Date objects. The getters return the
     * stored object, so changing a returned Date changes this entity.
     */
    private java.util.Date orderDate;
    private String orderUser;
    private String orderFullName;
    private String channelType;
    private String accessType;
    private String deviceType;
    /**
     * Status, type and option values are free text that nothing here restricts to a known set, so
     * callers compare exact strings.
     */
    private String dispStatus;
    private String receiveIssue;
    private Long productId;
    private String productCode;
    private String productType;
    private String productName;
    private Long productUnitId;
    /**
     * unitName is text beside the productUnitId key. The two are set separately, and nothing
     * checks that they agree.
     */
    private String unitName;
    /**
     * Quantities, prices, percents and amounts are boxed Doubles. Any of them may be null, and
     * unboxing a null in arithmetic throws NullPointerException.
     */
    private Double quantity;
    private Double baseQuantity;
    /**
     * The receive and issue quantities and amounts are separate fields, and nothing here checks
     * them against quantity or against each other.
     */
    private Double receiveQuantity;
    private Double issueQuantity;
    /**
     * Double is binary floating point, unlike the BigDecimal contracts, so sums can drift: 0.1 +
     * 0.2 gives 0.30000000000000004. Round before printing or comparing money.
     */
    private Double wholesalePrice;
    private Double productPrice;
    private Double reductionPrice;
    private Double reductionPercent;
    /**
     * price, productPrice and reductionPrice are independent. Setting one does not recompute the
     * others or any amount.
     */
    private Double price;
    private Double currentAveragePrice;
    private Double averagePrice;
    private Double wholesaleAmount;
    private Double productAmount;
    private Double reductionAmount;
    /**
     * invoiceReductionPercent sits beside the line's own reductionPercent. Both are stored
     * independently, and neither is applied to amount here.
     */
    private Double invoiceReductionPercent;
    /**
     * amount is stored as given and is not computed from quantity, price or reductions here, so a
     * stale value stays until a setter replaces it.
     */
    private Double amount;
    private Double includeTaxAmount;
    private Double taxAmount;
    /**
     * Nothing ties taxPercent to taxAmount or includeTaxAmount, and nothing here fixes whether a
     * percent is a fraction or a whole number.
     */
    private Double taxPercent;
    private Double profitAmount;
    private Double receiveAmount;
    private Double issueAmount;
    private String description;
    private String productBalanceOption;
    private String productMaterialOption;
    /**
     * regUser, regDttm, updUser and updDttm are plain fields. No setter stamps a time, so callers
     * set updDttm themselves when they change a row.
     */
    private String regUser;
    private java.util.Date regDttm;
    private java.util.Date updDttm;
    private String updUser;

    /**
     * Builds an empty object that is then filled through setters; every field starts null.
     */
    public OrderPrintDetailEntity() {
    }

    /**
     * Sets only the key; every other field stays null until it is set.
     */
    public OrderPrintDetailEntity(Long orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    /**
     * Arguments follow field order. From quantity to issueAmount, 22 Double parameters sit in a
     * row, so swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public OrderPrintDetailEntity(Long orderDetailId, Long accountId, String accountNo, Long locationId, String categoryName, Long orderId, String orderCode, String orderType, String orderName, java.util.Date orderDate, String orderUser, String orderFullName, String channelType, String accessType, String deviceType, String dispStatus, String receiveIssue, Long productId, String productCode, String productType, String productName, Long productUnitId, String unitName, Double quantity, Double baseQuantity, Double receiveQuantity, Double issueQuantity, Double wholesalePrice, Double productPrice, Double reductionPrice, Double reductionPercent, Double price, Double currentAveragePrice, Double averagePrice, Double wholesaleAmount, Double productAmount, Double reductionAmount, Double invoiceReductionPercent, Double amount, Double includeTaxAmount, Double taxAmount, Double taxPercent, Double profitAmount, Double receiveAmount, Double issueAmount, String description, String productBalanceOption, String productMaterialOption, String regUser, java.util.Date regDttm, java.util.Date updDttm, String updUser) {
        this.orderDetailId = orderDetailId;
        this.accountId = accountId;
        this.accountNo = accountNo;
        this.locationId = locationId;
        this.categoryName = categoryName;
        this.orderId = orderId;
        this.orderCode = orderCode;
        this.orderType = orderType;
        this.orderName = orderName;
        this.orderDate = orderDate;
        this.orderUser = orderUser;
        this.orderFullName = orderFullName;
        this.channelType = channelType;
        this.accessType = accessType;
        this.deviceType = deviceType;
        this.dispStatus = dispStatus;
        this.receiveIssue = receiveIssue;
        this.productId = productId;
        this.productCode = productCode;
        this.productType = productType;
        this.productName = productName;
        this.productUnitId = productUnitId;
        this.unitName = unitName;
        this.quantity = quantity;
        this.baseQuantity = baseQuantity;
        this.receiveQuantity = receiveQuantity;
        this.issueQuantity = issueQuantity;
        this.wholesalePrice = wholesalePrice;
        this.productPrice = productPrice;
        this.reductionPrice = reductionPrice;
        this.reductionPercent = reductionPercent;
        this.price = price;
        this.currentAveragePrice = currentAveragePrice;
        this.averagePrice = averagePrice;
        this.wholesaleAmount = wholesaleAmount;
        this.productAmount = productAmount;
        this.reductionAmount = reductionAmount;
        this.invoiceReductionPercent = invoiceReductionPercent;
        this.amount = amount;
        this.includeTaxAmount = includeTaxAmount;
        this.taxAmount = taxAmount;
        this.taxPercent = taxPercent;
        this.profitAmount = profitAmount;
        this.receiveAmount = receiveAmount;
        this.issueAmount = issueAmount;
        this.description = description;
        this.productBalanceOption = productBalanceOption;
        this.productMaterialOption = productMaterialOption;
        this.regUser = regUser;
        this.regDttm = regDttm;
        this.updDttm = updDttm;
        this.updUser = updUser;
    }

    public Long getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(Long orderDetailId) {
        this.orderDetailId = orderDetailId;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public java.util.Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(java.util.Date orderDate) {
        this.orderDate = orderDate;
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

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public String getReceiveIssue() {
        return receiveIssue;
    }

    public void setReceiveIssue(String receiveIssue) {
        this.receiveIssue = receiveIssue;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Long getProductUnitId() {
        return productUnitId;
    }

    public void setProductUnitId(Long productUnitId) {
        this.productUnitId = productUnitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns the boxed value. A null means the quantity was never set or was stored as null.
     */
    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getBaseQuantity() {
        return baseQuantity;
    }

    public void setBaseQuantity(Double baseQuantity) {
        this.baseQuantity = baseQuantity;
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

    public Double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(Double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public Double getReductionPrice() {
        return reductionPrice;
    }

    public void setReductionPrice(Double reductionPrice) {
        this.reductionPrice = reductionPrice;
    }

    public Double getReductionPercent() {
        return reductionPercent;
    }

    public void setReductionPercent(Double reductionPercent) {
        this.reductionPercent = reductionPercent;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCurrentAveragePrice() {
        return currentAveragePrice;
    }

    public void setCurrentAveragePrice(Double currentAveragePrice) {
        this.currentAveragePrice = currentAveragePrice;
    }

    public Double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Double averagePrice) {
        this.averagePrice = averagePrice;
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

    public Double getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(Double reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public Double getInvoiceReductionPercent() {
        return invoiceReductionPercent;
    }

    public void setInvoiceReductionPercent(Double invoiceReductionPercent) {
        this.invoiceReductionPercent = invoiceReductionPercent;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getIncludeTaxAmount() {
        return includeTaxAmount;
    }

    public void setIncludeTaxAmount(Double includeTaxAmount) {
        this.includeTaxAmount = includeTaxAmount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductBalanceOption() {
        return productBalanceOption;
    }

    public void setProductBalanceOption(String productBalanceOption) {
        this.productBalanceOption = productBalanceOption;
    }

    public String getProductMaterialOption() {
        return productMaterialOption;
    }

    public void setProductMaterialOption(String productMaterialOption) {
        this.productMaterialOption = productMaterialOption;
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
     * Keeps the caller's Date object itself, so later changes to that object show up here.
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
}
