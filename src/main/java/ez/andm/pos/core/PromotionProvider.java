/*
 * Holds the promotion programs loaded for the session's account and location, and answers two
 * lookups over them: a reduction for the whole invoice and a reduction for one product. initialize
 * must run first, after Session has its user and location, because the list stays null until then
 * and both lookups return early without it. Each lookup walks the list in order, filters each
 * program by its date and time window, its customer category and its discount type, and takes the
 * first program that fully applies.
 */
package ez.andm.pos.core;

import ez.andm.base.Constants;
import ez.andm.biz.core.DalController;
import ez.andm.contracts.PromotionProgram;
import ez.andm.models.ReductionPromotionModel;
import ez.andm.utils.FormatUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PromotionProvider {

    /**
     * Eagerly built singleton, so the promotion list it holds is shared by every caller of
     * getInstance.
     */
    private static final PromotionProvider instance = new PromotionProvider();

    public static PromotionProvider getInstance() {
        return instance;
    }

    private List<PromotionProgram> promotions;

    /**
     * Replaces the cached list with the programs for the current account and location ids; on any
     * exception the trace is printed and the previous list is kept, which is null on the first
     * run.
     */
    public void initialize() {
        try {
            promotions = DalController.getSystemController(EzApplication.context())
                    .getPromotionPrograms(Session.getAccountId(), Session.getLocationId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is cached or when no program of discount type "0" passes the
     * window and customer checks. The first such program whose minimum the invoice reaches wins,
     * and its amount and percent are copied, with null values as zero. A passing program below its
     * minimum yields a zeroed model but the loop keeps looking, so an invoice of 80 against
     * minimums of 100 and then 50 gets the second program's values.
     */
    public ReductionPromotionModel getInvoicePromotion(final BigDecimal invoiceAmount, String checkinDate,
                                                       final BigInteger customerCategoryId) {

        ReductionPromotionModel model = null;
        if (promotions == null || promotions.size() == 0) {
            return model;
        }

        for (PromotionProgram promo : promotions) {
            if (!isPromotionTime(promo, checkinDate)) {
                continue;
            }

            if (!isCustomerValid(promo, customerCategoryId)) {
                continue;
            }

            if (!"0".equals(promo.getDiscountType())) {
                continue;
            }

            model = new ReductionPromotionModel();
            if (invoiceAmount.compareTo(promo.getBuyMinimumAmount()) >= 0) {
                model.setReductionAmount(promo.getDiscountAmount() != null ? promo.getDiscountAmount() : BigDecimal.ZERO);
                model.setReductionPercent(promo.getDiscountPercent() != null ? promo.getDiscountPercent() : BigDecimal.ZERO);
                break;
            }

            model.setReductionAmount(BigDecimal.ZERO);
            model.setReductionPercent(BigDecimal.ZERO);
        }

        return model;
    }

    public ReductionPromotionModel getProductPromotion(final BigInteger productId, final BigInteger customerCategoryId) {
        ReductionPromotionModel model = new ReductionPromotionModel();
        if (promotions == null || promotions.size() == 0) {
            return model;
        }

        for (final PromotionProgram promo : promotions) {
            // Product promotions are always checked against the current clock, never against an
            // invoice check-in date.
            if (!isPromotionTime(promo, null)) {
                continue;
            }

            if (!isCustomerValid(promo, customerCategoryId)) {
                continue;
            }

            if (!"1".equals(promo.getDiscountType())) {
                continue;
            }

            // The product id must appear as an exact entry in the program's comma-separated detail
            // id list.
            if (!containList(promo.getDetailIds(), productId.toString())) {
                continue;
            }

            model.setReductionAmount(promo.getDiscountAmount() != null ? promo.getDiscountAmount() : BigDecimal.ZERO);
            model.setReductionPercent(promo.getDiscountPercent() != null ? promo.getDiscountPercent() : BigDecimal.ZERO);
            break;
        }

        return model;
    }

    /**
     * Compares the calendar day and the clock time separately, with both bounds inclusive, using
     * now or the parsed check-in date. A window of 08:00 to 11:00 therefore applies only in those
     * hours on each day of the date range, so 12:30 on a day inside the range is rejected. A
     * ParseException leaves the result false.
     */
    private boolean isPromotionTime(final PromotionProgram promotion, String checkinDate) {
        boolean result = false;
        Date now = new Date();
        if (checkinDate != null) {
            now = FormatUtil.formatStringToDate(checkinDate, Constants.FORMAT_DATE_SERVER);
        }
        Date beginDate = FormatUtil.formatStringToDate(promotion.getBeginDate(), Constants.FORMAT_DATE_SERVER);
        Date endDate = FormatUtil.formatStringToDate(promotion.getEndDate(), Constants.FORMAT_DATE_SERVER);
        Date beginTime = FormatUtil.formatStringToDate(promotion.getBeginTime(), Constants.FORMAT_DATE_SERVER);
        Date endTime = FormatUtil.formatStringToDate(promotion.getEndTime(), Constants.FORMAT_DATE_SERVER);
        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat time_format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date nowDate = date_format.parse(date_format.format(now));
            beginDate = date_format.parse(date_format.format(beginDate));
            endDate = date_format.parse(date_format.format(endDate));
            Date nowTime = time_format.parse(time_format.format(now));
            beginTime = time_format.parse(time_format.format(beginTime));
            endTime = time_format.parse(time_format.format(endTime));

            if ((nowDate.compareTo(beginDate) >= 0) && (nowDate.compareTo(endDate) <= 0)) {
                if ((nowTime.compareTo(beginTime) >= 0) && (nowTime.compareTo(endTime) <= 0)) {
                    result = true;
                }
            }
        } catch (ParseException ex) {
            // ignored
        }

        return result;
    }

    /**
     * True when the program's object type is "0", or when its object id list is present and holds
     * the category id as an exact entry.
     */
    private boolean isCustomerValid(PromotionProgram promotion, BigInteger customerCategoryId) {
        return (promotion.getObjectIds() != null && this.containList(promotion.getObjectIds(), customerCategoryId.toString())
                || "0".equals(promotion.getObjectType()));
    }

    /**
     * Matches each comma-separated entry exactly rather than testing for a substring, so "1,12"
     * contains "12" but not "2".
     */
    private boolean containList(final String listId, final String childId) {
        String[] arr = listId.split(",");
        for (final String st : arr) {
            if (childId.equals(st)) {
                return true;
            }
        }

        return false;
    }

}
