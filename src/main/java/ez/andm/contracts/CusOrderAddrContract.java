/*
 * Holds one customer's receiver address for Gson, mapping each field to a capitalised JSON key.
 * The four-argument constructor fills only the receiver name, phone, address and IsDefault. It
 * leaves the ids, account, customer, status and registration fields null for the caller or the
 * server to supply.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class CusOrderAddrContract {

    /**
     * CusOrderAddrId is null on an object made with the four-argument constructor. It is filled
     * only by setCusOrderAddrId or by parsing.
     */
    @SerializedName("CusOrderAddrId")
    private BigInteger cusOrderAddrId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("CustomerId")
    private BigInteger customerId;
    @SerializedName("CustomerCode")
    private String customerCode;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("ReceiverName")
    private String receiverName;
    @SerializedName("ReceiverPhone")
    private String receiverPhone;
    @SerializedName("ReceiverAddress")
    private String receiverAddress;
    /**
     * IsDefault is a String. The constructor takes it as given, and nothing here checks its value
     * or compares it across addresses.
     */
    @SerializedName("IsDefault")
    private String isDefault;
    @SerializedName("DispStatus")
    private String dispStatus;
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;

    /**
     * Gson calls this no-argument constructor when it builds an instance from JSON. If it were
     * removed while the other constructor stayed, Gson would create objects without running any
     * constructor.
     */
    public CusOrderAddrContract() {
    }

    /**
     * Arguments are stored as given, with no null or empty check. So new
     * CusOrderAddrContract(null, null, null, null) builds an object with every field null, which a
     * default Gson writes as an empty JSON object.
     */
    public CusOrderAddrContract(String receiverName, String receiverPhone, String receiverAddress, String isDefault) {
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.receiverAddress = receiverAddress;
        this.isDefault = isDefault;
    }

    public BigInteger getCusOrderAddrId() {
        return cusOrderAddrId;
    }

    public void setCusOrderAddrId(BigInteger cusOrderAddrId) {
        this.cusOrderAddrId = cusOrderAddrId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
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

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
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
}
