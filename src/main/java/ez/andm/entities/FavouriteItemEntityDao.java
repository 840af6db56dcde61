/*
 * Maps FavouriteItemEntity objects to rows of the FavouriteItems SQLite table through greenDAO's
 * AbstractDao, keyed by a Long item id. Writes go through bindValues and reads through readKey and
 * the two readEntity methods. After an insert, updateKeyAfterInsert copies SQLite's row id back
 * into the entity. The Properties ordinals, the column order in createTable, the bind indexes and
 * the cursor offsets all follow one sequence, so a column that is added or moved must be changed
 * in each place.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "FavouriteItems".
*/
public class FavouriteItemEntityDao extends AbstractDao<FavouriteItemEntity, Long> {

    /**
     * createTable and dropTable repeat this quoted name as a literal, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "FavouriteItems";

    /**
     * Properties of entity FavouriteItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag. Each ordinal n is cursor column offset + n and
         * bind index n + 1, so Position, at ordinal 4, binds at 5 and reads at offset + 4.
         */
        public final static Property FavouriteItemId = new Property(0, Long.class, "favouriteItemId", true, "FAVOURITE_ITEM_ID");
        public final static Property FavouriteId = new Property(1, Long.class, "favouriteId", false, "FAVOURITE_ID");
        public final static Property ItemId = new Property(2, Long.class, "itemId", false, "ITEM_ID");
        public final static Property ItemType = new Property(3, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property Position = new Property(4, Integer.class, "position", false, "POSITION");
        public final static Property AccountId = new Property(5, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountNo = new Property(6, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property LocationId = new Property(7, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property RegUser = new Property(8, String.class, "regUser", false, "REG_USER");
        public final static Property RegDttm = new Property(9, java.util.Date.class, "regDttm", false, "REG_DTTM");
    };


    public FavouriteItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FavouriteItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table instead of failing, so
        // it can be run on every database open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FAVOURITE_ITEM_ID is INTEGER PRIMARY KEY, which makes it an alias of SQLite's rowid, and
        // SQLite assigns a value when the row is inserted with NULL there. REG_DTTM holds epoch
        // milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"FavouriteItems\" (" + //
                "\"FAVOURITE_ITEM_ID\" INTEGER PRIMARY KEY ," + // 0: favouriteItemId
                "\"FAVOURITE_ID\" INTEGER," + // 1: favouriteId
                "\"ITEM_ID\" INTEGER," + // 2: itemId
                "\"ITEM_TYPE\" TEXT," + // 3: itemType
                "\"POSITION\" INTEGER," + // 4: position
                "\"ACCOUNT_ID\" INTEGER," + // 5: accountId
                "\"ACCOUNT_NO\" TEXT," + // 6: accountNo
                "\"LOCATION_ID\" INTEGER," + // 7: locationId
                "\"REG_USER\" TEXT," + // 8: regUser
                "\"REG_DTTM\" INTEGER);"); // 9: regDttm
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table removes every stored favourite item; without ifExists, a missing
        // table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FavouriteItems\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FavouriteItemEntity entity) {
        // The compiled statement is reused across rows, so old bindings must be cleared first. Any
        // field skipped below because it is null is then written as SQL NULL instead of keeping
        // the previous row's value.
        stmt.clearBindings();
 
        Long favouriteItemId = entity.getFavouriteItemId();
        if (favouriteItemId != null) {
            // A null key is left unbound, so NULL goes into the INTEGER PRIMARY KEY column and
            // SQLite generates the id.
            stmt.bindLong(1, favouriteItemId);
        }
 
        Long favouriteId = entity.getFavouriteId();
        if (favouriteId != null) {
            stmt.bindLong(2, favouriteId);
        }
 
        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(3, itemId);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(4, itemType);
        }
 
        Integer position = entity.getPosition();
        if (position != null) {
            // The Integer is widened to long for binding and is read back with getInt.
            stmt.bindLong(5, position);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(6, accountId);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(7, accountNo);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(8, locationId);
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(9, regUser);
        }
 
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            // The date is stored as milliseconds since the epoch: a Date of 1000 ms binds 1000,
            // and readEntity rebuilds the Date from that number.
            stmt.bindLong(10, regDttm.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0; a NULL key gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FavouriteItemEntity readEntity(Cursor cursor, int offset) {
        // The offset lets this mapping read the entity's columns when they start partway along a
        // wider cursor row. Each column is checked with isNull first, so NULL values become null
        // fields.
        FavouriteItemEntity entity = new FavouriteItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // favouriteItemId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // favouriteId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // itemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // position
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // accountId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // accountNo
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // locationId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // regUser
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)) // regDttm
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FavouriteItemEntity entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, setting a field to null
        // where its column is NULL, so no stale value survives.
        entity.setFavouriteItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFavouriteId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setItemType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAccountId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAccountNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocationId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setRegUser(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegDttm(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FavouriteItemEntity entity, long rowId) {
        // rowId is the id SQLite gave the new row, and because the key column aliases the rowid it
        // equals FAVOURITE_ITEM_ID. The same value is returned as the key for the base DAO.
        entity.setFavouriteItemId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FavouriteItemEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getFavouriteItemId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True declares the entity mutable, which matches the setters used by the in-place
        // readEntity and by updateKeyAfterInsert.
        return true;
    }
    
}
