/*
 * Holds one invoiceCodes row as four nullable fields (account id, location id, prefix and
 * maxOrder), with plain getters and setters and no key field of its own. Setters store values as
 * given and nothing is validated.
 */
package ez.andm.entities;

/**
 * Entity mapped to table "invoiceCodes".
 */
public class InvoiceCodeEntity {

    private Long accountId;
    private Long locationId;
    private String prefix;
    private Integer maxOrder;

    public InvoiceCodeEntity() {
    }

    /**
     * Arguments are assigned by position; accountId and locationId share a type, so swapping them
     * compiles silently.
     */
    public InvoiceCodeEntity(Long accountId, Long locationId, String prefix, Integer maxOrder) {
        this.accountId = accountId;
        this.locationId = locationId;
        this.prefix = prefix;
        this.maxOrder = maxOrder;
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

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Integer getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(Integer maxOrder) {
        this.maxOrder = maxOrder;
    }

}
