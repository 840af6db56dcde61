/*
 * Gson data holder for one order summary record, with each field bound to a capitalized JSON key
 * by @SerializedName; the accessors only get and set, and absent keys leave fields null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class SummaryOrder {

    /**
     * BigInteger accepts whole-number ids of any size, including ones beyond the range of a long.
     */
    @SerializedName("OrderId")
    private BigInteger orderId;
    @SerializedName("OrderCode")
    private String orderCode;
    /**
     * Unlike the text date of the invoice summary, this date is a whole number; check it for null
     * before unboxing it to a long.
     */
    @SerializedName("OrderDate")
    private Long orderDate;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("CustomerPhone")
    private String customerPhone;
    @SerializedName("DispStatus")
    private String dispStatus;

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

    public Long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Long orderDate) {
        this.orderDate = orderDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getDispStatus() {
        return dispStatus;
    }

    public void setDispStatus(String dispStatus) {
        this.dispStatus = dispStatus;
    }
}
