/*
 * Maps InvoiceCodeEntity objects to the invoiceCodes table through greenDAO's AbstractDao, using
 * Void as the key type because the table has no primary key column. Writes bind the four fields in
 * order, and reads either build a new entity or refill an existing one from four cursor columns.
 * Every key hook returns null. The Properties ordinals, column order, bind indexes and cursor
 * offsets must stay aligned.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "invoiceCodes".
*/
public class InvoiceCodeEntityDao extends AbstractDao<InvoiceCodeEntity, Void> {

    public static final String TABLENAME = "invoiceCodes";

    /**
     * Properties of entity InvoiceCodeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every property has its primary-key flag set to false, so rows can be found only by
         * querying on these columns, not by key.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property LocationId = new Property(1, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property Prefix = new Property(2, String.class, "prefix", false, "PREFIX");
        public final static Property MaxOrder = new Property(3, Integer.class, "maxOrder", false, "MAX_ORDER");
    };


    public InvoiceCodeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InvoiceCodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No UNIQUE or key constraint is declared, so inserting the same account, location and
        // prefix twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"invoiceCodes\" (" + //
                "\"ACCOUNT_ID\" INTEGER," + // 0: accountId
                "\"LOCATION_ID\" INTEGER," + // 1: locationId
                "\"PREFIX\" TEXT," + // 2: prefix
                "\"MAX_ORDER\" INTEGER);"); // 3: maxOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"invoiceCodes\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, InvoiceCodeEntity entity) {
        // Clearing the reused statement makes each null field below go in as SQL NULL rather than
        // as a value left over from the previous row.
        stmt.clearBindings();
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(2, locationId);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(3, prefix);
        }
 
        Integer maxOrder = entity.getMaxOrder();
        if (maxOrder != null) {
            // The Integer is widened to long here and read back with getInt in readEntity.
            stmt.bindLong(4, maxOrder);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public InvoiceCodeEntity readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in Properties order; NULL columns become null
        // fields.
        InvoiceCodeEntity entity = new InvoiceCodeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // locationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prefix
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // maxOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvoiceCodeEntity entity, int offset) {
        // Refills an existing instance, setting a field to null wherever its column is NULL.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocationId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPrefix(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaxOrder(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(InvoiceCodeEntity entity, long rowId) {
        // The table has no primary key
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(InvoiceCodeEntity entity) {
        // Null is returned for every entity, so the base DAO has no key with which to identify
        // these entities.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True declares the entity mutable, which matches the setters used by the in-place
        // readEntity.
        return true;
    }
    
}
