/*
 * Maps EzOptionEntity objects to rows of the EzOption table, which has a Long key and two text
 * columns. The library calls bindValues to fill insert and update statements, readKey and the
 * readEntity overloads to turn cursor rows back into objects, and updateKeyAfterInsert to store
 * the row id SQLite assigned. Column order 0, 1, 2 is shared by all of these and by createTable.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class EzOptionEntityDao extends AbstractDao<EzOptionEntity, Long> {

    public static final String TABLENAME = "EzOption";

    /**
     * Properties of entity EzOptionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable and the cursor offsets used below;
         * only OptionId is flagged as the primary key.
         */
        public final static Property OptionId = new Property(0, Long.class, "optionId", true, "OPTION_ID");
        public final static Property OptionKey = new Property(1, String.class, "optionKey", false, "OPTION_KEY");
        public final static Property OptionValue = new Property(2, String.class, "optionValue", false, "OPTION_VALUE");
    }


    public EzOptionEntityDao(DaoConfig config) {
        super(config);
    }
    
    public EzOptionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // For example, createTable(db, true) runs CREATE TABLE IF NOT EXISTS "EzOption" (...),
        // which does nothing when the table exists; with false the same statement fails if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EzOption\" (" + //
                "\"OPTION_ID\" INTEGER PRIMARY KEY ," + // 0: optionId
                "\"OPTION_KEY\" TEXT," + // 1: optionKey
                "\"OPTION_VALUE\" TEXT);"); // 2: optionValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EzOption\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EzOptionEntity entity) {
        // The statement may be reused across entities, so clearing first makes any field left null
        // below bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bind indexes start at 1, one above the column ordinals. A null optionId leaves the key
        // unbound, so SQLite assigns a new row id on insert.
        Long optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindLong(1, optionId);
        }
 
        String optionKey = entity.getOptionKey();
        if (optionKey != null) {
            stmt.bindString(2, optionKey);
        }
 
        String optionValue = entity.getOptionValue();
        if (optionValue != null) {
            stmt.bindString(3, optionValue);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's data starts in the cursor, so the key sits at
        // offset + 0; a NULL key yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EzOptionEntity readEntity(Cursor cursor, int offset) {
        // getLong on a NULL column would give 0, so each column is checked with isNull first to
        // keep absent values as null.
        EzOptionEntity entity = new EzOptionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // optionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // optionKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // optionValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EzOptionEntity entity, int offset) {
        // Refreshes an existing object in place with the same null checks, so a caller holding
        // this instance sees the row's current values.
        entity.setOptionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOptionKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptionValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EzOptionEntity entity, long rowId) {
        // OPTION_ID is declared INTEGER PRIMARY KEY, so it is the row id, and the id from the
        // insert is written back. For example, inserting an entity with a null id that lands as
        // row 5 leaves getOptionId() returning 5.
        entity.setOptionId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EzOptionEntity entity) {
        if(entity != null) {
            return entity.getOptionId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
