/*
 * Holds one line of an order in the shape of an invoice detail, so code that works through
 * IInvoiceDetail can read and fill it. Every method is a plain accessor: setters store what they
 * are given and getters hand it back, with no checks, conversion or derived values. The
 * constructor's only logic is to start the quantity, price, amount, percent and tax fields at
 * BigDecimal.ZERO, and the confirm and update dates from one FormatUtil parse each. Identifiers,
 * names and the other dates stay null until a caller sets them.
 */
package ez.andm.models;

import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Extends Object directly and defines no equals or hashCode, so two instances holding the same
 * values are still unequal and hash apart. Null, negative or inconsistent values are stored
 * exactly as given, because no accessor checks its argument.
 */
public class OrderPrintDetailModel implements IInvoiceDetail{

	private long serialVersionUID;
	/**
	 * Most identifiers are BigInteger and have no initializer, so they stay null until set.
	 * Callers must not assume a fresh instance carries an id.
	 */
	private BigInteger invoiceId;
	private BigInteger invoiceDetailId;
	private BigInteger orderDetailId;
	/**
	 * Unlike most ids here, accountId and locationId are Long, so callers holding BigInteger ids
	 * must convert them before calling the setters.
	 */
	private Long accountId;
	private String accountNo;
	/**
	 * Starts at zero in the constructor, so adding to it is safe on a new instance. A later
	 * setAmount(null) brings null back.
	 */
	private BigDecimal amount;
	private BigDecimal baseQuantity;
	private String categoryName;
	/**
	 * Starts from FormatUtil.convertToDateFromServer applied to a fixed literal in the
	 * constructor, not null. regDttm and orderDate get no such start.
	 */
	private Date cfrDttm;
	private String cfrUser;
	private String channelType;
	private String accessType;
	private String deviceType;
	private BigDecimal price;
	private BigDecimal currentAveragePrice;
	private BigInteger customerId;
	private String customerCode;
	private String customerName;
	private BigInteger customerCategoryId;
	private String customerCategoryName;
	private String dispStatus;
	private BigInteger sessionId;
	private String industryName;
	private BigDecimal issueAmount;
	private BigDecimal issueQuantity;
	private Long locationId;
	private String locationName;
	private BigInteger manufactureId;
	private String manufactureName;
	private String orderCode;
	private String orderUser;
	private Date orderDate;
	private String orderFullName;
	private BigInteger orderId;
	private String orderName;
	private String orderType;
	private BigInteger productIndustryId;
	private BigInteger productCategoryId;
	private String productCode;
	private BigInteger productId;
	private String productName;
	private String productType;
	private BigInteger productUnitId;
	private BigInteger baseUnitId;
	private String baseUnitName;
	private BigDecimal profitAmount;
	private BigDecimal quantity;
	private BigDecimal receiveAmount;
	private String receiveIssue;
	private String receiveIssueName;
	private BigDecimal receiveQuantity;
	/**
	 * Left null by the constructor, unlike cfrDttm and updDttm. Code that formats dates must
	 * handle null here.
	 */
	private Date regDttm;
	private String regUser;
	private BigInteger storeId;
	private String storeName;
	private BigInteger areaId;
	private String areaName;
	private BigInteger tableId;
	private String tableName;
	/**
	 * Boxed Integer, so it is null until set, and unboxing it before a set throws
	 * NullPointerException.
	 */
	private Integer numOfGuest;
private BigInteger supplierId;
private String supplierName;
	private String unitName;
	private Date updDttm;
	private String updUser;
	/**
	 * These fields get zero from their initializers, which run after super() and before the
	 * constructor body. The constructor sets some of them to zero again. wholesaleAmount,
	 * productAmount and reductionAmount get their zero from the initializer alone.
	 */
	private BigDecimal wholesalePrice = BigDecimal.ZERO;
	private BigDecimal wholesaleAmount = BigDecimal.ZERO;
	private BigDecimal averagePrice = BigDecimal.ZERO;
	private BigDecimal productPrice = BigDecimal.ZERO;
	private BigDecimal productAmount= BigDecimal.ZERO;
	private BigDecimal reductionPrice= BigDecimal.ZERO;;
	private BigDecimal reductionAmount= BigDecimal.ZERO;;
	private BigDecimal reductionPercent= BigDecimal.ZERO;;
	private String detailTrace;
	private String confirmAction;
	/**
	 * The four tax fields have no initializer. They are non-null on a new instance only because
	 * the constructor sets each to zero.
	 */
	private BigDecimal taxPercent;
	private BigDecimal invoiceReductionPercent;
	private BigDecimal includeTaxAmount;
	private BigDecimal taxAmount;
	
