/*
 * Holds one item inside a favourite for Gson, linking back to its owner through favouriteId and
 * naming its target through itemId and itemType. Fields are boxed or reference types, so absent
 * JSON keys leave them null. Accessors store and return values without checks.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class FavouriteItem {

    @SerializedName("FavouriteItemId")
    private BigInteger favouriteItemId;

    /**
     * This has the same JSON key and type as the id in Favourite; compare such BigInteger values
     * with equals, since == tests object identity.
     */
    @SerializedName("FavouriteId")
    private BigInteger favouriteId;

    @SerializedName("ItemId")
    private BigInteger itemId;

    @SerializedName("ItemType")
    private String itemType;

    /**
     * Each item keeps its own position, independent of its order in the list held by Favourite;
     * nothing here keeps the two in step.
     */
    @SerializedName("Position")
    private Integer position;

    @SerializedName("AccountId")
    private Long accountId;

    @SerializedName("AccountNo")
    private String accountNo;

    @SerializedName("LocationId")
    private Long locationId;

    @SerializedName("RegUser")
    private String regUser;

    @SerializedName("RegDttm")
    private Long regDttm;

    /**
     * This no-argument constructor lets Gson create the object before setting its fields from
     * JSON.
     */
    public FavouriteItem(){
    }

    public BigInteger getFavouriteItemId() {
        return favouriteItemId;
    }

    public void setFavouriteItemId(BigInteger favouriteItemId) {
        this.favouriteItemId = favouriteItemId;
    }

    public BigInteger getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(BigInteger favouriteId) {
        this.favouriteId = favouriteId;
    }

    public BigInteger getItemId() {
        return itemId;
    }

    public void setItemId(BigInteger itemId) {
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

    public Long getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }
}
