/*
 * Maps OrderPrintEntity objects to rows of the OrderPrints SQLite table for the greenDAO
 * AbstractDao base class, which calls these overrides when it inserts, updates, loads and
 * refreshes entities. One column order ties everything together: the Properties ordinals 0 to 65,
 * the column list in createTable, the 1-based parameter indexes in bindValues (ordinal plus one)
 * and the cursor positions in both readEntity methods (offset plus ordinal). The primary key is
 * orderId, declared INTEGER PRIMARY KEY, so SQLite uses it as the row id and updateKeyAfterInsert
 * copies the generated row id back into the entity. Dates travel as epoch milliseconds, and a null
 * field becomes SQL NULL and comes back as null.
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
 * The Long type argument is the type of orderId, the primary key that readKey, getKey and
 * updateKeyAfterInsert all work with.
 */
public class OrderPrintEntityDao extends AbstractDao<OrderPrintEntity, Long> {

    /**
     * Matches the quoted table name inside createTable and dropTable. Those methods repeat the
     * literal instead of using this constant, so renaming the table means changing all three
     * places.
     */
    public static final String TABLENAME = "OrderPrints";

    /**
     * Properties of entity OrderPrintEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal. It gives the column's position in createTable and its
         * distance from offset in the cursor, and it is one less than its bind index in
         * bindValues: ordinal 0 is read at offset + 0 and bound at index 1. The last argument is
         * the SQL column name.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountNo = new Property(1, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property LocationId = new Property(2, Long.class, "locationId", false, "LOCATION_ID");
        /**
         * The only property whose primary-key flag is true, matching ORDER_ID INTEGER PRIMARY KEY
         * in createTable; readKey reads this ordinal, 3, to identify rows.
         */
        public final static Property OrderId = new Property(3, Long.class, "orderId", true, "ORDER_ID");
        public final static Property OrderCode = new Property(4, String.class, "orderCode", false, "ORDER_CODE");
        public final static Property OrderType = new Property(5, String.class, "orderType", false, "ORDER_TYPE");
        public final static Property OrderName = new Property(6, String.class, "orderName", false, "ORDER_NAME");
        /**
         * Date properties map to INTEGER columns that hold Date.getTime() milliseconds, so in SQL
         * these values compare as plain numbers of milliseconds.
         */
        public final static Property OrderDate = new Property(7, Date.class, "orderDate", false, "ORDER_DATE");
        public final static Property CheckinDate = new Property(8, Date.class, "checkinDate", false, "CHECKIN_DATE");
        public final static Property CheckoutDate = new Property(9, Date.class, "checkoutDate", false, "CHECKOUT_DATE");
        public final static Property OrderUser = new Property(10, String.class, "orderUser", false, "ORDER_USER");
        public final static Property OrderFullName = new Property(11, String.class, "orderFullName", false, "ORDER_FULL_NAME");
        public final static Property RefTransactionCode = new Property(12, String.class, "refTransactionCode", false, "REF_TRANSACTION_CODE");
        public final static Property ChannelType = new Property(13, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property AccessType = new Property(14, String.class, "accessType", false, "ACCESS_TYPE");
        public final static Property DeviceType = new Property(15, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property PaymentType = new Property(16, String.class, "paymentType", false, "PAYMENT_TYPE");
        public final static Property DispStatus = new Property(17, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property PaymentStatus = new Property(18, String.class, "paymentStatus", false, "PAYMENT_STATUS");
        public final static Property ReceiveIssue = new Property(19, String.class, "receiveIssue", false, "RECEIVE_ISSUE");
        /**
         * Double properties map to REAL columns; they are bound with bindDouble and read with
         * getDouble.
         */
        public final static Property Quantity = new Property(20, Double.class, "quantity", false, "QUANTITY");
        public final static Property ReceiveQuantity = new Property(21, Double.class, "receiveQuantity", false, "RECEIVE_QUANTITY");
        public final static Property IssueQuantity = new Property(22, Double.class, "issueQuantity", false, "ISSUE_QUANTITY");
        public final static Property WholesaleAmount = new Property(23, Double.class, "wholesaleAmount", false, "WHOLESALE_AMOUNT");
        public final static Property ProductAmount = new Property(24, Double.class, "productAmount", false, "PRODUCT_AMOUNT");
        public final static Property ProductReductionAmount = new Property(25, Double.class, "productReductionAmount", false, "PRODUCT_REDUCTION_AMOUNT");
        public final static Property TotalAmount = new Property(26, Double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property ReductionAmount = new Property(27, Double.class, "reductionAmount", false, "REDUCTION_AMOUNT");
        public final static Property ReductionPercent = new Property(28, Double.class, "reductionPercent", false, "REDUCTION_PERCENT");
        public final static Property PreTaxAmount = new Property(29, Double.class, "preTaxAmount", false, "PRE_TAX_AMOUNT");
        public final static Property TaxAmount = new Property(30, Double.class, "taxAmount", false, "TAX_AMOUNT");
        public final static Property Amount = new Property(31, Double.class, "amount", false, "AMOUNT");
        public final static Property ProfitAmount = new Property(32, Double.class, "profitAmount", false, "PROFIT_AMOUNT");
        public final static Property ReceiveAmount = new Property(33, Double.class, "receiveAmount", false, "RECEIVE_AMOUNT");
        public final static Property IssueAmount = new Property(34, Double.class, "issueAmount", false, "ISSUE_AMOUNT");
        public final static Property PayAmount = new Property(35, Double.class, "payAmount", false, "PAY_AMOUNT");
        public final static Property CashAmount = new Property(36, Double.class, "cashAmount", false, "CASH_AMOUNT");
        public final static Property PaymentByCash = new Property(37, Double.class, "paymentByCash", false, "PAYMENT_BY_CASH");
        public final static Property PaymentByBank = new Property(38, Double.class, "paymentByBank", false, "PAYMENT_BY_BANK");
        public final static Property PaymentByPrepaid = new Property(39, Double.class, "paymentByPrepaid", false, "PAYMENT_BY_PREPAID");
        public final static Property PaymentByVoucher = new Property(40, Double.class, "paymentByVoucher", false, "PAYMENT_BY_VOUCHER");
        public final static Property ChangeAmount = new Property(41, Double.class, "changeAmount", false, "CHANGE_AMOUNT");
        public final static Property LoanAmount = new Property(42, Double.class, "loanAmount", false, "LOAN_AMOUNT");
        public final static Property CommissionAmount = new Property(43, Double.class, "commissionAmount", false, "COMMISSION_AMOUNT");
        public final static Property LoyaltyPoints = new Property(44, Double.class, "loyaltyPoints", false, "LOYALTY_POINTS");
        /**
         * Long properties map to INTEGER columns. This one is a plain column: createTable declares
         * no foreign-key constraint for it.
         */
        public final static Property CustomerId = new Property(45, Long.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CustomerCode = new Property(46, String.class, "customerCode", false, "CUSTOMER_CODE");
        public final static Property CustomerName = new Property(47, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerPhone = new Property(48, String.class, "customerPhone", false, "CUSTOMER_PHONE");
        public final static Property CustomerCategoryId = new Property(49, Long.class, "customerCategoryId", false, "CUSTOMER_CATEGORY_ID");
        public final static Property CustomerCategoryName = new Property(50, String.class, "customerCategoryName", false, "CUSTOMER_CATEGORY_NAME");
        public final static Property StoreId = new Property(51, Long.class, "storeId", false, "STORE_ID");
        public final static Property SessionId = new Property(52, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property TableId = new Property(53, Long.class, "tableId", false, "TABLE_ID");
        public final static Property TableName = new Property(54, String.class, "tableName", false, "TABLE_NAME");
        public final static Property AreaId = new Property(55, Long.class, "areaId", false, "AREA_ID");
        public final static Property AreaName = new Property(56, String.class, "areaName", false, "AREA_NAME");
        public final static Property Description = new Property(57, String.class, "description", false, "DESCRIPTION");
        public final static Property TaxPercent = new Property(58, Double.class, "taxPercent", false, "TAX_PERCENT");
        public final static Property TaxDescription = new Property(59, String.class, "taxDescription", false, "TAX_DESCRIPTION");
        public final static Property RegUser = new Property(60, String.class, "regUser", false, "REG_USER");
        /**
         * RegDttm and UpdDttm, ordinals 61 and 62, are Date properties stored as INTEGER
         * milliseconds in the same way as OrderDate.
         */
        public final static Property RegDttm = new Property(61, Date.class, "regDttm", false, "REG_DTTM");
        public final static Property UpdDttm = new Property(62, Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property UpdUser = new Property(63, String.class, "updUser", false, "UPD_USER");
        public final static Property SyncStatus = new Property(64, String.class, "syncStatus", false, "SYNC_STATUS");
        /**
         * Ordinal 65 is the last, so the table has 66 columns, bindValues uses indexes 1 to 66 and
         * readEntity reads offsets 0 to 65. Adding a column means extending Properties,
         * createTable, bindValues and both readEntity methods in the same order.
         */
        public final static Property NumSynOrder = new Property(65, Long.class, "numSynOrder", false, "NUM_SYN_ORDER");
    }


    /**
     * Both constructors hand the DaoConfig, which carries the database and this table's metadata,
     * to the base class; this one passes no DaoSession.
     */
    public OrderPrintEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class as well as the config.
     */
    public OrderPrintEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing. With false, a second call makes
        // execSQL throw an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, the same order bindValues and readEntity use.
        // ORDER_ID is INTEGER PRIMARY KEY, which SQLite treats as the row id: an insert with no
        // orderId makes SQLite choose one, and updateKeyAfterInsert stores it back. No other
        // column has a constraint, so any other field may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OrderPrints\" (" +
                "\"ACCOUNT_ID\" INTEGER," + // 0: accountId
                "\"ACCOUNT_NO\" TEXT," + // 1: accountNo
                "\"LOCATION_ID\" INTEGER," + // 2: locationId
                "\"ORDER_ID\" INTEGER PRIMARY KEY ," + // 3: orderId
                "\"ORDER_CODE\" TEXT," + // 4: orderCode
                "\"ORDER_TYPE\" TEXT," + // 5: orderType
                "\"ORDER_NAME\" TEXT," + // 6: orderName
                "\"ORDER_DATE\" INTEGER," + // 7: orderDate
                "\"CHECKIN_DATE\" INTEGER," + // 8: checkinDate
                "\"CHECKOUT_DATE\" INTEGER," + // 9: checkoutDate
                "\"ORDER_USER\" TEXT," + // 10: orderUser
                "\"ORDER_FULL_NAME\" TEXT," + // 11: orderFullName
                "\"REF_TRANSACTION_CODE\" TEXT," + // 12: refTransactionCode
                "\"CHANNEL_TYPE\" TEXT," + // 13: channelType
                "\"ACCESS_TYPE\" TEXT," + // 14: accessType
                "\"DEVICE_TYPE\" TEXT," + // 15: deviceType
                "\"PAYMENT_TYPE\" TEXT," + // 16: paymentType
                "\"DISP_STATUS\" TEXT," + // 17: dispStatus
                "\"PAYMENT_STATUS\" TEXT," + // 18: paymentStatus
                "\"RECEIVE_ISSUE\" TEXT," + // 19: receiveIssue
                "\"QUANTITY\" REAL," + // 20: quantity
                "\"RECEIVE_QUANTITY\" REAL," + // 21: receiveQuantity
                "\"ISSUE_QUANTITY\" REAL," + // 22: issueQuantity
                "\"WHOLESALE_AMOUNT\" REAL," + // 23: wholesaleAmount
                "\"PRODUCT_AMOUNT\" REAL," + // 24: productAmount
                "\"PRODUCT_REDUCTION_AMOUNT\" REAL," + // 25: productReductionAmount
                "\"TOTAL_AMOUNT\" REAL," + // 26: totalAmount
                "\"REDUCTION_AMOUNT\" REAL," + // 27: reductionAmount
                "\"REDUCTION_PERCENT\" REAL," + // 28: reductionPercent
                "\"PRE_TAX_AMOUNT\" REAL," + // 29: preTaxAmount
                "\"TAX_AMOUNT\" REAL," + // 30: taxAmount
                "\"AMOUNT\" REAL," + // 31: amount
                "\"PROFIT_AMOUNT\" REAL," + // 32: profitAmount
                "\"RECEIVE_AMOUNT\" REAL," + // 33: receiveAmount
                "\"ISSUE_AMOUNT\" REAL," + // 34: issueAmount
                "\"PAY_AMOUNT\" REAL," + // 35: payAmount
                "\"CASH_AMOUNT\" REAL," + // 36: cashAmount
                "\"PAYMENT_BY_CASH\" REAL," + // 37: paymentByCash
                "\"PAYMENT_BY_BANK\" REAL," + // 38: paymentByBank
                "\"PAYMENT_BY_PREPAID\" REAL," + // 39: paymentByPrepaid
                "\"PAYMENT_BY_VOUCHER\" REAL," + // 40: paymentByVoucher
                "\"CHANGE_AMOUNT\" REAL," + // 41: changeAmount
                "\"LOAN_AMOUNT\" REAL," + // 42: loanAmount
                "\"COMMISSION_AMOUNT\" REAL," + // 43: commissionAmount
                "\"LOYALTY_POINTS\" REAL," + // 44: loyaltyPoints
                "\"CUSTOMER_ID\" INTEGER," + // 45: customerId
                "\"CUSTOMER_CODE\" TEXT," + // 46: customerCode
                "\"CUSTOMER_NAME\" TEXT," + // 47: customerName
                "\"CUSTOMER_PHONE\" TEXT," + // 48: customerPhone
                "\"CUSTOMER_CATEGORY_ID\" INTEGER," + // 49: customerCategoryId
                "\"CUSTOMER_CATEGORY_NAME\" TEXT," + // 50: customerCategoryName
                "\"STORE_ID\" INTEGER," + // 51: storeId
                "\"SESSION_ID\" INTEGER," + // 52: sessionId
                "\"TABLE_ID\" INTEGER," + // 53: tableId
                "\"TABLE_NAME\" TEXT," + // 54: tableName
                "\"AREA_ID\" INTEGER," + // 55: areaId
                "\"AREA_NAME\" TEXT," + // 56: areaName
                "\"DESCRIPTION\" TEXT," + // 57: description
                "\"TAX_PERCENT\" REAL," + // 58: taxPercent
                "\"TAX_DESCRIPTION\" TEXT," + // 59: taxDescription
                "\"REG_USER\" TEXT," + // 60: regUser
                "\"REG_DTTM\" INTEGER," + // 61: regDttm
                "\"UPD_DTTM\" INTEGER," + // 62: updDttm
                "\"UPD_USER\" TEXT," + // 63: updUser
                "\"SYNC_STATUS\" TEXT," + // 64: syncStatus
                "\"NUM_SYN_ORDER\" INTEGER);"); // 65: numSynOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false, dropping an absent table
        // makes execSQL throw. Dropping removes every stored row along with the schema.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OrderPrints\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OrderPrintEntity entity) {
        // The base class reuses one compiled statement for many entities. Null fields below are
        // skipped rather than bound, so without this call a skipped parameter would keep the
        // previous entity's value. Clearing first is what turns each skipped parameter into SQL
        // NULL.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based, so each field is bound at its ordinal plus one:
        // accountId, ordinal 0, goes to index 1. The index order must match the column order of
        // the statement this is bound into.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        // Strings are bound as text. An empty string passes the null check and is stored as an
        // empty TEXT value, which is distinct from NULL.
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(2, accountNo);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(3, locationId);
        }
 
        // orderId is the primary key at index 4. When it is null the parameter stays NULL and
        // SQLite assigns a new row id on insert. When it is set, a plain insert with an orderId
        // already in the table violates the primary key.
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(4, orderId);
        }
 
        String orderCode = entity.getOrderCode();
        if (orderCode != null) {
            stmt.bindString(5, orderCode);
        }
 
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(6, orderType);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(7, orderName);
        }
 
        // Dates are stored as Date.getTime(), milliseconds since the epoch. A Date of 1500 ms is
        // written as the integer 1500, and readEntity rebuilds it with new Date(1500).
        java.util.Date orderDate = entity.getOrderDate();
        if (orderDate != null) {
            stmt.bindLong(8, orderDate.getTime());
        }
 
        java.util.Date checkinDate = entity.getCheckinDate();
        if (checkinDate != null) {
            stmt.bindLong(9, checkinDate.getTime());
        }
 
        java.util.Date checkoutDate = entity.getCheckoutDate();
        if (checkoutDate != null) {
            stmt.bindLong(10, checkoutDate.getTime());
        }
 
        String orderUser = entity.getOrderUser();
        if (orderUser != null) {
            stmt.bindString(11, orderUser);
        }
 
        String orderFullName = entity.getOrderFullName();
        if (orderFullName != null) {
            stmt.bindString(12, orderFullName);
        }
 
        String refTransactionCode = entity.getRefTransactionCode();
        if (refTransactionCode != null) {
            stmt.bindString(13, refTransactionCode);
        }
 
        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(14, channelType);
        }
 
        String accessType = entity.getAccessType();
        if (accessType != null) {
            stmt.bindString(15, accessType);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(16, deviceType);
        }
 
        String paymentType = entity.getPaymentType();
        if (paymentType != null) {
            stmt.bindString(17, paymentType);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(18, dispStatus);
        }
 
        String paymentStatus = entity.getPaymentStatus();
        if (paymentStatus != null) {
            stmt.bindString(19, paymentStatus);
        }
 
        String receiveIssue = entity.getReceiveIssue();
        if (receiveIssue != null) {
            stmt.bindString(20, receiveIssue);
        }
 
        // bindDouble takes a primitive, so the boxed Double is unboxed only after the null check.
        // Unboxing a null Double would throw NullPointerException, which is why every field is
        // tested first.
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(21, quantity);
        }
 
        Double receiveQuantity = entity.getReceiveQuantity();
        if (receiveQuantity != null) {
            stmt.bindDouble(22, receiveQuantity);
        }
 
        Double issueQuantity = entity.getIssueQuantity();
        if (issueQuantity != null) {
            stmt.bindDouble(23, issueQuantity);
        }
 
        Double wholesaleAmount = entity.getWholesaleAmount();
        if (wholesaleAmount != null) {
            stmt.bindDouble(24, wholesaleAmount);
        }
 
        Double productAmount = entity.getProductAmount();
        if (productAmount != null) {
            stmt.bindDouble(25, productAmount);
        }
 
        Double productReductionAmount = entity.getProductReductionAmount();
        if (productReductionAmount != null) {
            stmt.bindDouble(26, productReductionAmount);
        }
 
        Double totalAmount = entity.getTotalAmount();
        if (totalAmount != null) {
            stmt.bindDouble(27, totalAmount);
        }
 
        Double reductionAmount = entity.getReductionAmount();
        if (reductionAmount != null) {
            stmt.bindDouble(28, reductionAmount);
        }
 
        Double reductionPercent = entity.getReductionPercent();
        if (reductionPercent != null) {
            stmt.bindDouble(29, reductionPercent);
        }
 
        Double preTaxAmount = entity.getPreTaxAmount();
        if (preTaxAmount != null) {
            stmt.bindDouble(30, preTaxAmount);
        }
 
        Double taxAmount = entity.getTaxAmount();
        if (taxAmount != null) {
            stmt.bindDouble(31, taxAmount);
        }
 
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(32, amount);
        }
 
