/*
 * Holds one invoice payment record as a mutable bean of private fields, each read and written
 * through a plain getter and setter pair that does no validation, conversion or derivation.
 * Callers build it with the implicit no-argument constructor and fill it with setters in any
 * order, since no field depends on another. Reference fields stay null until set, while the two
 * long fields start at zero.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * No constructor, equals, hashCode or toString is declared, so two instances holding identical
 * values are still unequal under equals and hash by identity.
 */
public class InvoicePaymentModel {
    /**
     * Identifiers are BigInteger, so values beyond the long range are kept exactly; each is null
     * until its setter runs.
     */
    private BigInteger cardId;
    private String cardCode;
    private String cardHolderName;

    private BigInteger invoiceId;
    private BigInteger invoicePaymentId;

    private String description;
    private String cfrUser;
    /**
     * The timestamp fields cfrDttm, regDttm and updDttm, and paymentDate below, are plain strings
     * that are never parsed or formatted here, so whatever text the caller supplies is returned
     * unchanged.
     */
    private String cfrDttm;
    private String regUser;
    private String regDttm;
    private String updDttm;
    private String updUser;
    private String invoiceType;

    /**
     * Money values are BigDecimal and keep their scale, so 10.50 set here comes back with scale 2;
     * no rounding, sign check or range check is applied.
     */
    private BigDecimal amount;
    private BigDecimal issueAmount;

    private String paymentCode;
    private String paymentDate;
    /**
     * locationId is a primitive long, so an unset location reads as 0 rather than null, unlike the
     * BigInteger ids.
     */
    private long locationId;
    private String locationName;

    private BigInteger supplierId;
    private String supplierName;
    private BigInteger customerId;
    private String customerCode;

    private String customerName;
    private String paymentType;
    private String accountNo;
    private BigInteger customerCategoryId;
    private String customerCategoryName;
    /**
     * accountId is also a primitive long defaulting to 0, so a reader cannot tell an account that
     * was never set from one set to 0.
     */
    private long accountId;
    /**
     * receiveAmount is stored independently of amount and issueAmount; the class never checks it
     * against them.
     */
    private BigDecimal receiveAmount;
    private String receiveIssue;
    private String dispStatus;
    private String paymentUser;
    private String invoiceCode;

    /**
     * Setters store the given value directly with no null check or copy, so passing null to a
     * reference setter clears that field.
     */
    public void setAccountId(long accountId){
        this.accountId = accountId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(BigDecimal amount){
        this.amount = amount;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardId(BigInteger cardId) {
        this.cardId = cardId;
    }

    public void setCfrDttm(String cfrDttm) {
        this.cfrDttm = cfrDttm;
    }

    public void setCfrUser(String cfrUser) {
        this.cfrUser = cfrUser;
    }

    public void setCustomerCategoryId(BigInteger customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public void setCustomerCategoryName(String customerCategoryName) {
        this.customerCategoryName = customerCategoryName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceId(BigInteger invoiceId){
        this.invoiceId = invoiceId;
    }

    public void setInvoicePaymentId(BigInteger invoicePaymentId) {
        this.invoicePaymentId = invoicePaymentId;
    }

    public void setInvoiceType(String invoiceType){
        this.invoiceType = invoiceType;
    }

    public void setIssueAmount(BigDecimal issueAmount){
        this.issueAmount=issueAmount;
    }

    /**
     * Because this setter takes a primitive long, the location can never be returned to a null
     * state; setting 0 makes it read the same as the default.
     */
    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentUser(String paymentUser) {
        this.paymentUser = paymentUser;
    }

    public void setReceiveAmount(BigDecimal receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveIssue(String receiveIssue) {
        this.receiveIssue = receiveIssue;
    }

    public void setRegDttm(String regDttm) {
        this.regDttm = regDttm;
    }

    public void setRegUser(String regUser){
        this.regUser = regUser;
    }

    public void setSupplierId(BigInteger supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUpdDttm(String updDttm) {
        this.updDttm = updDttm;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }



    /**
     * Getters return the stored field as is: 0 for the two long fields and null for the others
     * when the setter was never called.
     */
    public long getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * The BigDecimal getters return the instance that was set, so comparing 10.5 with 10.50 needs
     * compareTo, because BigDecimal.equals also compares scale and returns false here.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardCode() {
        return cardCode;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public BigInteger getCardId() {
        return cardId;
    }

    public String getCfrDttm() {
        return cfrDttm;
    }

    public String getCfrUser() {
        return cfrUser;
    }

    public BigInteger getCustomerCategoryId() {
        return customerCategoryId;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public BigInteger getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDescription() {
        return description;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public BigInteger getInvoiceId() {
        return invoiceId;
    }

    public BigInteger getInvoicePaymentId() {
        return invoicePaymentId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * issueAmount is never computed from amount or receiveAmount; it holds only what
     * setIssueAmount last stored.
     */
    public BigDecimal getIssueAmount() {
        return issueAmount;
    }

    public long getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentUser() {
        return paymentUser;
    }

    public BigDecimal getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceiveIssue() {
        return receiveIssue;
    }

    public String getRegDttm() {
        return regDttm;
    }

    public String getRegUser(){
        return regUser;
    }

    public BigInteger getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUpdDttm() {
        return updDttm;
    }

    /**
     * Each of the thirty-four fields has exactly one setter and one getter, and this getter
     * completes the set.
     */
    public String getUpdUser() {
        return updUser;
    }
}
