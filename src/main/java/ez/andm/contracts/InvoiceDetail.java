/*
 * Holds one invoice line as a data object that Gson can read from and write to JSON. Each field
 * carries a capitalized @SerializedName key, so JSON such as {"InvoiceId": 5, "Quantity": 2.5}
 * fills invoiceId and quantity. The getters and setters only read and write their matching field.
 * One pair, the reduction numeric display, forwards to the reduction amount display field and owns
 * no field of its own. Nothing is computed or checked here, so totals, taxes and quantities stay
 * exactly as the sender or caller set them, and any key missing from the JSON leaves its field
 * null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Every field is a boxed or reference type, so an absent value is null rather than zero, and
 * arithmetic on these BigDecimal amounts needs a null check first. There is no explicit
 * constructor, so Gson and callers both start from the implicit no-argument one with every field
 * null.
 */
public class InvoiceDetail {

	/**
	 * Identifiers use BigInteger, so a whole JSON number of any size fits, while a fractional
	 * value such as 3.5 fails to parse into these fields.
	 */
	@SerializedName("InvoiceId")
	private BigInteger invoiceId;
	/**
	 * Kept separate from invoiceId, and nothing here links the two, so an object holds whatever
	 * pairing the sender supplies.
	 */
	@SerializedName("InvoiceDetailId")
	private BigInteger invoiceDetailId;

	@SerializedName("InvoiceCode")
	private String invoiceCode;
	@SerializedName("InvoiceName")
	private String invoiceName;

	/**
	 * Product id, code and name sit side by side with no lookup between them, so setting one
	 * leaves the others unchanged and they can disagree.
	 */
	@SerializedName("ProductId")
	private BigInteger productId;
	@SerializedName("ProductCode")
	private String productCode;
	@SerializedName("ProductName")
	private String productName;

	@SerializedName("ProductCategoryId")
	private BigInteger productCategoryId;
	@SerializedName("CategoryName")
	private String categoryName;	
	
	/**
	 * Two unit pairs are kept, productUnitId with unitName and baseUnitId with baseUnitName, and
	 * nothing here converts between them, just as quantity and baseQuantity below are each set on
	 * their own.
	 */
	@SerializedName("ProductUnitId")
	private BigInteger productUnitId;
	@SerializedName("UnitName")
	private String unitName;
	@SerializedName("BaseUnitId")
	private BigInteger baseUnitId;
	@SerializedName("BaseUnitName")
	private String baseUnitName;
	
	@SerializedName("ProductType")
	private String productType;

	@SerializedName("Description")
	private String description;

	@SerializedName("ProductMaterialOption")
	private String productMaterialOption;

	@SerializedName("ProductBalanceOption")
	private String productBalanceOption;

	@SerializedName("StoreId")
	private BigInteger storeId;
	@SerializedName("StoreName")
	private String storeName;

	@SerializedName("SupplierId")
	private BigInteger supplierId;
	/**
	 * Unlike the neighbouring BigInteger ids, this one is a Long, so a JSON value beyond the
	 * 64-bit range fails to parse, and a missing key leaves null.
	 */
	@SerializedName("PartnerLocationId")
	private Long partnerLocationId;
	@SerializedName("PartnerStoreId")
	private BigInteger partnerStoreId;

	@SerializedName("ManufactureId")
	private BigInteger manufactureId;
	@SerializedName("ManufactureName")
	private String manufactureName;

	/**
	 * Quantities are BigDecimal, so a JSON value like 2.50 is kept exactly, scale included.
	 * Compare them with compareTo, because equals treats 2.5 and 2.50 as different.
	 */
	@SerializedName("BaseQuantity")
	private BigDecimal baseQuantity;
	@SerializedName("Quantity")
	private BigDecimal quantity;
	@SerializedName("ReceiveQuantity")
	private BigDecimal receiveQuantity;
	@SerializedName("IssueQuantity")
	private BigDecimal issueQuantity;

	/**
	 * Several prices coexist and none is derived from another here, so changing price does not
	 * update amount, productAmount or any total below.
	 */
	@SerializedName("Price")
	private BigDecimal price;
	@SerializedName("ProductPrice")
	private BigDecimal productPrice;
	@SerializedName("WholesalePrice")
	private BigDecimal wholesalePrice;

	@SerializedName("CurrentAveragePrice")
	private BigDecimal currentAveragePrice;
	@SerializedName("AveragePrice")
	private BigDecimal averagePrice;

