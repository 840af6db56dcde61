/*
 * Holds one module record read by Gson, whose reflection fills each field from the key of the same
 * name. A field stays null when its key is absent.
 */
package ez.andm.contracts;

/**
 * A module switch from main/checkActives. Its keys are the camel-case field names
 * (createdAt/updatedAt), and the times are epoch milliseconds.
 */
public class ActiveModule {

    /**
     * Renaming any field here also renames its JSON key, since no annotation pins it. The server's
     * keys would then no longer match.
     */
    private String activeId;
    private String activeName;
    private String activeCode;
    private String description;
    /**
     * Active is a String, not a boolean, so callers compare its text. Any value the server sends
     * is stored unchanged.
     */
    private String active;
    /**
     * activeDate is a boxed Long that is null when absent, so check it before unboxing.
     */
    private Long activeDate;
    private Long createdAt;
    private Long updatedAt;

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public Long getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(Long activeDate) {
        this.activeDate = activeDate;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
