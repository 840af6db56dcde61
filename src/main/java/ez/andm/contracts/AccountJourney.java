/*
 * Carries one journey record between the app and Gson, binding each field to a capitalised JSON
 * key. Any missing key leaves its field null.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

public class AccountJourney {

    /**
     * JourneyId, AccountId and LocationId are boxed Long, so each is null until it is set or
     * parsed.
     */
    @SerializedName("JourneyId")
    private Long journeyId;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("AccountNo")
    private String accountNo;
    /**
     * Action and StepFlow are free String values. Nothing here restricts them to a fixed set, so
     * callers must agree on the text with the server.
     */
    @SerializedName("Action")
    private String action;
    @SerializedName("StepFlow")
    private String stepFlow;

    public Long getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(Long journeyId) {
        this.journeyId = journeyId;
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStepFlow() {
        return stepFlow;
    }

    public void setStepFlow(String stepFlow) {
        this.stepFlow = stepFlow;
    }
}
