/*
 * Holds one line of an invoice as a mutable bean: identifiers for the invoice, product, customer,
 * supplier, store, area and table, display names, audit timestamps, and BigDecimal money, quantity
 * and percentage figures. Data moves in and out only through getter and setter pairs; no method
 * computes, validates or links one field to another, so totals such as amount, taxAmount or
 * profitAmount hold exactly what a caller stored. Most BigDecimal fields, and partnerStoreId,
 * start at zero. The two audit dates cfrDttm and updDttm start at a fixed server-format timestamp,
 * and the remaining reference fields start null. The order accessors are fixed: their getters give
 * null and their setters ignore input.
 */
package ez.andm.models;

import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Each field is private and reached through a getter and a setter, with no validation, conversion
 * or derived calculation in between. Consistency between related figures, such as quantity, price
 * and amount, therefore has to be kept by whoever fills the object. The class adds no locking, so
 * an instance written from several threads needs outside synchronization. It does not override
 * equals or hashCode. Two instances with identical field values, including the same
 * invoiceDetailId, therefore compare unequal and hash separately in sets and maps.
 */
public class InvoiceDetailModel implements IInvoiceDetail {

	/**
	 * This is a non-static instance field, so it is not the static final constant that Java
	 * serialization looks up. It behaves as an ordinary long property that starts at 0 and holds
	 * whatever setSerialVersionUID last stored.
	 */
	private long serialVersionUID;
	/**
	 * Mã
	 */
	private BigInteger invoiceDetailId;

	/**
	 * Account and location identifiers use Long, while most other identifiers in this class use
	 * BigInteger. Moving a value between the two kinds needs an explicit conversion, and all of
	 * them start null until set.
	 */
	private Long accountId;
	
	private String accountNo;
	
	/**
	 * Money and quantity fields declared like this one start at BigDecimal.ZERO, so a freshly
	 * constructed detail can be summed or compared without a null check. The setters store their
	 * argument as given, including null, so that guarantee only holds until a setter call.
	 */
	private BigDecimal amount = BigDecimal.ZERO;
	
	private BigDecimal averagePrice = BigDecimal.ZERO;
	
	private BigDecimal baseQuantity = BigDecimal.ZERO;
	
	private String categoryName;
	
	/**
	 * Evaluated for each new instance, before the constructor body runs, by passing a fixed year-1
	 * timestamp string to FormatUtil.convertToDateFromServer. A new detail therefore starts with
	 * that converted value rather than null, and a check for "not yet confirmed" cannot rely on
	 * null here.
	 */
	private Date cfrDttm = FormatUtil.convertToDateFromServer("0001-01-01T00:00:00");
	
	private String cfrUser;
		/// <summary>
    /// Phương thức truy cập
    /// </summary>
	private String channelType;
	
	private String accessType;
	
	private String deviceType;
	
	/**
	 * Starts at zero like averagePrice. The class never relates the two, so updating one from the
	 * other, or from quantity and amount, happens outside this model.
	 */
	private BigDecimal currentAveragePrice = BigDecimal.ZERO;
	/**
	 * Mã khách hàng
	 */
	private BigInteger customerId;
	
	private String customerCode;
	
	private String customerName;
	
	private BigInteger customerCategoryId;
	
	private String customerCategoryName;
	
	private String dispStatus;
	
	private String fromUser;
	
	private String fromFullName;
	
	private BigInteger productIndustryId;
	
	private String industryName;
	
	/**
	 * Issue and receive figures are kept as separate amount and quantity pairs, each starting at
	 * zero. Nothing here keeps a pair in step, so setting issueQuantity alone leaves issueAmount
	 * unchanged.
	 */
	private BigDecimal issueAmount = BigDecimal.ZERO;
	
	private BigDecimal issueQuantity = BigDecimal.ZERO;
	
	/**
	 * Mã thành phố
	 */
	private Long locationId;
	
	private String locationName;
	
	private BigInteger manufactureId;
	
	private String manufactureName;
	
	private Long partnerLocationId;
	
	private String partnerLocationName;

	
	/**
	 * Giá bán tổng cộng
	 */
	private BigDecimal price = BigDecimal.ZERO;
	
