/*
 * Holds one location's summary totals as a JSON-mapped record: Gson fills each field from the key
 * in its @SerializedName, and the accessors read or replace values without computing anything.
 * Apart from locationId and locationName, every field starts at zero, so a total missing from the
 * JSON, or never set by Java code, reads as 0 rather than null and can go straight into BigDecimal
 * arithmetic. No relation between the totals is kept, so any consistency among them has to come
 * from the code that fills the object.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Field initializers run during deserialization only because Gson finds this implicit no-argument
 * constructor; if the class only had constructors taking arguments, Gson would allocate instances
 * without running them and absent totals would be null.
 */
public class SummaryAccount {

    @SerializedName("LocationId")
    private Long locationId;

    @SerializedName("LocationName")
    private String locationName;

    /**
     * numOfInvoice is a boxed count starting at 0L; an explicit JSON null or setNumOfInvoice(null)
     * still replaces that default with null.
     */
    @SerializedName("NumOfInvoice")
    private Long numOfInvoice = 0L;

    /**
     * new BigDecimal(0) has scale 0, and BigDecimal.equals compares scale, so this default is not
     * equal to a 0.00 read from JSON; test amounts for zero with compareTo or signum.
     */
    @SerializedName("SaleWholesaleAmount")
    private BigDecimal saleWholesaleAmount = new BigDecimal(0);

    @SerializedName("SaleProductAmount")
    private BigDecimal saleProductAmount = new BigDecimal(0);

    @SerializedName("SaleReductionAmount")
    private BigDecimal  saleReductionAmount = new BigDecimal(0);

    /**
     * saleAmount stands alone: setting saleProductAmount or saleReductionAmount does not update
     * it.
     */
    @SerializedName("SaleAmount")
    private BigDecimal saleAmount = new BigDecimal(0);

    @SerializedName("SaleProfitAmount")
    private BigDecimal saleProfitAmount = new BigDecimal(0);

    @SerializedName("SaleCustomerPayAmount")
    private BigDecimal saleCustomerPayAmount = new BigDecimal(0);

    /**
     * cashBalanceAmount is not recalculated from the cash sale, in, out or purchase amounts when
     * those change.
     */
    @SerializedName("CashBalanceAmount")
    private BigDecimal cashBalanceAmount = new BigDecimal(0);

    @SerializedName("CashSaleAmount")
    private BigDecimal cashSaleAmount = new BigDecimal(0);

    @SerializedName("CashInAmount")
    private BigDecimal cashInAmount = new BigDecimal(0);

    @SerializedName("CashOutAmount")
    private BigDecimal cashOutAmount = new BigDecimal(0);

    @SerializedName("CashPurchaseAmount")
    private BigDecimal cashPurchaseAmount = new BigDecimal(0);

    /**
     * productPortfolioAmount and the other product and material amounts are independent totals,
     * each starting at zero like the sale and cash fields.
     */
    @SerializedName("ProductPortfolioAmount")
    private BigDecimal productPortfolioAmount = new BigDecimal(0);

    @SerializedName("ProductWholesaleAmount")
    private BigDecimal  productWholesaleAmount = new BigDecimal(0);

    @SerializedName("ProductDestroyAmount")
    private BigDecimal  productDestroyAmount = new BigDecimal(0);

    @SerializedName("MaterialWholesaleAmount")
    private BigDecimal  materialWholesaleAmount = new BigDecimal(0);

    /**
     * Loan totals keep whatever sign the JSON or setter supplies; no sign rule is applied here.
     */
    @SerializedName("LoanCustomerAmount")
    private BigDecimal  loanCustomerAmount = new BigDecimal(0);

    @SerializedName("LoanSupplierAmount")
    private BigDecimal  loanSupplierAmount = new BigDecimal(0);


    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Long getNumOfInvoice() {
        return numOfInvoice;
    }

    /**
     * Setters store null as readily as a value, replacing the zero default, so later arithmetic on
     * that total would throw NullPointerException.
     */
    public void setNumOfInvoice(Long numOfInvoice) {
        this.numOfInvoice = numOfInvoice;
    }

