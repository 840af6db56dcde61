/*
 * Opens the app's SQLite database through the generated greenDAO open helper and brings an
 * existing file up to the current schema. onCreate builds every table from the DAO definitions.
 * onUpgrade first adds missing columns, each found with columnExists, and then creates missing
 * tables. For files older than the change-type threshold, it then rebuilds twelve tables: each is
 * copied into a _temp table, recreated from its DAO and filled back from the copy. Copying out
 * must come first, because recreating with IF NOT EXISTS only takes effect once the originals have
 * been dropped.
 */
package ez.andm.dal.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import ez.andm.entities.AccountEntityDao;
import ez.andm.entities.AccountJourneyEntityDao;
import ez.andm.entities.ActiveModuleEntityDao;
import ez.andm.entities.CustomerCategoryEntityDao;
import ez.andm.entities.CustomerEntityDao;
import ez.andm.entities.DaoMaster;
import ez.andm.entities.EzOptionEntityDao;
import ez.andm.entities.InvoiceDetailEntityDao;
import ez.andm.entities.InvoiceEntityDao;
import ez.andm.entities.OrderAddressEntityDao;
import ez.andm.entities.OrderDeliveryEntityDao;
import ez.andm.entities.OrderDetailEntityDao;
import ez.andm.entities.OrderEntityDao;
import ez.andm.entities.PosEntityDao;
import ez.andm.entities.PrinterEntityDao;
import ez.andm.entities.ProductCategoryEntityDao;
import ez.andm.entities.ProductEntityDao;
import ez.andm.entities.ProductUnitEntityDao;
import ez.andm.entities.ProductUnitProductEntityDao;
import ez.andm.entities.PromotionProgramEntityDao;
import ez.andm.entities.StoreEntityDao;
import ez.andm.entities.SystemParamEntityDao;
import ez.andm.entities.TaxCategoryEntityDao;

public class DatabaseHelper extends DaoMaster.OpenHelper {
    // Upgrades from below this version rebuild the main tables through temp copies
    private static final int DATABASE_VERSION_CHANGE_TYPE = 7;

