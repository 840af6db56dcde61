/*
 * Holds one subscription record for a location, with account, fee prices, service id and name,
 * status strings and several dates. Each value sits behind a plain getter and setter, with no
 * checks or derived values.
 */
package ez.andm.contracts;

import java.math.BigDecimal;

public class LocationSubscriber {

	private Long AccountId;
	private String AccountNo;
	/**
	 * Dates are boxed Long values, so they can be null, and no conversion to a date type happens
	 * in this class.
	 */
	private Long ExpireDate;
	private String DispStatus;
	private BigDecimal FeePrice;
	private BigDecimal FeePriceLifeTime;
	private Long LocationId;
	private String LocationName;
	private String LocationType;
	private Long LockDate;
	private Long NotifyDate;
	private String PaymentPeriod;
	private Long ServiceId;
	private String ServiceName;
	private String UseStatus;

	/**
	 * The accessor pair names the property feePriceLifetime, while the field is spelled
	 * FeePriceLifeTime, so mapping by field and mapping by accessor see different spellings.
	 */
	public BigDecimal getFeePriceLifetime() {
		return FeePriceLifeTime;
	}

	public void setFeePriceLifetime(BigDecimal feePriceLifetime) {
		this.FeePriceLifeTime = feePriceLifetime;
	}

	public Long getLocationId() {
		return LocationId;
	}

	/**
	 * Java names are case-sensitive, so LocationId is the field and locationId the parameter, and
	 * the assignment needs no this prefix.
	 */
	public void setLocationId(Long locationId) {
		LocationId = locationId;
	}

	public Long getServiceId() {
		return ServiceId;
	}

	public void setServiceId(Long serviceId) {
		ServiceId = serviceId;
	}

	public String getServiceName() {
		return ServiceName;
	}

	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	public BigDecimal getFeePrice() {
		return FeePrice;
	}

	public void setFeePrice(BigDecimal feePrice) {
		FeePrice = feePrice;
	}

	public Long getAccountId() {
		return AccountId;
	}

	public void setAccountId(Long accountId) {
		this.AccountId = accountId;
	}

	public String getAccountNo() {
		return AccountNo;
	}

	public void setAccountNo(String accountNo) {
		this.AccountNo = accountNo;
	}

	public String getLocationName() {
		return LocationName;
	}

	public void setLocationName(String locationName) {
		this.LocationName = locationName;
	}

	public String getLocationType() {
		return LocationType;
	}

	public void setLocationType(String locationType) {
		this.LocationType = locationType;
	}

	public String getDispStatus() {
		return DispStatus;
	}

	public void setDispStatus(String dispStatus) {
		this.DispStatus = dispStatus;
	}

	public String getUseStatus() {
		return UseStatus;
	}

	public void setUseStatus(String useStatus) {
		this.UseStatus = useStatus;
	}

	public String getPaymentPeriod() {
		return PaymentPeriod;
	}

	public void setPaymentPeriod(String paymentPeriod) {
		this.PaymentPeriod = paymentPeriod;
	}

	public Long getNotifyDate() {
		return NotifyDate;
	}

	public void setNotifyDate(Long notifyDate) {
		this.NotifyDate = notifyDate;
	}

	public Long getExpireDate() {
		return ExpireDate;
	}

	public void setExpireDate(Long expireDate) {
		this.ExpireDate = expireDate;
	}

	public Long getLockDate() {
		return LockDate;
	}

	public void setLockDate(Long lockDate) {
		this.LockDate = lockDate;
	}
}
