/*
 * Plain holder for one product category row: four fields, each read and written unchanged through
 * its getter and setter, and null until set.
 */
package ez.andm.models;

import java.math.BigInteger;

/**
 * Product category (ProductCategoryEntity).
 */
public class ProductCategoryModel {
	/**
	 * Compare with equals, not ==, since two BigInteger objects holding the same id are usually
	 * different objects.
	 */
	private BigInteger productCategoryId;
	private Long accountId;
	private Long locationId;
	private String categoryName;

	public BigInteger getProductCategoryId() {
		return productCategoryId;
	}

	public void setProductCategoryId(BigInteger productCategoryId) {
		this.productCategoryId = productCategoryId;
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
}
