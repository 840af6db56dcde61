/*
 * Gathers one table's open orders into a single entry: the table and its area, a list of order ids
 * and a running amount. The class does no gathering itself; callers add ids to the list and raise
 * the total through the getters and setters.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A restaurant table with the open orders on it: their ids, summed amount, and the customer, status
 * and check-in date of the last one.
 */
public class TableStatusModel {
	private Long accountId;
	private Long locationId;
	private String accountNo;
	private BigInteger areaId;
	private String areaName;
	private BigInteger tableId;
	private String tableName;
	/**
	 * customerId, customerName, status and orderDate are single values, so each later set
	 * overwrites the earlier one.
	 */
	private BigInteger customerId;
	private String customerName;
	private String status;
	private Date orderDate;
	/**
	 * Starts as an empty list, not null, so a table with no orders can be iterated at once; the
	 * getter returns this same list, so adding to it changes the model, and setListOrderId
	 * replaces it outright.
	 */
	private List<BigInteger> listOrderId = new ArrayList<>();
	/**
	 * Starts at ZERO; BigDecimal is immutable, so a total is kept with
	 * setAmount(getAmount().add(x)), and orders of 120.50 and 79.50 leave 200.00.
	 */
	private BigDecimal amount = BigDecimal.ZERO;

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

	public BigInteger getAreaId() {
		return areaId;
	}

	public void setAreaId(BigInteger areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public BigInteger getTableId() {
		return tableId;
	}

	public void setTableId(BigInteger tableId) {
		this.tableId = tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public BigInteger getCustomerId() {
		return customerId;
	}

	public void setCustomerId(BigInteger customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public List<BigInteger> getListOrderId() {
		return listOrderId;
	}

	public void setListOrderId(List<BigInteger> listOrderId) {
		this.listOrderId = listOrderId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