        Double profitAmount = entity.getProfitAmount();
        if (profitAmount != null) {
            stmt.bindDouble(33, profitAmount);
        }
 
        Double receiveAmount = entity.getReceiveAmount();
        if (receiveAmount != null) {
            stmt.bindDouble(34, receiveAmount);
        }
 
        Double issueAmount = entity.getIssueAmount();
        if (issueAmount != null) {
            stmt.bindDouble(35, issueAmount);
        }
 
        Double payAmount = entity.getPayAmount();
        if (payAmount != null) {
            stmt.bindDouble(36, payAmount);
        }
 
        Double cashAmount = entity.getCashAmount();
        if (cashAmount != null) {
            stmt.bindDouble(37, cashAmount);
        }
 
        Double paymentByCash = entity.getPaymentByCash();
        if (paymentByCash != null) {
            stmt.bindDouble(38, paymentByCash);
        }
 
        Double paymentByBank = entity.getPaymentByBank();
        if (paymentByBank != null) {
            stmt.bindDouble(39, paymentByBank);
        }
 
        Double paymentByPrepaid = entity.getPaymentByPrepaid();
        if (paymentByPrepaid != null) {
            stmt.bindDouble(40, paymentByPrepaid);
        }
 
        Double paymentByVoucher = entity.getPaymentByVoucher();
        if (paymentByVoucher != null) {
            stmt.bindDouble(41, paymentByVoucher);
        }
 