	private BigInteger productCategoryId;
	
	private String productCode;

	/**
	 * Mã sản phẩm
	 */
	private BigInteger productId;
	
	private String productName;
	
	/**
	 * Giá bán
	 */
	private BigDecimal productPrice = BigDecimal.ZERO;
	
	private String productType;
	
	private BigInteger productUnitId;
	
	private BigInteger baseUnitId;
	
	private String baseUnitName;
	
	/**
	 * Stored, not derived: no method here subtracts cost from sale figures. The value is exactly
	 * what the last setProfitAmount call passed, or zero if none was made.
	 */
	private BigDecimal profitAmount = BigDecimal.ZERO;
	
	/**
	 * quantity and baseQuantity sit alongside productUnitId and baseUnitId, but no conversion
	 * factor lives in this class. A caller that changes the unit or the quantity must update the
	 * base counterpart itself.
	 */
	private BigDecimal quantity = BigDecimal.ZERO;
	
	private BigDecimal receiveAmount = BigDecimal.ZERO;
	
	private String receiveIssue;
	
	private String receiveIssueName;
	
	private BigDecimal receiveQuantity = BigDecimal.ZERO;
	
	/**
	 * %Phần trăm giảm giá
	 */
	private BigDecimal reductionPercent = BigDecimal.ZERO;
	
	/**
	 * Giảm giá
	 */
	private BigDecimal reductionPrice = BigDecimal.ZERO;
	
	/**
	 * Unlike cfrDttm and updDttm, this registration timestamp has no initializer and is null on a
	 * new instance. Readers of the three audit dates must therefore handle two preset values and
	 * one null.
	 */
	private Date regDttm;
	
	private String regUser;

	/**
	 * Mã nhà cung cấp
	 */
	private BigInteger supplierId;
	
	private String supplierName;
	
	private String toUser;
	
	private String toFullName;
	
	/**
	 * Mã hóa đơn
	 */
	private String invoiceCode;
	
	/**
	 * Ngày tạo hóa đơn
	 */
	private Date invoiceDate;

	/**
	 * Mã hóa đơn
	 */
	private BigInteger invoiceId;
	
	private String invoiceName;
	
	private String invoiceType;
	
	private String unitName;
	
	/**
	 * Initialized by its own call with the same fixed string as cfrDttm, so both audit dates start
	 * from the same converted value. Null is not the starting state for either.
	 */
	private Date updDttm = FormatUtil.convertToDateFromServer("0001-01-01T00:00:00");

	/**
	 * Người cập nhật
	 */
	private String updUser;
	
	private String invoiceUser;

	private String invoiceFullName;
	
	/**
	 * Thành tiền bán buôn
	 */
	private BigDecimal wholesaleAmount = BigDecimal.ZERO;
	
	/**
	 * Giá bán buôn
	 */
	private BigDecimal wholesalePrice = BigDecimal.ZERO;
	
	/**
	 * Thành tiền bán lẻ
	 */
	private BigDecimal productAmount = BigDecimal.ZERO;
	
	/**
	 * Thành tiền giảm giá
	 */
	private BigDecimal reductionAmount = BigDecimal.ZERO;

	/**
	 * SL hiện tại
	 */
	private BigDecimal currentQuantity;

	/**
	 * SL thay đổi
	 */
	private BigDecimal changeQuantity;


	/**
	 * Has no initializer and is null on a new instance, whereas partnerStoreId starts at
	 * BigInteger.ZERO. A missing own store and a missing partner store therefore look different to
	 * readers.
	 */
	private BigInteger storeId;
	/**
	 * Tên kho hàng
	 */
	private String storeName;

	/**
	 * Because it starts at BigInteger.ZERO, getPartnerStoreId returns null only if null is passed
	 * to the setter; otherwise an unset partner store reads as zero.
	 */
	private BigInteger partnerStoreId = BigInteger.ZERO;
	/**
	 * Tên kho hàng của nhà phân phối
	 */
	private String partnerStoreName;
	/**
	 * Id phiên bán hàng
	 */
	private BigInteger sessionId ;
	/**
	 * Area and table fields have no defaults and stay null until set. The class does not check
	 * that tableId and areaId belong together.
	 */
	private BigInteger areaId;
	private String areaName;
	private BigInteger tableId ;
	private String tableName ;
	