	/**
	 * Stored as given and never recomputed from price times quantity. For example, price 10 and
	 * quantity 3 can sit beside any amount the sender chose, not necessarily 30.
	 */
	@SerializedName("Amount")
	private BigDecimal amount;

	@SerializedName("ProductAmount")
	private BigDecimal productAmount;
	@SerializedName("ReductionAmount")
	private BigDecimal reductionAmount;
	/**
	 * The display string travels next to its numeric counterpart reductionAmount, and setting one
	 * never updates the other.
	 */
	@SerializedName("ReductionAmountDisplay")
	private String reductionAmountDisplay;
	@SerializedName("IncludeTaxAmount")
	private BigDecimal includeTaxAmount;
	@SerializedName("TaxAmount")
	private BigDecimal taxAmount;
	/**
	 * No scaling is applied, so whatever number the JSON holds, for example 10, comes back
	 * unchanged from getTaxPercent.
	 */
	@SerializedName("TaxPercent")
	private BigDecimal taxPercent;
	@SerializedName("ProfitAmount")
	private BigDecimal profitAmount;

	@SerializedName("ReceiveAmount")
	private BigDecimal receiveAmount;
	@SerializedName("IssueAmount")
	private BigDecimal issueAmount;

	@SerializedName("WholesaleAmount")
	private BigDecimal wholesaleAmount;

	@SerializedName("ReductionPercent")
	private BigDecimal reductionPercent;
	/**
	 * A field of its own, separate from reductionAmountDisplay and reductionPercentDisplay. The
	 * reductionNumericDisplay accessors touch only reductionAmountDisplay, never this field.
	 */
	@SerializedName("ReductionDisplay")
	private String reductionDisplay;
	@SerializedName("ReductionPercentDisplay")
	private String reductionPercentDisplay;

	/**
	 * Kept apart from the line's reductionPercent, and the two are not combined anywhere in this
	 * class.
	 */
	@SerializedName("InvoiceReductionPercent")
	private BigDecimal invoiceReductionPercent;
	@SerializedName("ReductionPrice")
	private BigDecimal reductionPrice;

	/**
	 * Type and status values are free strings, and no set of allowed values is checked when they
	 * are read or set.
	 */
	@SerializedName("InvoiceType")
	private String invoiceType;
	@SerializedName("ReceiveIssue")
	private String receiveIssue;
	@SerializedName("DispStatus")
	private String dispStatus;

	// account and location
	@SerializedName("AccountId")
	private Long accountId;
	/**
	 * Account and location ids are Long while invoice ids are BigInteger, so copying a value
	 * between the two kinds needs a conversion such as BigInteger.valueOf.
	 */
	@SerializedName("LocationId")
	private Long locationId;
	@SerializedName("AccountNo")
	private String accountNo;

	@SerializedName("ChannelType")
	private String channelType;
	@SerializedName("AccessType")
	private String accessType;
	@SerializedName("DeviceType")
	private String deviceType;

	@SerializedName("InvoiceFullName")
	private String invoiceFullName;
	@SerializedName("InvoiceUser")
	private String invoiceUser;

	/**
	 * Both timestamps are plain Long values with no conversion in this class, so reading them as
	 * dates is left to callers.
	 */
	@SerializedName("CfrDttm")
	private Long cfrDttm;
	@SerializedName("UpdDttm")
	private Long updDttm;

