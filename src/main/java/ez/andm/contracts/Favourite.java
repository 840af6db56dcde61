/*
 * Represents one favourite entry for Gson, mapping capitalised JSON keys to camel-case fields,
 * with its items nested in the same object. Deserialising a Favourite also builds each
 * FavouriteItem from the array under the FavouriteItem key, and serialising writes them back
 * there. Every field, including the ids, is a boxed or reference type, so any key missing from the
 * JSON leaves its field null instead of 0. Accessors store and return values as given, without
 * checks.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.List;

public class Favourite {

    @SerializedName("FavouriteId")
    private BigInteger favouriteId;

    @SerializedName("ParentId")
    private BigInteger parentId;

    /**
     * This is a Long here, unlike the int depth in CustomerCategory, so an absent LevelDepth stays
     * null rather than becoming 0.
     */
    @SerializedName("LevelDepth")
    private Long levelDepth;

    @SerializedName("FavouriteName")
    private String favouriteName;

    @SerializedName("FavouriteType")
    private String favouriteType;

    /**
     * Integer position stays null when unset, and unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("Position")
    private Integer position;

    @SerializedName("DispStatus")
    private String dispStatus;

    @SerializedName("IsDefault")
    private String isDefault;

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
     * The JSON key is the singular FavouriteItem even though it holds a list. The field can be
     * renamed without affecting the JSON, but changing the annotation changes which key is read
     * and written.
     */
    @SerializedName("FavouriteItem")
    private List<FavouriteItem> items;

    /**
     * This no-argument constructor lets Gson instantiate the object. Items stays null, not an
     * empty list, until it is set or read from JSON.
     */
    public Favourite(){

    }

    public BigInteger getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(BigInteger favouriteId) {
        this.favouriteId = favouriteId;
    }

    public BigInteger getParentId() {
        return parentId;
    }

    public void setParentId(BigInteger parentId) {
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

    public Long getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this Favourite.
     */
    public List<FavouriteItem> getItems() {
        return items;
    }

    public void setItems(List<FavouriteItem> items) {
        this.items = items;
    }
}
