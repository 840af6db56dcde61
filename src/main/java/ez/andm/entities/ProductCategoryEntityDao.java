/*
 * Maps ProductCategoryEntity objects to rows of the SQLite table "productCategories" through
 * greenDAO's AbstractDao, keyed by the String productCategoryId. Four Properties ordinals define
 * the shared column layout: createTable declares the columns in that order, bindValues binds to
 * ordinal + 1, and the read methods read offset + ordinal, so all of them must change together.
 * The base class calls bindValues on writes and readKey and readEntity on loads.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "productCategories".
*/
public class ProductCategoryEntityDao extends AbstractDao<ProductCategoryEntity, String> {

    /**
     * Must equal the table name written into the CREATE and DROP statements.
     */
    public static final String TABLENAME = "productCategories";

    /**
     * Properties of entity ProductCategoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Primary key property; its column is TEXT NOT NULL.
         */
        public final static Property ProductCategoryId = new Property(0, String.class, "productCategoryId", true, "PRODUCT_CATEGORY_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property LocationId = new Property(2, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property CategoryName = new Property(3, String.class, "categoryName", false, "CATEGORY_NAME");
    };


    public ProductCategoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ProductCategoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the ordinals 0 to 3; only the key column forbids NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"productCategories\" (" +
                "\"PRODUCT_CATEGORY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: productCategoryId
                "\"ACCOUNT_ID\" INTEGER," + // 1: accountId
                "\"LOCATION_ID\" INTEGER," + // 2: locationId
                "\"CATEGORY_NAME\" TEXT);"); // 3: categoryName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"productCategories\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ProductCategoryEntity entity) {
        // Clears old bindings so an unbound null field is written as NULL and not as a leftover
        // value from a reused statement.
        stmt.clearBindings();
 
        String productCategoryId = entity.getProductCategoryId();
        if (productCategoryId != null) {
            stmt.bindString(1, productCategoryId);
        }
 
        // Id values are bound as longs only when present; a null Long is left as NULL.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(3, locationId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductCategoryEntity readEntity(Cursor cursor, int offset) {
        // With offset 0 this reads columns 0 to 3; with offset 2 it reads columns 2 to 5. NULL
        // columns map to null fields.
        ProductCategoryEntity entity = new ProductCategoryEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // productCategoryId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // locationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // categoryName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductCategoryEntity entity, int offset) {
        // Refreshes an existing object in place from the same four columns, key included.
        entity.setProductCategoryId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ProductCategoryEntity entity, long rowId) {
        // The key comes from the entity itself; rowId is ignored because the primary key is a
        // String.
        return entity.getProductCategoryId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ProductCategoryEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getProductCategoryId();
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