	/**
	 * Sets every numeric field the line's arithmetic reads to zero, so a fresh model can be summed
	 * without null checks. For example, new
	 * OrderPrintDetailModel().getQuantity().add(BigDecimal.ONE) gives 1, while getInvoiceId() on
	 * the same object still returns null.
	 */
	public OrderPrintDetailModel() {
		super();
		quantity= BigDecimal.ZERO;
		baseQuantity= BigDecimal.ZERO;
		receiveQuantity= BigDecimal.ZERO;
		issueQuantity= BigDecimal.ZERO;
	
	    wholesalePrice = BigDecimal.ZERO;
	   productPrice= BigDecimal.ZERO;;
	  reductionPrice= BigDecimal.ZERO;;
	  price= BigDecimal.ZERO;;
	  currentAveragePrice= BigDecimal.ZERO;;
	  averagePrice= BigDecimal.ZERO;;

	amount= BigDecimal.ZERO;;
	profitAmount= BigDecimal.ZERO;;
	receiveAmount= BigDecimal.ZERO;;
	issueAmount= BigDecimal.ZERO;;
	reductionPercent = BigDecimal.ZERO;
	 // Both audit dates come from one parse each of the same fixed literal. Their starting value
	 // is whatever FormatUtil.convertToDateFromServer returns for it, so a change there changes
	 // the defaults here.
	 updDttm= FormatUtil.convertToDateFromServer("0001-01-01T00:00:00");
			 cfrDttm= FormatUtil.convertToDateFromServer("0001-01-01T00:00:00");
		taxPercent= BigDecimal.ZERO;
		 invoiceReductionPercent= BigDecimal.ZERO;
		includeTaxAmount= BigDecimal.ZERO;
		 taxAmount= BigDecimal.ZERO;

	}
	
	public long getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setSerialVersionUID(long serialVersionUID) {
		this.serialVersionUID = serialVersionUID;
	}

	@Override
public BigInteger getInvoiceId() {
		return invoiceId;
	}

	@Override
	public void setInvoiceId(BigInteger invoiceId) {
		this.invoiceId = invoiceId;
	}

	@Override
	public BigInteger getInvoiceDetailId() {
		return invoiceDetailId;
	}

	@Override
	public void setInvoiceDetailId(BigInteger invoiceDetailId) {
		this.invoiceDetailId = invoiceDetailId;
	}

	@Override
	public void setInvoiceCode(String invoiceCode) {
	}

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

	@Override
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * averagePrice and currentAveragePrice are separate fields, both zero at first. Setting one
	 * never changes the other.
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

	@Override
	public Date getCfrDttm() {
		return cfrDttm;
	}

