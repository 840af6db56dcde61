/*
 * Holds one point-of-sale device record as plain fields with one getter and one setter each, and
 * no logic of its own. Every setter stores its value as given and every getter returns it
 * unchanged, so an unset field reads as null. The device id is a BigInteger while the account and
 * location ids are Long, so code matching a device to its location compares Long values, not the
 * BigInteger.
 */
package ez.andm.models;

import java.math.BigInteger;
import java.util.Date;

/**
 * Point-of-sale device registered for a location (PosEntity / Pos); tokenCode goes into invoice and order codes.
 */
public class PosModel {
	/**
	 * BigInteger, so ids are compared with equals; == tests object identity and can be false for
	 * two equal numbers.
	 */
	private BigInteger posId;
	private String posType;
	private String posCode;
	private String posSerial;
	private String posName;
	private String tokenCode;
	private Long locationId;
	private Long accountId;
	private String accountNo;
	private String description;
	private String dispStatus;
	/**
	 * Kept as a String flag rather than a boolean, so checking it is a string comparison, and a
	 * null value matches no flag.
	 */
	private String isDefault;
	/**
	 * getRegDttm and getUpdDttm hand back the stored Date object itself, so changing the returned
	 * Date changes this model too.
	 */
	private Date regDttm;
	private String regUser;
	private Date updDttm;
	private String updUser;

	public BigInteger getPosId() {
		return posId;
	}

	public void setPosId(BigInteger posId) {
		this.posId = posId;
	}

	public String getPosType() {
		return posType;
	}

	public void setPosType(String posType) {
		this.posType = posType;
	}

	public String getPosCode() {
		return posCode;
	}

	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}

	public String getPosSerial() {
		return posSerial;
	}

	public void setPosSerial(String posSerial) {
		this.posSerial = posSerial;
	}

	public String getPosName() {
		return posName;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	public void setTokenCode(String tokenCode) {
		this.tokenCode = tokenCode;
	}

	public Long getLocationId() {
		return locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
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

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public Date getRegDttm() {
		return regDttm;
	}

	public void setRegDttm(Date regDttm) {
		this.regDttm = regDttm;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public Date getUpdDttm() {
		return updDttm;
	}

	public void setUpdDttm(Date updDttm) {
		this.updDttm = updDttm;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}
}