	/**
	 * Boxed Integer with no default. Unboxing it into an int before setNumOfGuest has stored a
	 * value throws NullPointerException.
	 */
	private Integer numOfGuest ;
	private String reductionDisplay;
	private String productMaterialOption;
	private String productBalanceOption;
	private String description;
	/**
	 * Date and time are held as two separate Date objects. The class neither merges them nor
	 * checks one against the other.
	 */
	private Date effectiveDate;
	private Date effectiveTime;
	private Date deliveryDate;
	private String deliveryFullName;
	private String deliveryUser;

    private String serialNumber;
    private Date guaranteeDate;
    /**
     * Tax percent, invoice-level reduction percent, tax-inclusive amount and tax amount all start
     * at zero and are independent. Setting taxPercent does not recompute taxAmount or
     * includeTaxAmount.
     */
    private BigDecimal taxPercent = BigDecimal.ZERO;

    private  BigDecimal invoiceReductionPercent = BigDecimal.ZERO;
    private  BigDecimal includeTaxAmount = BigDecimal.ZERO;
    private  BigDecimal taxAmount = BigDecimal.ZERO;
    private  BigInteger taxCategoryId;
    private  String taxCategoryName;
    private  String detailTrace;
    /**
     * Unlike the other percentage fields in this class, this one has no initializer. It is null on
     * a new instance, so arithmetic on it needs a null check first.
     */
    private BigDecimal invoiceSurchargePercent;


	/**
	 * Does nothing beyond the field initializers, which run first. Those give the zero-valued
	 * BigDecimal fields, partnerStoreId and the two FormatUtil-converted dates their starting
	 * values; every other reference field stays null.
	 */
	public InvoiceDetailModel(){

	}

	/**
	 * @return serialVersionUID .
	 */
	public long getSerialVersionUID() {
		// Returns 0 until setSerialVersionUID is called, since the field is a primitive long.
		return serialVersionUID;
	}

	/**
	 * @param serialVersionUID serialVersionUID.
	 */
	public void setSerialVersionUID(long serialVersionUID) {
		this.serialVersionUID = serialVersionUID;
	}

	/**
	 * @return invoiceDetailId .
	 */
	public BigInteger getInvoiceDetailId() {
		return invoiceDetailId;
	}

	/**
	 * @param invoiceDetailId invoiceDetailId.
	 */
	public void setInvoiceDetailId(BigInteger invoiceDetailId) {
		this.invoiceDetailId = invoiceDetailId;
	}

	/**
	 * @return accountId .
	 */
	public Long getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId accountId.
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return accountNo .
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * @param accountNo accountNo.
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * @return amount .
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount amount.
	 */
	public void setAmount(BigDecimal amount) {
		// Stores the reference with no null or sign check. Passing null replaces the zero default,
		// and arithmetic on getAmount would then throw.
		this.amount = amount;
	}

	/**
	 * @return averagePrice .
	 */
	public BigDecimal getAveragePrice() {
		return averagePrice;
	}

	/**
	 * @param averagePrice averagePrice.
	 */
	public void setAveragePrice(BigDecimal averagePrice) {
		this.averagePrice = averagePrice;
	}

	/**
	 * @return baseQuantity .
	 */
	public BigDecimal getBaseQuantity() {
		return baseQuantity;
	}

	/**
	 * @param baseQuantity baseQuantity.
	 */
	public void setBaseQuantity(BigDecimal baseQuantity) {
		this.baseQuantity = baseQuantity;
	}

	/**
	 * @return categoryName .
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * @param categoryName categoryName.
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * @return cfrDttm .
	 */
	public Date getCfrDttm() {
		// Returns the field's own Date object, not a copy. Because java.util.Date is mutable, a
		// caller that calls setTime on the result also changes this detail's confirmation time.
		return cfrDttm;
	}

