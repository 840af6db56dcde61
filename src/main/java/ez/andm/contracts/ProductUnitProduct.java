/*
 * Holds one row linking a product to a unit, with its prices and quantity, as Gson maps it to and
 * from JSON. Fields are filled by reflection under the quoted keys. The accessors only read and
 * replace them, with no arithmetic or validation, so prices and quantity are never derived from
 * one another here.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ProductUnitProduct {

    /**
     * Both ids are BigInteger, so any length is accepted, but fractional JSON values fail to
     * parse.
     */
    @SerializedName("ProductId")
    private BigInteger productId;
    @SerializedName("ProductUnitId")
    private BigInteger productUnitId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("UnitName")
    private String unitName;
    /**
     * A String flag stored as received. This class does not check it against unitName or
     * productUnitId.
     */
    @SerializedName("DefaultUnit")
    private String defaultUnit;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * All three prices are BigDecimal and keep the exact digits and scale from the JSON. For
     * example, 12.50 stays scale 2 and is written back as 12.50.
     */
    @SerializedName("Price")
    private BigDecimal price;
    @SerializedName("WholesalePrice")
    private BigDecimal wholesalePrice;
    /**
     * Also BigDecimal, so fractional quantities such as 0.5 are kept exactly.
     */
    @SerializedName("Quantity")
    private BigDecimal quantity;
    @SerializedName("PriceBigSale")
    private BigDecimal priceBigSale;

    public BigInteger getProductId() {
        return productId;
    }

    public void setProductId(BigInteger productId) {
        this.productId = productId;
    }

    public BigInteger getProductUnitId() {
        return productUnitId;
    }

    public void setProductUnitId(BigInteger productUnitId) {
        this.productUnitId = productUnitId;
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDefaultUnit() {
        return defaultUnit;
    }

    public void setDefaultUnit(String defaultUnit) {
        this.defaultUnit = defaultUnit;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(BigDecimal wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Stores the value as given. Null, zero and negative values are all accepted.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getPriceBigSale() {
        return priceBigSale;
    }

    public void setPriceBigSale(BigDecimal priceBigSale) {
        this.priceBigSale = priceBigSale;
    }
}
