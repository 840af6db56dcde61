/*
 * Holds one order line as a mutable bean: the line's own figures (quantity, prices, amounts,
 * reductions, receive and issue totals, profit and tax) plus descriptive data about the related
 * product, unit, customer, supplier, store, area, table, location and delivery. It implements
 * IInvoiceDetail, so code written against invoice lines can read and fill an order line through
 * the same getters and setters. Nearly every method stores or returns one field directly, with no
 * validation and no derived arithmetic, so related figures agree only if callers set them
 * together. Invoice-specific members of that interface hold no state here.
 */
package ez.andm.models;

import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Fields are declared partly at the top and partly at the bottom of the class. Their initializers
 * run in textual order on each construction, but none depends on another, so where a field is
 * placed does not matter. Because the class is Cloneable, Object.clone would make a shallow
 * field-by-field copy: the mutable Date fields would be shared by both copies, while BigDecimal,
 * BigInteger and String values are immutable.
 */
public class OrderDetailModel  implements IInvoiceDetail, Cloneable {

    /**
     * Starts null and changes only through setOrderDetailId; nothing here generates or checks it.
     */
    private BigInteger orderDetailId;

    /**
     * Links the line to its parent order; nothing here checks it against orderCode or orderName,
     * which are held as separate fields.
     */
    private BigInteger orderId;

    private String description;

    private BigInteger productId;

    /**
     * Setting quantity leaves baseQuantity, amount, receiveQuantity and issueQuantity as they
     * were; nothing in this class converts between units or recomputes totals.
     */
    private BigDecimal quantity = BigDecimal.ZERO;	// Số lượng theo đơn mua theo đơn vị

    private BigDecimal price = BigDecimal.ZERO;
    
    private BigDecimal averagePrice = BigDecimal.ZERO;
    
    /**
     * Because amount starts at zero rather than null, a fresh line can be added into a running
     * total directly: total.add(line.getAmount()) leaves total unchanged.
     */
    private BigDecimal amount = BigDecimal.ZERO;

    /**
     * receiveAmount and issueAmount, like receiveQuantity and issueQuantity further down, are
     * independent values with zero defaults; nothing here relates them to amount or quantity.
     */
    private BigDecimal receiveAmount = BigDecimal.ZERO;

    private BigDecimal issueAmount = BigDecimal.ZERO;

    /**
     * Set on every construction by converting a fixed timestamp string through FormatUtil, so
     * unlike regDttm it is not null by default. Each new instance makes this conversion twice,
     * once here and once for cfrDttm.
     */
    private Date updDttm = FormatUtil.convertToDateFromServer("0001-01-01T00:00:00");

    private Date cfrDttm = FormatUtil.convertToDateFromServer("0001-01-01T00:00:00");

    private String updUser;

    /**
     * Unlike updDttm and cfrDttm, regDttm has no initializer and stays null until setRegDttm is
     * called.
     */
    private Date regDttm;

    private String regUser;

    private BigInteger customerId;
    
    private BigInteger customerCategoryId;

    private String orderType;

    private BigInteger productUnitId;

    /**
     * Kept separately from quantity, next to productUnitId and baseUnitId; no conversion between
     * the two quantities happens in this class.
     */
    private BigDecimal baseQuantity = BigDecimal.ZERO;

    private BigDecimal profitAmount = BigDecimal.ZERO;

    /**
     * accountId is a Long, while most other keys here are BigInteger; the accountNo string is a
     * separate field and is not derived from it.
     */
    private Long accountId;

    private BigDecimal receiveQuantity = BigDecimal.ZERO;

    private BigDecimal issueQuantity = BigDecimal.ZERO;

    private String dispStatus;

    private BigDecimal wholesaleAmount = BigDecimal.ZERO;

    /**
     * reductionPercent, reductionPrice and reductionAmount are stored independently with zero
     * defaults. Setting one does not recompute the others, and getReductionDisplay builds no text
     * from them.
     */
    private BigDecimal reductionPercent = BigDecimal.ZERO;
    
    private BigDecimal reductionPrice = BigDecimal.ZERO;
    
    private BigDecimal reductionAmount = BigDecimal.ZERO;
    
    private BigDecimal wholesalePrice = BigDecimal.ZERO;
    private BigDecimal productAmount = BigDecimal.ZERO;
    
    private String accessType;
    
    private String deviceType;
    
    public long getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setSerialVersionUID(long serialVersionUID) {
		this.serialVersionUID = serialVersionUID;
	}

