/*
 * Maps PromotionProgramEntity objects to rows of the SQLite table PromotionProgram through
 * greenDAO's AbstractDao, keyed by a text id. createTable and dropTable manage the table,
 * bindValues writes an entity's 23 fields into a prepared statement, and readKey and the two
 * readEntity methods read them back from a cursor. One column order is shared by the Properties
 * ordinals, the CREATE TABLE list, the bind positions and the cursor offsets, so all four must
 * change together. Dates are stored as INTEGER milliseconds from Date.getTime and rebuilt with new
 * Date(long), and a null field is stored as SQL NULL and read back as null.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PromotionProgram".
*/
public class PromotionProgramEntityDao extends AbstractDao<PromotionProgramEntity, String> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "PromotionProgram";

    /**
     * Properties of entity PromotionProgramEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true, matching PRIMARY KEY in createTable,
         * readKey's offset + 0 and bind position 1 in bindValues.
         */
        public final static Property PromotionProgramId = new Property(0, String.class, "promotionProgramId", true, "PROMOTION_PROGRAM_ID");
        public final static Property PromotionName = new Property(1, String.class, "promotionName", false, "PROMOTION_NAME");
        public final static Property PromotionType = new Property(2, String.class, "promotionType", false, "PROMOTION_TYPE");
        public final static Property DiscountType = new Property(3, String.class, "discountType", false, "DISCOUNT_TYPE");
        public final static Property ObjectType = new Property(4, String.class, "objectType", false, "OBJECT_TYPE");
        /**
         * The four Date properties (ordinals 5 to 8) map to INTEGER columns holding epoch
         * milliseconds.
         */
        public final static Property BeginDate = new Property(5, java.util.Date.class, "beginDate", false, "BEGIN_DATE");
        public final static Property EndDate = new Property(6, java.util.Date.class, "endDate", false, "END_DATE");
        public final static Property BeginTime = new Property(7, java.util.Date.class, "beginTime", false, "BEGIN_TIME");
        public final static Property EndTime = new Property(8, java.util.Date.class, "endTime", false, "END_TIME");
        /**
         * The boxed Double type lets these three amounts be null, which maps to NULL in their REAL
         * columns.
         */
        public final static Property DiscountAmount = new Property(9, Double.class, "discountAmount", false, "DISCOUNT_AMOUNT");
        public final static Property DiscountPercent = new Property(10, Double.class, "discountPercent", false, "DISCOUNT_PERCENT");
        public final static Property BuyMinimumAmount = new Property(11, Double.class, "buyMinimumAmount", false, "BUY_MINIMUM_AMOUNT");
        public final static Property Description = new Property(12, String.class, "description", false, "DESCRIPTION");
        public final static Property DispStatus = new Property(13, String.class, "dispStatus", false, "DISP_STATUS");
        /**
         * Boxed Long, so a missing id is kept as NULL rather than 0.
         */
        public final static Property AccountId = new Property(14, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property LocationId = new Property(15, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property AccountNo = new Property(16, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property RegDttm = new Property(17, java.util.Date.class, "regDttm", false, "REG_DTTM");
        public final static Property UpdDttm = new Property(18, java.util.Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property RegUser = new Property(19, String.class, "regUser", false, "REG_USER");
        public final static Property UpdUser = new Property(20, String.class, "updUser", false, "UPD_USER");
        /**
         * Held as a single TEXT value; this DAO does no splitting or parsing of it.
         */
        public final static Property DetailIds = new Property(21, String.class, "detailIds", false, "DETAIL_IDS");
        public final static Property ObjectIds = new Property(22, String.class, "objectIds", false, "OBJECT_IDS");
    }

    /**
     * Builds the DAO without a session and passes the config to the base class.
     */
    public PromotionProgramEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also hands the DaoSession to the base class.
     */
    public PromotionProgramEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid; with false the
        // text is empty and a second create fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order; PRIMARY KEY NOT NULL means an entity
        // with a null id cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"PromotionProgram\" (" +
                "\"PROMOTION_PROGRAM_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: promotionProgramId
                "\"PROMOTION_NAME\" TEXT," + // 1: promotionName
                "\"PROMOTION_TYPE\" TEXT," + // 2: promotionType
                "\"DISCOUNT_TYPE\" TEXT," + // 3: discountType
                "\"OBJECT_TYPE\" TEXT," + // 4: objectType
                "\"BEGIN_DATE\" INTEGER," + // 5: beginDate
                "\"END_DATE\" INTEGER," + // 6: endDate
                "\"BEGIN_TIME\" INTEGER," + // 7: beginTime
                "\"END_TIME\" INTEGER," + // 8: endTime
                "\"DISCOUNT_AMOUNT\" REAL," + // 9: discountAmount
                "\"DISCOUNT_PERCENT\" REAL," + // 10: discountPercent
                "\"BUY_MINIMUM_AMOUNT\" REAL," + // 11: buyMinimumAmount
                "\"DESCRIPTION\" TEXT," + // 12: description
                "\"DISP_STATUS\" TEXT," + // 13: dispStatus
                "\"ACCOUNT_ID\" INTEGER," + // 14: accountId
                "\"LOCATION_ID\" INTEGER," + // 15: locationId
                "\"ACCOUNT_NO\" TEXT," + // 16: accountNo
                "\"REG_DTTM\" INTEGER," + // 17: regDttm
                "\"UPD_DTTM\" INTEGER," + // 18: updDttm
                "\"REG_USER\" TEXT," + // 19: regUser
                "\"UPD_USER\" TEXT," + // 20: updUser
                "\"DETAIL_IDS\" TEXT," + // 21: detailIds
                "\"OBJECT_IDS\" TEXT);"); // 22: objectIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PromotionProgram\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PromotionProgramEntity entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound, so without clearing, a null field would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        String promotionProgramId = entity.getPromotionProgramId();
        // A null id is left unbound, so it is NULL, which the NOT NULL key column rejects on
        // insert.
        if (promotionProgramId != null) {
            // SQLite bind indices start at 1, so each position is the property ordinal plus one:
            // ordinal 0 binds at 1.
            stmt.bindString(1, promotionProgramId);
        }
 
        String promotionName = entity.getPromotionName();
        if (promotionName != null) {
            // Same pattern for each field: bind only when non-null, at ordinal + 1.
            stmt.bindString(2, promotionName);
        }
 
        String promotionType = entity.getPromotionType();
        if (promotionType != null) {
            stmt.bindString(3, promotionType);
        }
 
        String discountType = entity.getDiscountType();
        if (discountType != null) {
            stmt.bindString(4, discountType);
        }
 
        String objectType = entity.getObjectType();
        if (objectType != null) {
            stmt.bindString(5, objectType);
        }
 
        java.util.Date beginDate = entity.getBeginDate();
        if (beginDate != null) {
            // Stored as epoch milliseconds; a Date 1500 ms after the epoch binds 1500.
            stmt.bindLong(6, beginDate.getTime());
        }
 
        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(7, endDate.getTime());
        }
 
        java.util.Date beginTime = entity.getBeginTime();
        if (beginTime != null) {
            stmt.bindLong(8, beginTime.getTime());
        }
 
        java.util.Date endTime = entity.getEndTime();
        if (endTime != null) {
            // Dates carry full millisecond values, so a time-only value still stores its whole
            // instant.
            stmt.bindLong(9, endTime.getTime());
        }
 
        Double discountAmount = entity.getDiscountAmount();
        if (discountAmount != null) {
            // The Double is unboxed only after the null check, which avoids a
            // NullPointerException.
            stmt.bindDouble(10, discountAmount);
        }
 
        Double discountPercent = entity.getDiscountPercent();
        if (discountPercent != null) {
            stmt.bindDouble(11, discountPercent);
        }
 
        Double buyMinimumAmount = entity.getBuyMinimumAmount();
        if (buyMinimumAmount != null) {
            stmt.bindDouble(12, buyMinimumAmount);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(13, description);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(14, dispStatus);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            // The Long is unboxed to long only after the null check.
            stmt.bindLong(15, accountId);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(16, locationId);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(17, accountNo);
        }
 
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            // Timestamps use the same millisecond encoding as the promotion dates.
            stmt.bindLong(18, regDttm.getTime());
        }
 
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(19, updDttm.getTime());
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(20, regUser);
        }
 
        String updUser = entity.getUpdUser();
        if (updUser != null) {
            stmt.bindString(21, updUser);
        }
 
        String detailIds = entity.getDetailIds();
        if (detailIds != null) {
            stmt.bindString(22, detailIds);
        }
 
        String objectIds = entity.getObjectIds();
        if (objectIds != null) {
            // The last position is 23, which is ordinal 22 plus one.
            stmt.bindString(23, objectIds);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns start; the key is always its
        // first column, so with offset 5 it is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PromotionProgramEntity readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the entity constructor's
        // parameter order; each column k is read at offset + k, so with offset 3 discountAmount
        // comes from column 12.
        PromotionProgramEntity entity = new PromotionProgramEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // promotionProgramId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // promotionName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // promotionType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // discountType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // objectType
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // beginDate
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // endDate
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // beginTime
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // endTime
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // discountAmount
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // discountPercent
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // buyMinimumAmount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // description
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // dispStatus
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // accountId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // locationId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // accountNo
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // regDttm
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // updDttm
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // regUser
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // updUser
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // detailIds
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // objectIds
        );
        // Returns a new instance built from the current cursor row; the cursor position is not
        // moved.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PromotionProgramEntity entity, int offset) {
        // In-place variant that overwrites every field of an existing entity, including its key,
        // from the row at the given offset.
        entity.setPromotionProgramId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPromotionName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPromotionType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiscountType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setObjectType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // isNull is checked first because getLong on NULL gives no null, so the check keeps a
        // missing date null instead of a Date at the epoch.
        entity.setBeginDate(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setEndDate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setBeginTime(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        // getDouble returns a primitive that is autoboxed here; the isNull check keeps NULL from
        // becoming 0.0.
        entity.setDiscountAmount(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setDiscountPercent(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setBuyMinimumAmount(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDispStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Without the isNull check a NULL column would come back as 0 rather than null.
        entity.setAccountId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setLocationId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setAccountNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Rebuilt from the stored milliseconds, the reverse of bindValues.
        entity.setRegDttm(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setUpdDttm(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setRegUser(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUpdUser(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDetailIds(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Last column at offset + 22, matching the 23 columns created by createTable.
        entity.setObjectIds(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PromotionProgramEntity entity, long rowId) {
        // The SQLite rowId is ignored because the key is the caller-supplied text id, which is
        // returned unchanged.
        return entity.getPromotionProgramId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PromotionProgramEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getPromotionProgramId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated.
        return true;
    }
    
}