	/**
	 * Keeps the caller's Date object itself rather than a copy. Because Date is mutable, later
	 * changes through the caller's reference also show up in this model. The same holds for
	 * regDttm, updDttm and orderDate.
	 */
	@Override
	public void setCfrDttm(Date cfrDttm) {
		this.cfrDttm = cfrDttm;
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

	@Override
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getAccessType() {
		return accessType;
	}

	@Override
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	@Override
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public BigDecimal getCurrentAveragePrice() {
		return currentAveragePrice;
	}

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

	public String getDispStatus() {
		return dispStatus;
	}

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
	 * issueAmount and receiveAmount, like issueQuantity and receiveQuantity, are stored on their
	 * own. Nothing here derives one from the other or from amount, so each must be set explicitly.
	 */
	public BigDecimal getIssueAmount() {
		return issueAmount;
	}

	@Override
	public void setIssueAmount(BigDecimal issueAmount) {
		this.issueAmount = issueAmount;
	}

	@Override
	public BigDecimal getIssueQuantity() {
		return issueQuantity;
	}

	@Override
	public void setIssueQuantity(BigDecimal issueQuantity) {
		this.issueQuantity = issueQuantity;
	}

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

	public String getOrderCode() {
		return orderCode;
	}

	@Override
	public void setInvoiceDate(Date invoiceDate) {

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

	/**
	 * Null on a new instance, and the getter returns the stored Date object itself, so callers
	 * that change it change this model.
	 */
	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderFullName() {
		return orderFullName;
	}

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

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * price, productPrice, wholesalePrice and reductionPrice are independent values. No method
	 * here computes one from another, so a caller that changes one must update the others itself.
	 */
	@Override
	public BigDecimal getPrice() {
		return price;
	}

	@Override
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	@Override
	public BigInteger getProductCategoryId() {
		return productCategoryId;
	}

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

	@Override
	public String getProductType() {
		return productType;
	}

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

	public BigInteger getBaseUnitId() {
		return baseUnitId;
	}

	@Override
	public void setBaseUnitId(BigInteger baseUnitId) {
		this.baseUnitId = baseUnitId;
	}

	public String getBaseUnitName() {
		return baseUnitName;
	}

	@Override
	public void setBaseUnitName(String baseUnitName) {
		this.baseUnitName = baseUnitName;
	}

	public BigDecimal getProfitAmount() {
		return profitAmount;
	}

	@Override
	public void setProfitAmount(BigDecimal profitAmount) {
		this.profitAmount = profitAmount;
	}

	/**
	 * Zero by default. Setting quantity does not touch baseQuantity, receiveQuantity or
	 * issueQuantity, and recomputes no amount.
	 */
	@Override
	public BigDecimal getQuantity() {
		return quantity;
	}

	@Override
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getReceiveAmount() {
		return receiveAmount;
	}

	@Override
	public void setReceiveAmount(BigDecimal receiveAmount) {
		this.receiveAmount = receiveAmount;
	}

	public String getReceiveIssue() {
		return receiveIssue;
	}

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

	public BigDecimal getReceiveQuantity() {
		return receiveQuantity;
	}

	@Override
	public void setReceiveQuantity(BigDecimal receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}

	/**
	 * Zero by default from both the initializer and the constructor. Setting it leaves
	 * reductionPrice and reductionAmount unchanged, so all three must be kept consistent by the
	 * caller.
	 */
	@Override
	public BigDecimal getReductionPercent() {
		return reductionPercent;
	}

	@Override
	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	@Override
	public BigDecimal getReductionPrice() {
		return reductionPrice;
	}

	@Override
	public void setReductionPrice(BigDecimal reductionPrice) {
		this.reductionPrice = reductionPrice;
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

	@Override
	public String getUnitName() {
		return unitName;
	}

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
	 * Starts at zero from its field initializer only; the constructor does not set it. Setting
	 * wholesalePrice or quantity does not recompute it.
	 */
	@Override
	public BigDecimal getWholesaleAmount() {
		return wholesaleAmount;
	}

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

	/**
	 * Starts at zero from its field initializer only. It is stored apart from amount, so the two
	 * can disagree unless the caller sets both.
	 */
	@Override
	public BigDecimal getProductAmount() {
		return productAmount;
	}

	@Override
	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	/**
	 * Starts at zero from its field initializer only. It is not recalculated from reductionPrice
	 * or reductionPercent when those change.
	 */
	@Override
	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	@Override
	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}

	@Override
	public String getReductionDisplay() {
		return null;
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

	public Integer getNumOfGuest() {
		return numOfGuest;
	}

	public void setNumOfGuest(Integer numOfGuest) {
		this.numOfGuest = numOfGuest;
	}

	@Override
	public Date getDeliveryDate() {
		return null;
	}

	@Override
	public String getDeliveryFullName() {
		return null;
	}

	@Override
	public String getDeliveryUser() {
		return null;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public Date getEffectiveDate() {
		return null;
	}

	@Override
	public Date getEffectiveTime() {
		return null;
	}

	@Override
	public BigDecimal getInvoiceSurchargePercent() {
		return null;
	}

	@Override
	public BigDecimal getOriQuantity() {
		return null;
	}

	@Override
	public String getProductBalanceOption() {
		return null;
	}

	@Override
	public String getProductMaterialOption() {
		return null;
	}

	@Override
	public BigInteger getTaxCategoryId() {
		return null;
	}

	@Override
	public String getTaxCategoryName() {
		return null;
	}

	@Override
	public void setDeliveryDate(Date deliveryDate) {

	}

	@Override
	public void setDeliveryFullName(String deliveryFullName) {

	}

	@Override
	public void setDeliveryUser(String deliveryUser) {

	}

	@Override
	public void setDescription(String description) {

	}

	@Override
	public void setEffectiveDate(Date effectiveDate) {

	}

	@Override
	public void setEffectiveTime(Date effectiveTime) {

	}

	@Override
	public void setInvoiceFullName(String invoiceFullName) {

	}

	@Override
	public void setInvoiceSurchargePercent(BigDecimal invoiceSurchargePercent) {

	}

	@Override
	public void setInvoiceType(String invoiceType) {

	}

	@Override
	public void setInvoiceUser(String invoiceUser) {

	}

	@Override
	public void setOriQuantity(BigDecimal oriQuantity) {

	}

	@Override
	public void setProductBalanceOption(String productBalanceOption) {

	}

	@Override
	public void setProductMaterialOption(String productMaterialOption) {

	}

	@Override
	public void setTaxCategoryId(BigInteger taxCategoryId) {

	}

	@Override
	public void setTaxCategoryName(String taxCategoryName) {

	}

	/**
	 * Null on a new instance. The value is stored and returned unchanged.
	 */
	@Override
	public String getDetailTrace() {
		return detailTrace;
	}

	@Override
	public void setDetailTrace(String detailTrace) {
		this.detailTrace = detailTrace;
	}

	/**
	 * Null on a new instance and stored as given. No other method reads it.
	 */
	public String getConfirmAction() {
		return confirmAction;
	}

	public void setConfirmAction(String confirmAction) {
		this.confirmAction = confirmAction;
	}
	
	/**
	 * Zero by default. A null argument is stored as is, after which getTaxPercent returns null and
	 * arithmetic on it throws NullPointerException.
	 */
	@Override
	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	@Override
	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	@Override
	public BigDecimal getInvoiceReductionPercent() {
		return invoiceReductionPercent;
	}

	@Override
	public void setInvoiceReductionPercent(BigDecimal invoiceReductionPercent) {
		this.invoiceReductionPercent = invoiceReductionPercent;
	}

	/**
	 * includeTaxAmount and taxAmount are stored independently of taxPercent and amount. Setting
	 * the percent recomputes neither, so each stays at zero until set.
	 */
	@Override
	public BigDecimal getIncludeTaxAmount() {
		return includeTaxAmount;
	}

	@Override
	public void setIncludeTaxAmount(BigDecimal includeTaxAmount) {
		this.includeTaxAmount = includeTaxAmount;
	}

	@Override
	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	/**
	 * Stores the value as given with no rounding or scale change. BigDecimal is immutable, so
	 * sharing the caller's instance cannot change this field behind its back.
	 */
	@Override
	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

}
