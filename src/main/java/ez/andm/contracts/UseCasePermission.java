/*
 * Groups five sets of branch ids, form types, deposit types, brocker group ids and account
 * statuses under one use-case key. Each starts as an empty TreeSet, so entries stay in natural
 * order and re-adding a present value changes nothing.
 */
package ez.andm.contracts;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Java serialization writes every set too, so any set passed to a setter must itself be
 * serializable.
 */
public class UseCasePermission implements Serializable {
	
	private String useCaseKey;
	private Set<Long> branchIdSet = new TreeSet<Long>();
	private Set<String> formTypeSet = new TreeSet<String>();
	private Set<String> depositTypeSet = new TreeSet<String>();
	private Set<Long> brockerGroupIdSet = new TreeSet<Long>();
	private Set<String> accountStatusSet = new TreeSet<String>();

	public String getUseCaseKey() {
		return useCaseKey;
	}

	public void setUseCaseKey(String useCaseKey) {
		this.useCaseKey = useCaseKey;
	}

	/**
	 * Getters return the live set and setters keep the caller's set, so changes through either
	 * reference show up in both.
	 */
	public Set<Long> getBranchIdSet() {
		return branchIdSet;
	}

	public void setBranchIdSet(Set<Long> branchIdSet) {
		this.branchIdSet = branchIdSet;
	}

	public Set<String> getFormTypeSet() {
		return formTypeSet;
	}

	public void setFormTypeSet(Set<String> formTypeSet) {
		this.formTypeSet = formTypeSet;
	}

	public Set<String> getDepositTypeSet() {
		return depositTypeSet;
	}

	public void setDepositTypeSet(Set<String> depositTypeSet) {
		this.depositTypeSet = depositTypeSet;
	}

	public Set<Long> getBrockerGroupIdSet() {
		return brockerGroupIdSet;
	}

	public void setBrockerGroupIdSet(Set<Long> brockerGroupIdSet) {
		this.brockerGroupIdSet = brockerGroupIdSet;
	}

	public Set<String> getAccountStatusSet() {
		return accountStatusSet;
	}

	public void setAccountStatusSet(Set<String> accountStatusSet) {
		this.accountStatusSet = accountStatusSet;
	}
	
	/**
	 * A TreeSet under natural ordering throws NullPointerException on add(null); after a setter
	 * stored null, every add call on that set throws as well.
	 */
	public void addAccountStatus(String accountStatus) {
		this.accountStatusSet.add(accountStatus);
	}
	
	public void addBrockerGroupId(Long brockerGroupId) {
		this.brockerGroupIdSet.add(brockerGroupId);
	}
	
	public void addDepositType(String depositType) {
		this.depositTypeSet.add(depositType);
	}
	
	public void addFormType(String formType) {
		this.formTypeSet.add(formType);
	}
	
	public void addBranchId(Long branchId) {
		this.branchIdSet.add(branchId);
	}
}
