/*
 * Mutable holder for one entry linking an item to a favourite list by id, with a getter and setter
 * per field and no defaults, so every value is null until set and stored exactly as given.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;

/**
 * One item of a favourite list (FavouriteItemEntity); ids are BigInteger as in FavouriteModel.
 */
public class FavouriteItemModel {
	private BigInteger favouriteItemId;
	private BigInteger favouriteId;
	private BigInteger itemId;
	private String itemType;
	/**
	 * Boxed Integer, null until set; the class does not keep positions unique or contiguous within
	 * one favouriteId, so ordering code must allow gaps, repeats and null.
	 */
	private Integer position;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	private String regUser;
	/**
	 * The setter keeps the caller's Date object, so later changes to it show through here.
	 */
	private Date regDttm;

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

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}
}
