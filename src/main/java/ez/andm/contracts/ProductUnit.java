/*
 * Holds one product unit for Gson JSON mapping. Each field has a quoted key and plain accessors
 * that do no validation.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class ProductUnit {

    /**
     * A BigInteger id with no size limit. Gson rejects a fractional value instead of truncating
     * it.
     */
    @SerializedName("ProductUnitId")
    private BigInteger productUnitId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("UnitName")
    private String unitName;
    /**
     * Kept as text. Nothing here turns it into a boolean or limits its values, so callers compare
     * the string.
     */
    @SerializedName("IsDefault")
    private String isDefault;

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

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
