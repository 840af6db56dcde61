/*
 * Plain data object for one favourite item row with ten fields, one of them a Date. Its getters
 * and setters store and return values unchanged, and nothing validates or derives a value. Three
 * constructors build an empty object, an object with only the key set, or an object with every
 * field filled.
 */
package ez.andm.entities;

/**
 * Entity of table read and written by FavouriteItemEntityDao; fields in that DAO's column order.
 */
public class FavouriteItemEntity {

    /**
     * All numbers are boxed, so any field may be null, and unboxing a null into a long or int
     * throws NullPointerException.
     */
    private Long favouriteItemId;
    private Long favouriteId;
    private Long itemId;
    private String itemType;
    /**
     * position is an Integer and may be null. Nothing here keeps positions unique or in sequence.
     */
    private Integer position;
    private Long accountId;
    private String accountNo;
    private Long locationId;
    private String regUser;
    /**
     * Date is mutable and the getter returns the stored object, so changing the returned Date
     * changes this entity too.
     */
    private java.util.Date regDttm;

    public FavouriteItemEntity() {
    }

    public FavouriteItemEntity(Long favouriteItemId) {
        this.favouriteItemId = favouriteItemId;
    }

    /**
     * Arguments follow field order. The first three are all Long, and so are accountId and
     * locationId, so a swapped pair still compiles and silently stores values in the wrong fields.
     */
    public FavouriteItemEntity(Long favouriteItemId, Long favouriteId, Long itemId, String itemType, Integer position, Long accountId, String accountNo, Long locationId, String regUser, java.util.Date regDttm) {
        this.favouriteItemId = favouriteItemId;
        this.favouriteId = favouriteId;
        this.itemId = itemId;
        this.itemType = itemType;
        this.position = position;
        this.accountId = accountId;
        this.accountNo = accountNo;
        this.locationId = locationId;
        this.regUser = regUser;
        this.regDttm = regDttm;
    }

    public Long getFavouriteItemId() {
        return favouriteItemId;
    }

    public void setFavouriteItemId(Long favouriteItemId) {
        this.favouriteItemId = favouriteItemId;
    }

    public Long getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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

    public java.util.Date getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(java.util.Date regDttm) {
        this.regDttm = regDttm;
    }
}
