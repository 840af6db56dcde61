/*
 * Maps InvoiceDetailEntity objects to rows of the SQLite table invoiceDetails through greenDAO's
 * AbstractDao, keyed by the string invoiceDetailId. createTable and dropTable manage the schema.
 * When writing, the base DAO hands a prepared statement to bindValues; when reading, it hands a
 * cursor to readKey and the two readEntity methods. All of these depend on one shared column
 * order: Properties ordinal n is the n-th column in CREATE TABLE, is read from cursor position
 * offset + n, and is bound at statement index n + 1. Nulls pass through unchanged in both
 * directions, and Date fields are stored as epoch milliseconds in INTEGER columns.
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
 * The String type argument is the key type, so readKey, getKey and updateKeyAfterInsert all deal
 * in invoiceDetailId values rather than a numeric SQLite row id.
 */
public class InvoiceDetailEntityDao extends AbstractDao<InvoiceDetailEntity, String> {

    /**
     * Table name exposed as a constant; createTable and dropTable repeat the same quoted literal
     * rather than reading this field, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "invoiceDetails";

    /**
     * Properties of entity InvoiceDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries, in order, its ordinal, Java type, entity field name, primary-key
         * flag and column name. The ordinal must equal the column's position in createTable and
         * the cursor offset used in both readEntity methods, and bindValues binds it at the
         * ordinal plus one. This is the only property whose primary-key flag is true.
         */
        public final static Property InvoiceDetailId = new Property(0, String.class, "invoiceDetailId", true, "INVOICE_DETAIL_ID");
        /**
         * Long properties such as this one map to INTEGER columns and are bound with bindLong and
         * read with getLong; the same holds for LocationId and PartnerLocationId.
         */
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property LocationId = new Property(2, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property AccountNo = new Property(3, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property InvoiceId = new Property(4, String.class, "invoiceId", false, "INVOICE_ID");
        public final static Property InvoiceCode = new Property(5, String.class, "invoiceCode", false, "INVOICE_CODE");
        public final static Property ProductId = new Property(6, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductCode = new Property(7, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProductName = new Property(8, String.class, "productName", false, "PRODUCT_NAME");
        /**
         * Double properties map to REAL columns, are bound with bindDouble and are read with
         * getDouble; this applies to every quantity, price, amount and percent property here.
         */
        public final static Property Quantity = new Property(9, Double.class, "quantity", false, "QUANTITY");
        public final static Property BaseQuantity = new Property(10, Double.class, "baseQuantity", false, "BASE_QUANTITY");
        public final static Property ReceiveQuantity = new Property(11, Double.class, "receiveQuantity", false, "RECEIVE_QUANTITY");
        public final static Property IssueQuantity = new Property(12, Double.class, "issueQuantity", false, "ISSUE_QUANTITY");
        public final static Property WholesalePrice = new Property(13, Double.class, "wholesalePrice", false, "WHOLESALE_PRICE");
        public final static Property ProductPrice = new Property(14, Double.class, "productPrice", false, "PRODUCT_PRICE");
        public final static Property ReductionPrice = new Property(15, Double.class, "reductionPrice", false, "REDUCTION_PRICE");
        public final static Property Price = new Property(16, Double.class, "price", false, "PRICE");
        public final static Property CurrentAveragePrice = new Property(17, Double.class, "currentAveragePrice", false, "CURRENT_AVERAGE_PRICE");
        public final static Property WholesaleAmount = new Property(18, Double.class, "wholesaleAmount", false, "WHOLESALE_AMOUNT");
        public final static Property ProductAmount = new Property(19, Double.class, "productAmount", false, "PRODUCT_AMOUNT");
        public final static Property ReductionAmount = new Property(20, Double.class, "reductionAmount", false, "REDUCTION_AMOUNT");
        public final static Property Amount = new Property(21, Double.class, "amount", false, "AMOUNT");
        public final static Property ProfitAmount = new Property(22, Double.class, "profitAmount", false, "PROFIT_AMOUNT");
        public final static Property ReceiveAmount = new Property(23, Double.class, "receiveAmount", false, "RECEIVE_AMOUNT");
        public final static Property IssueAmount = new Property(24, Double.class, "issueAmount", false, "ISSUE_AMOUNT");
        public final static Property ReductionPercent = new Property(25, Double.class, "reductionPercent", false, "REDUCTION_PERCENT");
        public final static Property ReductionDisplay = new Property(26, String.class, "reductionDisplay", false, "REDUCTION_DISPLAY");
        public final static Property ProductBalanceOption = new Property(27, String.class, "productBalanceOption", false, "PRODUCT_BALANCE_OPTION");
        public final static Property ProductMaterialOption = new Property(28, String.class, "productMaterialOption", false, "PRODUCT_MATERIAL_OPTION");
        public final static Property AveragePrice = new Property(29, Double.class, "averagePrice", false, "AVERAGE_PRICE");
        public final static Property PartnerLocationId = new Property(30, Long.class, "partnerLocationId", false, "PARTNER_LOCATION_ID");
        public final static Property SupplierId = new Property(31, String.class, "supplierId", false, "SUPPLIER_ID");
        public final static Property PartnerStoreId = new Property(32, String.class, "partnerStoreId", false, "PARTNER_STORE_ID");
        /**
         * Declared as java.util.Date but stored in an INTEGER column; bindValues writes getTime()
         * and readEntity wraps the stored long in a new Date, so only millisecond precision
         * survives.
         */
        public final static Property CfrDttm = new Property(33, java.util.Date.class, "cfrDttm", false, "CFR_DTTM");
        /**
         * Uses the same millisecond encoding as CfrDttm; the two date properties sit at ordinals
         * 33 and 34, which are bind indexes 34 and 35.
         */
        public final static Property UpdDttm = new Property(34, java.util.Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property ReductionAmountDisplay = new Property(35, String.class, "reductionAmountDisplay", false, "REDUCTION_AMOUNT_DISPLAY");
        public final static Property ReductionPercentDisplay = new Property(36, String.class, "reductionPercentDisplay", false, "REDUCTION_PERCENT_DISPLAY");
        /**
         * TaxPercent, TaxAmount, IncludeTaxAmount and InvoiceReductionPercent are plain nullable
         * Doubles; the DAO stores whatever the entity holds and never derives one from another.
         */
        public final static Property TaxPercent = new Property(37, Double.class, "taxPercent", false, "TAX_PERCENT");
        public final static Property TaxAmount = new Property(38, Double.class, "taxAmount", false, "TAX_AMOUNT");
        public final static Property IncludeTaxAmount = new Property(39, Double.class, "includeTaxAmount", false, "INCLUDE_TAX_AMOUNT");
        public final static Property InvoiceReductionPercent = new Property(40, Double.class, "invoiceReductionPercent", false, "INVOICE_REDUCTION_PERCENT");
        public final static Property InvoiceType = new Property(41, String.class, "invoiceType", false, "INVOICE_TYPE");
        public final static Property ReceiveIssue = new Property(42, String.class, "receiveIssue", false, "RECEIVE_ISSUE");
        public final static Property ProductType = new Property(43, String.class, "productType", false, "PRODUCT_TYPE");
        public final static Property DispStatus = new Property(44, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property InvoiceName = new Property(45, String.class, "invoiceName", false, "INVOICE_NAME");
        public final static Property ChannelType = new Property(46, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property AccessType = new Property(47, String.class, "accessType", false, "ACCESS_TYPE");
        public final static Property DeviceType = new Property(48, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property InvoiceFullName = new Property(49, String.class, "invoiceFullName", false, "INVOICE_FULL_NAME");
        public final static Property InvoiceUser = new Property(50, String.class, "invoiceUser", false, "INVOICE_USER");
        public final static Property Description = new Property(51, String.class, "description", false, "DESCRIPTION");
        public final static Property ProductCategoryId = new Property(52, String.class, "productCategoryId", false, "PRODUCT_CATEGORY_ID");
        public final static Property ProductUnitId = new Property(53, String.class, "productUnitId", false, "PRODUCT_UNIT_ID");
        public final static Property CategoryName = new Property(54, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property ManufactureId = new Property(55, String.class, "manufactureId", false, "MANUFACTURE_ID");
        public final static Property ManufactureName = new Property(56, String.class, "manufactureName", false, "MANUFACTURE_NAME");
        public final static Property StoreId = new Property(57, String.class, "storeId", false, "STORE_ID");
        public final static Property StoreName = new Property(58, String.class, "storeName", false, "STORE_NAME");
        public final static Property BaseUnitId = new Property(59, String.class, "baseUnitId", false, "BASE_UNIT_ID");
        public final static Property BaseUnitName = new Property(60, String.class, "baseUnitName", false, "BASE_UNIT_NAME");
        /**
         * Highest ordinal, 61, so the table has 62 columns, the statement has 62 parameters and a
         * cursor row needs offset + 62 columns for readEntity to succeed.
         */
        public final static Property UnitName = new Property(61, String.class, "unitName", false, "UNIT_NAME");
    }


    /**
     * Builds the DAO with no DaoSession. Neither constructor sets state of its own; everything
     * comes from the config passed to AbstractDao.
     */
    public InvoiceDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor. It forwards both arguments to AbstractDao, and this class adds no
     * instance fields of its own.
     */
    public InvoiceDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true this becomes CREATE TABLE IF NOT EXISTS, which makes a call
        // against an existing table a no-op instead of an SQL error that execSQL would surface as
        // an exception.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes positions 0 to 61 for readEntity and, shifted by one, for
        // bindValues. Long and Date fields become INTEGER, Double becomes REAL and String becomes
        // TEXT. Inserting a column in the middle would shift every later position in Properties,
        // bindValues and both readEntity methods together.
        db.execSQL("CREATE TABLE " + constraint + "\"invoiceDetails\" (" +
                "\"INVOICE_DETAIL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: invoiceDetailId
                "\"ACCOUNT_ID\" INTEGER," + // 1: accountId
                "\"LOCATION_ID\" INTEGER," + // 2: locationId
                "\"ACCOUNT_NO\" TEXT," + // 3: accountNo
                "\"INVOICE_ID\" TEXT," + // 4: invoiceId
                "\"INVOICE_CODE\" TEXT," + // 5: invoiceCode
                "\"PRODUCT_ID\" TEXT," + // 6: productId
                "\"PRODUCT_CODE\" TEXT," + // 7: productCode
                "\"PRODUCT_NAME\" TEXT," + // 8: productName
                "\"QUANTITY\" REAL," + // 9: quantity
                "\"BASE_QUANTITY\" REAL," + // 10: baseQuantity
                "\"RECEIVE_QUANTITY\" REAL," + // 11: receiveQuantity
                "\"ISSUE_QUANTITY\" REAL," + // 12: issueQuantity
                "\"WHOLESALE_PRICE\" REAL," + // 13: wholesalePrice
                "\"PRODUCT_PRICE\" REAL," + // 14: productPrice
                "\"REDUCTION_PRICE\" REAL," + // 15: reductionPrice
                "\"PRICE\" REAL," + // 16: price
                "\"CURRENT_AVERAGE_PRICE\" REAL," + // 17: currentAveragePrice
                "\"WHOLESALE_AMOUNT\" REAL," + // 18: wholesaleAmount
                "\"PRODUCT_AMOUNT\" REAL," + // 19: productAmount
                "\"REDUCTION_AMOUNT\" REAL," + // 20: reductionAmount
                "\"AMOUNT\" REAL," + // 21: amount
                "\"PROFIT_AMOUNT\" REAL," + // 22: profitAmount
                "\"RECEIVE_AMOUNT\" REAL," + // 23: receiveAmount
                "\"ISSUE_AMOUNT\" REAL," + // 24: issueAmount
                "\"REDUCTION_PERCENT\" REAL," + // 25: reductionPercent
                "\"REDUCTION_DISPLAY\" TEXT," + // 26: reductionDisplay
                "\"PRODUCT_BALANCE_OPTION\" TEXT," + // 27: productBalanceOption
                "\"PRODUCT_MATERIAL_OPTION\" TEXT," + // 28: productMaterialOption
                "\"AVERAGE_PRICE\" REAL," + // 29: averagePrice
                "\"PARTNER_LOCATION_ID\" INTEGER," + // 30: partnerLocationId
                "\"SUPPLIER_ID\" TEXT," + // 31: supplierId
                "\"PARTNER_STORE_ID\" TEXT," + // 32: partnerStoreId
                "\"CFR_DTTM\" INTEGER," + // 33: cfrDttm
                "\"UPD_DTTM\" INTEGER," + // 34: updDttm
                "\"REDUCTION_AMOUNT_DISPLAY\" TEXT," + // 35: reductionAmountDisplay
                "\"REDUCTION_PERCENT_DISPLAY\" TEXT," + // 36: reductionPercentDisplay
                "\"TAX_PERCENT\" REAL," + // 37: taxPercent
                "\"TAX_AMOUNT\" REAL," + // 38: taxAmount
                "\"INCLUDE_TAX_AMOUNT\" REAL," + // 39: includeTaxAmount
                "\"INVOICE_REDUCTION_PERCENT\" REAL," + // 40: invoiceReductionPercent
                "\"INVOICE_TYPE\" TEXT," + // 41: invoiceType
                "\"RECEIVE_ISSUE\" TEXT," + // 42: receiveIssue
                "\"PRODUCT_TYPE\" TEXT," + // 43: productType
                "\"DISP_STATUS\" TEXT," + // 44: dispStatus
                "\"INVOICE_NAME\" TEXT," + // 45: invoiceName
                "\"CHANNEL_TYPE\" TEXT," + // 46: channelType
                "\"ACCESS_TYPE\" TEXT," + // 47: accessType
                "\"DEVICE_TYPE\" TEXT," + // 48: deviceType
                "\"INVOICE_FULL_NAME\" TEXT," + // 49: invoiceFullName
                "\"INVOICE_USER\" TEXT," + // 50: invoiceUser
                "\"DESCRIPTION\" TEXT," + // 51: description
                "\"PRODUCT_CATEGORY_ID\" TEXT," + // 52: productCategoryId
                "\"PRODUCT_UNIT_ID\" TEXT," + // 53: productUnitId
                "\"CATEGORY_NAME\" TEXT," + // 54: categoryName
                "\"MANUFACTURE_ID\" TEXT," + // 55: manufactureId
                "\"MANUFACTURE_NAME\" TEXT," + // 56: manufactureName
                "\"STORE_ID\" TEXT," + // 57: storeId
                "\"STORE_NAME\" TEXT," + // 58: storeName
                "\"BASE_UNIT_ID\" TEXT," + // 59: baseUnitId
                "\"BASE_UNIT_NAME\" TEXT," + // 60: baseUnitName
                "\"UNIT_NAME\" TEXT);"); // 61: unitName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Adding IF EXISTS lets dropping a table that is not there pass silently; without it
        // SQLite reports an error, which execSQL throws as an exception.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"invoiceDetails\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, InvoiceDetailEntity entity) {
        // Statements can be reused for several entities, so clearing comes first: each field below
        // is bound only when non-null, and a field left unbound must read as SQL NULL instead of
        // keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so ordinal 0 binds at index 1 and every later field
        // uses its ordinal plus one. A null id leaves index 1 as NULL, which the NOT NULL primary
        // key rejects when the row is written.
        String invoiceDetailId = entity.getInvoiceDetailId();
        if (invoiceDetailId != null) {
            stmt.bindString(1, invoiceDetailId);
        }
 
        // Unboxing to long happens only inside the null check, so a null accountId never throws
        // here; it simply leaves index 2 as NULL.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(3, locationId);
        }
 
        // String fields bind as TEXT at their ordinal plus one. accountNo has ordinal 3 and is
        // bound at index 4, which is column ACCOUNT_NO in createTable.
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(4, accountNo);
        }
 
        String invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindString(5, invoiceId);
        }
 
        String invoiceCode = entity.getInvoiceCode();
        if (invoiceCode != null) {
            stmt.bindString(6, invoiceCode);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(7, productId);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(8, productCode);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(9, productName);
        }
 
        // Double fields unbox into bindDouble only after the null check. A stored 0.0 and a
        // missing value stay distinct, because null is never turned into a number.
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(10, quantity);
        }
 
        Double baseQuantity = entity.getBaseQuantity();
        if (baseQuantity != null) {
            stmt.bindDouble(11, baseQuantity);
        }
 
        Double receiveQuantity = entity.getReceiveQuantity();
        if (receiveQuantity != null) {
            stmt.bindDouble(12, receiveQuantity);
        }
 
        Double issueQuantity = entity.getIssueQuantity();
        if (issueQuantity != null) {
            stmt.bindDouble(13, issueQuantity);
        }
 
        Double wholesalePrice = entity.getWholesalePrice();
        if (wholesalePrice != null) {
            stmt.bindDouble(14, wholesalePrice);
        }
 
        Double productPrice = entity.getProductPrice();
        if (productPrice != null) {
            stmt.bindDouble(15, productPrice);
        }
 
        Double reductionPrice = entity.getReductionPrice();
        if (reductionPrice != null) {
            stmt.bindDouble(16, reductionPrice);
        }
 
        // price has ordinal 16 and binds at index 17. The bound value is taken as the entity holds
        // it; this DAO computes no price or amount from other fields.
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(17, price);
        }
 
        Double currentAveragePrice = entity.getCurrentAveragePrice();
        if (currentAveragePrice != null) {
            stmt.bindDouble(18, currentAveragePrice);
        }
 
        Double wholesaleAmount = entity.getWholesaleAmount();
        if (wholesaleAmount != null) {
            stmt.bindDouble(19, wholesaleAmount);
        }
 
        Double productAmount = entity.getProductAmount();
        if (productAmount != null) {
            stmt.bindDouble(20, productAmount);
        }
 
        Double reductionAmount = entity.getReductionAmount();
        if (reductionAmount != null) {
            stmt.bindDouble(21, reductionAmount);
        }
 
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(22, amount);
        }
 
        Double profitAmount = entity.getProfitAmount();
        if (profitAmount != null) {
            stmt.bindDouble(23, profitAmount);
        }
 
        Double receiveAmount = entity.getReceiveAmount();
        if (receiveAmount != null) {
            stmt.bindDouble(24, receiveAmount);
        }
 
        Double issueAmount = entity.getIssueAmount();
        if (issueAmount != null) {
            stmt.bindDouble(25, issueAmount);
        }
 
        // reductionPercent and its display strings at indexes 36 and 37 are stored independently,
        // so nothing here keeps the number and its text form consistent.
        Double reductionPercent = entity.getReductionPercent();
        if (reductionPercent != null) {
            stmt.bindDouble(26, reductionPercent);
        }
 
        String reductionDisplay = entity.getReductionDisplay();
        if (reductionDisplay != null) {
            stmt.bindString(27, reductionDisplay);
        }
 
        String productBalanceOption = entity.getProductBalanceOption();
        if (productBalanceOption != null) {
            stmt.bindString(28, productBalanceOption);
        }
 
        String productMaterialOption = entity.getProductMaterialOption();
        if (productMaterialOption != null) {
            stmt.bindString(29, productMaterialOption);
        }
 
        Double averagePrice = entity.getAveragePrice();
        if (averagePrice != null) {
            stmt.bindDouble(30, averagePrice);
        }
 
        // partnerLocationId is the third Long field and the last one bound with bindLong apart
        // from the two dates.
        Long partnerLocationId = entity.getPartnerLocationId();
        if (partnerLocationId != null) {
            stmt.bindLong(31, partnerLocationId);
        }
 
        String supplierId = entity.getSupplierId();
        if (supplierId != null) {
            stmt.bindString(32, supplierId);
        }
 
        String partnerStoreId = entity.getPartnerStoreId();
        if (partnerStoreId != null) {
            stmt.bindString(33, partnerStoreId);
        }
 
        // Dates are stored as milliseconds since the epoch via getTime. For example, a Date of
        // 1500 ms binds as the long 1500 at index 34, and readEntity rebuilds it with new
        // Date(1500).
        java.util.Date cfrDttm = entity.getCfrDttm();
        if (cfrDttm != null) {
            stmt.bindLong(34, cfrDttm.getTime());
        }
 
        // updDttm uses the same millisecond encoding at index 35, one past its ordinal 34.
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(35, updDttm.getTime());
        }
 
        String reductionAmountDisplay = entity.getReductionAmountDisplay();
        if (reductionAmountDisplay != null) {
            stmt.bindString(36, reductionAmountDisplay);
        }
 
        String reductionPercentDisplay = entity.getReductionPercentDisplay();
        if (reductionPercentDisplay != null) {
            stmt.bindString(37, reductionPercentDisplay);
        }
 
        Double taxPercent = entity.getTaxPercent();
        if (taxPercent != null) {
            stmt.bindDouble(38, taxPercent);
        }
 
        Double taxAmount = entity.getTaxAmount();
        if (taxAmount != null) {
            stmt.bindDouble(39, taxAmount);
        }
 
        Double includeTaxAmount = entity.getIncludeTaxAmount();
        if (includeTaxAmount != null) {
            stmt.bindDouble(40, includeTaxAmount);
        }
 
        Double invoiceReductionPercent = entity.getInvoiceReductionPercent();
        if (invoiceReductionPercent != null) {
            stmt.bindDouble(41, invoiceReductionPercent);
        }
 
        // From index 42 onward every remaining field is a String bound with bindString, so the
        // only mapping rule left is index = ordinal + 1.
        String invoiceType = entity.getInvoiceType();
        if (invoiceType != null) {
            stmt.bindString(42, invoiceType);
        }
 
        String receiveIssue = entity.getReceiveIssue();
        if (receiveIssue != null) {
            stmt.bindString(43, receiveIssue);
        }
 
        String productType = entity.getProductType();
        if (productType != null) {
            stmt.bindString(44, productType);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(45, dispStatus);
        }
 
        String invoiceName = entity.getInvoiceName();
        if (invoiceName != null) {
            stmt.bindString(46, invoiceName);
        }
 
        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(47, channelType);
        }
 