	/**
	 * @param cfrDttm cfrDttm.
	 */
	public void setCfrDttm(Date cfrDttm) {
		// Keeps the caller's Date reference, so any later change the caller makes to that object
		// is visible through getCfrDttm.
		this.cfrDttm = cfrDttm;
	}

	/**
	 * @return cfrUser .
	 */
	public String getCfrUser() {
		return cfrUser;
	}

	/**
	 * @param cfrUser cfrUser.
	 */
	public void setCfrUser(String cfrUser) {
		this.cfrUser = cfrUser;
	}

	/**
	 * @return channelType .
	 */
	public String getChannelType() {
		return channelType;
	}

	/**
	 * @param channelType channelType.
	 */
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * @return accessType .
	 */
	public String getAccessType() {
		return accessType;
	}

	/**
	 * @param accessType accessType.
	 */
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	/**
	 * @return deviceType .
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * @param deviceType deviceType.
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * @return currentAveragePrice .
	 */
	public BigDecimal getCurrentAveragePrice() {
		return currentAveragePrice;
	}

	/**
	 * @param currentAveragePrice currentAveragePrice.
	 */
	public void setCurrentAveragePrice(BigDecimal currentAveragePrice) {
		this.currentAveragePrice = currentAveragePrice;
	}

	/**
	 * @return customerId .
	 */
	public BigInteger getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId customerId.
	 */
	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return customerCode .
	 */
	public String getCustomerCode() {
		return customerCode;
	}

	/**
	 * @param customerCode customerCode.
	 */
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	/**
	 * @return customerName .
	 */
	public String getCustomerName() {
		return customerName;
	}

	/**
	 * @param customerName customerName.
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * @return customerCategoryId .
	 */
	public BigInteger getCustomerCategoryId() {
		return customerCategoryId;
	}

	/**
	 * @param customerCategoryId customerCategoryId.
	 */
	public void setCustomerCategoryId(BigInteger customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}

	/**
	 * @return customerCategoryName .
	 */
	public String getCustomerCategoryName() {
		return customerCategoryName;
	}

	/**
	 * @param customerCategoryName customerCategoryName.
	 */
	public void setCustomerCategoryName(String customerCategoryName) {
		this.customerCategoryName = customerCategoryName;
	}

	/**
	 * @return dispStatus .
	 */
	public String getDispStatus() {
		return dispStatus;
	}

	/**
	 * @param dispStatus dispStatus.
	 */
	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	/**
	 * @return fromUser .
	 */
	public String getFromUser() {
		return fromUser;
	}

	/**
	 * @param fromUser fromUser.
	 */
	public void setFromUser(String fromUser) {
		this.fromUser = fromUser;
	}

	/**
	 * @return fromFullName .
	 */
	public String getFromFullName() {
		return fromFullName;
	}

	/**
	 * @param fromFullName fromFullName.
	 */
	public void setFromFullName(String fromFullName) {
		this.fromFullName = fromFullName;
	}

	/**
	 * @return productIndustryId .
	 */
	public BigInteger getProductIndustryId() {
		return productIndustryId;
	}

	/**
	 * @param productIndustryId productIndustryId.
	 */
	public void setProductIndustryId(BigInteger productIndustryId) {
		this.productIndustryId = productIndustryId;
	}

	/**
	 * @return industryName .
	 */
	public String getIndustryName() {
		return industryName;
	}

	/**
	 * @param industryName industryName.
	 */
	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	/**
	 * @return issueAmount .
	 */
	public BigDecimal getIssueAmount() {
		return issueAmount;
	}

	/**
	 * @param issueAmount issueAmount.
	 */
	public void setIssueAmount(BigDecimal issueAmount) {
		this.issueAmount = issueAmount;
	}

	/**
	 * @return issueQuantity .
	 */
	public BigDecimal getIssueQuantity() {
		return issueQuantity;
	}

	/**
	 * @param issueQuantity issueQuantity.
	 */
	public void setIssueQuantity(BigDecimal issueQuantity) {
		this.issueQuantity = issueQuantity;
	}

	/**
	 * @return locationId .
	 */
	public Long getLocationId() {
		return locationId;
	}

