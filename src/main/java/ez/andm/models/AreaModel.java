/*
 * Mutable holder for one area record: each private field has a matching getter and setter that
 * store and return the value unchanged, with no defaults, so every field reads null until set.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;

/**
 * Area of a restaurant location that holds tables (AreaEntity).
 */
public class AreaModel {
	private BigInteger areaId;
	private Long accountId;
	private Long locationId;
	private String accountNo;
	private String areaName;
	private String dispStatus;
	/**
	 * Nothing here keeps parentId and treePath consistent; setting one leaves the other as it was,
	 * so code that moves an area in its tree must update both.
	 */
	private BigInteger parentId;
	private String treePath;
	/**
	 * A String flag, null until set, so compare it as constant.equals(isDefault) rather than
	 * calling a method on it.
	 */
	private String isDefault;
	/**
	 * Boxed Integer with no default: sorting by position must handle null, since unboxing an unset
	 * position throws a NullPointerException.
	 */
	private Integer position;
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;

	public BigInteger getAreaId() {
		return areaId;
	}

	public void setAreaId(BigInteger areaId) {
		this.areaId = areaId;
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

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getDispStatus() {
		return dispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.dispStatus = dispStatus;
	}

	public BigInteger getParentId() {
		return parentId;
	}

	public void setParentId(BigInteger parentId) {
		this.parentId = parentId;
	}

	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}
}