        Double changeAmount = entity.getChangeAmount();
        if (changeAmount != null) {
            stmt.bindDouble(42, changeAmount);
        }
 
        Double loanAmount = entity.getLoanAmount();
        if (loanAmount != null) {
            stmt.bindDouble(43, loanAmount);
        }
 
        Double commissionAmount = entity.getCommissionAmount();
        if (commissionAmount != null) {
            stmt.bindDouble(44, commissionAmount);
        }
 
        Double loyaltyPoints = entity.getLoyaltyPoints();
        if (loyaltyPoints != null) {
            stmt.bindDouble(45, loyaltyPoints);
        }
 
        // Long ids are unboxed into bindLong after the same null check. The value is stored as
        // given, with no check that a matching customer row exists.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(46, customerId);
        }
 
        String customerCode = entity.getCustomerCode();
        if (customerCode != null) {
            stmt.bindString(47, customerCode);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(48, customerName);
        }
 
        String customerPhone = entity.getCustomerPhone();
        if (customerPhone != null) {
            stmt.bindString(49, customerPhone);
        }
 
        Long customerCategoryId = entity.getCustomerCategoryId();
        if (customerCategoryId != null) {
            stmt.bindLong(50, customerCategoryId);
        }
 
        String customerCategoryName = entity.getCustomerCategoryName();
        if (customerCategoryName != null) {
            stmt.bindString(51, customerCategoryName);
        }
 
        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(52, storeId);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(53, sessionId);
        }
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(54, tableId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(55, tableName);
        }
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(56, areaId);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(57, areaName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(58, description);
        }
 
        // taxPercent, ordinal 58, goes to index 59, between the text fields description and
        // taxDescription. Its bind method must stay bindDouble to match the REAL column and the
        // getDouble read at offset 58.
        Double taxPercent = entity.getTaxPercent();
        if (taxPercent != null) {
            stmt.bindDouble(59, taxPercent);
        }
 
        String taxDescription = entity.getTaxDescription();
        if (taxDescription != null) {
            stmt.bindString(60, taxDescription);
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(61, regUser);
        }
 
        // regDttm and updDttm are converted like the order dates, to millisecond integers at
        // indexes 62 and 63.
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            stmt.bindLong(62, regDttm.getTime());
        }
 
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(63, updDttm.getTime());
        }
 
        String updUser = entity.getUpdUser();
        if (updUser != null) {
            stmt.bindString(64, updUser);
        }
 
        String syncStatus = entity.getSyncStatus();
        if (syncStatus != null) {
            stmt.bindString(65, syncStatus);
        }
 
        // numSynOrder is the last parameter, index 66, matching the final column. The statement
        // must have 66 parameters, because a statement with fewer would reject this bind.
        Long numSynOrder = entity.getNumSynOrder();
        if (numSynOrder != null) {
            stmt.bindLong(66, numSynOrder);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, which lets the same code read
        // rows whose columns come after other columns. The key is the column at offset plus 3,
        // orderId. isNull is checked first because getLong cannot return null, so a NULL key comes
        // back as null.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public OrderPrintEntity readEntity(Cursor cursor, int offset) {
        // The 66 arguments follow ordinal order into the all-fields constructor, so their order
        // must match that constructor's parameter order exactly. Each column is read as null when
        // the cursor holds NULL, and otherwise with the getter for its type. Dates are rebuilt
        // from milliseconds.
        OrderPrintEntity entity = new OrderPrintEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNo
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // locationId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // orderId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orderName
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // orderDate
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // checkinDate
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // checkoutDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // orderUser
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orderFullName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // refTransactionCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // channelType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // accessType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deviceType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // paymentType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dispStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // paymentStatus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // receiveIssue
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // quantity
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // receiveQuantity
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // issueQuantity
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // wholesaleAmount
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // productAmount
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // productReductionAmount
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // totalAmount
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // reductionAmount
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // reductionPercent
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // preTaxAmount
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // taxAmount
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // amount
            cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32), // profitAmount
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // receiveAmount
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // issueAmount
            cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35), // payAmount
            cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36), // cashAmount
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // paymentByCash
            cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38), // paymentByBank
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39), // paymentByPrepaid
            cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40), // paymentByVoucher
            cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41), // changeAmount
            cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42), // loanAmount
            cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43), // commissionAmount
            cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44), // loyaltyPoints
            cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45), // customerId
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // customerCode
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // customerName
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // customerPhone
            cursor.isNull(offset + 49) ? null : cursor.getLong(offset + 49), // customerCategoryId
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // customerCategoryName
            cursor.isNull(offset + 51) ? null : cursor.getLong(offset + 51), // storeId
            cursor.isNull(offset + 52) ? null : cursor.getLong(offset + 52), // sessionId
            cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53), // tableId
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // tableName
            cursor.isNull(offset + 55) ? null : cursor.getLong(offset + 55), // areaId
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // areaName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // description
            cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58), // taxPercent
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // taxDescription
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // regUser
            cursor.isNull(offset + 61) ? null : new java.util.Date(cursor.getLong(offset + 61)), // regDttm
            cursor.isNull(offset + 62) ? null : new java.util.Date(cursor.getLong(offset + 62)), // updDttm
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // updUser
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // syncStatus
            cursor.isNull(offset + 65) ? null : cursor.getLong(offset + 65) // numSynOrder
        );
        // Returns a new object for each row; the in-place variant below fills an existing object
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderPrintEntity entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, including the key. A field
        // whose column is NULL in the row becomes null on the object rather than keeping its old
        // value, as a refresh needs.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // The key is reassigned from the row too, so reading a row with another orderId into this
        // object changes which row it represents.
        entity.setOrderId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setOrderCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A NULL date column yields null; otherwise a fresh Date is built from the stored
        // milliseconds.
        entity.setOrderDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setCheckinDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setCheckoutDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setOrderUser(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderFullName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRefTransactionCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChannelType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAccessType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeviceType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPaymentType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDispStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPaymentStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReceiveIssue(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setQuantity(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setReceiveQuantity(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setIssueQuantity(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setWholesaleAmount(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setProductAmount(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setProductReductionAmount(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setTotalAmount(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setReductionAmount(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setReductionPercent(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setPreTaxAmount(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setTaxAmount(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setAmount(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setProfitAmount(cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32));
        entity.setReceiveAmount(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setIssueAmount(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setPayAmount(cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35));
        entity.setCashAmount(cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36));
        entity.setPaymentByCash(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setPaymentByBank(cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38));
        entity.setPaymentByPrepaid(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
        entity.setPaymentByVoucher(cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40));
        entity.setChangeAmount(cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41));
        entity.setLoanAmount(cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42));
        entity.setCommissionAmount(cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43));
        entity.setLoyaltyPoints(cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44));
        entity.setCustomerId(cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45));
        entity.setCustomerCode(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setCustomerName(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCustomerPhone(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCustomerCategoryId(cursor.isNull(offset + 49) ? null : cursor.getLong(offset + 49));
        entity.setCustomerCategoryName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setStoreId(cursor.isNull(offset + 51) ? null : cursor.getLong(offset + 51));
        entity.setSessionId(cursor.isNull(offset + 52) ? null : cursor.getLong(offset + 52));
        entity.setTableId(cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53));
        entity.setTableName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setAreaId(cursor.isNull(offset + 55) ? null : cursor.getLong(offset + 55));
        entity.setAreaName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setDescription(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setTaxPercent(cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58));
        entity.setTaxDescription(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setRegUser(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setRegDttm(cursor.isNull(offset + 61) ? null : new java.util.Date(cursor.getLong(offset + 61)));
        entity.setUpdDttm(cursor.isNull(offset + 62) ? null : new java.util.Date(cursor.getLong(offset + 62)));
        entity.setUpdUser(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setSyncStatus(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        // Last column, offset 65. The order of these setter calls does not matter; what matters is
        // that each setter reads its own offset.
        entity.setNumSynOrder(cursor.isNull(offset + 65) ? null : cursor.getLong(offset + 65));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OrderPrintEntity entity, long rowId) {
        // Called after an insert with the row id SQLite returned. Because ORDER_ID is INTEGER
        // PRIMARY KEY, the row id is the orderId: an entity inserted with a null key gets, say, 7
        // written into orderId, and one inserted with 42 gets 42 again. The same value is returned
        // as the entity's key.
        entity.setOrderId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderPrintEntity entity) {
        // A null entity yields a null key instead of a NullPointerException. An entity not yet
        // inserted, with no orderId, also yields null.
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true. The entity has setters, which updateKeyAfterInsert and the in-place
        // readEntity use to change the object after it is created.
        return true;
    }
    
}
