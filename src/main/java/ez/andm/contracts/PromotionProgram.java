/*
 * Holds one promotion program as Gson maps it to and from JSON, with each field bound to its
 * quoted key. The accessors only read and replace fields, so every date, id list, amount and flag
 * arrives and leaves exactly as the JSON text had it. Nothing here parses the dates, splits the id
 * lists or applies a discount. Absent keys leave fields null, and under Gson's defaults null
 * fields are omitted when written.
 */
package ez.andm.contracts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Begin/end dates and times are text in the server format "yyyy-MM-dd HH:mm:ss"; detailIds and
 * objectIds are comma-separated ids.
 */
public class PromotionProgram {

    /**
     * A BigInteger id of any length. Gson rejects a fractional value instead of truncating it.
     */
    @SerializedName("PromotionProgramId")
    private BigInteger promotionProgramId;
    @SerializedName("PromotionName")
    private String promotionName;
    @SerializedName("PromotionType")
    private String promotionType;
    @SerializedName("DiscountType")
    private String discountType;
    @SerializedName("ObjectType")
    private String objectType;
    /**
     * Kept as one string. Nothing here splits it, trims spaces or removes duplicate ids, so
     * callers must split and parse each entry.
     */
    @SerializedName("ObjectIds")
    private String objectIds;
    @SerializedName("DetailIds")
    private String detailIds;
    /**
     * Stored as plain strings. No format check or parsing happens in this class, so a malformed
     * value is kept as is.
     */
    @SerializedName("BeginDate")
    private String beginDate;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("BeginTime")
    private String beginTime;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * The amount and the percent are separate BigDecimal fields. Nothing here links them to
     * discountType or checks their range, so a percent of 150 is stored unchanged.
     */
    @SerializedName("DiscountAmount")
    private BigDecimal discountAmount;
    @SerializedName("DiscountPercent")
    private BigDecimal discountPercent;
    /**
     * A BigDecimal kept at the JSON's exact digits. This class does not compare it with any order
     * total.
     */
    @SerializedName("BuyMinimumAmount")
    private BigDecimal buyMinimumAmount;
    @SerializedName("Description")
    private String description;
    @SerializedName("DispStatus")
    private String dispStatus;
    @SerializedName("AccountId")
    private Long accountId;
    @SerializedName("LocationId")
    private Long locationId;
    @SerializedName("AccountNo")
    private String accountNo;
    /**
     * Unlike the begin and end fields, which are text, registration and update times are raw Long
     * values.
     */
    @SerializedName("RegDttm")
    private Long regDttm;
    @SerializedName("RegUser")
    private String regUser;
    @SerializedName("UpdDttm")
    private Long updDttm;
    @SerializedName("UpdUser")
    private String updUser;

    public BigInteger getPromotionProgramId() {
        return promotionProgramId;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setPromotionProgramId(BigInteger promotionProgramId) {
        this.promotionProgramId = promotionProgramId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(String objectIds) {
        this.objectIds = objectIds;
    }

    public String getDetailIds() {
        return detailIds;
    }

    public void setDetailIds(String detailIds) {
        this.detailIds = detailIds;
    }

    public String getBeginDate() {
        return beginDate;
    }

    /**
     * No format check happens here, so any text, even an empty one, becomes the begin date.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    /**
     * No rounding or sign check is applied, and the caller's scale reaches the JSON.
     */
    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(BigDecimal discountPercent) {
        this.discountPercent = discountPercent;
    }

    public BigDecimal getBuyMinimumAmount() {
        return buyMinimumAmount;
    }

    public void setBuyMinimumAmount(BigDecimal buyMinimumAmount) {
        this.buyMinimumAmount = buyMinimumAmount;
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
     * Replaces the last field, like every setter here, without validation.
     */
    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }
}
