/*
 * Plain holder for one device's system settings: account and location ids, account number, POS
 * token, POS count, version string, and the Date of the last main sync and the last invoice sync.
 * It has only getters and setters, so it applies no rules of its own.
 */
package ez.andm.models;

import java.util.Date;

public class SystemModel {
    private Long accountId;
    private String accountNo;
    /**
     * Date is mutable, and the getters and setters pass the same instance through without copying,
     * so changing a returned Date also changes this model.
     */
    private Date lastInvoiceSync;
    private Date lastMainSync;
    private Long locationId;
    /**
     * The POS count is stored as a String, so any arithmetic on it must parse it first.
     */
    private String numOfPos;
    private String posToken;
    private String version;

    public Long getLocationId() {
        return this.locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getPosToken() {
        return this.posToken;
    }

    public void setPosToken(String posToken) {
        this.posToken = posToken;
    }

    public String getNumOfPos() {
        return this.numOfPos;
    }

    public void setNumOfPos(String numOfPos) {
        this.numOfPos = numOfPos;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Date getLastMainSync() {
        return this.lastMainSync;
    }

    public void setLastMainSync(Date lastMainSync) {
        this.lastMainSync = lastMainSync;
    }

    public Date getLastInvoiceSync() {
        return this.lastInvoiceSync;
    }

    public void setLastInvoiceSync(Date lastInvoiceSync) {
        this.lastInvoiceSync = lastInvoiceSync;
    }
}