	/**
	 * @param locationId locationId.
	 */
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	/**
	 * @return locationName .
	 */
	public String getLocationName() {
		return locationName;
	}

	/**
	 * @param locationName locationName.
	 */
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	/**
	 * @return manufactureId .
	 */
	public BigInteger getManufactureId() {
		return manufactureId;
	}

	/**
	 * @param manufactureId manufactureId.
	 */
	public void setManufactureId(BigInteger manufactureId) {
		this.manufactureId = manufactureId;
	}

	/**
	 * @return manufactureName .
	 */
	public String getManufactureName() {
		return manufactureName;
	}

	/**
	 * @param manufactureName manufactureName.
	 */
	public void setManufactureName(String manufactureName) {
		this.manufactureName = manufactureName;
	}

	/**
	 * @return partnerLocationId .
	 */
	public Long getPartnerLocationId() {
		return partnerLocationId;
	}

	/**
	 * @param partnerLocationId partnerLocationId.
	 */
	public void setPartnerLocationId(Long partnerLocationId) {
		this.partnerLocationId = partnerLocationId;
	}

	/**
	 * @return partnerLocationName .
	 */
	public String getPartnerLocationName() {
		return partnerLocationName;
	}

	/**
	 * @param partnerLocationName partnerLocationName.
	 */
	public void setPartnerLocationName(String partnerLocationName) {
		this.partnerLocationName = partnerLocationName;
	}

	/**
	 * @return price .
	 */
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * @param price price.
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * @return productCategoryId .
	 */
	public BigInteger getProductCategoryId() {
		return productCategoryId;
	}

	/**
	 * @param productCategoryId productCategoryId.
	 */
	public void setProductCategoryId(BigInteger productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	/**
	 * @return productCode .
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * @param productCode productCode.
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * @return productId .
	 */
	public BigInteger getProductId() {
		return productId;
	}

	/**
	 * @param productId productId.
	 */
	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	/**
	 * @return productName .
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @param productName productName.
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * @return productPrice .
	 */
	public BigDecimal getProductPrice() {
		return productPrice;
	}

	/**
	 * @param productPrice productPrice.
	 */
	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}

	/**
	 * @return productType .
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * @param productType productType.
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	/**
	 * @return productUnitId .
	 */
	public BigInteger getProductUnitId() {
		return productUnitId;
	}

	/**
	 * @param productUnitId productUnitId.
	 */
	public void setProductUnitId(BigInteger productUnitId) {
		this.productUnitId = productUnitId;
	}

	/**
	 * @return baseUnitId .
	 */
	public BigInteger getBaseUnitId() {
		return baseUnitId;
	}

	/**
	 * @param baseUnitId baseUnitId.
	 */
	public void setBaseUnitId(BigInteger baseUnitId) {
		this.baseUnitId = baseUnitId;
	}

	/**
	 * @return baseUnitName .
	 */
	public String getBaseUnitName() {
		return baseUnitName;
	}

	/**
	 * @param baseUnitName baseUnitName.
	 */
	public void setBaseUnitName(String baseUnitName) {
		this.baseUnitName = baseUnitName;
	}

	/**
	 * @return profitAmount .
	 */
	public BigDecimal getProfitAmount() {
		return profitAmount;
	}

	/**
	 * @param profitAmount profitAmount.
	 */
	public void setProfitAmount(BigDecimal profitAmount) {
		this.profitAmount = profitAmount;
	}

	/**
	 * @return quantity .
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * @param quantity quantity.
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	/**
	 * @return receiveAmount .
	 */
	public BigDecimal getReceiveAmount() {
		return receiveAmount;
	}

	/**
	 * @param receiveAmount receiveAmount.
	 */
	public void setReceiveAmount(BigDecimal receiveAmount) {
		this.receiveAmount = receiveAmount;
	}

	/**
	 * @return receiveIssue .
	 */
	public String getReceiveIssue() {
		return receiveIssue;
	}

	/**
	 * @param receiveIssue receiveIssue.
	 */
	public void setReceiveIssue(String receiveIssue) {
		this.receiveIssue = receiveIssue;
	}

