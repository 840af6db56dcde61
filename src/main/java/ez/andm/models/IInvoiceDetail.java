/*
 * Contract for one invoice line. It holds the line's identity, links to its invoice, order and
 * product, copies of header data such as customer, store and invoice date, quantities, price and
 * amount figures, tax data and audit stamps. Most of the header copies are write-only here, so a
 * line can be filled from its invoice, but those values cannot be read back through this
 * interface. As in IInvoice, amounts, prices and quantities are BigDecimal and record ids are
 * BigInteger, so each may be null.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public interface IInvoiceDetail {
	
	BigInteger getInvoiceDetailId();
	void setInvoiceDetailId(BigInteger invoiceDetailId);
	Long getAccountId();
	void setAccountId(Long accountId);
	/**
	 * Account number, location id and location name are write-only here; only the account id has a
	 * getter.
	 */
	void setAccountNo(String accountNo);
	void setLocationId(Long locationId);
	void setLocationName(String locationName);
	BigInteger getInvoiceId();
	void setInvoiceId(BigInteger invoiceId);
	BigInteger getOrderId();
	void setOrderId(BigInteger orderId);
	BigInteger getOrderDetailId();
	void setOrderDetailId(BigInteger orderDetailId);
	BigInteger getProductId();
	void setProductId(BigInteger productId);
	/**
	 * Product code can be set but not read back through this interface, unlike the product id and
	 * name.
	 */
	void setProductCode(String productCode);
	BigInteger getProductUnitId();
	void setProductUnitId(BigInteger productUnitId);
	String getProductName();
	void setProductName(String productName);
	BigInteger getProductCategoryId();
	void setProductCategoryId(BigInteger productCategoryId);
	String getCategoryName();
	void setCategoryName(String categoryName);
	/**
	 * Store, customer category, customer id and name, base unit, channel and access type are
	 * write-only here; customer code and product type keep their getters.
	 */
	void setStoreId(BigInteger storeId);
	void setStoreName(String storeName);
	String getCustomerCode();
	void setCustomerCode(String customerCode);
	void setCustomerCategoryId(BigInteger customerCategoryId);
	void setCustomerCategoryName(String customerCategoryName);
	void setCustomerId(BigInteger customerId);
	void setCustomerName(String customerName);
	void setBaseUnitId(BigInteger baseUnitId);
	void setBaseUnitName(String baseUnitName);
	void setChannelType(String channelType);
	String getProductType();
	void setProductType(String productType);
	void setAccessType(String accessType);
	String getProductMaterialOption();
	void setProductMaterialOption(String productMaterialOption);
	void setAreaName(String areaName);
	void setInvoiceFullName(String invoiceFullName);
	void setInvoiceDate(Date invoiceDate);
	void setInvoiceUser(String invoiceUser);
	/**
	 * Quantity, base quantity, issue quantity and the later original quantity are separate values,
	 * and any link between them is set by callers. Receive quantity is write-only.
	 */
	BigDecimal getQuantity();
	void setQuantity(BigDecimal quantity);
	BigDecimal getBaseQuantity();
	void setBaseQuantity(BigDecimal baseQuantity);
	BigDecimal getIssueQuantity();
	void setIssueQuantity(BigDecimal issueQuantity);
	void setReceiveQuantity(BigDecimal receiveQuantity);
	/**
	 * Issue amount, receive amount and receiveIssue are write-only here.
	 */
	void setIssueAmount(BigDecimal issueAmount);
	void setReceiveAmount(BigDecimal receiveAmount);
	void setReceiveIssue(String receiveIssue);
	String getUnitName();
	void setUnitName(String unitName);
	void setInvoiceCode(String invoiceCode);
	void setInvoiceType(String invoiceType);
	String getDetailTrace();
	void setDetailTrace(String detailTrace);
	void setTableName(String tableName);
	String getDescription();
	void setDescription(String description);
	void setDispStatus(String dispStatus);
	Date getEffectiveDate();
	void setEffectiveDate(Date effectiveDate);
	Date getEffectiveTime();
	void setEffectiveTime(Date effectiveTime);
	String getDeliveryFullName();
	void setDeliveryFullName(String deliveryFullName);
	String getDeliveryUser();
	void setDeliveryUser(String deliveryUser);
	Date getDeliveryDate();
	void setDeliveryDate(Date deliveryDate);
	BigDecimal getTaxPercent();
	void setTaxPercent(BigDecimal taxPercent);
	/**
	 * The invoice-level reduction and surcharge percents are stored on each line, next to the
	 * line's own reduction percent. This setter's parameter is named reductionPercent even though
	 * it sets the invoice-level value.
	 */
	BigDecimal getInvoiceReductionPercent();
	void setInvoiceReductionPercent(BigDecimal reductionPercent);
	BigDecimal getInvoiceSurchargePercent();
	void setInvoiceSurchargePercent(BigDecimal surchargePercent);
	BigDecimal getOriQuantity();
	void setOriQuantity(BigDecimal oriQuantity);
	BigDecimal getProductPrice();
	void setProductPrice(BigDecimal productPrice);
	/**
	 * Current average price can be set but not read back here.
	 */
	void setCurrentAveragePrice(BigDecimal currentAveragePrice);
	BigDecimal getPrice();
	void setPrice(BigDecimal price);
	BigDecimal getReductionPercent();
	void setReductionPercent(BigDecimal reductionPercent);
	BigDecimal getReductionAmount();
	void setReductionAmount(BigDecimal reductionAmount);
	/**
	 * Only a getter is declared for the reduction display, so the implementing class produces it.
	 */
	String getReductionDisplay();
	BigDecimal getReductionPrice();
	void setReductionPrice(BigDecimal reductionPrice);
	BigDecimal getWholesalePrice();
	void setWholesalePrice(BigDecimal wholesaleQPrice);
	BigDecimal getWholesaleAmount();
	void setWholesaleAmount(BigDecimal wholesaleAmount);
	BigDecimal getProductAmount();
	void setProductAmount(BigDecimal productAmount);
	BigDecimal getTaxAmount();
	void setTaxAmount(BigDecimal taxAmount);
	BigDecimal getIncludeTaxAmount();
	void setIncludeTaxAmount(BigDecimal includeTaxAmount);
	BigDecimal getAmount();
	void setAmount(BigDecimal amount);
	/**
	 * Profit is write-only here, as in IInvoice.
	 */
	void setProfitAmount(BigDecimal profitAmount);
	String getProductBalanceOption();
	void setProductBalanceOption(String productBalanceOption);
	BigInteger getTaxCategoryId();
	void setTaxCategoryId(BigInteger taxCategoryId);
	String getTaxCategoryName();
	void setTaxCategoryName(String taxCategoryName);
	/**
	 * Manufacture name and id, device type and setRegUser are write-only here, while regDttm has
	 * both accessors.
	 */
	void setManufactureName(String manufactureName);
	void setManufactureId(BigInteger manufactureId);
	
	void setDeviceType(String deviceType);
	void setRegUser(String regUser);
	Date getRegDttm();
	void setRegDttm(Date regDttm);
	String getUpdUser();
	void setUpdUser(String updUser);
	Date getUpdDttm();
	void setUpdDttm(Date updDttm);
	Date getCfrDttm();
	void setCfrDttm(Date cfrDttm);
	
}
