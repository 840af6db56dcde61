/*
 * Maps PosEntity objects to rows of the SQLite table "poses" for the greenDAO AbstractDao base
 * class, keyed by the String posId. Properties gives each field an ordinal and a column name. That
 * ordinal fixes the column order in createTable, the 1-based parameter index in bindValues
 * (ordinal + 1) and the cursor column in readKey and both readEntity overloads (offset + ordinal),
 * so all four must change together. The base class calls bindValues when writing and the read
 * methods when loading, while createTable and dropTable are static helpers for setting up and
 * removing the schema. Dates travel as epoch milliseconds in INTEGER columns.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "poses".
*/
public class PosEntityDao extends AbstractDao<PosEntity, String> {

    /**
     * Table name used by the base class; the SQL in createTable and dropTable spells the same name
     * literally, so renaming it means changing all three.
     */
    public static final String TABLENAME = "poses";

    /**
     * Properties of entity PosEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0, marked as the primary key by the fourth argument being true; it is the only
         * property with that flag, matching the TEXT PRIMARY KEY column.
         */
        public final static Property PosId = new Property(0, String.class, "posId", true, "POS_ID");
        public final static Property PosType = new Property(1, String.class, "posType", false, "POS_TYPE");
        public final static Property PosCode = new Property(2, String.class, "posCode", false, "POS_CODE");
        public final static Property PosSerial = new Property(3, String.class, "posSerial", false, "POS_SERIAL");
        public final static Property PosName = new Property(4, String.class, "posName", false, "POS_NAME");
        public final static Property TokenCode = new Property(5, String.class, "tokenCode", false, "TOKEN_CODE");
        /**
         * LocationId and AccountId use Long rather than long, so a missing value can be null and
         * is stored as SQL NULL.
         */
        public final static Property LocationId = new Property(6, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property AccountId = new Property(7, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountNo = new Property(8, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property DispStatus = new Property(10, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property IsDefault = new Property(11, String.class, "isDefault", false, "IS_DEFAULT");
        /**
         * Date-typed properties are kept in INTEGER columns holding milliseconds since the epoch,
         * as bindValues and readEntity show.
         */
        public final static Property RegDttm = new Property(12, java.util.Date.class, "regDttm", false, "REG_DTTM");
        public final static Property RegUser = new Property(13, String.class, "regUser", false, "REG_USER");
        public final static Property UpdDttm = new Property(14, java.util.Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property UpdUser = new Property(15, String.class, "updUser", false, "UPD_USER");
    };


    public PosEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to the base class together with the configuration.
     */
    public PosEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "poses", so
        // calling it on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reads address columns by
        // position; only POS_ID is declared NOT NULL, and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"poses\" (" +
                "\"POS_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: posId
                "\"POS_TYPE\" TEXT," + // 1: posType
                "\"POS_CODE\" TEXT," + // 2: posCode
                "\"POS_SERIAL\" TEXT," + // 3: posSerial
                "\"POS_NAME\" TEXT," + // 4: posName
                "\"TOKEN_CODE\" TEXT," + // 5: tokenCode
                "\"LOCATION_ID\" INTEGER," + // 6: locationId
                "\"ACCOUNT_ID\" INTEGER," + // 7: accountId
                "\"ACCOUNT_NO\" TEXT," + // 8: accountNo
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"DISP_STATUS\" TEXT," + // 10: dispStatus
                "\"IS_DEFAULT\" TEXT," + // 11: isDefault
                "\"REG_DTTM\" INTEGER," + // 12: regDttm
                "\"REG_USER\" TEXT," + // 13: regUser
                "\"UPD_DTTM\" INTEGER," + // 14: updDttm
                "\"UPD_USER\" TEXT);"); // 15: updUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the drop fails when the table is missing; with true that case
        // becomes a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"poses\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PosEntity entity) {
        // The base class may reuse a compiled statement across entities, so clearing first resets
        // every parameter to NULL; without it, a field skipped below could keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // Parameter indices are 1-based, one above the property ordinal: posId is parameter 1 and
        // updUser is parameter 16. A null field is simply not bound and so is written as NULL.
        String posId = entity.getPosId();
        if (posId != null) {
            stmt.bindString(1, posId);
        }
 
        String posType = entity.getPosType();
        if (posType != null) {
            stmt.bindString(2, posType);
        }
 
        String posCode = entity.getPosCode();
        if (posCode != null) {
            stmt.bindString(3, posCode);
        }
 
        String posSerial = entity.getPosSerial();
        if (posSerial != null) {
            stmt.bindString(4, posSerial);
        }
 
        String posName = entity.getPosName();
        if (posName != null) {
            stmt.bindString(5, posName);
        }
 
        String tokenCode = entity.getTokenCode();
        if (tokenCode != null) {
            stmt.bindString(6, tokenCode);
        }
 
        // The Long is unboxed for bindLong only after the null check, which keeps a null id from
        // throwing.
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(7, locationId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(8, accountId);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(9, accountNo);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(11, dispStatus);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(12, isDefault);
        }
 
        // Dates are written as getTime() milliseconds; for example, a Date 1000 ms after the epoch
        // is stored as the integer 1000.
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            stmt.bindLong(13, regDttm.getTime());
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(14, regUser);
        }
 
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(15, updDttm.getTime());
        }
 
        String updUser = entity.getUpdUser();
        if (updUser != null) {
            stmt.bindString(16, updUser);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset, where offset is where this entity's columns
        // start in the cursor row; a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PosEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 16 consecutive columns starting at offset. With offset 0, posId
        // is column 0 and updUser is column 15; with offset 4, they are columns 4 and 19. Each
        // column is checked for NULL first, so object fields get null rather than an empty string
        // or 0.
        PosEntity entity = new PosEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // posId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // posType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // posCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // posSerial
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // posName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tokenCode
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // locationId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // accountId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // accountNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dispStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isDefault
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // regDttm
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // regUser
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // updDttm
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // updUser
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PosEntity entity, int offset) {
        // Fills an existing entity in place using the same column layout as the constructor-based
        // overload, overwriting every field including the key.
        entity.setPosId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPosType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPosCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPosSerial(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTokenCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocationId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setAccountId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAccountNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDispStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsDefault(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegDttm(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setRegUser(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdDttm(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setUpdUser(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PosEntity entity, long rowId) {
        // The key is the posId held by the entity, not the SQLite rowId, so the row id from the
        // insert is ignored and the entity's own id is returned.
        return entity.getPosId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PosEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getPosId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports to the base class that this entity type is updatable; the setter-based
        // readEntity overload refreshes such objects in place.
        return true;
    }
    
}