	/**
	 * @return receiveIssueName .
	 */
	public String getReceiveIssueName() {
		return receiveIssueName;
	}

	/**
	 * @param receiveIssueName receiveIssueName.
	 */
	public void setReceiveIssueName(String receiveIssueName) {
		this.receiveIssueName = receiveIssueName;
	}

	/**
	 * @return receiveQuantity .
	 */
	public BigDecimal getReceiveQuantity() {
		return receiveQuantity;
	}

	/**
	 * @param receiveQuantity receiveQuantity.
	 */
	public void setReceiveQuantity(BigDecimal receiveQuantity) {
		this.receiveQuantity = receiveQuantity;
	}

	/**
	 * @return reductionPercent .
	 */
	public BigDecimal getReductionPercent() {
		return reductionPercent;
	}

	/**
	 * @param reductionPercent reductionPercent.
	 */
	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	/**
	 * @return reductionPrice .
	 */
	public BigDecimal getReductionPrice() {
		return reductionPrice;
	}

	/**
	 * @param reductionPrice reductionPrice.
	 */
	public void setReductionPrice(BigDecimal reductionPrice) {
		this.reductionPrice = reductionPrice;
	}

	/**
	 * @return regDttm .
	 */
	public Date getRegDttm() {
		// Returns null on a new instance, unlike getCfrDttm and getUpdDttm, because regDttm has no
		// initializer.
		return regDttm;
	}

	/**
	 * @param regDttm regDttm.
	 */
	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	/**
	 * @return regUser .
	 */
	public String getRegUser() {
		return regUser;
	}

	/**
	 * @param regUser regUser.
	 */
	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	/**
	 * @return supplierId .
	 */
	public BigInteger getSupplierId() {
		return supplierId;
	}

	/**
	 * @param supplierId supplierId.
	 */
	public void setSupplierId(BigInteger supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * @return supplierName .
	 */
	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * @param supplierName supplierName.
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * @return toUser .
	 */
	public String getToUser() {
		return toUser;
	}

	/**
	 * @param toUser toUser.
	 */
	public void setToUser(String toUser) {
		this.toUser = toUser;
	}


	/**
	 * @return toFullName .
	 */
	public String getToFullName() {
		return toFullName;
	}

	/**
	 * @param toFullName toFullName.
	 */
	public void setToFullName(String toFullName) {
		this.toFullName = toFullName;
	}

	/**
	 * @return invoiceCode .
	 */
	public String getInvoiceCode() {
		return invoiceCode;
	}

	/**
	 * @param invoiceCode invoiceCode.
	 */
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	/**
	 * @return invoiceDate .
	 */
	public Date getInvoiceDate() {
		// Starts null. As with the other date getters, it hands back the stored mutable Date
		// itself, so changes made through the result affect this detail.
		return invoiceDate;
	}

	/**
	 * @param invoiceDate invoiceDate.
	 */
	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	/**
	 * @return invoiceUser .
	 */
	public String getInvoiceUser() {
		return invoiceUser;
	}

	/**
	 * @param invoiceUser invoiceUser.
	 */
	public void setInvoiceUser(String invoiceUser) {
		this.invoiceUser = invoiceUser;
	}

	/**
	 * @return invoiceFullName .
	 */
	public String getInvoiceFullName() {
		return invoiceFullName;
	}

	/**
	 * @param invoiceFullName invoiceFullName.
	 */
	public void setInvoiceFullName(String invoiceFullName) {
		this.invoiceFullName = invoiceFullName;
	}

	/**
	 * @return invoiceId .
	 */
	public BigInteger getInvoiceId() {
		return invoiceId;
	}

	/**
	 * @param invoiceId invoiceId.
	 */
	public void setInvoiceId(BigInteger invoiceId) {
		this.invoiceId = invoiceId;
	}

	/**
	 * @return invoiceName .
	 */
	public String getInvoiceName() {
		return invoiceName;
	}

	/**
	 * @param invoiceName invoiceName.
	 */
	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}

	/**
	 * @return invoiceType .
	 */
	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * @param invoiceType invoiceType.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	/**
	 * @return unitName .
	 */
	public String getUnitName() {
		return unitName;
	}

