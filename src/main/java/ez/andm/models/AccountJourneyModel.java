/*
 * Carries one journey record as a mutable bean with six nullable fields, each stored and returned
 * unchanged by its setter and getter, with no defaults or checks.
 */
package ez.andm.models;

/**
 * One step of the getting-started tour taken by an account (AccountJourneyEntity).
 */
public class AccountJourneyModel {
	private Long journeyId;
	private Long accountId;
	private Long locationId;
	private String accountNo;
	/**
	 * action and stepFlow are free Strings; nothing here checks them against known steps or orders
	 * them.
	 */
	private String action;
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