	/**
	 * Each accessor below only reads or writes its field with no validation, so null is accepted
	 * by setters and returned as is by getters.
	 */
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

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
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

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public BigInteger getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(BigInteger invoiceId) {
		this.invoiceId = invoiceId;
	}

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
	}

	/**
	 * Returns the stored BigDecimal itself, and since BigDecimal is immutable, callers cannot
	 * change this line through the returned value.
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public BigDecimal getBaseQuantity() {
		return baseQuantity;
	}

	public void setBaseQuantity(BigDecimal baseQuantity) {
		this.baseQuantity = baseQuantity;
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

	public BigDecimal getWholesalePrice() {
		return wholesalePrice;
	}

	public void setWholesalePrice(BigDecimal wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	public BigDecimal getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}

	public BigDecimal getReductionPrice() {
		return reductionPrice;
	}

	public void setReductionPrice(BigDecimal reductionPrice) {
		this.reductionPrice = reductionPrice;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getCurrentAveragePrice() {
		return currentAveragePrice;
	}

	public void setCurrentAveragePrice(BigDecimal currentAveragePrice) {
		this.currentAveragePrice = currentAveragePrice;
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

	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	public void setReductionAmount(BigDecimal reductionAmount) {
		this.reductionAmount = reductionAmount;
	}

	/**
	 * Returns only what was stored. Price, quantity or tax changes made through other setters are
	 * not reflected here until a caller sets a new amount.
	 */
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

	public BigDecimal getReductionPercent() {
		return reductionPercent;
	}

	public void setReductionPercent(BigDecimal reductionPercent) {
		this.reductionPercent = reductionPercent;
	}

	public String getReductionDisplay() {
		return reductionDisplay;
	}

	public void setReductionDisplay(String reductionDisplay) {
		this.reductionDisplay = reductionDisplay;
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

	public BigDecimal getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(BigDecimal averagePrice) {
		this.averagePrice = averagePrice;
	}

	/**
	 * A missing PartnerLocationId key yields null here, and unboxing that into a primitive long
	 * throws NullPointerException.
	 */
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

	public BigInteger getPartnerStoreId() {
		return partnerStoreId;
	}

	public void setPartnerStoreId(BigInteger partnerStoreId) {
		this.partnerStoreId = partnerStoreId;
	}

	/**
	 * Same null rule as the other Long fields: check before unboxing, since Gson leaves null when
	 * CfrDttm is absent.
	 */
	public Long getCfrDttm() {
		return cfrDttm;
	}

	public void setCfrDttm(Long cfrDttm) {
		this.cfrDttm = cfrDttm;
	}

	public Long getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Long updDttm) {
		this.updDttm = updDttm;
	}

	/**
	 * Alias for getReductionAmountDisplay with no field behind it. Gson works on fields, not
	 * accessors, so in JSON this value only ever appears under the ReductionAmountDisplay key.
	 */
	public String getReductionNumericDisplay() {
		return getReductionAmountDisplay();
	}

	/**
	 * Writes through to reductionAmountDisplay, so a later getReductionAmountDisplay returns this
	 * same string, and a call to either setter overwrites the value set by the other.
	 */
	public void setReductionNumericDisplay(String reductionNumericDisplay) {
		setReductionAmountDisplay(reductionNumericDisplay);
	}

	public String getReductionPercentDisplay() {
		return reductionPercentDisplay;
	}

	public void setReductionPercentDisplay(String reductionPercentDisplay) {
		this.reductionPercentDisplay = reductionPercentDisplay;
	}

	public BigInteger getInvoiceDetailId() {
		return invoiceDetailId;
	}

	public void setInvoiceDetailId(BigInteger invoiceDetailId) {
		this.invoiceDetailId = invoiceDetailId;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getReductionAmountDisplay() {
		return reductionAmountDisplay;
	}

	/**
	 * Also reached through setReductionNumericDisplay, so a change made here shows up under both
	 * accessor names.
	 */
	public void setReductionAmountDisplay(String reductionAmountDisplay) {
		this.reductionAmountDisplay = reductionAmountDisplay;
	}

	/**
	 * A null percent is returned as null, not zero, so callers computing tax from it must supply
	 * their own default.
	 */
	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public BigDecimal getIncludeTaxAmount() {
		return includeTaxAmount;
	}

	public void setIncludeTaxAmount(BigDecimal includeTaxAmount) {
		this.includeTaxAmount = includeTaxAmount;
	}

	public BigDecimal getInvoiceReductionPercent() {
		return invoiceReductionPercent;
	}

	public void setInvoiceReductionPercent(BigDecimal invoiceReductionPercent) {
		this.invoiceReductionPercent = invoiceReductionPercent;
	}

	/**
	 * Returned exactly as stored, and no comparison against known invoice types happens in this
	 * class.
	 */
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

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public String getInvoiceName() {
		return invoiceName;
	}

	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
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

	public String getInvoiceFullName() {
		return invoiceFullName;
	}

	public void setInvoiceFullName(String invoiceFullName) {
		this.invoiceFullName = invoiceFullName;
	}

	public String getInvoiceUser() {
		return invoiceUser;
	}

	public void setInvoiceUser(String invoiceUser) {
		this.invoiceUser = invoiceUser;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Category id and categoryName are independent fields, so setting the id does not refresh the
	 * name.
	 */
	public BigInteger getProductCategoryId() {
		return productCategoryId;
	}

	public void setProductCategoryId(BigInteger productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	public BigInteger getProductUnitId() {
		return productUnitId;
	}

	public void setProductUnitId(BigInteger productUnitId) {
		this.productUnitId = productUnitId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * Like every setter here, this replaces the field outright with no trimming or empty-string
	 * handling, so "" and null stay distinct.
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
