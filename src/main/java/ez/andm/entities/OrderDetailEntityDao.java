/*
 * Maps OrderDetailEntity objects to rows of the SQLite table OrderDetails for greenDAO's
 * AbstractDao, keyed by the text column ORDER_DETAIL_ID. createTable and dropTable manage the
 * schema, bindValues copies an entity's 59 fields into a prepared statement, and readKey and the
 * two readEntity methods copy a cursor row back into Java values. All of these depend on one
 * shared column order: each Property's ordinal equals the column's position in CREATE TABLE and
 * its offset in a cursor row, and the statement bind index is that ordinal plus one. Null fields
 * are written as SQL NULL and NULL cells are read back as null, while Date fields travel as
 * millisecond longs.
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
 * DAO for table "OrderDetails".
*/
public class OrderDetailEntityDao extends AbstractDao<OrderDetailEntity, String> {

    /**
     * createTable and dropTable spell this same name as a quoted literal instead of reading this
     * constant, so renaming the table means changing all three places together or the DAO would
     * create one table and drop another.
     */
    public static final String TABLENAME = "OrderDetails";

    /**
     * Properties of entity OrderDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the zero-based column position, so OrderDetailId at 0 is read from
         * cursor offset + 0 and bound at statement index 1. This is the only entry whose
         * primary-key flag is true.
         */
        public final static Property OrderDetailId = new Property(0, String.class, "orderDetailId", true, "ORDER_DETAIL_ID");
        /**
         * Long properties map to INTEGER columns, Double to REAL, String to TEXT and Date to
         * INTEGER. AccountId at ordinal 1 is bound with bindLong(2, ...) and read with
         * getLong(offset + 1), the same ordinal-plus-one rule used for every property.
         */
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountNo = new Property(2, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property LocationId = new Property(3, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property CategoryName = new Property(4, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property OrderId = new Property(5, String.class, "orderId", false, "ORDER_ID");
        public final static Property OrderCode = new Property(6, String.class, "orderCode", false, "ORDER_CODE");
        public final static Property OrderType = new Property(7, String.class, "orderType", false, "ORDER_TYPE");
        public final static Property OrderName = new Property(8, String.class, "orderName", false, "ORDER_NAME");
        /**
         * OrderDate is a Date in Java but its column is INTEGER, holding the millisecond count
         * from Date.getTime(), the same storage used for RegDttm and UpdDttm.
         */
        public final static Property OrderDate = new Property(9, Date.class, "orderDate", false, "ORDER_DATE");
        public final static Property OrderUser = new Property(10, String.class, "orderUser", false, "ORDER_USER");
        public final static Property OrderFullName = new Property(11, String.class, "orderFullName", false, "ORDER_FULL_NAME");
        public final static Property ChannelType = new Property(12, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property AccessType = new Property(13, String.class, "accessType", false, "ACCESS_TYPE");
        public final static Property DeviceType = new Property(14, String.class, "deviceType", false, "DEVICE_TYPE");
        /**
         * DispStatus and ReceiveIssue are plain TEXT columns with no check constraint, so the
         * table accepts any string or null for them; any limit on their values has to come from
         * the code that fills the entity.
         */
        public final static Property DispStatus = new Property(15, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property ReceiveIssue = new Property(16, String.class, "receiveIssue", false, "RECEIVE_ISSUE");
        public final static Property ProductId = new Property(17, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductCode = new Property(18, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProductType = new Property(19, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property ProductName = new Property(20, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property ProductUnitId = new Property(21, String.class, "productUnitId", false, "PRODUCT_UNIT_ID");
        public final static Property UnitName = new Property(22, String.class, "unitName", false, "UNIT_NAME");
        /**
         * Quantity at ordinal 23 opens a run of 22 consecutive Double properties that ends with
         * IssueAmount at 44, all stored in REAL columns and handled by bindDouble and getDouble.
         */
        public final static Property Quantity = new Property(23, Double.class, "quantity", false, "QUANTITY");
        public final static Property BaseQuantity = new Property(24, Double.class, "baseQuantity", false, "BASE_QUANTITY");
        public final static Property ReceiveQuantity = new Property(25, Double.class, "receiveQuantity", false, "RECEIVE_QUANTITY");
        public final static Property IssueQuantity = new Property(26, Double.class, "issueQuantity", false, "ISSUE_QUANTITY");
        public final static Property WholesalePrice = new Property(27, Double.class, "wholesalePrice", false, "WHOLESALE_PRICE");
        public final static Property ProductPrice = new Property(28, Double.class, "productPrice", false, "PRODUCT_PRICE");
        public final static Property ReductionPrice = new Property(29, Double.class, "reductionPrice", false, "REDUCTION_PRICE");
        public final static Property ReductionPercent = new Property(30, Double.class, "reductionPercent", false, "REDUCTION_PERCENT");
        public final static Property Price = new Property(31, Double.class, "price", false, "PRICE");
        public final static Property CurrentAveragePrice = new Property(32, Double.class, "currentAveragePrice", false, "CURRENT_AVERAGE_PRICE");
        public final static Property AveragePrice = new Property(33, Double.class, "averagePrice", false, "AVERAGE_PRICE");
        public final static Property WholesaleAmount = new Property(34, Double.class, "wholesaleAmount", false, "WHOLESALE_AMOUNT");
        public final static Property ProductAmount = new Property(35, Double.class, "productAmount", false, "PRODUCT_AMOUNT");
        public final static Property ReductionAmount = new Property(36, Double.class, "reductionAmount", false, "REDUCTION_AMOUNT");
        public final static Property InvoiceReductionPercent = new Property(37, Double.class, "invoiceReductionPercent", false, "INVOICE_REDUCTION_PERCENT");
        public final static Property Amount = new Property(38, Double.class, "amount", false, "AMOUNT");
        public final static Property IncludeTaxAmount = new Property(39, Double.class, "includeTaxAmount", false, "INCLUDE_TAX_AMOUNT");
        public final static Property TaxAmount = new Property(40, Double.class, "taxAmount", false, "TAX_AMOUNT");
        public final static Property TaxPercent = new Property(41, Double.class, "taxPercent", false, "TAX_PERCENT");
        public final static Property ProfitAmount = new Property(42, Double.class, "profitAmount", false, "PROFIT_AMOUNT");
        public final static Property ReceiveAmount = new Property(43, Double.class, "receiveAmount", false, "RECEIVE_AMOUNT");
        public final static Property IssueAmount = new Property(44, Double.class, "issueAmount", false, "ISSUE_AMOUNT");
        public final static Property Description = new Property(45, String.class, "description", false, "DESCRIPTION");
        public final static Property ProductBalanceOption = new Property(46, String.class, "productBalanceOption", false, "PRODUCT_BALANCE_OPTION");
        public final static Property ProductMaterialOption = new Property(47, String.class, "productMaterialOption", false, "PRODUCT_MATERIAL_OPTION");
        public final static Property RegUser = new Property(48, String.class, "regUser", false, "REG_USER");
        /**
         * RegDttm at 49 and UpdDttm at 50 are the other two Date properties, so three columns in
         * all go through the Date-to-milliseconds conversion.
         */
        public final static Property RegDttm = new Property(49, Date.class, "regDttm", false, "REG_DTTM");
        public final static Property UpdDttm = new Property(50, Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property UpdUser = new Property(51, String.class, "updUser", false, "UPD_USER");
        /**
         * The seven properties from ProductCategoryId at 52 to BaseUnitName at 58 sit after the
         * audit columns, not beside the other product fields, so they come last in CREATE TABLE,
         * in bindValues and in both readEntity methods.
         */
        public final static Property ProductCategoryId = new Property(52, String.class, "productCategoryId", false, "PRODUCT_CATEGORY_ID");
        public final static Property ManufactureId = new Property(53, Long.class, "manufactureId", false, "MANUFACTURE_ID");
        public final static Property ManufactureName = new Property(54, String.class, "manufactureName", false, "MANUFACTURE_NAME");
        public final static Property StoreId = new Property(55, String.class, "storeId", false, "STORE_ID");
        public final static Property StoreName = new Property(56, String.class, "storeName", false, "STORE_NAME");
        public final static Property BaseUnitId = new Property(57, String.class, "baseUnitId", false, "BASE_UNIT_ID");
        /**
         * BaseUnitName is the highest ordinal. A new property would need ordinal 59, a column
         * appended at the end of CREATE TABLE, bind index 60 and cursor offset + 59; placing it
         * anywhere else would shift every later value onto the wrong column.
         */
        public final static Property BaseUnitName = new Property(58, String.class, "baseUnitName", false, "BASE_UNIT_NAME");
    };


    /**
     * Builds the DAO from a DaoConfig alone, handing AbstractDao no session.
     */
    public OrderDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession along with the config to AbstractDao; DaoSession is a type from
     * this same package, since no import names it.
     */
    public OrderDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table changes nothing; with false, an existing table makes
        // execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions used by bindValues and readEntity; the
        // trailing comments give each column's ordinal. ORDER_DETAIL_ID is TEXT PRIMARY KEY NOT
        // NULL, so rows are addressed by that string and not by the SQLite rowid, and no other
        // column has a constraint, so every other field may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OrderDetails\" (" + //
                "\"ORDER_DETAIL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderDetailId
                "\"ACCOUNT_ID\" INTEGER," + // 1: accountId
                "\"ACCOUNT_NO\" TEXT," + // 2: accountNo
                "\"LOCATION_ID\" INTEGER," + // 3: locationId
                "\"CATEGORY_NAME\" TEXT," + // 4: categoryName
                "\"ORDER_ID\" TEXT," + // 5: orderId
                "\"ORDER_CODE\" TEXT," + // 6: orderCode
                "\"ORDER_TYPE\" TEXT," + // 7: orderType
                "\"ORDER_NAME\" TEXT," + // 8: orderName
                "\"ORDER_DATE\" INTEGER," + // 9: orderDate
                "\"ORDER_USER\" TEXT," + // 10: orderUser
                "\"ORDER_FULL_NAME\" TEXT," + // 11: orderFullName
                "\"CHANNEL_TYPE\" TEXT," + // 12: channelType
                "\"ACCESS_TYPE\" TEXT," + // 13: accessType
                "\"DEVICE_TYPE\" TEXT," + // 14: deviceType
                "\"DISP_STATUS\" TEXT," + // 15: dispStatus
                "\"RECEIVE_ISSUE\" TEXT," + // 16: receiveIssue
                "\"PRODUCT_ID\" TEXT," + // 17: productId
                "\"PRODUCT_CODE\" TEXT," + // 18: productCode
                "\"PRODUCT_TYPE\" TEXT," + // 19: productType
                "\"PRODUCT_NAME\" TEXT," + // 20: productName
                "\"PRODUCT_UNIT_ID\" TEXT," + // 21: productUnitId
                "\"UNIT_NAME\" TEXT," + // 22: unitName
                "\"QUANTITY\" REAL," + // 23: quantity
                "\"BASE_QUANTITY\" REAL," + // 24: baseQuantity
                "\"RECEIVE_QUANTITY\" REAL," + // 25: receiveQuantity
                "\"ISSUE_QUANTITY\" REAL," + // 26: issueQuantity
                "\"WHOLESALE_PRICE\" REAL," + // 27: wholesalePrice
                "\"PRODUCT_PRICE\" REAL," + // 28: productPrice
                "\"REDUCTION_PRICE\" REAL," + // 29: reductionPrice
                "\"REDUCTION_PERCENT\" REAL," + // 30: reductionPercent
                "\"PRICE\" REAL," + // 31: price
                "\"CURRENT_AVERAGE_PRICE\" REAL," + // 32: currentAveragePrice
                "\"AVERAGE_PRICE\" REAL," + // 33: averagePrice
                "\"WHOLESALE_AMOUNT\" REAL," + // 34: wholesaleAmount
                "\"PRODUCT_AMOUNT\" REAL," + // 35: productAmount
                "\"REDUCTION_AMOUNT\" REAL," + // 36: reductionAmount
                "\"INVOICE_REDUCTION_PERCENT\" REAL," + // 37: invoiceReductionPercent
                "\"AMOUNT\" REAL," + // 38: amount
                "\"INCLUDE_TAX_AMOUNT\" REAL," + // 39: includeTaxAmount
                "\"TAX_AMOUNT\" REAL," + // 40: taxAmount
                "\"TAX_PERCENT\" REAL," + // 41: taxPercent
                "\"PROFIT_AMOUNT\" REAL," + // 42: profitAmount
                "\"RECEIVE_AMOUNT\" REAL," + // 43: receiveAmount
                "\"ISSUE_AMOUNT\" REAL," + // 44: issueAmount
                "\"DESCRIPTION\" TEXT," + // 45: description
                "\"PRODUCT_BALANCE_OPTION\" TEXT," + // 46: productBalanceOption
                "\"PRODUCT_MATERIAL_OPTION\" TEXT," + // 47: productMaterialOption
                "\"REG_USER\" TEXT," + // 48: regUser
                "\"REG_DTTM\" INTEGER," + // 49: regDttm
                "\"UPD_DTTM\" INTEGER," + // 50: updDttm
                "\"UPD_USER\" TEXT," + // 51: updUser
                "\"PRODUCT_CATEGORY_ID\" TEXT," + // 52: productCategoryId
                "\"MANUFACTURE_ID\" INTEGER," + // 53: manufactureId
                "\"MANUFACTURE_NAME\" TEXT," + // 54: manufactureName
                "\"STORE_ID\" TEXT," + // 55: storeId
                "\"STORE_NAME\" TEXT," + // 56: storeName
                "\"BASE_UNIT_ID\" TEXT," + // 57: baseUnitId
                "\"BASE_UNIT_NAME\" TEXT);"); // 58: baseUnitName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is skipped without error; with false, SQLite reports
        // an error when the table is absent and execSQL throws. All stored order details are lost
        // with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OrderDetails\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OrderDetailEntity entity) {
        // AbstractDao reuses prepared statements across entities, and each block below leaves its
        // parameter unbound when the field is null. Clearing first resets every parameter to NULL,
        // so a skipped index stores NULL instead of the value left over from the previous entity.
        stmt.clearBindings();
 
        // Bind indexes are 1-based while property ordinals start at 0, so orderDetailId at ordinal
        // 0 goes to index 1. When it is null the index stays NULL, and the NOT NULL primary key
        // makes SQLite reject the insert.
        String orderDetailId = entity.getOrderDetailId();
        if (orderDetailId != null) {
            stmt.bindString(1, orderDetailId);
        }
 
        // The Long is unboxed by bindLong only after the null check, so a null accountId leaves
        // index 2 as NULL instead of throwing a NullPointerException during unboxing.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(3, accountNo);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(4, locationId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(5, categoryName);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(6, orderId);
        }
 
        String orderCode = entity.getOrderCode();
        if (orderCode != null) {
            stmt.bindString(7, orderCode);
        }
 
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(8, orderType);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(9, orderName);
        }
 
        // Dates are bound as Date.getTime(), the milliseconds since the epoch; a Date 1500 ms
        // after the epoch binds 1500 at index 10, and readEntity rebuilds it with new Date(1500).
        // Only the instant is kept, not a time zone.
        java.util.Date orderDate = entity.getOrderDate();
        if (orderDate != null) {
            stmt.bindLong(10, orderDate.getTime());
        }
 
        String orderUser = entity.getOrderUser();
        if (orderUser != null) {
            stmt.bindString(11, orderUser);
        }
 
        String orderFullName = entity.getOrderFullName();
        if (orderFullName != null) {
            stmt.bindString(12, orderFullName);
        }
 
        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(13, channelType);
        }
 
        String accessType = entity.getAccessType();
        if (accessType != null) {
            stmt.bindString(14, accessType);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(15, deviceType);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(16, dispStatus);
        }
 
        String receiveIssue = entity.getReceiveIssue();
        if (receiveIssue != null) {
            stmt.bindString(17, receiveIssue);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(18, productId);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(19, productCode);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(20, productType);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(21, productName);
        }
 
        String productUnitId = entity.getProductUnitId();
        if (productUnitId != null) {
            stmt.bindString(22, productUnitId);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(23, unitName);
        }
 
        // Double fields are bound with bindDouble into REAL columns; quantity at ordinal 23 goes
        // to index 24, and the run continues one index per field up to issueAmount at index 45.
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(24, quantity);
        }
 
        Double baseQuantity = entity.getBaseQuantity();
        if (baseQuantity != null) {
            stmt.bindDouble(25, baseQuantity);
        }
 
        Double receiveQuantity = entity.getReceiveQuantity();
        if (receiveQuantity != null) {
            stmt.bindDouble(26, receiveQuantity);
        }
 
        Double issueQuantity = entity.getIssueQuantity();
        if (issueQuantity != null) {
            stmt.bindDouble(27, issueQuantity);
        }
 
        Double wholesalePrice = entity.getWholesalePrice();
        if (wholesalePrice != null) {
            stmt.bindDouble(28, wholesalePrice);
        }
 
        Double productPrice = entity.getProductPrice();
        if (productPrice != null) {
            stmt.bindDouble(29, productPrice);
        }
 
        Double reductionPrice = entity.getReductionPrice();
        if (reductionPrice != null) {
            stmt.bindDouble(30, reductionPrice);
        }
 
        Double reductionPercent = entity.getReductionPercent();
        if (reductionPercent != null) {
            stmt.bindDouble(31, reductionPercent);
        }
 
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(32, price);
        }
 
        Double currentAveragePrice = entity.getCurrentAveragePrice();
        if (currentAveragePrice != null) {
            stmt.bindDouble(33, currentAveragePrice);
        }
 
        Double averagePrice = entity.getAveragePrice();
        if (averagePrice != null) {
            stmt.bindDouble(34, averagePrice);
        }
 
        Double wholesaleAmount = entity.getWholesaleAmount();
        if (wholesaleAmount != null) {
            stmt.bindDouble(35, wholesaleAmount);
        }
 
        Double productAmount = entity.getProductAmount();
        if (productAmount != null) {
            stmt.bindDouble(36, productAmount);
        }
 
        Double reductionAmount = entity.getReductionAmount();
        if (reductionAmount != null) {
            stmt.bindDouble(37, reductionAmount);
        }
 
        Double invoiceReductionPercent = entity.getInvoiceReductionPercent();
        if (invoiceReductionPercent != null) {
            stmt.bindDouble(38, invoiceReductionPercent);
        }
 
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(39, amount);
        }
 
        Double includeTaxAmount = entity.getIncludeTaxAmount();
        if (includeTaxAmount != null) {
            stmt.bindDouble(40, includeTaxAmount);
        }
 
        Double taxAmount = entity.getTaxAmount();
        if (taxAmount != null) {
            stmt.bindDouble(41, taxAmount);
        }
 
        Double taxPercent = entity.getTaxPercent();
        if (taxPercent != null) {
            stmt.bindDouble(42, taxPercent);
        }
 
        Double profitAmount = entity.getProfitAmount();
        if (profitAmount != null) {
            stmt.bindDouble(43, profitAmount);
        }
 
        Double receiveAmount = entity.getReceiveAmount();
        if (receiveAmount != null) {
            stmt.bindDouble(44, receiveAmount);
        }
 
        Double issueAmount = entity.getIssueAmount();
        if (issueAmount != null) {
            stmt.bindDouble(45, issueAmount);
        }
 
        // String binding resumes with description at index 46, right after the Double run ends at
        // index 45.
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(46, description);
        }
 
        String productBalanceOption = entity.getProductBalanceOption();
        if (productBalanceOption != null) {
            stmt.bindString(47, productBalanceOption);
        }
 
        String productMaterialOption = entity.getProductMaterialOption();
        if (productMaterialOption != null) {
            stmt.bindString(48, productMaterialOption);
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(49, regUser);
        }
 
        // Same millisecond conversion as orderDate, here at index 50 for regDttm and index 51 for
        // updDttm just below.
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            stmt.bindLong(50, regDttm.getTime());
        }
 
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(51, updDttm.getTime());
        }
 
        String updUser = entity.getUpdUser();
        if (updUser != null) {
            stmt.bindString(52, updUser);
        }
 
        String productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindString(53, productCategoryId);
        }
 
        // manufactureId is the last of the three Long fields, after accountId and locationId; it
        // is bound at index 54 into an INTEGER column.
        Long manufactureId = entity.getManufactureId();
        if (manufactureId != null) {
            stmt.bindLong(54, manufactureId);
        }
 
        String manufactureName = entity.getManufactureName();
        if (manufactureName != null) {
            stmt.bindString(55, manufactureName);
        }
 
        // storeId is a String, unlike manufactureId above, so this id column is TEXT and is bound
        // with bindString at index 56.
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(56, storeId);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(57, storeName);
        }
 
        String baseUnitId = entity.getBaseUnitId();
        if (baseUnitId != null) {
            stmt.bindString(58, baseUnitId);
        }
 
        // baseUnitName takes index 59, the highest one, which equals the number of columns in the
        // table.
        String baseUnitName = entity.getBaseUnitName();
        if (baseUnitName != null) {
            stmt.bindString(59, baseUnitName);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key, the first cell of this entity's segment starting at offset;
        // offset is nonzero when other columns come before this DAO's columns in the cursor.
        // isNull is tested first so a NULL cell yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderDetailEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by reading each column at offset plus its ordinal and passing the
        // values to the constructor in column order, so the constructor's parameter order has to
        // match the table's column order. isNull is tested before every read because getLong and
        // getDouble return primitives that cannot hold NULL. The ternary then boxes the primitive
        // into a Long or Double, so a NULL cell becomes null rather than 0.
        OrderDetailEntity entity = new OrderDetailEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderDetailId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountNo
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // locationId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orderCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orderType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // orderName
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // orderDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // orderUser
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orderFullName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // channelType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // accessType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dispStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // receiveIssue
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // productId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // productCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // productType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // productName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // productUnitId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // unitName
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // quantity
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // baseQuantity
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // receiveQuantity
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // issueQuantity
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // wholesalePrice
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // productPrice
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // reductionPrice
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // reductionPercent
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // price
            cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32), // currentAveragePrice
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // averagePrice
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // wholesaleAmount
            cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35), // productAmount
            cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36), // reductionAmount
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // invoiceReductionPercent
            cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38), // amount
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39), // includeTaxAmount
            cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40), // taxAmount
            cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41), // taxPercent
            cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42), // profitAmount
            cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43), // receiveAmount
            cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44), // issueAmount
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // description
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // productBalanceOption
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // productMaterialOption
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // regUser
            cursor.isNull(offset + 49) ? null : new java.util.Date(cursor.getLong(offset + 49)), // regDttm
            cursor.isNull(offset + 50) ? null : new java.util.Date(cursor.getLong(offset + 50)), // updDttm
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // updUser
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // productCategoryId
            cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53), // manufactureId
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // manufactureName
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // storeId
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // storeName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // baseUnitId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58) // baseUnitName
        );
        // The returned entity holds new Date objects built from the stored milliseconds and boxed
        // numbers for every non-NULL numeric cell.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderDetailEntity entity, int offset) {
        // Refills an existing instance in place instead of allocating one, reading the same
        // offsets as the constructor form. Every setter is called, so a field whose cell is NULL
        // is overwritten with null rather than left unchanged.
        entity.setOrderDetailId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocationId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCategoryName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrderName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Rebuilds the date from the stored milliseconds, the reverse of bindLong(10,
        // orderDate.getTime()) in bindValues; a cell holding 1500 gives a Date 1500 ms after the
        // epoch.
        entity.setOrderDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setOrderUser(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderFullName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChannelType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAccessType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDispStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReceiveIssue(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProductId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProductCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProductType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProductName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProductUnitId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUnitName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Offsets 23 through 44 are the REAL columns, read with getDouble to mirror the bindDouble
        // calls at indexes 24 through 45.
        entity.setQuantity(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setBaseQuantity(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setReceiveQuantity(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setIssueQuantity(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setWholesalePrice(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setProductPrice(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setReductionPrice(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setReductionPercent(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setPrice(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setCurrentAveragePrice(cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32));
        entity.setAveragePrice(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setWholesaleAmount(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setProductAmount(cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35));
        entity.setReductionAmount(cursor.isNull(offset + 36) ? null : cursor.getDouble(offset + 36));
        entity.setInvoiceReductionPercent(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setAmount(cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38));
        entity.setIncludeTaxAmount(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
        entity.setTaxAmount(cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40));
        entity.setTaxPercent(cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41));
        entity.setProfitAmount(cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42));
        entity.setReceiveAmount(cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43));
        entity.setIssueAmount(cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44));
        // Offset 45 returns to TEXT columns, mirroring the bindString at index 46 in bindValues.
        entity.setDescription(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setProductBalanceOption(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setProductMaterialOption(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setRegUser(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // regDttm and updDttm make the same millisecond round trip as orderDate, at offsets 49 and
        // 50.
        entity.setRegDttm(cursor.isNull(offset + 49) ? null : new java.util.Date(cursor.getLong(offset + 49)));
        entity.setUpdDttm(cursor.isNull(offset + 50) ? null : new java.util.Date(cursor.getLong(offset + 50)));
        entity.setUpdUser(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setProductCategoryId(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // manufactureId is read with getLong to match its INTEGER column, and the ternary boxes it
        // into a Long for the setter.
        entity.setManufactureId(cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53));
        entity.setManufactureName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setStoreId(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setStoreName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setBaseUnitId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        // baseUnitName at offset + 58 is the last column, so this entity's segment of a cursor row
        // spans offset through offset + 58, 59 cells in all.
        entity.setBaseUnitName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(OrderDetailEntity entity, long rowId) {
        // Returns the orderDetailId the entity already holds, not rowId, because a TEXT primary
        // key does not alias the SQLite rowid; rowId is ignored and the entity is not modified.
        return entity.getOrderDetailId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderDetailEntity entity) {
        // Returns the string primary key by which AbstractDao addresses this entity's row.
        if(entity != null) {
            return entity.getOrderDetailId();
        } else {
            // A null entity yields a null key instead of a NullPointerException.
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true unconditionally, marking OrderDetailEntity as a type whose loaded instances
        // may be changed; the in-place readEntity overload relies on this by calling a setter for
        // each of the 59 fields.
        return true;
    }
    
}
