/*
 * Wraps a single BigDecimal read from the key ProductBalanceValue, keeping the digits exactly as
 * written in the JSON.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ProductBalance {

    @SerializedName("ProductBalanceValue")
    private BigDecimal productBalanceValue;

    public BigDecimal getProductBalanceValue() {
        return productBalanceValue;
    }

    public void setProductBalanceValue(BigDecimal productBalanceValue) {
        this.productBalanceValue = productBalanceValue;
    }
}
