/*
 * Gson data holder for one product row with code, name, category name, price and balance, mapped
 * by @SerializedName; the getters and setters pass values through unchanged.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ViewProductBalance {

    @SerializedName("ProductCode")
    private String productCode;
    @SerializedName("ProductName")
    private String productName;
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * Price and balance are BigDecimal, so their digits stay exact. The balance is not derived
     * from the price or from any other field here, and either may be null when absent.
     */
    @SerializedName("Price")
    private BigDecimal price;
    @SerializedName("ProductBalance")
    private BigDecimal productBalance;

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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getProductBalance() {
        return productBalance;
    }

    public void setProductBalance(BigDecimal productBalance) {
        this.productBalance = productBalance;
    }
}
