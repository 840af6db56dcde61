/*
 * Plain holder for one tax category: a BigInteger id, a name, and both a fixed amount and a
 * percent as BigDecimal, read and written through getters and setters.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TaxCategoryJson {
    /**
     * amount and percent both start as null, so check them before doing arithmetic.
     */
    private BigDecimal amount;
    /**
     * The field is spelled Id with a capital letter, while its accessors are getId and setId.
     */
    private BigInteger Id;
    private String name;
    private BigDecimal percent;

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigInteger getId() {
        return this.Id;
    }

    public String getName() {
        return this.name;
    }

    public BigDecimal getPercent() {
        return this.percent;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setId(BigInteger id) {
        this.Id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }
}