	/**
	 * @param unitName unitName.
	 */
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	/**
	 * @return updDttm .
	 */
	public Date getUpdDttm() {
		// Returns the preset year-1 value until setUpdDttm is called, so it is not null right
		// after construction.
		return updDttm;
	}

	/**
	 * @param updDttm updDttm.
	 */
	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	/**
	 * @return updUser .
	 */
	public String getUpdUser() {
		return updUser;
	}

	/**
	 * @param updUser updUser.
	 */
	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	/**
	 * @return wholesaleAmount .
	 */
	public BigDecimal getWholesaleAmount() {
		return wholesaleAmount;
	}

	/**
	 * @param wholesaleAmount wholesaleAmount.
	 */
	public void setWholesaleAmount(BigDecimal wholesaleAmount) {
		this.wholesaleAmount = wholesaleAmount;
	}

	/**
	 * @return wholesalePrice .
	 */
	public BigDecimal getWholesalePrice() {
		return wholesalePrice;
	}

	/**
	 * @param wholesalePrice wholesalePrice.
	 */
	public void setWholesalePrice(BigDecimal wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	/**
	 * @return productAmount .
	 */
	public BigDecimal getProductAmount() {
		return productAmount;
	}

	/**
	 * @param productAmount productAmount.
	 */
	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	/**
	 * @return reductionAmount .
	 */
	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	/**
	 * @param reductionAmount reductionAmount.
	 */
	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}

	/**
	 * @return currentQuantity .
	 */
	public BigDecimal getCurrentQuantity() { return currentQuantity; }

	/**
	 * @param currentQuantity currentQuantity.
	 */
	public void setCurrentQuantity(BigDecimal currentQuantity) {
		// currentQuantity and changeQuantity start null rather than zero. This setter and
		// setChangeQuantity store values independently, and nothing checks that the change matches
		// a difference between quantities.
		this.currentQuantity = currentQuantity;
	}

	/**
	 * @return changeQuantity .
	 */
	public BigDecimal getChangeQuantity() { return changeQuantity; }

	/**
	 * @param changeQuantity changeQuantity.
	 */
	public void setChangeQuantity(BigDecimal changeQuantity) {
		this.changeQuantity = changeQuantity;
	}

	/**
	 * @return StoreId .
	 */
	public BigInteger getStoreId() { return storeId; }

	/**
	 * @param storeId storeId.
	 */
	public void setStoreId(BigInteger storeId) {
		this.storeId = storeId;
	}

	/**
	 * @return storeName .
	 */
	public String getStoreName() { return storeName; }

	/**
	 * @param storeName storeName.
	 */
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * @return partnerStoreId .
	 */
	public BigInteger getPartnerStoreId() {
		return partnerStoreId;
	}

	/**
	 * @param partnerStoreId partnerStoreId.
	 */
	public void setPartnerStoreId(BigInteger partnerStoreId) {
		this.partnerStoreId = partnerStoreId;
	}

	/**
	 * @return partnerStoreName .
	 */
	public String getPartnerStoreName() { return partnerStoreName; }

	/**
	 * @param partnerStoreName partnerStoreName.
	 */
	public void setPartnerStoreName(String partnerStoreName) {
		this.partnerStoreName = partnerStoreName;
	}

	/**
	 * @return sessionId .
	 */
	public BigInteger getSessionId() { return sessionId; }

	/**
	 * @param sessionId sessionId.
	 */
	public void setSessionId(BigInteger sessionId) {  this.sessionId = sessionId; }

	/**
	 * @return areaId .
	 */
	public BigInteger getAreaId() {
		return areaId;
	}

	/**
	 * @param areaId areaId.
	 */
	public void setAreaId(BigInteger areaId) {
		this.areaId = areaId;
	}

	/**
	 * @return areaName .
	 */
	public String getAreaName() { return areaName; }

	/**
	 * @param areaName areaName.
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * @return tableId .
	 */
	public BigInteger getTableId() {
		return tableId;
	}

	/**
	 * @param tableId tableId.
	 */
	public void setTableId(BigInteger tableId) {
		this.tableId = tableId;
	}