    public DatabaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    public static DatabaseHelper getInstance(Context context, String dbName, SQLiteDatabase.CursorFactory cursorFactory){
        // A new helper is built on every call and nothing is cached, so two callers get separate
        // helpers for the same file name.
        DatabaseHelper databaseHelper = new DatabaseHelper(context, dbName, cursorFactory);
        return databaseHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("Create Database", "Creating tables for schema version 11");
        // Passing false creates the tables without IF NOT EXISTS, so this needs a file that has
        // none of them, as with a fresh file or after dropDatabase has dropped every table.
        DaoMaster.createAllTables(db, false);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("Upgrade Database", "Upgrading schema from version " + oldVersion + " to " + newVersion);
        // Each block probes only its first column and then adds the whole group, so a group is
        // treated as present or missing together; the probe lets onUpgrade run again on a file
        // that has already been migrated without adding these columns twice.
        if (!columnExists(db, "products", "TAX_PERCENT")) {
            db.execSQL("ALTER TABLE products ADD COLUMN TAX_PERCENT REAL");
            db.execSQL("ALTER TABLE products ADD COLUMN DESCRIPTION TEXT");
            db.execSQL("ALTER TABLE products ADD COLUMN SHORT_DESCRIPTION TEXT");
        }

        if (!columnExists(db, "products", "PRICE_BIG_SALE")) {
            db.execSQL("ALTER TABLE products ADD COLUMN PRICE_BIG_SALE REAL");
            // SQLite fills a newly added column with NULL in existing rows, so this sets them to 0
            // and old rows get a numeric value.
            db.execSQL("UPDATE products SET PRICE_BIG_SALE = 0 WHERE PRICE_BIG_SALE is null");
        }

        if (!columnExists(db, "products", "UPD_DTTM")) {
            db.execSQL("ALTER TABLE products ADD COLUMN UPD_DTTM INTEGER");
            db.execSQL("ALTER TABLE products ADD COLUMN UPD_USER TEXT");
        }

        if (!columnExists(db, "productUnitProducts", "PRICE_BIG_SALE")) {
            db.execSQL("ALTER TABLE productUnitProducts ADD COLUMN PRICE_BIG_SALE REAL");
            db.execSQL("UPDATE productUnitProducts SET PRICE_BIG_SALE = 0 WHERE PRICE_BIG_SALE is null");
        }

        if (!columnExists(db, "accounts", "BETA")) {
            db.execSQL("ALTER TABLE accounts ADD COLUMN BETA TEXT");
        }

        if (!columnExists(db, "customers", "LOCATION_ID")) {
            db.execSQL("ALTER TABLE customers ADD COLUMN LOCATION_ID INTEGER");
        }

        if (!columnExists(db, "customers", "IS_CLOSE_PARTNER")) {
            db.execSQL("ALTER TABLE customers ADD COLUMN IS_CLOSE_PARTNER TEXT");
        }

        if (!columnExists(db, "customers", "DESCRIPTION")) {
            db.execSQL("ALTER TABLE customers ADD COLUMN DESCRIPTION TEXT");
        }
        if (!columnExists(db, "productUnitProducts", "DISP_STATUS")) {
            db.execSQL("ALTER TABLE productUnitProducts ADD COLUMN DISP_STATUS TEXT");
        }

        if (!columnExists(db, "invoices", "CUSTOMER_ADDRESS")) {
            db.execSQL("ALTER TABLE invoices ADD COLUMN CUSTOMER_ADDRESS TEXT");
        }

        if (!columnExists(db, "invoiceDetails", "MANUFACTURE_ID")) {
            db.execSQL("ALTER TABLE invoiceDetails ADD COLUMN MANUFACTURE_ID TEXT");
            db.execSQL("ALTER TABLE invoiceDetails ADD COLUMN MANUFACTURE_NAME TEXT");
            db.execSQL("ALTER TABLE invoiceDetails ADD COLUMN STORE_ID TEXT");
            db.execSQL("ALTER TABLE invoiceDetails ADD COLUMN STORE_NAME TEXT");
            db.execSQL("ALTER TABLE invoiceDetails ADD COLUMN BASE_UNIT_ID TEXT");
            db.execSQL("ALTER TABLE invoiceDetails ADD COLUMN BASE_UNIT_NAME TEXT");
            db.execSQL("ALTER TABLE invoiceDetails ADD COLUMN UNIT_NAME TEXT");
        }

        // With true, greenDAO's createTable uses IF NOT EXISTS, so existing tables keep their rows
        // and only missing tables are created.
        OrderAddressEntityDao.createTable(db, true);
        AccountJourneyEntityDao.createTable(db, true);

        EzOptionEntityDao.createTable(db, true);
        ActiveModuleEntityDao.createTable(db, true);
        ProductCategoryEntityDao.createTable(db, true);
        ProductUnitEntityDao.createTable(db, true);
        ProductUnitProductEntityDao.createTable(db, true);
        TaxCategoryEntityDao.createTable(db, true);
        SystemParamEntityDao.createTable(db, true);
        PrinterEntityDao.createTable(db, true);
        PromotionProgramEntityDao.createTable(db, true);
        OrderEntityDao.createTable(db, true);
        OrderDetailEntityDao.createTable(db, true);
        CustomerCategoryEntityDao.createTable(db, true);
        OrderDeliveryEntityDao.createTable(db, true);
        // These probes come after the createTable calls above, so the OrderAddress and Orders
        // tables exist by the time they are probed.
        if (!columnExists(db, "OrderAddress", "IS_COD")) {
            db.execSQL("ALTER TABLE OrderAddress ADD COLUMN IS_COD TEXT");
        }
        if (!columnExists(db, "Orders", "LOCATION_NAME")) {
            db.execSQL("ALTER TABLE Orders ADD COLUMN LOCATION_NAME TEXT");
        }

        // This runs last so the temp copies hold every column added above, and the rebuilt tables
        // receive those values as well.
        if (oldVersion < DATABASE_VERSION_CHANGE_TYPE) {
            migrateChangeTypeColumn(db);
        }
    }