	/**
	 * serialVersionUID here is an ordinary instance field, not a static final constant, so each
	 * object carries its own value, which starts at 0 and changes only through
	 * setSerialVersionUID.
	 */
	private long serialVersionUID;

	@Override
	public BigInteger getOrderDetailId() {
		return orderDetailId;
	}

	@Override
	public void setOrderDetailId(BigInteger orderDetailId) {
		this.orderDetailId = orderDetailId;
	}

	@Override
	public Long getAccountId() {
		return accountId;
	}

	@Override
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	@Override
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	@Override
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Accepts any value, including null. After setAmount(null) the zero default is gone, and
	 * getAmount().add(x) then throws NullPointerException; the same holds for every BigDecimal
	 * setter here.
	 */
	@Override
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * averagePrice and currentAveragePrice are separate stored values, both starting at zero;
	 * neither getter computes anything from price, quantity or amount.
	 */
	public BigDecimal getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(BigDecimal averagePrice) {
		this.averagePrice = averagePrice;
	}

	@Override
	public BigDecimal getBaseQuantity() {
		return baseQuantity;
	}

	@Override
	public void setBaseQuantity(BigDecimal baseQuantity) {
		this.baseQuantity = baseQuantity;
	}

	@Override
	public String getCategoryName() {
		return categoryName;
	}

	@Override
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so a caller that mutates it with setTime
	 * changes this line's value too. Every Date getter in this class works the same way.
	 */
	@Override
	public Date getCfrDttm() {
		return cfrDttm;
	}

	@Override
	public void setCfrDttm(Date cfrDttm) {
		this.cfrDttm = cfrDttm;
	}

	/**
	 * @return the cfrUser
	 */
	public String getCfrUser() {
		return cfrUser;
	}

	/**
	 * @param cfrUser the cfrUser to set
	 */
	public void setCfrUser(String cfrUser) {
		this.cfrUser = cfrUser;
	}
	
	/**
	 * @return the channelType
	 */
	public String getChannelType() {
		return channelType;
	}
	
