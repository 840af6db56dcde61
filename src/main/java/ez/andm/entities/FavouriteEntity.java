/*
 * Holds one favourite record as a mutable bean of thirteen nullable fields, with a getter and a
 * setter for each. Callers can build it empty, from its id alone, or with every field at once.
 * Nothing is validated or derived: each setter stores its argument unchanged and each getter
 * returns the stored value, so a null stays null throughout.
 */
package ez.andm.entities;

public class FavouriteEntity {

    /**
     * Every field uses a wrapper type, so an unset value is held as null rather than a zero or
     * false default.
     */
    private Long favouriteId;
    private Long parentId;
    private Long levelDepth;
    private String favouriteName;
    private String favouriteType;
    private Integer position;
    private String dispStatus;
    private String isDefault;
    private Long accountId;
    private String accountNo;
    private Long locationId;
    private String regUser;
    /**
     * The Date object is kept by reference, not copied, so changing it after the constructor or
     * setRegDttm also changes the value this entity reports.
     */
    private java.util.Date regDttm;

    /**
     * Leaves every field null; callers fill it in through the setters.
     */
    public FavouriteEntity() {
    }

    /**
     * Only the id is set; the other twelve fields stay null.
     */
    public FavouriteEntity(Long favouriteId) {
        this.favouriteId = favouriteId;
    }

    /**
     * Arguments are assigned by position. Swapping two of the same type, such as parentId and
     * levelDepth or accountId and locationId, still compiles but stores each value in the wrong
     * field.
     */
    public FavouriteEntity(Long favouriteId, Long parentId, Long levelDepth, String favouriteName, String favouriteType, Integer position, String dispStatus, String isDefault, Long accountId, String accountNo, Long locationId, String regUser, java.util.Date regDttm) {
        this.favouriteId = favouriteId;
        this.parentId = parentId;
        this.levelDepth = levelDepth;
        this.favouriteName = favouriteName;
        this.favouriteType = favouriteType;
        this.position = position;
        this.dispStatus = dispStatus;
        this.isDefault = isDefault;
        this.accountId = accountId;
        this.accountNo = accountNo;
        this.locationId = locationId;
        this.regUser = regUser;
        this.regDttm = regDttm;
    }

    public Long getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getLevelDepth() {
        return levelDepth;
    }

    public void setLevelDepth(Long levelDepth) {
        this.levelDepth = levelDepth;
    }

    public String getFavouriteName() {
        return favouriteName;
    }

    public void setFavouriteName(String favouriteName) {
        this.favouriteName = favouriteName;
    }

    public String getFavouriteType() {
        return favouriteType;
    }

    public void setFavouriteType(String favouriteType) {
        this.favouriteType = favouriteType;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    /**
     * Returns the same Date instance held in the field, so a caller that mutates it alters this
     * entity too.
     */
    public java.util.Date getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(java.util.Date regDttm) {
        this.regDttm = regDttm;
    }

}
