/*
 * Carries one logged user action as plain fields with one getter and setter each and no logic. It
 * repeats account, location and user names beside their ids, and places the action by key and name
 * pairs (group, module) plus free-text names; each field is set on its own, so the pairs agree
 * only if the caller sets them together.
 */
package ez.andm.models;

import java.math.BigInteger;

/**
 * One user action sent to the usage tracker.
 */
public class UserActionLogModel {
	/**
	 * BigInteger, unlike the Long account, location and user ids; compare it with equals.
	 */
	private BigInteger actionLogId;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	/**
	 * A name kept beside its id; changing locationId does not update it, and the same holds for
	 * the user names beside userId.
	 */
	private String locationName;
	private Long userId;
	private String userName;
	private String userFullName;
	private String userType;
	private String deviceType;
	/**
	 * A Long code, unlike the String deviceType and userType; its values are neither defined nor
	 * checked here.
	 */
	private Long accessType;
	/**
	 * Held as a String, not a Date like the timestamps in the other models, so its format is
	 * whatever the caller writes and nothing here parses or orders it; sorting these strings
	 * matches time order only if the format puts the larger units first.
	 */
	private String actionDate;
	private String actionName;
	private String windowTitle;
	private String description;
	/**
	 * groupKey and groupName, and moduleKey and moduleName, are separate fields; setting a key
	 * does not set its name.
	 */
	private String groupKey;
	private String groupName;
	private String moduleKey;
	private String moduleName;
	private String useCaseName;
	private String applicationName;

	public BigInteger getActionLogId() {
		return actionLogId;
	}

	public void setActionLogId(BigInteger actionLogId) {
		this.actionLogId = actionLogId;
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

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public Long getAccessType() {
		return accessType;
	}

	public void setAccessType(Long accessType) {
		this.accessType = accessType;
	}

	public String getActionDate() {
		return actionDate;
	}

	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getWindowTitle() {
		return windowTitle;
	}

	public void setWindowTitle(String windowTitle) {
		this.windowTitle = windowTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getModuleKey() {
		return moduleKey;
	}

	public void setModuleKey(String moduleKey) {
		this.moduleKey = moduleKey;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getUseCaseName() {
		return useCaseName;
	}

	public void setUseCaseName(String useCaseName) {
		this.useCaseName = useCaseName;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
}
