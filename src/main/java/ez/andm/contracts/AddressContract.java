/*
 * Holds one order address record for Gson, mapping each field to a capitalised JSON key. Order,
 * customer and address ids use BigInteger while account and location ids use Long, so the two
 * kinds cannot be mixed without conversion. CusOrderAddrId has the same key and type as in
 * CusOrderAddrContract, so the id can be copied across with setCusOrderAddrId as is.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class AddressContract {

    /**
     * BigInteger holds ids of any size exactly, and Gson reads the JSON number into it without the
     * range limit of long. Compare these ids with equals.
     */
    @SerializedName("OrderAddressId")
    private BigInteger orderAddressId;
    @SerializedName("OrderId")
    private BigInteger orderId;
    @SerializedName("OrderCode")
    private String orderCode;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("CustomerId")
    private BigInteger customerId;
    @SerializedName("CustomerCode")
    private String customerCode;
    @SerializedName("CustomerName")
    private String customerName;
    /**
     * This has the same key and BigInteger type as the id in CusOrderAddrContract. This class does
     * not check that the two refer to the same record.
     */
    @SerializedName("CusOrderAddrId")
    private BigInteger cusOrderAddrId;
    @SerializedName("ReceiverName")
    private String receiverName;
    @SerializedName("ReceiverPhone")
    private String receiverPhone;
    @SerializedName("ReceiverAddress")
    private String receiverAddress;
    /**
     * IsShip and IsCod are Strings, not booleans. This class accepts any text, and callers must
     * compare with equals against the values the server uses.
     */
    @SerializedName("IsShip")
    private String isShip;
    @SerializedName("IsCod")
    private String isCod;
    /**
     * AppointmentDate is a raw Long with no time unit or zone applied here. It is null when the
     * key is absent.
     */
    @SerializedName("AppointmentDate")
    private Long appointmentDate;
    @SerializedName("Description")
    private String description;
    @SerializedName("DispStatus")
    private String dispStatus;
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    /**
     * Returns the BigInteger as stored. BigInteger is immutable, so handing it out lets no caller
     * change this object's field.
     */
    public BigInteger getOrderAddressId() {
        return orderAddressId;
    }

    public void setOrderAddressId(BigInteger orderAddressId) {
        this.orderAddressId = orderAddressId;
    }

    public BigInteger getOrderId() {
        return orderId;
    }

    public void setOrderId(BigInteger orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    /**
     * CustomerId is BigInteger while AccountId is Long, so code that joins customer and account
     * data must convert between them, for example with BigInteger.valueOf.
     */
    public BigInteger getCustomerId() {
        return customerId;
    }

    public void setCustomerId(BigInteger customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigInteger getCusOrderAddrId() {
        return cusOrderAddrId;
    }

    public void setCusOrderAddrId(BigInteger cusOrderAddrId) {
        this.cusOrderAddrId = cusOrderAddrId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    /**
     * Returns the raw IsShip text with no conversion to a boolean, so an empty or unexpected value
     * reaches the caller as is.
     */
    public String getIsShip() {
        return isShip;
    }

    public void setIsShip(String isShip) {
        this.isShip = isShip;
    }

    public String getIsCod() {
        return isCod;
    }

    public void setIsCod(String isCod) {
        this.isCod = isCod;
    }

    public Long getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Long appointmentDate) {
        this.appointmentDate = appointmentDate;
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

    public Long getRegDttm() {
        return regDttm;
    }

    public void setRegDttm(Long regDttm) {
        this.regDttm = regDttm;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    public Long getUpdDttm() {
        return updDttm;
    }

    public void setUpdDttm(Long updDttm) {
        this.updDttm = updDttm;
    }

    public String getUpdUser() {
        return updUser;
    }

    /**
     * Setters store exactly what they are given, null included. With a default Gson, a null field
     * is left out of the written JSON.
     */
    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }
}
