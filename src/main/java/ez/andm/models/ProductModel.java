/*
 * Carries one product as flat fields with matching getters and setters; no setter checks or
 * converts its argument, so null or negative prices pass through as given. It holds names
 * (categoryName, unitName, manufactureName) beside the ids of the matching records, and the class
 * links them in no way, so setting an id leaves the name as it was. Prices and tax are BigDecimal,
 * which keeps decimal values exact: 0.1 plus 0.2 is exactly 0.3, where double arithmetic gives
 * 0.30000000000000004.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Product for sale (ProductEntity / Product). Prices are BigDecimal, ids BigInteger.
 */
public class ProductModel {
	/**
	 * productId is a BigInteger while accountId and locationId are Long, so matching against ids
	 * from other models needs the same type; a BigInteger never equals a Long even when both hold
	 * the same number.
	 */
	private BigInteger productId;
	private Long accountId;
	private Long locationId;
	private String accountNo;
	private String categoryName;
	/**
	 * Holds only the id of the default category; categoryName is set separately and is not looked
	 * up from this id here.
	 */
	private BigInteger defaultProductCategoryId;
	private BigInteger defaultProductUnitId;
	private BigInteger defaultTaxCategoryId;
	private String unitName;
	private String productDescription;
	private String dispStatus;
	private BigInteger manufactureId;
	private String manufactureName;
	/**
	 * BigDecimal equals also compares scale, so 10.0 and 10.00 are not equal under equals;
	 * compareTo returns 0 for them and is the test to use for equal prices.
	 */
	private BigDecimal price;
	private String productCode;
	private String productName;
	/**
	 * A second name field set independently of productName; nothing here derives it from
	 * productName.
	 */
	private String productNameAsci;
	private String productType;
	private BigDecimal wholeSalePrice;
	/**
	 * Option flags held as Strings; their values are not checked here, so any string, or null, is
	 * stored.
	 */
	private String productBalanceOption;
	private String productMaterialOption;
	/**
	 * Stored on the product as its own value and not read from defaultTaxCategoryId, so the two
	 * can disagree unless the code filling the model keeps them in step.
	 */
	private BigDecimal taxPercent;
	private String description;
	private String shortDescription;
	/**
	 * A third price beside price and wholeSalePrice; each of the three is stored on its own and
	 * none is computed from another.
	 */
	private BigDecimal priceBigSale;
	/**
	 * The getters for regDttm and updDttm return the stored Date object, so a caller that mutates
	 * it changes this product's value.
	 */
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;

	public BigInteger getProductId() {
		return productId;
	}

	public void setProductId(BigInteger productId) {
		this.productId = productId;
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

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public BigInteger getDefaultProductCategoryId() {
		return defaultProductCategoryId;
	}

	public void setDefaultProductCategoryId(BigInteger defaultProductCategoryId) {
		this.defaultProductCategoryId = defaultProductCategoryId;
	}

	public BigInteger getDefaultProductUnitId() {
		return defaultProductUnitId;
	}

	public void setDefaultProductUnitId(BigInteger defaultProductUnitId) {
		this.defaultProductUnitId = defaultProductUnitId;
	}

	public BigInteger getDefaultTaxCategoryId() {
		return defaultTaxCategoryId;
	}

	public void setDefaultTaxCategoryId(BigInteger defaultTaxCategoryId) {
		this.defaultTaxCategoryId = defaultTaxCategoryId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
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

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductNameAsci() {
		return productNameAsci;
	}

	public void setProductNameAsci(String productNameAsci) {
		this.productNameAsci = productNameAsci;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public BigDecimal getWholeSalePrice() {
		return wholeSalePrice;
	}

	public void setWholeSalePrice(BigDecimal wholeSalePrice) {
		this.wholeSalePrice = wholeSalePrice;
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

	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public BigDecimal getPriceBigSale() {
		return priceBigSale;
	}

	public void setPriceBigSale(BigDecimal priceBigSale) {
		this.priceBigSale = priceBigSale;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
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
}
