/*
 * Plain holder for one product unit: each field is read and written unchanged by its getter and
 * setter, and is null until set.
 */
package ez.andm.models;

import java.math.BigInteger;

/**
 * Unit a product is sold in (ProductUnitEntity).
 */
public class ProductUnitModel {
	private BigInteger productUnitId;
	private Long accountId;
	private Long locationId;
	private String unitName;
	/**
	 * A String flag, not a boolean, so testing it is a string comparison; a null value is kept as
	 * null and matches no flag.
	 */
	private String isDefault;

	public BigInteger getProductUnitId() {
		return productUnitId;
	}

	public void setProductUnitId(BigInteger productUnitId) {
		this.productUnitId = productUnitId;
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

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
}
