/*
 * Holds one product category read from or written to JSON by Gson. There are four fields and plain
 * accessors, with no checks, and absent keys leave null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class ProductCategory {

    /**
     * A BigInteger id of any length. A fractional value fails to parse rather than being
     * truncated.
     */
    @SerializedName("ProductCategoryId")
    private BigInteger productCategoryId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("CategoryName")
    private String categoryName;

    public BigInteger getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(BigInteger productCategoryId) {
        this.productCategoryId = productCategoryId;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
