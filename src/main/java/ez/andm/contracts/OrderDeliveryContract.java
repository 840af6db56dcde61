/*
 * Holds one order-delivery record as Gson maps it to and from JSON. Each field carries the exact
 * key it is read from and written under. The getters and setters only read and replace fields,
 * with no checks or conversion. Gson fills fields by reflection, not through the setters, so logic
 * added to a setter would be skipped when parsing. Every field is a reference type, so a key
 * missing from the JSON leaves the field null rather than zero.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OrderDeliveryContract {

    /**
     * The quoted key, not the Java name, decides the JSON key. Renaming the field is harmless, but
     * editing the string stops this value from being read or written under its current key.
     */
    @SerializedName("OrderDeliveryId")
    private Long orderDeliveryId;
    /**
     * Unlike orderDeliveryId, this id is a BigInteger of any length. Gson builds it from the
     * number's text, so a value with a fractional part fails to parse instead of being truncated.
     */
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
     * Another BigInteger id, with the same parsing rule as orderId.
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
     * Kept as text. This class neither checks it nor turns it into a boolean, so callers compare
     * the string themselves.
     */
    @SerializedName("IsInternalShip")
    private String isInternalShip;
    @SerializedName("DeliveryUser")
    private String deliveryUser;
    @SerializedName("DeliveryUserExternal")
    private String deliveryUserExternal;
    @SerializedName("DeliveryExternalCode")
    private String deliveryExternalCode;
    /**
     * BigDecimal keeps the digits exactly as written in the JSON. For example, 15000.50 stays
     * 15000.50 with scale 2, where a double could round.
     */
    @SerializedName("DeliveryFee")
    private BigDecimal deliveryFee;
    /**
     * A raw Long. No unit or time zone is applied here.
     */
    @SerializedName("DeliveryDttm")
    private Long deliveryDttm;
    @SerializedName("Description")
    private String description;
    @SerializedName("DispStatus")
    private String dispStatus;
    /**
     * Registration and update times are raw Long values, handled the same way as deliveryDttm.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    public Long getOrderDeliveryId() {
        return orderDeliveryId;
    }

    /**
     * Stores the reference as given. Null is accepted, and under Gson's default settings a null
     * field is left out of serialized output.
     */
    public void setOrderDeliveryId(Long orderDeliveryId) {
        this.orderDeliveryId = orderDeliveryId;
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

    public String getIsInternalShip() {
        return isInternalShip;
    }

    public void setIsInternalShip(String isInternalShip) {
        this.isInternalShip = isInternalShip;
    }

    public String getDeliveryUser() {
        return deliveryUser;
    }

    public void setDeliveryUser(String deliveryUser) {
        this.deliveryUser = deliveryUser;
    }

    public String getDeliveryUserExternal() {
        return deliveryUserExternal;
    }

    public void setDeliveryUserExternal(String deliveryUserExternal) {
        this.deliveryUserExternal = deliveryUserExternal;
    }

    public String getDeliveryExternalCode() {
        return deliveryExternalCode;
    }

    public void setDeliveryExternalCode(String deliveryExternalCode) {
        this.deliveryExternalCode = deliveryExternalCode;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    /**
     * No rounding or scale change happens here, so the caller's scale reaches the JSON: 5 and 5.00
     * are written differently.
     */
    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public Long getDeliveryDttm() {
        return deliveryDttm;
    }

    public void setDeliveryDttm(Long deliveryDttm) {
        this.deliveryDttm = deliveryDttm;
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
     * Like every setter here, replaces the field with no validation. The value is a String, so
     * later changes elsewhere cannot alter it.
     */
    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }
}
