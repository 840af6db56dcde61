/*
 * Carries a promotion's reduction, held both as a fixed BigDecimal amount and as a BigDecimal
 * percentage.
 */
package ez.andm.models;

import java.math.BigDecimal;

public class ReductionPromotionModel {
    /**
     * Both fields start at zero rather than null, so a read before any setter call gives zero,
     * though a setter can still store null.
     */
    private BigDecimal reductionAmount = BigDecimal.ZERO;
    private BigDecimal reductionPercent = BigDecimal.ZERO;

    public BigDecimal getReductionAmount() {
        return this.reductionAmount;
    }

    public void setReductionAmount(BigDecimal reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public BigDecimal getReductionPercent() {
        return this.reductionPercent;
    }

    public void setReductionPercent(BigDecimal reductionPercent) {
        this.reductionPercent = reductionPercent;
    }
}
