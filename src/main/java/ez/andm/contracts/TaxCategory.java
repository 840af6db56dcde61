/*
 * Gson data holder for one tax category of an account and location, mapped by @SerializedName; the
 * accessors only get and set, and no value is checked.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TaxCategory {

    /**
     * The id is a BigInteger while the account and location ids are Long, so comparing it with a
     * long needs BigInteger.valueOf or a string form.
     */
    @SerializedName("TaxCategoryId")
    private BigInteger taxCategoryId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * BigDecimal keeps the percent exactly as sent, and nothing here limits its range. compareTo,
     * unlike equals, treats 10 and 10.0 as the same.
     */
    @SerializedName("TaxPercent")
    private BigDecimal taxPercent;

    public BigInteger getTaxCategoryId() {
        return taxCategoryId;
    }

    public void setTaxCategoryId(BigInteger taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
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

    public BigDecimal getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(BigDecimal taxPercent) {
        this.taxPercent = taxPercent;
    }
}
