/*
 * Mutable data holder for one customer category row: its fields are only stored and returned, with
 * no validation, defaults or derived values. Callers fill it through setters and read it through
 * getters. Nothing here links parentId, levelDepth, treePath and indent to each other, so any
 * consistency between them must come from the code that sets them.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;

public class CustomerCategoryModel {
	private BigInteger customerCategoryId;
	/**
	 * These ids are primitive longs, so an unset account or location id reads as 0 rather than
	 * null, unlike the BigInteger ids, which stay null until set.
	 */
	private long accountId;
	private long locationId;
	private String accountNo;
	private String categoryName;
	private String description;
	private String dispStatus;
	/**
	 * Both flags are strings rather than booleans, so callers must compare them against the exact
	 * stored text.
	 */
	private String isDefault;
	private BigInteger parentId;
	private int levelDepth;
	private String treePath;
	/**
	 * The getter returns this same Date object, so a caller that mutates it also changes this
	 * model.
	 */
	private Date regDttm;
	private String regUser;
	private int indent;
	
	public int getIndent() {
		return indent;
	}
	public void setIndent(int indent) {
		this.indent = indent;
	}
	public BigInteger getCustomerCategoryId() {
		return customerCategoryId;
	}
	public void setCustomerCategoryId(BigInteger customerCategoryId) {
		this.customerCategoryId = customerCategoryId;
	}
	public long getAccountId() {
		return accountId;
	}
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	public long getLocationId() {
		return locationId;
	}
	public void setLocationId(long locationId) {
		this.locationId = locationId;
	}
	public String getAccountNo() {
		return accountNo;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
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
	public BigInteger getParentId() {
		return parentId;
	}
	public void setParentId(BigInteger parentId) {
		this.parentId = parentId;
	}
	public int getLevelDepth() {
		return levelDepth;
	}
	public void setLevelDepth(int levelDepth) {
		this.levelDepth = levelDepth;
	}
	public String getTreePath() {
		return treePath;
	}
	public void setTreePath(String treePath) {
		this.treePath = treePath;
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
}
