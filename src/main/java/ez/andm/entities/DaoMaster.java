/*
 * Creates, drops and opens the SQLite schema for the app's entity tables through greenDAO. The
 * static createAllTables and dropAllTables forward one flag to each DAO's table statement in a
 * fixed order. OpenHelper builds the tables when Android first creates the database, and
 * DevOpenHelper handles any version change by dropping every table and rebuilding it. A DaoMaster
 * wraps an open database and registers each DAO class, and newSession hands the resulting
 * configuration map to a new DaoSession. Callers open a database through a helper, wrap it in
 * DaoMaster, then ask it for sessions.
 */
package ez.andm.entities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Android compares this with the version stored in the database file. Raising it, for example
     * from 11 to 12, makes Android call onUpgrade, which under DevOpenHelper erases all stored
     * rows.
     */
    public static final int SCHEMA_VERSION = 11;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        AccountEntityDao.createTable(db, ifNotExists);
        LocationEntityDao.createTable(db, ifNotExists);
        PosEntityDao.createTable(db, ifNotExists);
        StoreEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
        UserAuthorityEntityDao.createTable(db, ifNotExists);
        SystemEntityDao.createTable(db, ifNotExists);
        ProductEntityDao.createTable(db, ifNotExists);
        ProductCategoryEntityDao.createTable(db, ifNotExists);
        ProductUnitEntityDao.createTable(db, ifNotExists);
        ProductUnitProductEntityDao.createTable(db, ifNotExists);
        CustomerEntityDao.createTable(db, ifNotExists);
        InvoiceEntityDao.createTable(db, ifNotExists);
        InvoiceDetailEntityDao.createTable(db, ifNotExists);
        InvoiceCodeEntityDao.createTable(db, ifNotExists);
        TaxCategoryEntityDao.createTable(db, ifNotExists);
        SystemParamEntityDao.createTable(db, ifNotExists);
        PrinterEntityDao.createTable(db, ifNotExists);
        AccountJourneyEntityDao.createTable(db, ifNotExists);
        EzOptionEntityDao.createTable(db, ifNotExists);
        ActiveModuleEntityDao.createTable(db, ifNotExists);
        CustomerCategoryEntityDao.createTable(db, ifNotExists);
        OrderEntityDao.createTable(db, ifNotExists);
        OrderDetailEntityDao.createTable(db, ifNotExists);
        OrderAddressEntityDao.createTable(db, ifNotExists);
        OrderDeliveryEntityDao.createTable(db, ifNotExists);
        PromotionProgramEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        AccountEntityDao.dropTable(db, ifExists);
        LocationEntityDao.dropTable(db, ifExists);
        PosEntityDao.dropTable(db, ifExists);
        StoreEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
        UserAuthorityEntityDao.dropTable(db, ifExists);
        SystemEntityDao.dropTable(db, ifExists);
        ProductEntityDao.dropTable(db, ifExists);
        ProductCategoryEntityDao.dropTable(db, ifExists);
        ProductUnitEntityDao.dropTable(db, ifExists);
        ProductUnitProductEntityDao.dropTable(db, ifExists);
        CustomerEntityDao.dropTable(db, ifExists);
        InvoiceEntityDao.dropTable(db, ifExists);
        InvoiceDetailEntityDao.dropTable(db, ifExists);
        InvoiceCodeEntityDao.dropTable(db, ifExists);
        TaxCategoryEntityDao.dropTable(db, ifExists);
        SystemParamEntityDao.dropTable(db, ifExists);
        PrinterEntityDao.dropTable(db, ifExists);
        AccountJourneyEntityDao.dropTable(db, ifExists);
        EzOptionEntityDao.dropTable(db, ifExists);
        ActiveModuleEntityDao.dropTable(db, ifExists);
        CustomerCategoryEntityDao.dropTable(db, ifExists);
        OrderEntityDao.dropTable(db, ifExists);
        OrderDetailEntityDao.dropTable(db, ifExists);
        OrderAddressEntityDao.dropTable(db, ifExists);
        OrderDeliveryEntityDao.dropTable(db, ifExists);
        PromotionProgramEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because onUpgrade is not implemented here, so each subclass must choose how an
     * older schema is migrated.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // SCHEMA_VERSION is fixed here, so every helper opens the same schema version the DAOs
            // were built for.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only on a brand-new database, where no table can
            // already exist.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drops must come before onCreate; creating first would collide with the old
            // tables of the same names.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // The base class keeps the database and version, and each registerDaoClass call below adds
        // that DAO's configuration to daoConfigMap.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountEntityDao.class);
        registerDaoClass(LocationEntityDao.class);
        registerDaoClass(PosEntityDao.class);
        registerDaoClass(StoreEntityDao.class);
        registerDaoClass(UserEntityDao.class);
        registerDaoClass(UserAuthorityEntityDao.class);
        registerDaoClass(SystemEntityDao.class);
        registerDaoClass(ProductEntityDao.class);
        registerDaoClass(ProductCategoryEntityDao.class);
        registerDaoClass(ProductUnitEntityDao.class);
        registerDaoClass(ProductUnitProductEntityDao.class);
        registerDaoClass(CustomerEntityDao.class);
        registerDaoClass(InvoiceEntityDao.class);
        registerDaoClass(InvoiceDetailEntityDao.class);
        registerDaoClass(InvoiceCodeEntityDao.class);
        registerDaoClass(TaxCategoryEntityDao.class);
        registerDaoClass(SystemParamEntityDao.class);
        registerDaoClass(PrinterEntityDao.class);
        registerDaoClass(AccountJourneyEntityDao.class);
        registerDaoClass(EzOptionEntityDao.class);
        registerDaoClass(ActiveModuleEntityDao.class);
        registerDaoClass(CustomerCategoryEntityDao.class);
        registerDaoClass(OrderEntityDao.class);
        registerDaoClass(OrderDetailEntityDao.class);
        registerDaoClass(OrderAddressEntityDao.class);
        registerDaoClass(OrderDeliveryEntityDao.class);
        registerDaoClass(PromotionProgramEntityDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches entities by key, so loading the same row twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose another scope, such as None, when entities should not be cached
        // across queries.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
