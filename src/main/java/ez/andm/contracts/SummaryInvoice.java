/*
 * Gson data holder for one invoice summary record. Each field is bound by @SerializedName to the
 * capitalized JSON key of the same name, and Gson reads and writes the fields directly, so the
 * getters and setters serve only the app's own code. No method checks or converts a value, and a
 * key missing from the JSON leaves its field null. Money figures are BigDecimal, ids are Long, and
 * every other value, the date included, is kept as the text received.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One row of the invoice report. InvoiceDate is the epoch-millisecond time as a decimal string.
 */
public class SummaryInvoice {

    /**
     * Both ids are boxed Long, so they stay null when absent, and unboxing a null into a long
     * throws NullPointerException.
     */
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("InvoiceCode")
    private String invoiceCode;
    /**
     * Because the value is a String, comparing two of them orders by characters rather than by
     * number: "999" sorts after "1000". Parse it before comparing or doing date math.
     */
    @SerializedName("InvoiceDate")
    private String invoiceDate;
    @SerializedName("InvoiceFullName")
    private String invoiceFullName;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("TableName")
    private String tableName;
    @SerializedName("AreaName")
    private String areaName;
    @SerializedName("Description")
    private String description;
    @SerializedName("PaymentType")
    private String paymentType;
    /**
     * BigDecimal keeps the decimal digits as sent, with no double rounding. Compare amounts with
     * compareTo, because equals also checks scale: 1.0 and 1.00 are not equal under equals.
     */
    @SerializedName("TotalAmount")
    private BigDecimal totalAmount;
    /**
     * Nothing here ties the percent to the reduction amount or to the other totals. Each value is
     * only what the JSON carried, and setting one leaves the rest unchanged.
     */
    @SerializedName("ReductionPercent")
    private BigDecimal reductionPercent;
    @SerializedName("ReductionAmount")
    private BigDecimal reductionAmount;
    @SerializedName("ProductAmount")
    private BigDecimal productAmount;
    @SerializedName("TaxAmount")
    private BigDecimal taxAmount;
    @SerializedName("Amount")
    private BigDecimal amount;
    @SerializedName("PayAmount")
    private BigDecimal payAmount;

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

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceFullName() {
        return invoiceFullName;
    }

    public void setInvoiceFullName(String invoiceFullName) {
        this.invoiceFullName = invoiceFullName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns the stored object itself. BigDecimal is immutable, so sharing it cannot alter this
     * record.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getReductionPercent() {
        return reductionPercent;
    }

    public void setReductionPercent(BigDecimal reductionPercent) {
        this.reductionPercent = reductionPercent;
    }

    public BigDecimal getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(BigDecimal reductionAmount) {
        this.reductionAmount = reductionAmount;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
}
