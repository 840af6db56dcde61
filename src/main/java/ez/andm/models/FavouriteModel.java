/*
 * Mutable data holder for one favourite entry and the list of items under it. It only stores and
 * returns values and computes nothing. Every numeric field uses a wrapper type, so each one may be
 * null until it is set.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public class FavouriteModel {
	private BigInteger favouriteId;
	private BigInteger parentId;
	/**
	 * This is a Long, while CustomerCategoryModel uses int for the field of the same name, so
	 * values copied between the two need a conversion and a null check.
	 */
	private Long levelDepth;
	private String favouriteName;
	private String favouriteType;
	/**
	 * This is an Integer, so unboxing an unset position into an int throws NullPointerException.
	 */
	private Integer position;
	private String dispStatus;
	/**
	 * The flag is a string rather than a boolean, so callers must compare it against the exact
	 * stored text.
	 */
	private String isDefault;
	private String regUser;
	private Date regDttm;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	/**
	 * The getter and setter pass the same list reference with no copy, so a change made on either
	 * side is seen on both; the field is null until setItems is called.
	 */
	private List<FavouriteItemModel> items;
	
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
	public Date getRegDttm() {
		return regDttm;
	}
	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}
	public List<FavouriteItemModel> getItems() {
		return items;
	}
	public void setItems(List<FavouriteItemModel> items) {
		this.items = items;
	}
}