    private Boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        try {
            // LIMIT 0 returns only the result header, which is enough to learn the column names
            // without reading any rows; a missing column gives index -1.
            Cursor c = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            boolean exists = c.getColumnIndex(columnName) != -1;
            c.close();
            return exists;

        } catch (Exception Exp) {
            // Any exception, such as the one thrown for a table that does not exist, is reported
            // as false.
            return false;
        }
    }

    private void migrateChangeTypeColumn(SQLiteDatabase db) {
        // The order matters: createAllDbTemp moves the data out and drops each original,
        // createDbChangeType recreates the dropped tables from the DAO definitions, and
        // insertAllDbFromTemp copies the rows back and drops the temp tables.
        createAllDbTemp(db);
        createDbChangeType(db, true);
        insertAllDbFromTemp(db);
    }

    private void createDbChangeType(SQLiteDatabase db, boolean ifNotExitsts) {
        // The flag is passed to every createTable call. The migration passes true, so any of these
        // tables that createAllDbTemp did not drop is left untouched.
        AccountEntityDao.createTable(db, ifNotExitsts);
        PosEntityDao.createTable(db, ifNotExitsts);
        StoreEntityDao.createTable(db, ifNotExitsts);
        ProductEntityDao.createTable(db, ifNotExitsts);
        ProductCategoryEntityDao.createTable(db, ifNotExitsts);
        ProductUnitEntityDao.createTable(db, ifNotExitsts);
        ProductUnitProductEntityDao.createTable(db, ifNotExitsts);
        CustomerEntityDao.createTable(db, ifNotExitsts);
        InvoiceEntityDao.createTable(db, ifNotExitsts);
        InvoiceDetailEntityDao.createTable(db, ifNotExitsts);
        TaxCategoryEntityDao.createTable(db, ifNotExitsts);
        PrinterEntityDao.createTable(db, ifNotExitsts);
    }

    public void insertAllDbFromTemp(SQLiteDatabase db) {
        // Every table named here must already have been copied out by createAllDbTemp, since the
        // insert reads from its _temp counterpart.
        insertTableFromTemp(db, "products");
        insertTableFromTemp(db, "customers");
        insertTableFromTemp(db, "productUnits");
        insertTableFromTemp(db, "productUnitProducts");
        insertTableFromTemp(db, "productCategories");
        insertTableFromTemp(db, "stores");
        insertTableFromTemp(db, "accounts");
        insertTableFromTemp(db, "poses");
        insertTableFromTemp(db, "invoices");
        insertTableFromTemp(db, "invoiceDetails");
        insertTableFromTemp(db, "printers");
        insertTableFromTemp(db, "taxCategories");
    }

    public void createAllDbTemp(SQLiteDatabase db) {
        createTableTemp(db, "products");
        createTableTemp(db, "customers");
        createTableTemp(db, "productUnits");
        createTableTemp(db, "productUnitProducts");
        createTableTemp(db, "productCategories");
        createTableTemp(db, "stores");
        createTableTemp(db, "accounts");
        createTableTemp(db, "poses");
        createTableTemp(db, "invoices");
        createTableTemp(db, "invoiceDetails");
        createTableTemp(db, "printers");
        createTableTemp(db, "taxCategories");
    }

    public void insertTableFromTemp(SQLiteDatabase db, String table) {
        String temptable = table + "_temp";
        // The column list comes from the temp table. Columns that exist only in the new definition
        // get their defaults, and every old column must also exist in the new table. For a temp
        // table with columns A and B, this runs Insert into t (A,B) select A,B from t_temp.
        String cols = generateColumnString(db, temptable);
        String query = "Insert into " + table + " (" + cols + ")"
                + " select " + cols + " from " + temptable;
        db.execSQL(query);
        // The temp table is dropped only after its rows have been inserted, so the data stays in
        // one of the two tables throughout.
        db.execSQL("Drop table " + temptable);
    }

    public void createTableTemp(SQLiteDatabase db, String table) {
        String temp = table + "_temp";
        // CREATE TABLE AS copies the rows and column names but not the keys or constraints; after
        // the drop below, the data exists only in the _temp table until insertTableFromTemp runs.
        String query = "Create table " + temp + " as select * from " + table;
        db.execSQL(query);
        db.execSQL("Drop table " + table);
    }

    /**
     * Generate a string of columns for use in an SQL statement.
     */
    public String generateColumnString(SQLiteDatabase db, String table) {
        StringBuilder columns = new StringBuilder();
        try {
            String stmt = "PRAGMA table_info('" + table + "')";
            Cursor c = db.rawQuery(stmt, null);

            c.moveToFirst();

            while (c.isAfterLast() == false) {
                // column 1 of PRAGMA table_info is the column name
                String name = c.getString(1);
                columns.append(name).append(",");
                c.moveToNext();
            }

            c.close();
        } catch (Exception ex) {
            // Any query error gives an empty column list rather than a partial one.
            return "";
        }

        String result = columns.toString();

        // Strips the trailing comma, so "A,B," becomes "A,B"; an empty string is skipped because
        // cutting one character from it would go out of range.
        if (!result.equals("")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }
}
