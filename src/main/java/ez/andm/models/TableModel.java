/*
 * Record for one table: Long account and location ids, BigInteger area and table ids, name, top
 * and left position, service price, two String flags, and register and update users with Long
 * stamps. It consists only of field-per-property getters and setters, with no defaults or checks.
 * All values start as null.
 */
package ez.andm.models;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TableModel {
    private Long accountId;
    private String accountNo;
    private BigInteger areaId;
    /**
     * dispStatus and isDefault are Strings rather than booleans, so callers compare them against
     * whatever text values the data holds.
     */
    private String dispStatus;
    private String isDefault;
    /**
     * Positions are BigDecimal, so compare them with compareTo rather than equals, because equals
     * also checks scale: 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal leftPosition;
    private Long locationId;
    /**
     * regDttm and updDttm are boxed Longs that start as null, so unboxing either into a long
     * before it is set throws a NullPointerException.
     */
    private Long regDttm;
    private String regUser;
    /**
     * servicePrice has no zero default, so any sum over tables must skip or replace unset prices.
     */
    private BigDecimal servicePrice;
    /**
     * Compare ids with equals, not ==, because two BigInteger objects holding the same value can
     * be distinct instances.
     */
    private BigInteger tableId;
    private String tableName;
    private BigDecimal topPosition;
    private Long updDttm;
    private String updUser;

    public Long getUpdDttm() {
        return this.updDttm;
    }

    public void setUpdDttm(Long updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return this.updUser;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

    public BigInteger getTableId() {
        return this.tableId;
    }

    public void setTableId(BigInteger tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public BigInteger getAreaId() {
        return this.areaId;
    }

    public void setAreaId(BigInteger areaId) {
        this.areaId = areaId;
    }

    public BigDecimal getTopPosition() {
        return this.topPosition;
    }

    public void setTopPosition(BigDecimal topPosition) {
        this.topPosition = topPosition;
    }

    public BigDecimal getLeftPosition() {
        return this.leftPosition;
    }

    public void setLeftPosition(BigDecimal leftPosition) {
        this.leftPosition = leftPosition;
    }

    public BigDecimal getServicePrice() {
        return this.servicePrice;
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getDispStatus() {
        return this.dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }

    public String getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Long getLocationId() {
        return this.locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getRegUser() {
        return this.regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    public Long getRegDttm() {
        return this.regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }
}