	/**
	 * @param channelType the channelType to set
	 */
	@Override
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}
	
	/**
	 * @return the accessType
	 */
	public String getAccessType() {
		return accessType;
	}

	/**
	 * @param accessType the accessType to set
	 */
	@Override
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	@Override
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * @return the currentAveragePrice
	 */
	public BigDecimal getCurrentAveragePrice() {
		return currentAveragePrice;
	}

	/**
	 * @param currentAveragePrice the currentAveragePrice to set
	 */
	@Override
	public void setCurrentAveragePrice(BigDecimal currentAveragePrice) {
		this.currentAveragePrice = currentAveragePrice;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	@Override
	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	@Override
	public String getCustomerCode() {
		return customerCode;
	}

	@Override
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	
	public String getCustomerName() {
		return customerName;
	}

	@Override
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	
	public BigInteger getCustomerCategoryId() {
		return customerCategoryId;
	}

	@Override
	public void setCustomerCategoryId(BigInteger customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	public String getCustomerCategoryName() {
		return customerCategoryName;
	}

	@Override
	public void setCustomerCategoryName(String customerCategoryName) {
		this.customerCategoryName = customerCategoryName;
	}

	/**
	 * @return the dispStatus
	 */
	public String getDispStatus() {
		return dispStatus;
	}
	
	/**
	 * @param dispStatus the dispStatus to set
	 */
	@Override
	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}
	
	public String getIndustryName() {
		return industryName;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	/**
	 * @return the issueAmount
	 */
	public BigDecimal getIssueAmount() {
		return issueAmount;
	}

	/**
	 * @param issueAmount the issueAmount to set
	 */
	@Override
	public void setIssueAmount(BigDecimal issueAmount) {
		this.issueAmount = issueAmount;
	}

	/**
	 * @return the issueQuantity
	 */
	@Override
	public BigDecimal getIssueQuantity() {
		return issueQuantity;
	}

	/**
	 * @param issueQuantity the issueQuantity to set
	 */
	@Override
	public void setIssueQuantity(BigDecimal issueQuantity) {
		this.issueQuantity = issueQuantity;
	}
	
	/**
	 * locationId is a Long like accountId and starts null.
	 */
	public Long getLocationId() {
		return locationId;
	}

	@Override
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return locationName;
	}

	@Override
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	
	public BigInteger getManufactureId() {
		return manufactureId;
	}

	@Override
	public void setManufactureId(BigInteger manufactureId) {
		this.manufactureId = manufactureId;
	}

	public String getManufactureName() {
		return manufactureName;
	}

	@Override
	public void setManufactureName(String manufactureName) {
		this.manufactureName = manufactureName;
	}
	
	/**
	 * @return the orderCode
	 */
	public String getOrderCode() {
		return orderCode;
	}

	/**
	 * @param orderCode the orderCode to set
	 */
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	/**
	 * @return the orderUser
	 */
	public String getOrderUser() {
		return orderUser;
	}

	/**
	 * @param orderUser the orderUser to set
	 */
	public void setOrderUser(String orderUser) {
		this.orderUser = orderUser;
	}

	/**
	 * @return the orderDate
	 */
	public Date getOrderDate() {
		return orderDate;
	}

	/**
	 * @param orderDate the orderDate to set
	 */
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	/**
	 * @return the orderFullName
	 */
	public String getOrderFullName() {
		return orderFullName;
	}

	/**
	 * @param orderFullName the orderFullName to set
	 */
	public void setOrderFullName(String orderFullName) {
		this.orderFullName = orderFullName;
	}

	@Override
	public BigInteger getOrderId() {
		return orderId;
	}

	@Override
	public void setOrderId(BigInteger orderId) {
		this.orderId = orderId;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	
	/**
	 * @return the orderType
	 */
	public String getOrderType() {
		return orderType;
	}

	/**
	 * @param orderType the orderType to set
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * price, productPrice, wholesalePrice and averagePrice are independent fields. setPrice does
	 * not touch amount, so amount equals price times quantity only if a caller sets it that way:
	 * price 5 and quantity 3 leave amount at 0 until setAmount(15) is called.
	 */
	@Override
	public BigDecimal getPrice() {
		return price;
	}

	@Override
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * @return the productCategoryId
	 */
	@Override
	public BigInteger getProductCategoryId() {
		return productCategoryId;
	}

	/**
	 * @param productCategoryId the productCategoryId to set
	 */
	@Override
	public void setProductCategoryId(BigInteger productCategoryId) {
		this.productCategoryId = productCategoryId;
	}
	
	public String getProductCode() {
		return productCode;
	}

	@Override
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	@Override
	public BigInteger getProductId() {
		return productId;
	}

	@Override
	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}
	
	public BigInteger getProductIndustryId() {
		return productIndustryId;
	}

	public void setProductIndustryId(BigInteger productIndustryId) {
		this.productIndustryId = productIndustryId;
	}

	@Override
	public String getProductName() {
		return productName;
	}

	@Override
	public void setProductName(String productName) {
		this.productName = productName;
	}

	@Override
	public BigDecimal getProductPrice() {
		return productPrice;
	}

	@Override
	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}

	/**
	 * @return the productType
	 */
	@Override
	public String getProductType() {
		return productType;
	}

	/**
	 * @param productType the productType to set
	 */
	@Override
	public void setProductType(String productType) {
		this.productType = productType;
	}

	@Override
	public BigInteger getProductUnitId() {
		return productUnitId;
	}

	@Override
	public void setProductUnitId(BigInteger productUnitId) {
		this.productUnitId = productUnitId;
	}

	/**
	 * @return the baseUnitId
	 */
	public BigInteger getBaseUnitId() {
		return baseUnitId;
	}

	/**
	 * @param baseUnitId the baseUnitId to set
	 */
	@Override
	public void setBaseUnitId(BigInteger baseUnitId) {
		this.baseUnitId = baseUnitId;
	}
	
	/**
	 * @return the baseUnitName
	 */
	public String getBaseUnitName() {
		return baseUnitName;
	}

	/**
	 * @param baseUnitName the baseUnitName to set
	 */
	@Override
	public void setBaseUnitName(String baseUnitName) {
		this.baseUnitName = baseUnitName;
	}
	
	/**
	 * @return the profitAmount
	 */
	public BigDecimal getProfitAmount() {
		return profitAmount;
	}

	/**
	 * @param profitAmount the profitAmount to set
	 */
	@Override
	public void setProfitAmount(BigDecimal profitAmount) {
		this.profitAmount = profitAmount;
	}

	/**
	 * Returns the stored reference; on a fresh object this is BigDecimal.ZERO rather than null.
	 */
	@Override
	public BigDecimal getQuantity() {
		return quantity;
	}

	@Override
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	
	@Override
	public Date getRegDttm() {
		return regDttm;
	}

	@Override
	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	@Override
	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}
	
	/**
	 * @return the receiveAmount
	 */
	public BigDecimal getReceiveAmount() {
		return receiveAmount;
	}

	/**
	 * @param receiveAmount the receiveAmount to set
	 */
	@Override
	public void setReceiveAmount(BigDecimal receiveAmount) {
		this.receiveAmount = receiveAmount;
	}

	/**
	 * @return the receiveIssue
	 */
	public String getReceiveIssue() {
		return receiveIssue;
	}

	/**
	 * @param receiveIssue the receiveIssue to set
	 */
	@Override
	public void setReceiveIssue(String receiveIssue) {
		this.receiveIssue = receiveIssue;
	}

	public String getReceiveIssueName() {
		return receiveIssueName;
	}

	public void setReceiveIssueName(String receiveIssueName) {
		this.receiveIssueName = receiveIssueName;
	}

	/**
	 * @return the receiveQuantity
	 */
	public BigDecimal getReceiveQuantity() {
		return receiveQuantity;
	}

	/**
	 * @param receiveQuantity the receiveQuantity to set
	 */
	@Override
	public void setReceiveQuantity(BigDecimal receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}
	
	@Override
	public BigDecimal getReductionPercent() {
		return reductionPercent;
	}

	@Override
	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	/**
	 * @return the reductionPrice
	 */
	@Override
	public BigDecimal getReductionPrice() {
		return reductionPrice;
	}

	/**
	 * @param reductionPrice the reductionPrice to set
	 */
	@Override
	public void setReductionPrice(BigDecimal reductionPrice) {
		this.reductionPrice = reductionPrice;
	}

	/**
	 * @return the supplierId
	 */
	public BigInteger getSupplierId() {
		return supplierId;
	}

	/**
	 * @param supplierId the supplierId to set
	 */
	public void setSupplierId(BigInteger supplierId) {
		this.supplierId = supplierId;
	}
	
	/**
	 * @return the supplierName
	 */
	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * @param supplierName the supplierName to set
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	
	/**
	 * @return the unitName
	 */
	@Override
	public String getUnitName() {
		return unitName;
	}

	/**
	 * @param unitName the unitName to set
	 */
	@Override
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	@Override
	public Date getUpdDttm() {
		return updDttm;
	}

	@Override
	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	@Override
	public String getUpdUser() {
		return updUser;
	}

	@Override
	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	/**
	 * @return the wholesaleAmount
	 */
	@Override
	public BigDecimal getWholesaleAmount() {
		return wholesaleAmount;
	}

	/**
	 * @param wholesaleAmount the wholesaleAmount to set
	 */
	@Override
	public void setWholesaleAmount(BigDecimal wholesaleAmount) {
		this.wholesaleAmount = wholesaleAmount;
	}
	
	@Override
	public BigDecimal getWholesalePrice() {
		return wholesalePrice;
	}

	@Override
	public void setWholesalePrice(BigDecimal wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}
	
	@Override
	public BigDecimal getProductAmount() {
		return productAmount;
	}

	@Override
	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}
	
	@Override
	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	@Override
	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}
	
	public BigInteger getStoreId() {
		return storeId;
	}

	@Override
	public void setStoreId(BigInteger storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	@Override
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

	@Override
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

	@Override
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * numOfGuest is a boxed Integer that starts null, so unboxing it to int before setNumOfGuest
	 * has been called throws NullPointerException.
	 */
	public Integer getNumOfGuest() {
		return numOfGuest;
	}

	public void setNumOfGuest(Integer numOfGuest) {
		this.numOfGuest = numOfGuest;
	}

	/**
	 * @return the productMaterialOption
	 */
	@Override
	public String getProductMaterialOption() {
		return productMaterialOption;
	}

	/**
	 * @param productMaterialOption the productMaterialOption to set
	 */
	@Override
	public void setProductMaterialOption(String productMaterialOption) {
		this.productMaterialOption = productMaterialOption;
	}

	/**
	 * @return the productBalanceOption
	 */
	@Override
	public String getProductBalanceOption() {
		return productBalanceOption;
	}

	/**
	 * @param productBalanceOption the productBalanceOption to set
	 */
	@Override
	public void setProductBalanceOption(String productBalanceOption) {
		this.productBalanceOption = productBalanceOption;
	}

	/**
	 * @return the description
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the deliveryUser
	 */
	@Override
	public String getDeliveryUser() {
		return deliveryUser;
	}

	/**
	 * @param deliveryUser the deliveryUser to set
	 */
	@Override
	public void setDeliveryUser(String deliveryUser) {
		this.deliveryUser = deliveryUser;
	}

	/**
	 * @return the effectiveDate
	 */
	@Override
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate the effectiveDate to set
	 */
	@Override
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @return the effectiveTime
	 */
	@Override
	public Date getEffectiveTime() {
		return effectiveTime;
	}

	/**
	 * @param effectiveTime the effectiveTime to set
	 */
	@Override
	public void setEffectiveTime(Date effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	/**
	 * @return the deliveryDate
	 */
	@Override
	public Date getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * @param deliveryDate the deliveryDate to set
	 */
	@Override
	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	/**
	 * @return the deliveryFullName
	 */
	@Override
	public String getDeliveryFullName() {
		return deliveryFullName;
	}

	/**
	 * @param deliveryFullName the deliveryFullName to set
	 */
	@Override
	public void setDeliveryFullName(String deliveryFullName) {
		this.deliveryFullName = deliveryFullName;
	}
	
	/**
	 * @return the taxCategoryId
	 */
	@Override
	public BigInteger getTaxCategoryId() {
		return taxCategoryId;
	}

	/**
	 * @param taxCategoryId the taxCategoryId to set
	 */
	@Override
	public void setTaxCategoryId(BigInteger taxCategoryId) {
		this.taxCategoryId = taxCategoryId;
	}

	/**
	 * @return the taxPercent
	 */
	@Override
	public BigDecimal getTaxPercent() {
		// taxPercent, invoiceReductionPercent, includeTaxAmount and taxAmount default to zero, but
		// no tax arithmetic happens here: changing taxPercent leaves taxAmount and
		// includeTaxAmount as they were.
		return taxPercent;
	}

	/**
	 * @param taxPercent the taxPercent to set
	 */
	@Override
	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	/**
	 * @return the invoiceReductionPercent
	 */
	@Override
	public BigDecimal getInvoiceReductionPercent() {
		return invoiceReductionPercent;
	}

	/**
	 * @param invoiceReductionPercent the invoiceReductionPercent to set
	 */
	@Override
	public void setInvoiceReductionPercent(BigDecimal invoiceReductionPercent) {
		this.invoiceReductionPercent = invoiceReductionPercent;
	}

	/**
	 * @return the includeTaxAmount
	 */
	@Override
	public BigDecimal getIncludeTaxAmount() {
		return includeTaxAmount;
	}

	/**
	 * @param includeTaxAmount the includeTaxAmount to set
	 */
	@Override
	public void setIncludeTaxAmount(BigDecimal includeTaxAmount) {
		this.includeTaxAmount = includeTaxAmount;
	}

	/**
	 * @return the taxAmount
	 */
	@Override
	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	/**
	 * @param taxAmount the taxAmount to set
	 */
	@Override
	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	/**
	 * @return the taxCategoryName
	 */
	@Override
	public String getTaxCategoryName() {
		return taxCategoryName;
	}

	/**
	 * @param taxCategoryName the taxCategoryName to set
	 */
	@Override
	public void setTaxCategoryName(String taxCategoryName) {
		this.taxCategoryName = taxCategoryName;
	}
	
	// Invoice-only members are not backed by fields on an order detail
	@Override
	public BigInteger getInvoiceDetailId() {
		return null;
	}

	/**
	 * Discards its argument, so getInvoiceDetailId keeps returning null afterwards.
	 */
	@Override
	public void setInvoiceDetailId(BigInteger invoiceDetailId) {
		
	}

	
	/**
	 * Ignored in the same way: setInvoiceId followed by getInvoiceId still yields null.
	 */
	@Override
	public void setInvoiceId(BigInteger invoiceId) {
		
	}

	/**
	 * The invoice code, date, full name, user and type setters have empty bodies, and this class
	 * has no fields or getters for them, so any value passed in is lost.
	 */
	@Override
	public void setInvoiceCode(String invoiceCode) {
		
	}

	@Override
	public void setInvoiceDate(Date invoiceDate) {
		
	}

	@Override
	public void setInvoiceFullName(String invoiceFullName) {
		
	}

	@Override
	public void setInvoiceUser(String invoiceUser) {
		
	}

	@Override
	public void setInvoiceType(String invoiceType) {
		
	}

	/**
	 * Always null; no display text is built from the reduction fields on an order line.
	 */
	@Override
	public String getReductionDisplay() {
		return null;
	}

	@Override
	public BigInteger getInvoiceId() {
		return null;
	}
	
	/**
	 * Returns the field directly. oriQuantity has no initializer, so this yields null on a fresh
	 * object, unlike quantity, which starts at zero.
	 */
	@Override
	public BigDecimal getOriQuantity() {
		return this.oriQuantity;
	}

	@Override
	public void setOriQuantity(BigDecimal oriQuantity) {
		this.oriQuantity = oriQuantity;
	}
	
	/**
	 * detailTrace is a plain string that starts null and is stored exactly as given.
	 */
	@Override
	public String getDetailTrace() {
		return this.detailTrace;
	}

	@Override
	public void setDetailTrace(String detailTrace) {
		this.detailTrace = detailTrace;
	}
	
	/**
	 * invoiceSurchargePercent has no initializer, while invoiceReductionPercent starts at zero. On
	 * a fresh object, getInvoiceReductionPercent().add(BigDecimal.ONE) gives 1, but
	 * getInvoiceSurchargePercent().add(BigDecimal.ONE) throws NullPointerException.
	 */
	@Override
	public BigDecimal getInvoiceSurchargePercent() {
		return this.invoiceSurchargePercent;
	}

	@Override
	public void setInvoiceSurchargePercent(BigDecimal invoiceSurchargePercent) {
		this.invoiceSurchargePercent = invoiceSurchargePercent;
	}
	
    /**
     * Names, codes and ids of related records are stored next to the line's figures; nothing here
     * loads them from the ids they accompany or checks them against those ids.
     */
    private String productName;
    
	private String productCode;
    
    /**
     * productPrice starts at zero, while the names, codes and ids around it start null.
     */
    private BigDecimal productPrice = BigDecimal.ZERO;
    
	private String productType;
    
	private String unitName;
    
    private BigInteger baseUnitId;

    private String baseUnitName;
    
    private String supplierName;
    
    private BigInteger supplierId;
    
    private String orderCode;
    
    private String orderUser;
    
    private String orderName;
    
    private BigInteger productCategoryId;
    
    private BigInteger productIndustryId;
    
    private String industryName;
    
    private BigInteger manufactureId;
    
    private String manufactureName;
    
    private String areaName;
    
    private BigInteger areaId;
    
    private String tableName;
    
    private BigInteger tableId;
    
    private Integer numOfGuest;
    
    private String orderFullName;
    
    private String deliveryFullName;
    
    private String receiveIssue;
    
    private String receiveIssueName;
    
    /**
     * Starts null; like the other Date fields, it is stored and returned by reference.
     */
    private Date orderDate;
    
    /**
     * Stored alongside accountId with no link between them; setAccountNo never touches accountId.
     */
    private String accountNo;
    
    private String customerName;
    
    private String customerCode;
    
    private String customerCategoryName;
   
    private String detailTrace;
    
    private BigDecimal oriQuantity;
	
	/**
	 * storeId and sessionId, like areaId and tableId above, are BigInteger, while locationId below
	 * is Long; all of them start null.
	 */
	private BigInteger storeId;
	
	private String storeName;
	
	private BigInteger sessionId;
	
	private Long locationId;
	
	private String locationName;

	/**
	 * Starts at zero, independently of averagePrice near the top of the class.
	 */
	private BigDecimal currentAveragePrice = BigDecimal.ZERO;

	private String categoryName;

	private String cfrUser;

	private String channelType;

	private Date deliveryDate;

	private String deliveryUser;

	private Date effectiveDate;

	private Date effectiveTime;

	/**
	 * The only BigDecimal percentage without a zero default, which is why
	 * getInvoiceSurchargePercent can return null.
	 */
	private BigDecimal invoiceSurchargePercent;

	private String productBalanceOption;

	private String productMaterialOption;

	private BigInteger taxCategoryId;

	private String taxCategoryName;

	/**
	 * The tax figures from here down start at zero, while taxCategoryId and taxCategoryName above
	 * start null.
	 */
	private BigDecimal taxPercent = BigDecimal.ZERO;

	private BigDecimal invoiceReductionPercent = BigDecimal.ZERO;

	private BigDecimal includeTaxAmount = BigDecimal.ZERO;

	private BigDecimal taxAmount = BigDecimal.ZERO;
}
