/*
 * Holds one lead identifier and account number pair; Gson maps the JSON keys LeadId and AccountNo
 * onto these fields.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class ActiveAccount {

    /**
     * BigInteger keeps a lead id of any size, and it stays null when the key is absent.
     */
    @SerializedName("LeadId")
    private BigInteger leadId;

    @SerializedName("AccountNo")
    private String accountNo;

    public BigInteger getLeadId() {
        return leadId;
    }

    public void setLeadId(BigInteger leadId) {
        this.leadId = leadId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
