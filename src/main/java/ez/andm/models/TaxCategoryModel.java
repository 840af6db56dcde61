/*
 * Plain holder for one tax category: each field passes unchanged through its getter and setter and
 * is null until set.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Tax category with its percent (TaxCategoryEntity).
 */
public class TaxCategoryModel {
	private BigInteger taxCategoryId;
	private Long accountId;
	private Long locationId;
	private String categoryName;
	/**
	 * BigDecimal equals compares scale too, so 10 and 10.0 differ under equals while compareTo
	 * returns 0; no range check is made, so any value, negative included, is stored.
	 */
	private BigDecimal taxPercent;

	public BigInteger getTaxCategoryId() {
		return taxCategoryId;
	}

	public void setTaxCategoryId(BigInteger taxCategoryId) {
		this.taxCategoryId = taxCategoryId;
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

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public BigDecimal getTaxPercent() {
		return taxPercent;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}
}
