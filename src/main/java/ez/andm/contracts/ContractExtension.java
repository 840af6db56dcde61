/*
 * Carries one contract extension record: account and location ids, an amount, a status, a month
 * count, and registration and update audit fields. All of it is exposed through plain getters and
 * setters that do no checks.
 */
package ez.andm.contracts;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ContractExtension {

    /**
     * These fields have no serialisation annotations, unlike the other contract classes, so any
     * name-based mapping sees the capitalised names exactly as written.
     */
    private BigInteger ContractExtensionId;
    /**
     * Primitive ids default to 0 rather than null, so an unset location or account cannot be told
     * apart from an id of 0.
     */
    private long LocationId;
    private long AccountId;
    private String AccountNo;
    /**
     * BigDecimal keeps the amount as an exact decimal, so a value such as 10.10 is not rounded
     * into binary floating point.
     */
    private BigDecimal Amount;
    private String Status;
    /**
     * A month count that is never set reads as 0.
     */
    private int NumOfMonth;
    private String RegUser;
    /**
     * The boxed Long audit values stay null until set, unlike the primitive ids above.
     */
    private Long RegDttm;
    private String UpdUser;
    private Long UpdDttm;

    public int getNumOfMonth() {
        return NumOfMonth;
    }

    public void setNumOfMonth(int numOfMonth) {
        this.NumOfMonth = numOfMonth;
    }


    public BigInteger getContractExtensionId() {
        return ContractExtensionId;
    }

    public void setContractExtensionId(BigInteger contractExtensionId) {
        this.ContractExtensionId = contractExtensionId;
    }

    public long getLocationId() {
        return LocationId;
    }

    public void setLocationId(long locationId) {
        this.LocationId = locationId;
    }

    public long getAccountId() {
        return AccountId;
    }

    public void setAccountId(long accountId) {
        this.AccountId = accountId;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        this.AccountNo = accountNo;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
        this.Amount = amount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public String getRegUser() {
        return RegUser;
    }

    public void setRegUser(String regUser) {
        this.RegUser = regUser;
    }

    public Long getRegDttm() {
        return RegDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.RegDttm = regDttm;
    }

    public String getUpdUser() {
        return UpdUser;
    }

    public void setUpdUser(String updUser) {
        this.UpdUser = updUser;
    }

    public Long getUpdDttm() {
        return UpdDttm;
    }

    public void setUpdDttm(Long updDttm) {
        this.UpdDttm = updDttm;
    }
}