    /**
     * BigDecimal is immutable, so adding to a returned total yields a new value; to change the
     * summary, write it back, e.g. setSaleAmount(getSaleAmount().add(x)).
     */
    public BigDecimal getSaleWholesaleAmount() {
        return saleWholesaleAmount;
    }

    public void setSaleWholesaleAmount(BigDecimal saleWholesaleAmount) {
        this.saleWholesaleAmount = saleWholesaleAmount;
    }

    public BigDecimal getSaleProductAmount() {
        return saleProductAmount;
    }

    public void setSaleProductAmount(BigDecimal saleProductAmount) {
        this.saleProductAmount = saleProductAmount;
    }

    public BigDecimal getSaleReductionAmount() {
        return saleReductionAmount;
    }

    public void setSaleReductionAmount(BigDecimal saleReductionAmount) {
        this.saleReductionAmount = saleReductionAmount;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public BigDecimal getSaleProfitAmount() {
        return saleProfitAmount;
    }

    public void setSaleProfitAmount(BigDecimal saleProfitAmount) {
        this.saleProfitAmount = saleProfitAmount;
    }

    public BigDecimal getSaleCustomerPayAmount() {
        return saleCustomerPayAmount;
    }

    public void setSaleCustomerPayAmount(BigDecimal saleCustomerPayAmount) {
        this.saleCustomerPayAmount = saleCustomerPayAmount;
    }

    public BigDecimal getCashBalanceAmount() {
        return cashBalanceAmount;
    }

    public void setCashBalanceAmount(BigDecimal cashBalanceAmount) {
        this.cashBalanceAmount = cashBalanceAmount;
    }

    public BigDecimal getCashSaleAmount() {
        return cashSaleAmount;
    }

    public void setCashSaleAmount(BigDecimal cashSaleAmount) {
        this.cashSaleAmount = cashSaleAmount;
    }

    public BigDecimal getCashInAmount() {
        return cashInAmount;
    }

    public void setCashInAmount(BigDecimal cashInAmount) {
        this.cashInAmount = cashInAmount;
    }

    public BigDecimal getCashOutAmount() {
        return cashOutAmount;
    }

    public void setCashOutAmount(BigDecimal cashOutAmount) {
        this.cashOutAmount = cashOutAmount;
    }

    public BigDecimal getCashPurchaseAmount() {
        return cashPurchaseAmount;
    }

    public void setCashPurchaseAmount(BigDecimal cashPurchaseAmount) {
        this.cashPurchaseAmount = cashPurchaseAmount;
    }

    public BigDecimal getProductPortfolioAmount() {
        return productPortfolioAmount;
    }

    public void setProductPortfolioAmount(BigDecimal productPortfolioAmount) {
        this.productPortfolioAmount = productPortfolioAmount;
    }

    public BigDecimal getProductWholesaleAmount() {
        return productWholesaleAmount;
    }

    public void setProductWholesaleAmount(BigDecimal productWholesaleAmount) {
        this.productWholesaleAmount = productWholesaleAmount;
    }

    public BigDecimal getProductDestroyAmount() {
        return productDestroyAmount;
    }

    public void setProductDestroyAmount(BigDecimal productDestroyAmount) {
        this.productDestroyAmount = productDestroyAmount;
    }

    public BigDecimal getMaterialWholesaleAmount() {
        return materialWholesaleAmount;
    }

    public void setMaterialWholesaleAmount(BigDecimal materialWholesaleAmount) {
        this.materialWholesaleAmount = materialWholesaleAmount;
    }

    public BigDecimal getLoanCustomerAmount() {
        return loanCustomerAmount;
    }

    public void setLoanCustomerAmount(BigDecimal loanCustomerAmount) {
        this.loanCustomerAmount = loanCustomerAmount;
    }

    public BigDecimal getLoanSupplierAmount() {
        return loanSupplierAmount;
    }

    public void setLoanSupplierAmount(BigDecimal loanSupplierAmount) {
        this.loanSupplierAmount = loanSupplierAmount;
    }
}
