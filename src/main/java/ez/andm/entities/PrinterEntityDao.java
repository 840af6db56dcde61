/*
 * Maps PrinterEntity objects to rows of the SQLite table "printers" through greenDAO's
 * AbstractDao, keyed by the String printerId. The eight Properties ordinals fix the column order
 * of createTable, the bind index in bindValues (ordinal + 1) and the cursor position in the read
 * methods (offset + ordinal). Adding or reordering a field therefore means editing all of them
 * together. The base class calls bindValues for writes and readKey and readEntity for loads, while
 * createTable and dropTable set up and remove the schema.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "printers".
*/
public class PrinterEntityDao extends AbstractDao<PrinterEntity, String> {

    /**
     * Same name as the literal in the CREATE and DROP statements; keep them in step.
     */
    public static final String TABLENAME = "printers";

    /**
     * Properties of entity PrinterEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key, mapped to the NOT NULL TEXT key column.
         */
        public final static Property PrinterId = new Property(0, String.class, "printerId", true, "PRINTER_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property LocationId = new Property(2, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property PrinterName = new Property(3, String.class, "printerName", false, "PRINTER_NAME");
        public final static Property IpAddress = new Property(4, String.class, "ipAddress", false, "IP_ADDRESS");
        public final static Property PrinterType = new Property(5, String.class, "printerType", false, "PRINTER_TYPE");
        public final static Property PaperSize = new Property(6, String.class, "paperSize", false, "PAPER_SIZE");
        public final static Property IsDefault = new Property(7, String.class, "isDefault", false, "IS_DEFAULT");
    };


    public PrinterEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PrinterEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so repeated setup calls succeed on
        // an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"printers\" (" +
                "\"PRINTER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: printerId
                "\"ACCOUNT_ID\" INTEGER," + // 1: accountId
                "\"LOCATION_ID\" INTEGER," + // 2: locationId
                "\"PRINTER_NAME\" TEXT," + // 3: printerName
                "\"IP_ADDRESS\" TEXT," + // 4: ipAddress
                "\"PRINTER_TYPE\" TEXT," + // 5: printerType
                "\"PAPER_SIZE\" TEXT," + // 6: paperSize
                "\"IS_DEFAULT\" TEXT);"); // 7: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is ignored; otherwise SQLite reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"printers\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PrinterEntity entity) {
        // Resets every parameter to NULL first; otherwise null fields skipped below would keep
        // values bound for an earlier entity on a reused statement.
        stmt.clearBindings();
 
        // Parameters run from 1 for printerId to 8 for isDefault; any null field stays unbound and
        // is stored as NULL.
        String printerId = entity.getPrinterId();
        if (printerId != null) {
            stmt.bindString(1, printerId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(3, locationId);
        }
 
        String printerName = entity.getPrinterName();
        if (printerName != null) {
            stmt.bindString(4, printerName);
        }
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(5, ipAddress);
        }
 
        String printerType = entity.getPrinterType();
        if (printerType != null) {
            stmt.bindString(6, printerType);
        }
 
        String paperSize = entity.getPaperSize();
        if (paperSize != null) {
            stmt.bindString(7, paperSize);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(8, isDefault);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, so the key sits at column
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrinterEntity readEntity(Cursor cursor, int offset) {
        // Reads eight columns from offset to offset + 7; for offset 0, isDefault comes from column
        // 7. NULL columns become null fields, and the two id columns are read as Long values.
        PrinterEntity entity = new PrinterEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // printerId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // locationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // printerName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ipAddress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // printerType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // paperSize
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // isDefault
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrinterEntity entity, int offset) {
        // Overwrites each field of the given entity, key included, using the same column layout.
        entity.setPrinterId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPrinterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIpAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrinterType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPaperSize(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDefault(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PrinterEntity entity, long rowId) {
        // The String printerId is the key, so the SQLite rowId is not used.
        return entity.getPrinterId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PrinterEntity entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getPrinterId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports to the base class that this entity type is updatable.
        return true;
    }
    
}
