/*
 * Carries one product record between JSON and Java: Gson fills each private field from the JSON
 * key named in its @SerializedName, and the getter and setter pairs only read or replace those
 * fields, with no checks or conversion. No field has an initializer, so any key the JSON leaves
 * out stays null, and callers must test for null before doing arithmetic on the BigDecimal prices,
 * quantities and percentages. Nothing here computes one value from another, so figures arrive and
 * leave exactly as the sender wrote them.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Gson creates instances through the implicit no-argument constructor and then writes fields
 * reflectively, bypassing the setters, so logic placed in a setter does not run during
 * deserialization.
 */
public class Product {

    /**
     * accountId and locationId are Long, unlike the BigInteger ids below, so a number beyond the
     * 64-bit long range under AccountId or LocationId fails to parse.
     */
    @SerializedName("AccountId")
    private Long accountId;

    @SerializedName("AccountNo")
    private String accountNo;

    /**
     * BigDecimal fields are built from the JSON number's text, so a value such as 0.1 is held
     * exactly instead of being rounded through double.
     */
    @SerializedName("AveragePrice")
    private BigDecimal averagePrice;

    @SerializedName("CategoryName")
    private String categoryName;

    /**
     * BigInteger ids have no upper bound, but a fractional value such as 12.5 is rejected with a
     * parse error rather than truncated to 12.
     */
    @SerializedName("DefaultProductCategoryId")
    private BigInteger defaultProductCategoryId;

    @SerializedName("DefaultProductUnitId")
    private BigInteger defaultProductUnitId;

    @SerializedName("DefaultTaxCategoryId")
    private BigInteger defaultTaxCategoryId;

    @SerializedName("Description")
    private String description;

    @SerializedName("DispStatus")
    private String dispStatus;

    @SerializedName("LocationId")
    private Long locationId;

    @SerializedName("ManufactureId")
    private BigInteger manufactureId;

    @SerializedName("ManufactureName")
    private String manufactureName;

    /**
     * MaxStockQty and MinStockQty are BigDecimal, so fractional quantities like 2.5 are kept;
     * nothing in this class requires the minimum to be at most the maximum.
     */
    @SerializedName("MaxStockQty")
    private BigDecimal maxStockQty;

    @SerializedName("MinStockQty")
    private BigDecimal minStockQty;

    @SerializedName("Price")
    private BigDecimal price;

    @SerializedName("PriceBigSale")
    private BigDecimal priceBigSale;

    @SerializedName("ProductBalanceOption")
    private String productBalanceOption;

    @SerializedName("ProductCode")
    private String productCode;

    @SerializedName("ProductId")
    private BigInteger productId;

    @SerializedName("ProductMaterialOption")
    private String productMaterialOption;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("ProductNameAsci")
    private String productNameAsci;

    @SerializedName("ProductType")
    private String productType;

    /**
     * ReductionPercent and ReductionPrice are stored independently: neither setter recomputes the
     * other, so changing the percent from 10 to 20 leaves the reduction price as it was.
     */
    @SerializedName("ReductionPercent")
    private BigDecimal reductionPercent;

    @SerializedName("ReductionPrice")
    private BigDecimal reductionPrice;

    /**
     * RegDttm and UpdDttm are boxed Long values with no unit attached here; unboxing one to a long
     * when its key was absent throws NullPointerException.
     */
    @SerializedName("RegDttm")
    private Long regDttm;

    @SerializedName("RegUser")
    private String regUser;

    /**
     * taxPercent is stored as given and is not applied to price or wholeSalePrice anywhere in this
     * class.
     */
    @SerializedName("TaxPercent")
    private BigDecimal taxPercent;

    @SerializedName("UnitName")
    private String unitName;

    @SerializedName("UpdDttm")
    private Long updDttm;

    @SerializedName("UpdUser")
    private String updUser;

    /**
     * The JSON key is WholesalePrice while the field and accessors spell wholeSalePrice; the
     * annotation string, not the field name, decides the key, so renaming the field is harmless
     * but changing the string breaks existing JSON.
     */
    @SerializedName("WholesalePrice")
    private BigDecimal wholeSalePrice;


    /**
     * Getters return the stored reference; String, Long, BigInteger and BigDecimal are immutable,
     * so a caller cannot change this object through a returned value.
     */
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
     * priceBigSale is another independent price; it is not derived from price or wholeSalePrice.
     */
    public BigDecimal getPriceBigSale() {
        return priceBigSale;
    }

    public void setPriceBigSale(BigDecimal priceBigSale) {
        this.priceBigSale = priceBigSale;
    }

    public BigInteger getProductId() {
        return productId;
    }

    /**
     * Setters store exactly what they receive, null included, so clearing a field is done by
     * passing null.
     */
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public BigDecimal getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(BigDecimal averagePrice) {
        this.averagePrice = averagePrice;
    }

    public BigDecimal getMinStockQty() {
        return minStockQty;
    }

    public void setMinStockQty(BigDecimal minStockQty) {
        this.minStockQty = minStockQty;
    }

    public BigDecimal getMaxStockQty() {
        return maxStockQty;
    }

    public void setMaxStockQty(BigDecimal maxStockQty) {
        this.maxStockQty = maxStockQty;
    }

    public BigDecimal getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(BigDecimal taxPercent) {
        this.taxPercent = taxPercent;
    }

    public BigDecimal getReductionPrice() {
        return reductionPrice;
    }

    public void setReductionPrice(BigDecimal reductionPrice) {
        this.reductionPrice = reductionPrice;
    }

    public BigDecimal getReductionPercent() {
        return reductionPercent;
    }

    public void setReductionPercent(BigDecimal reductionPercent) {
        this.reductionPercent = reductionPercent;
    }
}
