/*
 * Maps InvoiceEntity objects to rows of the SQLite table "invoices" through greenDAO's
 * AbstractDao, keyed by a String invoice id. The same 72 columns appear four times, in the same
 * order: as Properties ordinals, in the column list of createTable, as bind positions in
 * bindValues, and as cursor offsets in both readEntity methods. All four must change together. On
 * write, bindValues turns each non-null getter value into a statement parameter and stores dates
 * as epoch milliseconds. On read, readEntity turns each non-null column back into its Java type
 * and leaves NULL columns as null. createTable and dropTable are static, so they can run against a
 * database before any DAO instance exists.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "invoices".
*/
public class InvoiceEntityDao extends AbstractDao<InvoiceEntity, String> {

    /**
     * Table name exposed to callers. createTable and dropTable write the literal "invoices"
     * themselves instead of reading this constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "invoices";

    /**
     * Properties of entity InvoiceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal is the column's position in createTable and the cursor
         * offset used in readEntity, and it is one less than the bind index in bindValues. Only
         * this entry sets the primary-key flag, matching INVOICE_ID as the TEXT primary key.
         */
        public final static Property InvoiceId = new Property(0, String.class, "invoiceId", true, "INVOICE_ID");
        /**
         * Long properties map to INTEGER columns, written with bindLong and read with getLong. A
         * null Long stays SQL NULL instead of becoming zero.
         */
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property LocationId = new Property(2, Long.class, "locationId", false, "LOCATION_ID");
        /**
         * String properties map to TEXT columns and bind with bindString. An empty string is
         * stored as an empty string, which is distinct from NULL on read.
         */
        public final static Property InvoiceCode = new Property(3, String.class, "invoiceCode", false, "INVOICE_CODE");
        public final static Property AccountNo = new Property(4, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property PaymentStatus = new Property(5, String.class, "paymentStatus", false, "PAYMENT_STATUS");
        public final static Property DispStatus = new Property(6, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property RefTransactionCode = new Property(7, String.class, "refTransactionCode", false, "REF_TRANSACTION_CODE");
        /**
         * Date properties are stored in INTEGER columns as epoch milliseconds, so only the instant
         * is kept and no time zone. A Date with getTime() of 1000 is stored as 1000 and read back
         * as new Date(1000).
         */
        public final static Property RegDttm = new Property(8, java.util.Date.class, "regDttm", false, "REG_DTTM");
        public final static Property InvoiceDate = new Property(9, java.util.Date.class, "invoiceDate", false, "INVOICE_DATE");
        public final static Property InvoiceFullName = new Property(10, String.class, "invoiceFullName", false, "INVOICE_FULL_NAME");
        public final static Property PaymentType = new Property(11, String.class, "paymentType", false, "PAYMENT_TYPE");
        public final static Property StoreId = new Property(12, String.class, "storeId", false, "STORE_ID");
        public final static Property RegUser = new Property(13, String.class, "regUser", false, "REG_USER");
        public final static Property InvoiceUser = new Property(14, String.class, "invoiceUser", false, "INVOICE_USER");
        public final static Property AccessType = new Property(15, String.class, "accessType", false, "ACCESS_TYPE");
        public final static Property DeviceType = new Property(16, String.class, "deviceType", false, "DEVICE_TYPE");
        /**
         * Double properties map to REAL columns, so amounts are stored as binary floating point. A
         * double round-trips unchanged, but decimal fractions are not exact.
         */
        public final static Property PaymentByCash = new Property(17, Double.class, "paymentByCash", false, "PAYMENT_BY_CASH");
        public final static Property PaymentByPrepaid = new Property(18, Double.class, "paymentByPrepaid", false, "PAYMENT_BY_PREPAID");
        public final static Property PaymentByBank = new Property(19, Double.class, "paymentByBank", false, "PAYMENT_BY_BANK");
        public final static Property PaymentByVoucher = new Property(20, Double.class, "paymentByVoucher", false, "PAYMENT_BY_VOUCHER");
        public final static Property Quantity = new Property(21, Double.class, "quantity", false, "QUANTITY");
        public final static Property WholesaleAmount = new Property(22, Double.class, "wholesaleAmount", false, "WHOLESALE_AMOUNT");
        public final static Property ProductAmount = new Property(23, Double.class, "productAmount", false, "PRODUCT_AMOUNT");
        public final static Property ProductReductionAmount = new Property(24, Double.class, "productReductionAmount", false, "PRODUCT_REDUCTION_AMOUNT");
        public final static Property TotalAmount = new Property(25, Double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property ReductionAmount = new Property(26, Double.class, "reductionAmount", false, "REDUCTION_AMOUNT");
        public final static Property ReductionPercent = new Property(27, Double.class, "reductionPercent", false, "REDUCTION_PERCENT");
        /**
         * Amount sits at ordinal 28, bind index 29 and cursor offset + 28. Every column shows this
         * same gap of one between ordinal and bind index.
         */
        public final static Property Amount = new Property(28, Double.class, "amount", false, "AMOUNT");
        public final static Property ProfitAmount = new Property(29, Double.class, "profitAmount", false, "PROFIT_AMOUNT");
        public final static Property PayAmount = new Property(30, Double.class, "payAmount", false, "PAY_AMOUNT");
        public final static Property CashAmount = new Property(31, Double.class, "cashAmount", false, "CASH_AMOUNT");
        public final static Property ChangeAmount = new Property(32, Double.class, "changeAmount", false, "CHANGE_AMOUNT");
        public final static Property LoanAmount = new Property(33, Double.class, "loanAmount", false, "LOAN_AMOUNT");
        public final static Property LoyaltyPoints = new Property(34, Double.class, "loyaltyPoints", false, "LOYALTY_POINTS");
        public final static Property TaxAmount = new Property(35, Double.class, "taxAmount", false, "TAX_AMOUNT");
        public final static Property PreTaxAmount = new Property(36, Double.class, "preTaxAmount", false, "PRE_TAX_AMOUNT");
        public final static Property ReceiveQuantity = new Property(37, Double.class, "receiveQuantity", false, "RECEIVE_QUANTITY");
        public final static Property IssueQuantity = new Property(38, Double.class, "issueQuantity", false, "ISSUE_QUANTITY");
        public final static Property ReceiveAmount = new Property(39, Double.class, "receiveAmount", false, "RECEIVE_AMOUNT");
        public final static Property IssueAmount = new Property(40, Double.class, "issueAmount", false, "ISSUE_AMOUNT");
        public final static Property CommissionAmount = new Property(41, Double.class, "commissionAmount", false, "COMMISSION_AMOUNT");
        public final static Property InvoiceName = new Property(42, String.class, "invoiceName", false, "INVOICE_NAME");
        /**
         * CancelDate starts seven consecutive Date properties at ordinals 43 to 49. Together with
         * RegDttm, InvoiceDate and UpdDttm, the entity has ten Date fields.
         */
        public final static Property CancelDate = new Property(43, java.util.Date.class, "cancelDate", false, "CANCEL_DATE");
        public final static Property CfrDttm = new Property(44, java.util.Date.class, "cfrDttm", false, "CFR_DTTM");
        public final static Property ConfirmDate = new Property(45, java.util.Date.class, "confirmDate", false, "CONFIRM_DATE");
        public final static Property DeliveryDate = new Property(46, java.util.Date.class, "deliveryDate", false, "DELIVERY_DATE");
        public final static Property EffectiveDate = new Property(47, java.util.Date.class, "effectiveDate", false, "EFFECTIVE_DATE");
        /**
         * EffectiveTime is a full Date like the others. It is stored as an epoch-millisecond
         * instant with its date part kept, not as a bare time of day.
         */
        public final static Property EffectiveTime = new Property(48, java.util.Date.class, "effectiveTime", false, "EFFECTIVE_TIME");
        public final static Property PackageDate = new Property(49, java.util.Date.class, "packageDate", false, "PACKAGE_DATE");
        /**
         * PartnerLocationId and NumOfGuest are Long entries placed among Date and String ones.
         * Changing a type here means changing the SQL type in createTable, the bind call in
         * bindValues and the getter in both readEntity methods.
         */
        public final static Property PartnerLocationId = new Property(50, Long.class, "partnerLocationId", false, "PARTNER_LOCATION_ID");
        public final static Property SupplierId = new Property(51, String.class, "supplierId", false, "SUPPLIER_ID");
        public final static Property UpdDttm = new Property(52, java.util.Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property PartnerStoreId = new Property(53, String.class, "partnerStoreId", false, "PARTNER_STORE_ID");
        public final static Property NumOfGuest = new Property(54, Long.class, "numOfGuest", false, "NUM_OF_GUEST");
        public final static Property InvoiceDescription = new Property(55, String.class, "invoiceDescription", false, "INVOICE_DESCRIPTION");
        public final static Property LocationAddress = new Property(56, String.class, "locationAddress", false, "LOCATION_ADDRESS");
        public final static Property LocationPhone = new Property(57, String.class, "locationPhone", false, "LOCATION_PHONE");
        public final static Property TableName = new Property(58, String.class, "tableName", false, "TABLE_NAME");
        public final static Property AreaName = new Property(59, String.class, "areaName", false, "AREA_NAME");
        public final static Property LocationName = new Property(60, String.class, "locationName", false, "LOCATION_NAME");
        public final static Property StoreName = new Property(61, String.class, "storeName", false, "STORE_NAME");
        public final static Property ChannelType = new Property(62, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property InvoiceType = new Property(63, String.class, "invoiceType", false, "INVOICE_TYPE");
        public final static Property ReceiveIssue = new Property(64, String.class, "receiveIssue", false, "RECEIVE_ISSUE");
        /**
         * The customer columns at ordinals 65 to 71 close the list. createTable stores them as
         * plain TEXT with no foreign key declared.
         */
        public final static Property CustomerId = new Property(65, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CustomerCode = new Property(66, String.class, "customerCode", false, "CUSTOMER_CODE");
        public final static Property CustomerName = new Property(67, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerCategoryId = new Property(68, String.class, "customerCategoryId", false, "CUSTOMER_CATEGORY_ID");
        public final static Property CustomerCategoryName = new Property(69, String.class, "customerCategoryName", false, "CUSTOMER_CATEGORY_NAME");
        public final static Property CustomerPhone = new Property(70, String.class, "customerPhone", false, "CUSTOMER_PHONE");
        /**
         * The last ordinal is 71, so the table has 72 columns and the highest bind index in
         * bindValues is 72.
         */
        public final static Property CustomerAddress = new Property(71, String.class, "customerAddress", false, "CUSTOMER_ADDRESS");
    };


    /**
     * Forwards the table configuration to AbstractDao without a session. Neither constructor adds
     * state, so this class holds no instance fields of its own.
     */
    public InvoiceEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware variant, which also only delegates to AbstractDao.
     */
    public InvoiceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the SQL starts "CREATE TABLE IF NOT EXISTS \"invoices\" (", so a
        // repeat call does nothing once the table exists. With false, it starts "CREATE TABLE
        // \"invoices\" (" and SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of this column list fixes positions 0 to 71, which bindValues and readEntity
        // rely on, so a column added mid-list shifts every later index. Only INVOICE_ID carries a
        // constraint; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"invoices\" (" +
                "\"INVOICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: invoiceId
                "\"ACCOUNT_ID\" INTEGER," + // 1: accountId
                "\"LOCATION_ID\" INTEGER," + // 2: locationId
                "\"INVOICE_CODE\" TEXT," + // 3: invoiceCode
                "\"ACCOUNT_NO\" TEXT," + // 4: accountNo
                "\"PAYMENT_STATUS\" TEXT," + // 5: paymentStatus
                "\"DISP_STATUS\" TEXT," + // 6: dispStatus
                "\"REF_TRANSACTION_CODE\" TEXT," + // 7: refTransactionCode
                "\"REG_DTTM\" INTEGER," + // 8: regDttm
                "\"INVOICE_DATE\" INTEGER," + // 9: invoiceDate
                "\"INVOICE_FULL_NAME\" TEXT," + // 10: invoiceFullName
                "\"PAYMENT_TYPE\" TEXT," + // 11: paymentType
                "\"STORE_ID\" TEXT," + // 12: storeId
                "\"REG_USER\" TEXT," + // 13: regUser
                "\"INVOICE_USER\" TEXT," + // 14: invoiceUser
                "\"ACCESS_TYPE\" TEXT," + // 15: accessType
                "\"DEVICE_TYPE\" TEXT," + // 16: deviceType
                "\"PAYMENT_BY_CASH\" REAL," + // 17: paymentByCash
                "\"PAYMENT_BY_PREPAID\" REAL," + // 18: paymentByPrepaid
                "\"PAYMENT_BY_BANK\" REAL," + // 19: paymentByBank
                "\"PAYMENT_BY_VOUCHER\" REAL," + // 20: paymentByVoucher
                "\"QUANTITY\" REAL," + // 21: quantity
                "\"WHOLESALE_AMOUNT\" REAL," + // 22: wholesaleAmount
                "\"PRODUCT_AMOUNT\" REAL," + // 23: productAmount
                "\"PRODUCT_REDUCTION_AMOUNT\" REAL," + // 24: productReductionAmount
                "\"TOTAL_AMOUNT\" REAL," + // 25: totalAmount
                "\"REDUCTION_AMOUNT\" REAL," + // 26: reductionAmount
                "\"REDUCTION_PERCENT\" REAL," + // 27: reductionPercent
                "\"AMOUNT\" REAL," + // 28: amount
                "\"PROFIT_AMOUNT\" REAL," + // 29: profitAmount
                "\"PAY_AMOUNT\" REAL," + // 30: payAmount
                "\"CASH_AMOUNT\" REAL," + // 31: cashAmount
                "\"CHANGE_AMOUNT\" REAL," + // 32: changeAmount
                "\"LOAN_AMOUNT\" REAL," + // 33: loanAmount
                "\"LOYALTY_POINTS\" REAL," + // 34: loyaltyPoints
                "\"TAX_AMOUNT\" REAL," + // 35: taxAmount
                "\"PRE_TAX_AMOUNT\" REAL," + // 36: preTaxAmount
                "\"RECEIVE_QUANTITY\" REAL," + // 37: receiveQuantity
                "\"ISSUE_QUANTITY\" REAL," + // 38: issueQuantity
                "\"RECEIVE_AMOUNT\" REAL," + // 39: receiveAmount
                "\"ISSUE_AMOUNT\" REAL," + // 40: issueAmount
                "\"COMMISSION_AMOUNT\" REAL," + // 41: commissionAmount
                "\"INVOICE_NAME\" TEXT," + // 42: invoiceName
                "\"CANCEL_DATE\" INTEGER," + // 43: cancelDate
                "\"CFR_DTTM\" INTEGER," + // 44: cfrDttm
                "\"CONFIRM_DATE\" INTEGER," + // 45: confirmDate
                "\"DELIVERY_DATE\" INTEGER," + // 46: deliveryDate
                "\"EFFECTIVE_DATE\" INTEGER," + // 47: effectiveDate
                "\"EFFECTIVE_TIME\" INTEGER," + // 48: effectiveTime
                "\"PACKAGE_DATE\" INTEGER," + // 49: packageDate
                "\"PARTNER_LOCATION_ID\" INTEGER," + // 50: partnerLocationId
                "\"SUPPLIER_ID\" TEXT," + // 51: supplierId
                "\"UPD_DTTM\" INTEGER," + // 52: updDttm
                "\"PARTNER_STORE_ID\" TEXT," + // 53: partnerStoreId
                "\"NUM_OF_GUEST\" INTEGER," + // 54: numOfGuest
                "\"INVOICE_DESCRIPTION\" TEXT," + // 55: invoiceDescription
                "\"LOCATION_ADDRESS\" TEXT," + // 56: locationAddress
                "\"LOCATION_PHONE\" TEXT," + // 57: locationPhone
                "\"TABLE_NAME\" TEXT," + // 58: tableName
                "\"AREA_NAME\" TEXT," + // 59: areaName
                "\"LOCATION_NAME\" TEXT," + // 60: locationName
                "\"STORE_NAME\" TEXT," + // 61: storeName
                "\"CHANNEL_TYPE\" TEXT," + // 62: channelType
                "\"INVOICE_TYPE\" TEXT," + // 63: invoiceType
                "\"RECEIVE_ISSUE\" TEXT," + // 64: receiveIssue
                "\"CUSTOMER_ID\" TEXT," + // 65: customerId
                "\"CUSTOMER_CODE\" TEXT," + // 66: customerCode
                "\"CUSTOMER_NAME\" TEXT," + // 67: customerName
                "\"CUSTOMER_CATEGORY_ID\" TEXT," + // 68: customerCategoryId
                "\"CUSTOMER_CATEGORY_NAME\" TEXT," + // 69: customerCategoryName
                "\"CUSTOMER_PHONE\" TEXT," + // 70: customerPhone
                "\"CUSTOMER_ADDRESS\" TEXT);"); // 71: customerAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        // With true, the statement is skipped quietly. Either way, all stored invoice rows are
        // removed when the table exists.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"invoices\"";
        db.execSQL(sql);
    }

    /**
     * AbstractDao calls this to fill the parameters of a prepared insert or update statement,
     * whose placeholders follow the createTable column order. SQLite parameters are 1-based, so
     * property ordinal n always binds at index n + 1.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, InvoiceEntity entity) {
        // Clearing first resets every parameter to NULL. Each null field below is simply skipped,
        // so without this a reused statement would keep the value bound for the previous entity in
        // that slot.
        stmt.clearBindings();
 
        // invoiceId fills parameter 1. If it is null the slot stays NULL, and the NOT NULL primary
        // key makes SQLite reject the row.
        String invoiceId = entity.getInvoiceId();
        // The null check is needed because SQLiteStatement.bindString does not accept a null
        // value; skipping the call leaves the cleared NULL in place.
        if (invoiceId != null) {
            stmt.bindString(1, invoiceId);
        }
 
        // The Long is unboxed for bindLong only after the null check, which is what keeps a
        // missing accountId from throwing a NullPointerException here.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(3, locationId);
        }
 
        // Text is bound exactly as the getter returns it, with no trimming or case change.
        String invoiceCode = entity.getInvoiceCode();
        if (invoiceCode != null) {
            stmt.bindString(4, invoiceCode);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(5, accountNo);
        }
 
        String paymentStatus = entity.getPaymentStatus();
        if (paymentStatus != null) {
            stmt.bindString(6, paymentStatus);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(7, dispStatus);
        }
 
        String refTransactionCode = entity.getRefTransactionCode();
        if (refTransactionCode != null) {
            stmt.bindString(8, refTransactionCode);
        }
 
        // Dates bind as getTime() milliseconds since the epoch; a Date 1500 ms after the epoch
        // binds 1500 at index 9. readEntity reverses this with new Date(long).
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            stmt.bindLong(9, regDttm.getTime());
        }
 
        java.util.Date invoiceDate = entity.getInvoiceDate();
        if (invoiceDate != null) {
            stmt.bindLong(10, invoiceDate.getTime());
        }
 
        String invoiceFullName = entity.getInvoiceFullName();
        if (invoiceFullName != null) {
            stmt.bindString(11, invoiceFullName);
        }
 
        String paymentType = entity.getPaymentType();
        if (paymentType != null) {
            stmt.bindString(12, paymentType);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(13, storeId);
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(14, regUser);
        }
 
        String invoiceUser = entity.getInvoiceUser();
        if (invoiceUser != null) {
            stmt.bindString(15, invoiceUser);
        }
 
        String accessType = entity.getAccessType();
        if (accessType != null) {
            stmt.bindString(16, accessType);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(17, deviceType);
        }
 
        // paymentByCash, ordinal 17, binds at index 18 through bindDouble. It opens the run of
        // REAL columns that continues through index 42.
        Double paymentByCash = entity.getPaymentByCash();
        if (paymentByCash != null) {
            stmt.bindDouble(18, paymentByCash);
        }
 
        Double paymentByPrepaid = entity.getPaymentByPrepaid();
        if (paymentByPrepaid != null) {
            stmt.bindDouble(19, paymentByPrepaid);
        }
 
        Double paymentByBank = entity.getPaymentByBank();
        if (paymentByBank != null) {
            stmt.bindDouble(20, paymentByBank);
        }
 
        Double paymentByVoucher = entity.getPaymentByVoucher();
        if (paymentByVoucher != null) {
            stmt.bindDouble(21, paymentByVoucher);
        }
 
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(22, quantity);
        }
 
        Double wholesaleAmount = entity.getWholesaleAmount();
        if (wholesaleAmount != null) {
            stmt.bindDouble(23, wholesaleAmount);
        }
 
        Double productAmount = entity.getProductAmount();
        if (productAmount != null) {
            stmt.bindDouble(24, productAmount);
        }
 
        Double productReductionAmount = entity.getProductReductionAmount();
        if (productReductionAmount != null) {
            stmt.bindDouble(25, productReductionAmount);
        }
 
        Double totalAmount = entity.getTotalAmount();
        if (totalAmount != null) {
            stmt.bindDouble(26, totalAmount);
        }
 
        Double reductionAmount = entity.getReductionAmount();
        if (reductionAmount != null) {
            stmt.bindDouble(27, reductionAmount);
        }
 
        Double reductionPercent = entity.getReductionPercent();
        if (reductionPercent != null) {
            stmt.bindDouble(28, reductionPercent);
        }
 
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(29, amount);
        }
 
        Double profitAmount = entity.getProfitAmount();
        if (profitAmount != null) {
            stmt.bindDouble(30, profitAmount);
        }
 
        Double payAmount = entity.getPayAmount();
        if (payAmount != null) {
            stmt.bindDouble(31, payAmount);
        }
 
        Double cashAmount = entity.getCashAmount();
        if (cashAmount != null) {
            stmt.bindDouble(32, cashAmount);
        }
 
        Double changeAmount = entity.getChangeAmount();
        if (changeAmount != null) {
            stmt.bindDouble(33, changeAmount);
        }
 
        Double loanAmount = entity.getLoanAmount();
        if (loanAmount != null) {
            stmt.bindDouble(34, loanAmount);
        }
 
        Double loyaltyPoints = entity.getLoyaltyPoints();
        if (loyaltyPoints != null) {
            stmt.bindDouble(35, loyaltyPoints);
        }
 
        Double taxAmount = entity.getTaxAmount();
        if (taxAmount != null) {
            stmt.bindDouble(36, taxAmount);
        }
 
        Double preTaxAmount = entity.getPreTaxAmount();
        if (preTaxAmount != null) {
            stmt.bindDouble(37, preTaxAmount);
        }
 
        Double receiveQuantity = entity.getReceiveQuantity();
        if (receiveQuantity != null) {
            stmt.bindDouble(38, receiveQuantity);
        }
 
        Double issueQuantity = entity.getIssueQuantity();
        if (issueQuantity != null) {
            stmt.bindDouble(39, issueQuantity);
        }
 
        Double receiveAmount = entity.getReceiveAmount();
        if (receiveAmount != null) {
            stmt.bindDouble(40, receiveAmount);
        }
 
        Double issueAmount = entity.getIssueAmount();
        if (issueAmount != null) {
            stmt.bindDouble(41, issueAmount);
        }
 
        Double commissionAmount = entity.getCommissionAmount();
        if (commissionAmount != null) {
            stmt.bindDouble(42, commissionAmount);
        }
 
        // After the REAL run ends at index 42, invoiceName goes back to bindString at index 43.
        String invoiceName = entity.getInvoiceName();
        if (invoiceName != null) {
            stmt.bindString(43, invoiceName);
        }
 
        // cancelDate opens the seven date parameters at indexes 44 to 50, each bound through
        // getTime(). A Date before the epoch binds a negative number, which reads back to the same
        // instant.
        java.util.Date cancelDate = entity.getCancelDate();
        if (cancelDate != null) {
            stmt.bindLong(44, cancelDate.getTime());
        }
 
        java.util.Date cfrDttm = entity.getCfrDttm();
        if (cfrDttm != null) {
            stmt.bindLong(45, cfrDttm.getTime());
        }
 
        java.util.Date confirmDate = entity.getConfirmDate();
        if (confirmDate != null) {
            stmt.bindLong(46, confirmDate.getTime());
        }
 
        java.util.Date deliveryDate = entity.getDeliveryDate();
        if (deliveryDate != null) {
            stmt.bindLong(47, deliveryDate.getTime());
        }
 
        java.util.Date effectiveDate = entity.getEffectiveDate();
        if (effectiveDate != null) {
            stmt.bindLong(48, effectiveDate.getTime());
        }
 
        // effectiveTime is bound like the other dates, as a full epoch-millisecond instant.
        java.util.Date effectiveTime = entity.getEffectiveTime();
        if (effectiveTime != null) {
            stmt.bindLong(49, effectiveTime.getTime());
        }
 
        java.util.Date packageDate = entity.getPackageDate();
        if (packageDate != null) {
            stmt.bindLong(50, packageDate.getTime());
        }
 
        // partnerLocationId is a Long bound as an integer at index 51, right after the date run.
        Long partnerLocationId = entity.getPartnerLocationId();
        if (partnerLocationId != null) {
            stmt.bindLong(51, partnerLocationId);
        }
 
        String supplierId = entity.getSupplierId();
        if (supplierId != null) {
            stmt.bindString(52, supplierId);
        }
 
        // updDttm binds at index 53 because its ordinal is 52. Its position follows the n + 1
        // rule, not its place among the other dates.
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(53, updDttm.getTime());
        }
 
        String partnerStoreId = entity.getPartnerStoreId();
        if (partnerStoreId != null) {
            stmt.bindString(54, partnerStoreId);
        }
 
        // numOfGuest uses bindLong at index 55, matching its INTEGER column.
        Long numOfGuest = entity.getNumOfGuest();
        if (numOfGuest != null) {
            stmt.bindLong(55, numOfGuest);
        }
 
        String invoiceDescription = entity.getInvoiceDescription();
        if (invoiceDescription != null) {
            stmt.bindString(56, invoiceDescription);
        }
 
        String locationAddress = entity.getLocationAddress();
        if (locationAddress != null) {
            stmt.bindString(57, locationAddress);
        }
 
        String locationPhone = entity.getLocationPhone();
        if (locationPhone != null) {
            stmt.bindString(58, locationPhone);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(59, tableName);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(60, areaName);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(61, locationName);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(62, storeName);
        }
 
        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(63, channelType);
        }
 
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(64, invoiceType);
        }
 
        String receiveIssue = entity.getReceiveIssue();
        if (receiveIssue != null) {
            stmt.bindString(65, receiveIssue);
        }
 
        // The customer fields fill indexes 66 to 72 as plain strings.
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(66, customerId);
        }
 
        String customerCode = entity.getCustomerCode();
        if (customerCode != null) {
            stmt.bindString(67, customerCode);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(68, customerName);
        }
 
        String customerCategoryId = entity.getCustomerCategoryId();
        if (customerCategoryId != null) {
            stmt.bindString(69, customerCategoryId);
        }
 
        String customerCategoryName = entity.getCustomerCategoryName();
        if (customerCategoryName != null) {
            stmt.bindString(70, customerCategoryName);
        }
 
        String customerPhone = entity.getCustomerPhone();
        if (customerPhone != null) {
            stmt.bindString(71, customerPhone);
        }
 
        // customerAddress, ordinal 71, takes index 72, the highest one bound.
        String customerAddress = entity.getCustomerAddress();
        if (customerAddress != null) {
            stmt.bindString(72, customerAddress);
        }
    }

    /**
     * Reads only the primary key from a cursor whose invoice columns begin at offset. A NULL key
     * column yields null. The offset lets this read rows where the invoice columns do not start at
     * cursor column 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset + 0 is the first invoice column. With offset 3, for example, the key is read from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a fresh InvoiceEntity from the current cursor row, passing all 72 values to the
     * constructor by position. The constructor's parameter order must therefore match the column
     * order exactly.
     */
    @Override
    public InvoiceEntity readEntity(Cursor cursor, int offset) {
        // Each argument checks isNull first because getLong, getDouble and the Date conversion
        // cannot return null. Without the check, a NULL amount or date would become a number or an
        // epoch-based Date instead of null. Offsets 17 to 41 are read with getDouble, offsets 1,
        // 2, 50 and 54 with getLong, the ten date offsets through new Date(getLong), and the rest
        // with getString.
        InvoiceEntity entity = new InvoiceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // invoiceId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // locationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // invoiceCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paymentStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dispStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // refTransactionCode
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // regDttm
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // invoiceDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // invoiceFullName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // paymentType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // storeId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // regUser
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // invoiceUser
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // accessType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deviceType
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // paymentByCash
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // paymentByPrepaid
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // paymentByBank
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // paymentByVoucher
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // quantity
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // wholesaleAmount
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // productAmount
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // productReductionAmount
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // totalAmount
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // reductionAmount
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // reductionPercent
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // amount
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // profitAmount
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // payAmount
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // cashAmount
            cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32), // changeAmount
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // loanAmount
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // loyaltyPoints
            cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35), // taxAmount
            cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36), // preTaxAmount
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // receiveQuantity
            cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38), // issueQuantity
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39), // receiveAmount
            cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40), // issueAmount
            cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41), // commissionAmount
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // invoiceName
            cursor.isNull(offset + 43) ? null : new java.util.Date(cursor.getLong(offset + 43)), // cancelDate
            cursor.isNull(offset + 44) ? null : new java.util.Date(cursor.getLong(offset + 44)), // cfrDttm
            cursor.isNull(offset + 45) ? null : new java.util.Date(cursor.getLong(offset + 45)), // confirmDate
            cursor.isNull(offset + 46) ? null : new java.util.Date(cursor.getLong(offset + 46)), // deliveryDate
            cursor.isNull(offset + 47) ? null : new java.util.Date(cursor.getLong(offset + 47)), // effectiveDate
            cursor.isNull(offset + 48) ? null : new java.util.Date(cursor.getLong(offset + 48)), // effectiveTime
            cursor.isNull(offset + 49) ? null : new java.util.Date(cursor.getLong(offset + 49)), // packageDate
            cursor.isNull(offset + 50) ? null : cursor.getLong(offset + 50), // partnerLocationId
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // supplierId
            cursor.isNull(offset + 52) ? null : new java.util.Date(cursor.getLong(offset + 52)), // updDttm
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // partnerStoreId
            cursor.isNull(offset + 54) ? null : cursor.getLong(offset + 54), // numOfGuest
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // invoiceDescription
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // locationAddress
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // locationPhone
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // tableName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // areaName
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // locationName
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // storeName
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // channelType
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // invoiceType
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // receiveIssue
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // customerId
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // customerCode
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // customerName
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // customerCategoryId
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // customerCategoryName
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // customerPhone
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71) // customerAddress
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the current row, using the same offsets and null
     * rules as the constructor variant, so callers keep the same object while reloading. Every
     * field is overwritten, and a NULL column sets its field to null rather than leaving the old
     * value.
     */
    @Override
    public void readEntity(Cursor cursor, InvoiceEntity entity, int offset) {
        // The key is overwritten too, so reading a row with a different id into this entity
        // changes which invoice it represents.
        entity.setInvoiceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // getLong yields a primitive that the setter receives boxed, and only when the column is
        // not NULL.
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setInvoiceCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPaymentStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDispStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRefTransactionCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Each date column produces a new Date object, so no Date instance is shared between the
        // cursor row and earlier entity state.
        entity.setRegDttm(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setInvoiceDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setInvoiceFullName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPaymentType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStoreId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRegUser(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInvoiceUser(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAccessType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeviceType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Offsets 17 to 41 are the REAL columns, read with getDouble, mirroring the bindDouble
        // calls in bindValues.
        entity.setPaymentByCash(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setPaymentByPrepaid(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setPaymentByBank(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setPaymentByVoucher(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setQuantity(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setWholesaleAmount(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setProductAmount(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setProductReductionAmount(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setTotalAmount(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setReductionAmount(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setReductionPercent(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setAmount(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setProfitAmount(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setPayAmount(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setCashAmount(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setChangeAmount(cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32));
        entity.setLoanAmount(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setLoyaltyPoints(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setTaxAmount(cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35));
        entity.setPreTaxAmount(cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36));
        entity.setReceiveQuantity(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setIssueQuantity(cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38));
        entity.setReceiveAmount(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
        entity.setIssueAmount(cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40));
        entity.setCommissionAmount(cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41));
        // Offset 42 switches back to getString once the REAL run ends.
        entity.setInvoiceName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setCancelDate(cursor.isNull(offset + 43) ? null : new java.util.Date(cursor.getLong(offset + 43)));
        entity.setCfrDttm(cursor.isNull(offset + 44) ? null : new java.util.Date(cursor.getLong(offset + 44)));
        entity.setConfirmDate(cursor.isNull(offset + 45) ? null : new java.util.Date(cursor.getLong(offset + 45)));
        entity.setDeliveryDate(cursor.isNull(offset + 46) ? null : new java.util.Date(cursor.getLong(offset + 46)));
        entity.setEffectiveDate(cursor.isNull(offset + 47) ? null : new java.util.Date(cursor.getLong(offset + 47)));
        entity.setEffectiveTime(cursor.isNull(offset + 48) ? null : new java.util.Date(cursor.getLong(offset + 48)));
        entity.setPackageDate(cursor.isNull(offset + 49) ? null : new java.util.Date(cursor.getLong(offset + 49)));
        // partnerLocationId at offset 50 and numOfGuest at offset 54 use getLong, mirroring
        // bindLong in bindValues.
        entity.setPartnerLocationId(cursor.isNull(offset + 50) ? null : cursor.getLong(offset + 50));
        entity.setSupplierId(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // updDttm is read from offset 52, between supplierId and partnerStoreId. Its position here
        // decides which column it gets, not its name.
        entity.setUpdDttm(cursor.isNull(offset + 52) ? null : new java.util.Date(cursor.getLong(offset + 52)));
        entity.setPartnerStoreId(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setNumOfGuest(cursor.isNull(offset + 54) ? null : cursor.getLong(offset + 54));
        entity.setInvoiceDescription(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setLocationAddress(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setLocationPhone(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setTableName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setAreaName(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setLocationName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setStoreName(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setChannelType(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setInvoiceType(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setReceiveIssue(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setCustomerId(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setCustomerCode(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setCustomerName(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setCustomerCategoryId(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setCustomerCategoryName(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setCustomerPhone(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        // Offset 71 is the last column. Adding a column needs a new line here, another constructor
        // argument above, a bind in bindValues and a column in createTable.
        entity.setCustomerAddress(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
     }
    
    /**
     * After an insert, AbstractDao passes SQLite's row id. This table is keyed by the text
     * invoiceId rather than the row id, so rowId is ignored and the id already on the entity is
     * returned.
     */
    @Override
    protected String updateKeyAfterInsert(InvoiceEntity entity, long rowId) {
        // The key is never generated, so an entity must carry its invoiceId before insert; nothing
        // in this class assigns one.
        return entity.getInvoiceId();
    }
    
    /**
     * Supplies the key AbstractDao uses to identify an entity.
     */
    @Override
    public String getKey(InvoiceEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getInvoiceId();
        } else {
            return null;
        }
    }

    /**
     * Returning true tells AbstractDao that entities of this table may be updated in place, not
     * only inserted and deleted.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
