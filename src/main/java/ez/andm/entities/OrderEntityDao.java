/*
 * Maps OrderEntity objects to rows of the SQLite table Orders through greenDAO's AbstractDao,
 * keyed by the text column ORDER_ID. The nested Properties class, the CREATE TABLE statement,
 * bindValues and both readEntity methods all list the same 72 fields in one fixed order. A field's
 * ordinal is therefore its column position in a result row and one less than its statement
 * parameter index. Writes go through bindValues, which the base class calls with a prepared
 * statement, and reads go through readKey and readEntity, which decode a cursor row from a given
 * column offset. Null boxed values travel as SQL NULL both ways, dates travel as epoch-millisecond
 * integers, and the table has to exist (for example through createTable) before any read or write.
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
 * The key type argument is String, matching the ORDER_ID column, so getKey, readKey and
 * updateKeyAfterInsert all yield the order id text rather than a numeric row id; the entity type
 * and key type must stay in step with the primary-key property below.
 */
public class OrderEntityDao extends AbstractDao<OrderEntity, String> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable,
     * so renaming the table means changing this constant and both statements together or they will
     * point at different tables.
     */
    public static final String TABLENAME = "Orders";

    /**
     * Each Property holds its ordinal, Java type, entity field name, a primary-key flag and the
     * column name; greenDAO query builders use these objects to build WHERE and ORDER BY clauses,
     * and each ordinal has to equal the column's position in createTable and the cursor offset
     * used in readEntity.
     */
    public static class Properties {
        /**
         * Ordinal 0 means AccountId is read from cursor column offset + 0 and bound to statement
         * parameter 1; every later property keeps the same shift of one between ordinal and
         * parameter index.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", false, "ACCOUNT_ID");
        /**
         * AccountNo is text while AccountId above is a Long, so the two are stored in TEXT and
         * INTEGER columns respectively and cannot be compared to each other in SQL without
         * conversion.
         */
        public final static Property AccountNo = new Property(1, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property LocationId = new Property(2, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property LocationName = new Property(3, String.class, "locationName", false, "LOCATION_NAME");
        /**
         * This is the only property whose fourth argument is true, marking it as the primary key
         * to match TEXT PRIMARY KEY NOT NULL in createTable; its ordinal 4 is why readKey reads
         * column offset + 4 and bindValues binds it at parameter 5.
         */
        public final static Property OrderId = new Property(4, String.class, "orderId", true, "ORDER_ID");
        public final static Property OrderCode = new Property(5, String.class, "orderCode", false, "ORDER_CODE");
        public final static Property OrderType = new Property(6, String.class, "orderType", false, "ORDER_TYPE");
        public final static Property OrderName = new Property(7, String.class, "orderName", false, "ORDER_NAME");
        /**
         * Date properties live in INTEGER columns holding milliseconds since the epoch, written
         * with getTime() and rebuilt with new Date(long), so raw SQL comparisons on ORDER_DATE
         * work on those millisecond numbers.
         */
        public final static Property OrderDate = new Property(8, java.util.Date.class, "orderDate", false, "ORDER_DATE");
        public final static Property CheckinDate = new Property(9, java.util.Date.class, "checkinDate", false, "CHECKIN_DATE");
        public final static Property CheckoutDate = new Property(10, java.util.Date.class, "checkoutDate", false, "CHECKOUT_DATE");
        public final static Property OrderUser = new Property(11, String.class, "orderUser", false, "ORDER_USER");
        public final static Property OrderFullName = new Property(12, String.class, "orderFullName", false, "ORDER_FULL_NAME");
        public final static Property RefTransactionCode = new Property(13, String.class, "refTransactionCode", false, "REF_TRANSACTION_CODE");
        public final static Property ChannelType = new Property(14, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property AccessType = new Property(15, String.class, "accessType", false, "ACCESS_TYPE");
        public final static Property DeviceType = new Property(16, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property PaymentType = new Property(17, String.class, "paymentType", false, "PAYMENT_TYPE");
        public final static Property DispStatus = new Property(18, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property PaymentStatus = new Property(19, String.class, "paymentStatus", false, "PAYMENT_STATUS");
        public final static Property ReceiveIssue = new Property(20, String.class, "receiveIssue", false, "RECEIVE_ISSUE");
        /**
         * Quantity starts the unbroken run of Double properties from ordinal 21 through 45, all
         * stored in REAL columns; a 64-bit double written with bindDouble comes back from
         * getDouble as the same value.
         */
        public final static Property Quantity = new Property(21, Double.class, "quantity", false, "QUANTITY");
        public final static Property ReceiveQuantity = new Property(22, Double.class, "receiveQuantity", false, "RECEIVE_QUANTITY");
        public final static Property IssueQuantity = new Property(23, Double.class, "issueQuantity", false, "ISSUE_QUANTITY");
        public final static Property WholesaleAmount = new Property(24, Double.class, "wholesaleAmount", false, "WHOLESALE_AMOUNT");
        public final static Property ProductAmount = new Property(25, Double.class, "productAmount", false, "PRODUCT_AMOUNT");
        public final static Property ProductReductionAmount = new Property(26, Double.class, "productReductionAmount", false, "PRODUCT_REDUCTION_AMOUNT");
        /**
         * Customer fields from ordinal 46 to 52 are all strings, including the id, unlike
         * AccountId and LocationId which are Long, so customer ids are compared as text in
         * queries.
         */
        public final static Property TotalAmount = new Property(27, Double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property ReductionAmount = new Property(28, Double.class, "reductionAmount", false, "REDUCTION_AMOUNT");
        public final static Property ReductionPercent = new Property(29, Double.class, "reductionPercent", false, "REDUCTION_PERCENT");
        public final static Property PreTaxAmount = new Property(30, Double.class, "preTaxAmount", false, "PRE_TAX_AMOUNT");
        public final static Property TaxAmount = new Property(31, Double.class, "taxAmount", false, "TAX_AMOUNT");
        public final static Property Amount = new Property(32, Double.class, "amount", false, "AMOUNT");
        public final static Property ProfitAmount = new Property(33, Double.class, "profitAmount", false, "PROFIT_AMOUNT");
        public final static Property ReceiveAmount = new Property(34, Double.class, "receiveAmount", false, "RECEIVE_AMOUNT");
        public final static Property IssueAmount = new Property(35, Double.class, "issueAmount", false, "ISSUE_AMOUNT");
        public final static Property PayAmount = new Property(36, Double.class, "payAmount", false, "PAY_AMOUNT");
        public final static Property CashAmount = new Property(37, Double.class, "cashAmount", false, "CASH_AMOUNT");
        public final static Property PaymentByCash = new Property(38, Double.class, "paymentByCash", false, "PAYMENT_BY_CASH");
        public final static Property PaymentByBank = new Property(39, Double.class, "paymentByBank", false, "PAYMENT_BY_BANK");
        public final static Property PaymentByPrepaid = new Property(40, Double.class, "paymentByPrepaid", false, "PAYMENT_BY_PREPAID");
        public final static Property PaymentByVoucher = new Property(41, Double.class, "paymentByVoucher", false, "PAYMENT_BY_VOUCHER");
        public final static Property ChangeAmount = new Property(42, Double.class, "changeAmount", false, "CHANGE_AMOUNT");
        public final static Property LoanAmount = new Property(43, Double.class, "loanAmount", false, "LOAN_AMOUNT");
        public final static Property CommissionAmount = new Property(44, Double.class, "commissionAmount", false, "COMMISSION_AMOUNT");
        /**
         * TaxPercent is a Double sitting between the String properties Description and
         * TaxDescription, so its REAL column, bindDouble at parameter 65 and getDouble at offset +
         * 64 must all stay matched when anything near it changes.
         */
        public final static Property LoyaltyPoints = new Property(45, Double.class, "loyaltyPoints", false, "LOYALTY_POINTS");
        public final static Property CustomerId = new Property(46, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CustomerCode = new Property(47, String.class, "customerCode", false, "CUSTOMER_CODE");
        public final static Property CustomerName = new Property(48, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerPhone = new Property(49, String.class, "customerPhone", false, "CUSTOMER_PHONE");
        public final static Property CustomerCategoryId = new Property(50, String.class, "customerCategoryId", false, "CUSTOMER_CATEGORY_ID");
        public final static Property CustomerCategoryName = new Property(51, String.class, "customerCategoryName", false, "CUSTOMER_CATEGORY_NAME");
        public final static Property CustomerAddress = new Property(52, String.class, "customerAddress", false, "CUSTOMER_ADDRESS");
        public final static Property ReceiveIssueName = new Property(53, String.class, "receiveIssueName", false, "RECEIVE_ISSUE_NAME");
        public final static Property ReceiveIssuePhone = new Property(54, String.class, "receiveIssuePhone", false, "RECEIVE_ISSUE_PHONE");
        public final static Property ReceiveIssueAddress = new Property(55, String.class, "receiveIssueAddress", false, "RECEIVE_ISSUE_ADDRESS");
        /**
         * DeliveryDate at ordinal 56 is the only Date outside the groups at 8 to 10 and 67 to 68,
         * and it follows the same millisecond encoding.
         */
        public final static Property DeliveryDate = new Property(56, java.util.Date.class, "deliveryDate", false, "DELIVERY_DATE");
        public final static Property StoreId = new Property(57, String.class, "storeId", false, "STORE_ID");
        public final static Property SessionId = new Property(58, String.class, "sessionId", false, "SESSION_ID");
        public final static Property TableId = new Property(59, String.class, "tableId", false, "TABLE_ID");
        public final static Property TableName = new Property(60, String.class, "tableName", false, "TABLE_NAME");
        public final static Property AreaId = new Property(61, String.class, "areaId", false, "AREA_ID");
        public final static Property AreaName = new Property(62, String.class, "areaName", false, "AREA_NAME");
        public final static Property Description = new Property(63, String.class, "description", false, "DESCRIPTION");
        public final static Property TaxPercent = new Property(64, Double.class, "taxPercent", false, "TAX_PERCENT");
        public final static Property TaxDescription = new Property(65, String.class, "taxDescription", false, "TAX_DESCRIPTION");
        public final static Property RegUser = new Property(66, String.class, "regUser", false, "REG_USER");
        /**
         * RegDttm and UpdDttm are plain Date columns; nothing in this class fills them, so they
         * hold whatever the entity carried when it was written.
         */
        public final static Property RegDttm = new Property(67, java.util.Date.class, "regDttm", false, "REG_DTTM");
        public final static Property UpdDttm = new Property(68, java.util.Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property UpdUser = new Property(69, String.class, "updUser", false, "UPD_USER");
        public final static Property SyncStatus = new Property(70, String.class, "syncStatus", false, "SYNC_STATUS");
        /**
         * NumSynOrder closes the list at ordinal 71, giving 72 columns in total; a new field needs
         * a matching ordinal here, a column in createTable, a bind in bindValues, a constructor
         * argument in readEntity and a setter call in the in-place readEntity, all at the same
         * position.
         */
        public final static Property NumSynOrder = new Property(71, Long.class, "numSynOrder", false, "NUM_SYN_ORDER");
    }


    /**
     * Passes the configuration, which carries the database handle and table metadata for this DAO,
     * straight to AbstractDao without a session.
     */
    public OrderEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also hands the owning session to the base class so the
     * DAO is tied to that session.
     */
    public OrderEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "Orders" (...), so a
        // second call does nothing; with false, calling it while the table exists makes SQLite
        // raise an error from execSQL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the positions used by the cursor offsets in readEntity and the
        // parameter indices in bindValues; Long and Date map to INTEGER, Double to REAL and String
        // to TEXT. Because ORDER_ID is a TEXT primary key rather than INTEGER PRIMARY KEY, SQLite
        // still keeps a separate hidden rowid for each row.
        db.execSQL("CREATE TABLE " + constraint + "\"Orders\" (" + //
                "\"ACCOUNT_ID\" INTEGER," + // 0: accountId
                "\"ACCOUNT_NO\" TEXT," + // 1: accountNo
                "\"LOCATION_ID\" INTEGER," + // 2: locationId
                "\"LOCATION_NAME\" TEXT," + // 3: locationName
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 4: orderId
                "\"ORDER_CODE\" TEXT," + // 5: orderCode
                "\"ORDER_TYPE\" TEXT," + // 6: orderType
                "\"ORDER_NAME\" TEXT," + // 7: orderName
                "\"ORDER_DATE\" INTEGER," + // 8: orderDate
                "\"CHECKIN_DATE\" INTEGER," + // 9: checkinDate
                "\"CHECKOUT_DATE\" INTEGER," + // 10: checkoutDate
                "\"ORDER_USER\" TEXT," + // 11: orderUser
                "\"ORDER_FULL_NAME\" TEXT," + // 12: orderFullName
                "\"REF_TRANSACTION_CODE\" TEXT," + // 13: refTransactionCode
                "\"CHANNEL_TYPE\" TEXT," + // 14: channelType
                "\"ACCESS_TYPE\" TEXT," + // 15: accessType
                "\"DEVICE_TYPE\" TEXT," + // 16: deviceType
                "\"PAYMENT_TYPE\" TEXT," + // 17: paymentType
                "\"DISP_STATUS\" TEXT," + // 18: dispStatus
                "\"PAYMENT_STATUS\" TEXT," + // 19: paymentStatus
                "\"RECEIVE_ISSUE\" TEXT," + // 20: receiveIssue
                "\"QUANTITY\" REAL," + // 21: quantity
                "\"RECEIVE_QUANTITY\" REAL," + // 22: receiveQuantity
                "\"ISSUE_QUANTITY\" REAL," + // 23: issueQuantity
                "\"WHOLESALE_AMOUNT\" REAL," + // 24: wholesaleAmount
                "\"PRODUCT_AMOUNT\" REAL," + // 25: productAmount
                "\"PRODUCT_REDUCTION_AMOUNT\" REAL," + // 26: productReductionAmount
                "\"TOTAL_AMOUNT\" REAL," + // 27: totalAmount
                "\"REDUCTION_AMOUNT\" REAL," + // 28: reductionAmount
                "\"REDUCTION_PERCENT\" REAL," + // 29: reductionPercent
                "\"PRE_TAX_AMOUNT\" REAL," + // 30: preTaxAmount
                "\"TAX_AMOUNT\" REAL," + // 31: taxAmount
                "\"AMOUNT\" REAL," + // 32: amount
                "\"PROFIT_AMOUNT\" REAL," + // 33: profitAmount
                "\"RECEIVE_AMOUNT\" REAL," + // 34: receiveAmount
                "\"ISSUE_AMOUNT\" REAL," + // 35: issueAmount
                "\"PAY_AMOUNT\" REAL," + // 36: payAmount
                "\"CASH_AMOUNT\" REAL," + // 37: cashAmount
                "\"PAYMENT_BY_CASH\" REAL," + // 38: paymentByCash
                "\"PAYMENT_BY_BANK\" REAL," + // 39: paymentByBank
                "\"PAYMENT_BY_PREPAID\" REAL," + // 40: paymentByPrepaid
                "\"PAYMENT_BY_VOUCHER\" REAL," + // 41: paymentByVoucher
                "\"CHANGE_AMOUNT\" REAL," + // 42: changeAmount
                "\"LOAN_AMOUNT\" REAL," + // 43: loanAmount
                "\"COMMISSION_AMOUNT\" REAL," + // 44: commissionAmount
                "\"LOYALTY_POINTS\" REAL," + // 45: loyaltyPoints
                "\"CUSTOMER_ID\" TEXT," + // 46: customerId
                "\"CUSTOMER_CODE\" TEXT," + // 47: customerCode
                "\"CUSTOMER_NAME\" TEXT," + // 48: customerName
                "\"CUSTOMER_PHONE\" TEXT," + // 49: customerPhone
                "\"CUSTOMER_CATEGORY_ID\" TEXT," + // 50: customerCategoryId
                "\"CUSTOMER_CATEGORY_NAME\" TEXT," + // 51: customerCategoryName
                "\"CUSTOMER_ADDRESS\" TEXT," + // 52: customerAddress
                "\"RECEIVE_ISSUE_NAME\" TEXT," + // 53: receiveIssueName
                "\"RECEIVE_ISSUE_PHONE\" TEXT," + // 54: receiveIssuePhone
                "\"RECEIVE_ISSUE_ADDRESS\" TEXT," + // 55: receiveIssueAddress
                "\"DELIVERY_DATE\" INTEGER," + // 56: deliveryDate
                "\"STORE_ID\" TEXT," + // 57: storeId
                "\"SESSION_ID\" TEXT," + // 58: sessionId
                "\"TABLE_ID\" TEXT," + // 59: tableId
                "\"TABLE_NAME\" TEXT," + // 60: tableName
                "\"AREA_ID\" TEXT," + // 61: areaId
                "\"AREA_NAME\" TEXT," + // 62: areaName
                "\"DESCRIPTION\" TEXT," + // 63: description
                "\"TAX_PERCENT\" REAL," + // 64: taxPercent
                "\"TAX_DESCRIPTION\" TEXT," + // 65: taxDescription
                "\"REG_USER\" TEXT," + // 66: regUser
                "\"REG_DTTM\" INTEGER," + // 67: regDttm
                "\"UPD_DTTM\" INTEGER," + // 68: updDttm
                "\"UPD_USER\" TEXT," + // 69: updUser
                "\"SYNC_STATUS\" TEXT," + // 70: syncStatus
                "\"NUM_SYN_ORDER\" INTEGER);"); // 71: numSynOrder
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true the SQL is DROP TABLE IF EXISTS "Orders" and a missing table is not
        // an error; with false, dropping a missing table makes execSQL throw. Dropping removes
        // every stored order row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Orders\"";
        // Runs the statement directly, with no transaction opened here, so any surrounding
        // transaction is up to the caller.
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement whose parameters follow column order, 1-based,
     * so property ordinal n is bound at parameter n + 1; for an update the base class binds the
     * key after these 72 parameters.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, OrderEntity entity) {
        // The compiled statement is reused across entities; clearing first matters because null
        // fields are skipped below, and without the clear a skipped parameter would keep the
        // previous entity's value instead of going to SQLite as NULL.
        stmt.clearBindings();

        // Each boxed field is bound only when non-null, and unboxing happens only after that
        // check; an accountId of 7 binds parameter 1 as 7, while a null leaves parameter 1 cleared
        // so the column is written as NULL.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }

        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(2, accountNo);
        }

        // Parameter 3 feeds the INTEGER column LOCATION_ID, mirroring the Long at ordinal 2.
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(3, locationId);
        }

        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(4, locationName);
        }

        // The primary key goes to parameter 5; when orderId is null the parameter stays NULL and
        // the NOT NULL constraint on ORDER_ID makes SQLite reject the row.
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(5, orderId);
        }

        // From here the String fields bind with bindString at their ordinal plus one, for example
        // orderCode at ordinal 5 goes to parameter 6.
        String orderCode = entity.getOrderCode();
        if (orderCode != null) {
            stmt.bindString(6, orderCode);
        }

        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(7, orderType);
        }

        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(8, orderName);
        }

        // Dates are stored as getTime(): a Date whose getTime() is 1500 writes 1500 to parameter
        // 9, and readEntity later rebuilds new Date(1500), so millisecond precision survives and
        // no time zone is stored because Date carries none.
        java.util.Date orderDate = entity.getOrderDate();
        if (orderDate != null) {
            stmt.bindLong(9, orderDate.getTime());
        }

        java.util.Date checkinDate = entity.getCheckinDate();
        if (checkinDate != null) {
            stmt.bindLong(10, checkinDate.getTime());
        }

        java.util.Date checkoutDate = entity.getCheckoutDate();
        if (checkoutDate != null) {
            stmt.bindLong(11, checkoutDate.getTime());
        }

        String orderUser = entity.getOrderUser();
        if (orderUser != null) {
            stmt.bindString(12, orderUser);
        }

        String orderFullName = entity.getOrderFullName();
        if (orderFullName != null) {
            stmt.bindString(13, orderFullName);
        }

        // refTransactionCode binds at parameter 14 and is stored as free text with no uniqueness
        // rule in the schema.
        String refTransactionCode = entity.getRefTransactionCode();
        if (refTransactionCode != null) {
            stmt.bindString(14, refTransactionCode);
        }

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(15, channelType);
        }

        String accessType = entity.getAccessType();
        if (accessType != null) {
            stmt.bindString(16, accessType);
        }

        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(17, deviceType);
        }

        String paymentType = entity.getPaymentType();
        if (paymentType != null) {
            stmt.bindString(18, paymentType);
        }

        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(19, dispStatus);
        }

        String paymentStatus = entity.getPaymentStatus();
        if (paymentStatus != null) {
            stmt.bindString(20, paymentStatus);
        }

        String receiveIssue = entity.getReceiveIssue();
        if (receiveIssue != null) {
            stmt.bindString(21, receiveIssue);
        }

        // Double fields from quantity at parameter 22 through loyaltyPoints at parameter 46 bind
        // with bindDouble; each unboxing runs only after its null check, so a null never reaches
        // bindDouble.
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(22, quantity);
        }

        Double receiveQuantity = entity.getReceiveQuantity();
        if (receiveQuantity != null) {
            stmt.bindDouble(23, receiveQuantity);
        }

        Double issueQuantity = entity.getIssueQuantity();
        if (issueQuantity != null) {
            stmt.bindDouble(24, issueQuantity);
        }

        Double wholesaleAmount = entity.getWholesaleAmount();
        if (wholesaleAmount != null) {
            stmt.bindDouble(25, wholesaleAmount);
        }

        Double productAmount = entity.getProductAmount();
        if (productAmount != null) {
            stmt.bindDouble(26, productAmount);
        }

        Double productReductionAmount = entity.getProductReductionAmount();
        if (productReductionAmount != null) {
            stmt.bindDouble(27, productReductionAmount);
        }

        Double totalAmount = entity.getTotalAmount();
        if (totalAmount != null) {
            stmt.bindDouble(28, totalAmount);
        }

        Double reductionAmount = entity.getReductionAmount();
        if (reductionAmount != null) {
            stmt.bindDouble(29, reductionAmount);
        }

        Double reductionPercent = entity.getReductionPercent();
        if (reductionPercent != null) {
            stmt.bindDouble(30, reductionPercent);
        }

        Double preTaxAmount = entity.getPreTaxAmount();
        if (preTaxAmount != null) {
            stmt.bindDouble(31, preTaxAmount);
        }

        Double taxAmount = entity.getTaxAmount();
        if (taxAmount != null) {
            stmt.bindDouble(32, taxAmount);
        }

        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(33, amount);
        }

        Double profitAmount = entity.getProfitAmount();
        if (profitAmount != null) {
            stmt.bindDouble(34, profitAmount);
        }

        Double receiveAmount = entity.getReceiveAmount();
        if (receiveAmount != null) {
            stmt.bindDouble(35, receiveAmount);
        }

        Double issueAmount = entity.getIssueAmount();
        if (issueAmount != null) {
            stmt.bindDouble(36, issueAmount);
        }

        Double payAmount = entity.getPayAmount();
        if (payAmount != null) {
            stmt.bindDouble(37, payAmount);
        }

        Double cashAmount = entity.getCashAmount();
        if (cashAmount != null) {
            stmt.bindDouble(38, cashAmount);
        }

        // The four paymentBy values bind at parameters 39 to 42 independently; nothing here checks
        // that they add up to any other amount.
        Double paymentByCash = entity.getPaymentByCash();
        if (paymentByCash != null) {
            stmt.bindDouble(39, paymentByCash);
        }

        Double paymentByBank = entity.getPaymentByBank();
        if (paymentByBank != null) {
            stmt.bindDouble(40, paymentByBank);
        }

        Double paymentByPrepaid = entity.getPaymentByPrepaid();
        if (paymentByPrepaid != null) {
            stmt.bindDouble(41, paymentByPrepaid);
        }

        Double paymentByVoucher = entity.getPaymentByVoucher();
        if (paymentByVoucher != null) {
            stmt.bindDouble(42, paymentByVoucher);
        }

        Double changeAmount = entity.getChangeAmount();
        if (changeAmount != null) {
            stmt.bindDouble(43, changeAmount);
        }

        Double loanAmount = entity.getLoanAmount();
        if (loanAmount != null) {
            stmt.bindDouble(44, loanAmount);
        }

        Double commissionAmount = entity.getCommissionAmount();
        if (commissionAmount != null) {
            stmt.bindDouble(45, commissionAmount);
        }

        Double loyaltyPoints = entity.getLoyaltyPoints();
        if (loyaltyPoints != null) {
            stmt.bindDouble(46, loyaltyPoints);
        }

        // customerId is text, bound with bindString at parameter 47, unlike the Long account and
        // location ids at the top.
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(47, customerId);
        }

        String customerCode = entity.getCustomerCode();
        if (customerCode != null) {
            stmt.bindString(48, customerCode);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(49, customerName);
        }

        String customerPhone = entity.getCustomerPhone();
        if (customerPhone != null) {
            stmt.bindString(50, customerPhone);
        }

        String customerCategoryId = entity.getCustomerCategoryId();
        if (customerCategoryId != null) {
            stmt.bindString(51, customerCategoryId);
        }

        String customerCategoryName = entity.getCustomerCategoryName();
        if (customerCategoryName != null) {
            stmt.bindString(52, customerCategoryName);
        }

        String customerAddress = entity.getCustomerAddress();
        if (customerAddress != null) {
            stmt.bindString(53, customerAddress);
        }

        String receiveIssueName = entity.getReceiveIssueName();
        if (receiveIssueName != null) {
            stmt.bindString(54, receiveIssueName);
        }

        String receiveIssuePhone = entity.getReceiveIssuePhone();
        if (receiveIssuePhone != null) {
            stmt.bindString(55, receiveIssuePhone);
        }

        String receiveIssueAddress = entity.getReceiveIssueAddress();
        if (receiveIssueAddress != null) {
            stmt.bindString(56, receiveIssueAddress);
        }

        // deliveryDate at parameter 57 uses the same getTime() encoding as the other dates.
        java.util.Date deliveryDate = entity.getDeliveryDate();
        if (deliveryDate != null) {
            stmt.bindLong(57, deliveryDate.getTime());
        }

        // storeId through areaName at parameters 58 to 63 are all text and bind the same way.
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(58, storeId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(59, sessionId);
        }

        String tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindString(60, tableId);
        }

        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(61, tableName);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(62, areaId);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(63, areaName);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(64, description);
        }

        // taxPercent is a double between two strings, so it binds with bindDouble at 65 while 64
        // and 66 use bindString; a type change here must also change createTable and the getDouble
        // at offset + 64.
        Double taxPercent = entity.getTaxPercent();
        if (taxPercent != null) {
            stmt.bindDouble(65, taxPercent);
        }

        String taxDescription = entity.getTaxDescription();
        if (taxDescription != null) {
            stmt.bindString(66, taxDescription);
        }

        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(67, regUser);
        }

        // regDttm and updDttm at parameters 68 and 69 are written from whatever the entity holds;
        // nothing in this method stamps the current time, so a null date stays NULL in the row.
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            stmt.bindLong(68, regDttm.getTime());
        }

        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(69, updDttm.getTime());
        }

        String updUser = entity.getUpdUser();
        if (updUser != null) {
            stmt.bindString(70, updUser);
        }

        // syncStatus is written as plain text at parameter 71 with no check on its value.
        String syncStatus = entity.getSyncStatus();
        if (syncStatus != null) {
            stmt.bindString(71, syncStatus);
        }

        // numSynOrder at parameter 72 is the last one, equal to the column count, and is bound as
        // a long.
        Long numSynOrder = entity.getNumSynOrder();
        if (numSynOrder != null) {
            stmt.bindLong(72, numSynOrder);
        }
    }

    /**
     * Reads just the key from a cursor row, letting the base class look up an entity by id without
     * decoding all 72 columns.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset + 4 is the ORDER_ID position within the entity's columns; with offset 0 it reads
        // column 4, and a query that puts 3 other columns before the entity passes offset 3 so
        // column 7 is read. A NULL column yields null rather than an empty string.
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public OrderEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, whose parameter order must
        // match the column order exactly; each column is tested with isNull first because getLong
        // and getDouble cannot return null, so the check keeps a NULL column as null instead of a
        // number.
        OrderEntity entity = new OrderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNo
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // locationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // locationName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orderType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orderName
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // orderDate
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // checkinDate
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // checkoutDate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orderUser
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // orderFullName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // refTransactionCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // channelType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // accessType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deviceType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // paymentType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // dispStatus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // paymentStatus
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // receiveIssue
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // quantity
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // receiveQuantity
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // issueQuantity
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // wholesaleAmount
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // productAmount
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // productReductionAmount
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // totalAmount
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // reductionAmount
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // reductionPercent
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // preTaxAmount
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // taxAmount
            cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32), // amount
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // profitAmount
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // receiveAmount
            cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35), // issueAmount
            cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36), // payAmount
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // cashAmount
            cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38), // paymentByCash
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39), // paymentByBank
            cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40), // paymentByPrepaid
            cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41), // paymentByVoucher
            cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42), // changeAmount
            cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43), // loanAmount
            cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44), // commissionAmount
            cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45), // loyaltyPoints
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // customerId
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // customerCode
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // customerName
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // customerPhone
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // customerCategoryId
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // customerCategoryName
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // customerAddress
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // receiveIssueName
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // receiveIssuePhone
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // receiveIssueAddress
            cursor.isNull(offset + 56) ? null : new java.util.Date(cursor.getLong(offset + 56)), // deliveryDate
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // storeId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // sessionId
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // tableId
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // tableName
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // areaId
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // areaName
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // description
            cursor.isNull(offset + 64) ? null : cursor.getDouble(offset + 64), // taxPercent
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // taxDescription
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // regUser
            cursor.isNull(offset + 67) ? null : new java.util.Date(cursor.getLong(offset + 67)), // regDttm
            cursor.isNull(offset + 68) ? null : new java.util.Date(cursor.getLong(offset + 68)), // updDttm
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // updUser
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // syncStatus
            cursor.isNull(offset + 71) ? null : cursor.getLong(offset + 71) // numSynOrder
        );
        // A row where every column is NULL still produces an entity, with every field null, rather
        // than no entity.
        return entity;
    }
     
    /**
     * Overwrites an existing entity in place from a cursor row, as the base class does when
     * refreshing; every field is set, including null for NULL columns, so values already on the
     * object are replaced, not merged.
     */
    @Override
    public void readEntity(Cursor cursor, OrderEntity entity, int offset) {
        // Setter calls follow the same column order and null handling as the constructor call in
        // the other readEntity; the two methods must be changed together.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLocationName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The key is overwritten from the row as well; when the row was fetched by this entity's
        // key the value is unchanged.
        entity.setOrderId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Dates are rebuilt from the stored milliseconds, giving a new Date object rather than
        // reusing the entity's previous one.
        entity.setOrderDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setCheckinDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setCheckoutDate(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setOrderUser(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrderFullName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRefTransactionCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChannelType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAccessType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeviceType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPaymentType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDispStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPaymentStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReceiveIssue(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Doubles are read with getDouble behind isNull, so a NULL QUANTITY sets null while a
        // stored 0.0 sets 0.0, keeping the two cases apart.
        entity.setQuantity(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setReceiveQuantity(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setIssueQuantity(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setWholesaleAmount(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setProductAmount(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setProductReductionAmount(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setTotalAmount(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setReductionAmount(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setReductionPercent(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setPreTaxAmount(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setTaxAmount(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setAmount(cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32));
        entity.setProfitAmount(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setReceiveAmount(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setIssueAmount(cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35));
        entity.setPayAmount(cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36));
        entity.setCashAmount(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setPaymentByCash(cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38));
        entity.setPaymentByBank(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
        entity.setPaymentByPrepaid(cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40));
        entity.setPaymentByVoucher(cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41));
        entity.setChangeAmount(cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42));
        entity.setLoanAmount(cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43));
        entity.setCommissionAmount(cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44));
        entity.setLoyaltyPoints(cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45));
        entity.setCustomerId(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setCustomerCode(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCustomerName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCustomerPhone(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setCustomerCategoryId(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setCustomerCategoryName(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setCustomerAddress(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setReceiveIssueName(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setReceiveIssuePhone(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setReceiveIssueAddress(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // deliveryDate is rebuilt from offset + 56, matching its parameter 57 in bindValues.
        entity.setDeliveryDate(cursor.isNull(offset + 56) ? null : new java.util.Date(cursor.getLong(offset + 56)));
        entity.setStoreId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setSessionId(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setTableId(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setTableName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setAreaId(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setAreaName(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setDescription(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setTaxPercent(cursor.isNull(offset + 64) ? null : cursor.getDouble(offset + 64));
        entity.setTaxDescription(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setRegUser(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        // regDttm and updDttm come back from offsets 67 and 68 with the same millisecond decoding
        // as the other dates.
        entity.setRegDttm(cursor.isNull(offset + 67) ? null : new java.util.Date(cursor.getLong(offset + 67)));
        entity.setUpdDttm(cursor.isNull(offset + 68) ? null : new java.util.Date(cursor.getLong(offset + 68)));
        entity.setUpdUser(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setSyncStatus(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        // The last column, offset + 71, is read with getLong behind isNull so a NULL count stays
        // null instead of becoming 0.
        entity.setNumSynOrder(cursor.isNull(offset + 71) ? null : cursor.getLong(offset + 71));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(OrderEntity entity, long rowId) {
        // The rowId passed in is SQLite's hidden rowid, not the key, because ORDER_ID is a TEXT
        // primary key; so the id already on the entity is returned unchanged, for example rowId 12
        // for an entity with orderId "A1" still gives "A1".
        return entity.getOrderId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderEntity entity) {
        // A null entity returns null instead of throwing; a non-null entity whose orderId is null
        // also yields null.
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that OrderEntity objects can be changed in place
        // through their setters, which the in-place readEntity above relies on.
        return true;
    }
    
}