	/**
	 * @return tableName .
	 */
	public String getTableName() { return tableName; }

	/**
	 * @param tableName tableName.
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * @return numOfGuest .
	 */
	public Integer getNumOfGuest() {
		// May be null. Assigning the result to an int auto-unboxes it and throws
		// NullPointerException when nothing was set.
		return numOfGuest;
	}

	/**
	 * @param numOfGuest numOfGuest.
	 */
	public void setNumOfGuest(Integer numOfGuest) {
		this.numOfGuest = numOfGuest;
	}

	/**
	 * @return reductionDisplay .
	 */
	public String getReductionDisplay() { return reductionDisplay; }

	/**
	 * @param reductionDisplay reductionDisplay.
	 */
	public void setReductionDisplay(String reductionDisplay) {
		this.reductionDisplay = reductionDisplay;
	}

	/**
	 * Held as a plain string with no set of allowed values enforced here; the same holds for
	 * productBalanceOption.
	 */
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

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy, like the other date setters in this
	 * class.
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Date effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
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
    /**
     * Returns null for every instance: there is no backing field, and setOrderId discards its
     * argument. A set followed by a get therefore still yields null.
     */
    public BigInteger getOrderId() {
        return null;
    }
    /**
     * Fixed null like getOrderId, with setOrderDetailId ignoring its input.
     */
    public BigInteger getOrderDetailId() {
        return null;
    }
     /**
      * Empty body: the argument is dropped and no state changes.
      */
     public  void setOrderId(BigInteger orderId) {}

     public void setOrderDetailId(BigInteger orderDetailId){}

	/**
	 * Fixed null with no backing field. setOriQuantity has an empty body, so this model cannot
	 * hold an original quantity.
	 */
	public BigDecimal getOriQuantity() {
		return null;
	}

	public void setOriQuantity(BigDecimal oriQuantity) {}

	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Stores the string as given, with no format or uniqueness check against other details.
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Date getGuaranteeDate() {
		return guaranteeDate;
	}

	/**
	 * Keeps the caller's Date reference. No check ties the guarantee date to invoiceDate or
	 * deliveryDate.
	 */
	public void setGuaranteeDate(Date guaranteeDate) {
		this.guaranteeDate = guaranteeDate;
	}

	/**
	 * Starts at zero and is returned as stored. No conversion between a percent and a fraction
	 * happens in this class.
	 */
	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public BigDecimal getInvoiceReductionPercent() {
		return invoiceReductionPercent;
	}

	/**
	 * Independent of taxAmount and amount. No getter here adds tax to a base figure, so the stored
	 * value is the only source.
	 */
	public BigDecimal getIncludeTaxAmount() {
		return includeTaxAmount;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public BigInteger getTaxCategoryId() {
		return taxCategoryId;
	}

	public String getTaxCategoryName() {
		return taxCategoryName;
	}

	/**
	 * Null until setDetailTrace stores a string; the class never builds or parses its content.
	 */
	public String getDetailTrace() {
		return detailTrace;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public void setInvoiceReductionPercent(BigDecimal invoiceReductionPercent) {
		this.invoiceReductionPercent = invoiceReductionPercent;
	}

	public void setIncludeTaxAmount(BigDecimal includeTaxAmount) {
		this.includeTaxAmount = includeTaxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public void setTaxCategoryId(BigInteger taxCategoryId) {
		this.taxCategoryId = taxCategoryId;
	}

	public void setTaxCategoryName(String taxCategoryName) {
		this.taxCategoryName = taxCategoryName;
	}

	public void setDetailTrace(String detailTrace) {
		this.detailTrace = detailTrace;
	}

	/**
	 * Returns null on a new instance, in contrast to getInvoiceReductionPercent, which returns
	 * zero.
	 */
	public BigDecimal getInvoiceSurchargePercent() {
		return invoiceSurchargePercent;
	}

	/**
	 * Stores the value unchecked, so null, negative values and values above 100 are all kept as
	 * given.
	 */
	public void setInvoiceSurchargePercent(BigDecimal invoiceSurchargePercent) {
		this.invoiceSurchargePercent = invoiceSurchargePercent;
	}
}