        String accessType = entity.getAccessType();
        if (accessType != null) {
            stmt.bindString(48, accessType);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(49, deviceType);
        }
 
        String invoiceFullName = entity.getInvoiceFullName();
        if (invoiceFullName != null) {
            stmt.bindString(50, invoiceFullName);
        }
 
        String invoiceUser = entity.getInvoiceUser();
        if (invoiceUser != null) {
            stmt.bindString(51, invoiceUser);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(52, description);
        }
 
        String productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindString(53, productCategoryId);
        }
 
        String productUnitId = entity.getProductUnitId();
        if (productUnitId != null) {
            stmt.bindString(54, productUnitId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(55, categoryName);
        }
 
        String manufactureId = entity.getManufactureId();
        if (manufactureId != null) {
            stmt.bindString(56, manufactureId);
        }
 
        String manufactureName = entity.getManufactureName();
        if (manufactureName != null) {
            stmt.bindString(57, manufactureName);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(58, storeId);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(59, storeName);
        }
 
        String baseUnitId = entity.getBaseUnitId();
        if (baseUnitId != null) {
            stmt.bindString(60, baseUnitId);
        }
 
        String baseUnitName = entity.getBaseUnitName();
        if (baseUnitName != null) {
            stmt.bindString(61, baseUnitName);
        }
 
        // Last parameter: index 62 for ordinal 61. The insert or update statement supplied by the
        // base DAO must list its 62 columns in this same order.
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(62, unitName);
        }
    }

    /**
     * The key comes from column offset + 0, where offset is the position of this entity's first
     * column in the cursor row; a NULL cell gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvoiceDetailEntity readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-fields constructor, whose arguments follow ordinals 0
        // to 61. Each cell is checked with isNull first, because getLong, getDouble and getString
        // are not defined to give null for a NULL cell. With offset 3, for example,
        // invoiceDetailId comes from column 3 and unitName from column 64.
        InvoiceDetailEntity entity = new InvoiceDetailEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // invoiceDetailId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // locationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // invoiceId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // invoiceCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // productId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // productCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // productName
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // quantity
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // baseQuantity
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // receiveQuantity
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // issueQuantity
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // wholesalePrice
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // productPrice
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // reductionPrice
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // price
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // currentAveragePrice
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // wholesaleAmount
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // productAmount
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // reductionAmount
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // amount
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // profitAmount
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // receiveAmount
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // issueAmount
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // reductionPercent
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // reductionDisplay
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // productBalanceOption
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // productMaterialOption
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // averagePrice
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // partnerLocationId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // supplierId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // partnerStoreId
            cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)), // cfrDttm
            cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)), // updDttm
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // reductionAmountDisplay
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // reductionPercentDisplay
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // taxPercent
            cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38), // taxAmount
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39), // includeTaxAmount
            cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40), // invoiceReductionPercent
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // invoiceType
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // receiveIssue
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // productType
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // dispStatus
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // invoiceName
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // channelType
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // accessType
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // deviceType
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // invoiceFullName
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // invoiceUser
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // description
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // productCategoryId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // productUnitId
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // categoryName
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // manufactureId
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // manufactureName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // storeId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // storeName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // baseUnitId
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // baseUnitName
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61) // unitName
        );
        // Each call returns a new object; the overload below fills an instance the caller already
        // has.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvoiceDetailEntity entity, int offset) {
        // Overwrites every field of the given entity in place, the key included, using the same
        // offsets as the constructor form. A NULL cell sets the field to null instead of leaving
        // the old value there.
        entity.setInvoiceDetailId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Long columns go through the same isNull guard, so an absent accountId becomes null
        // rather than 0.
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInvoiceId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInvoiceCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProductId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProductCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Double columns follow the same rule: a NULL cell becomes null, and 0.0 appears only when
        // the stored value is 0.0.
        entity.setQuantity(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setBaseQuantity(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setReceiveQuantity(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setIssueQuantity(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setWholesalePrice(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setProductPrice(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setReductionPrice(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setPrice(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setCurrentAveragePrice(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setWholesaleAmount(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setProductAmount(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setReductionAmount(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setAmount(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setProfitAmount(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setReceiveAmount(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setIssueAmount(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setReductionPercent(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setReductionDisplay(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setProductBalanceOption(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setProductMaterialOption(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAveragePrice(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setPartnerLocationId(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setSupplierId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPartnerStoreId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // This reverses the millisecond encoding from bindValues; each call gives the entity a new
        // Date object rather than changing the one it held.
        entity.setCfrDttm(cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)));
        // Same decoding for updDttm at offset + 34; with offset 0, a stored 1500 becomes new
        // Date(1500).
        entity.setUpdDttm(cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)));
        entity.setReductionAmountDisplay(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setReductionPercentDisplay(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setTaxPercent(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setTaxAmount(cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38));
        entity.setIncludeTaxAmount(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
        entity.setInvoiceReductionPercent(cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40));
        entity.setInvoiceType(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setReceiveIssue(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setProductType(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setDispStatus(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setInvoiceName(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setChannelType(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAccessType(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setDeviceType(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setInvoiceFullName(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setInvoiceUser(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setDescription(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setProductCategoryId(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setProductUnitId(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setCategoryName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setManufactureId(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setManufactureName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setStoreId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setStoreName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setBaseUnitId(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setBaseUnitName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // Last column, offset + 61. This method needs the cursor row to hold at least offset + 62
        // columns.
        entity.setUnitName(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(InvoiceDetailEntity entity, long rowId) {
        // Keys are strings held by the entity, so the SQLite rowId from the insert is not turned
        // into a key. The method returns whatever id the entity already held, null included.
        return entity.getInvoiceDetailId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(InvoiceDetailEntity entity) {
        // Returns null for a null entity instead of throwing. Otherwise it returns the entity's
        // current id, which is itself null for an entity that was never given one.
        if(entity != null) {
            return entity.getInvoiceDetailId();
        } else {
            return null;
        }
    }
    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base DAO that entities of this type can be updated in place,
        // using bindValues and getKey to target the row.
        return true;
    }
    
}
