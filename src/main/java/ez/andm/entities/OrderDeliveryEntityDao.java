/*
 * Maps OrderDeliveryEntity objects to rows of the SQLite table "OrderDelivery" for greenDAO's
 * AbstractDao base class, which calls these methods when it inserts, loads, refreshes and updates
 * rows. Each column appears at one position in five places: the Properties ordinals, the column
 * list in createTable, the bind index in bindValues (ordinal plus one), the cursor offset in both
 * readEntity methods, and the argument order of the entity constructor. A change to one of these
 * places needs the same change in the other four, or values land in the wrong fields. Null fields
 * are left unbound and stored as NULL, and NULL columns read back as null. Dates are stored as
 * epoch milliseconds in INTEGER columns.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "OrderDelivery".
*/
public class OrderDeliveryEntityDao extends AbstractDao<OrderDeliveryEntity, Long> {

    /**
     * Table name used by the base class. createTable and dropTable repeat the same name as their
     * own literals, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "OrderDelivery";

    /**
     * Properties of entity OrderDeliveryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which matches the cursor offset in
         * readEntity and is one less than the bind index in bindValues. The true flag marks
         * ORDER_DELIVERY_ID as the primary key, the only one among the 25 properties.
         */
        public final static Property OrderDeliveryId = new Property(0, Long.class, "orderDeliveryId", true, "ORDER_DELIVERY_ID");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property OrderCode = new Property(2, String.class, "orderCode", false, "ORDER_CODE");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property LocationId = new Property(4, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property AccountNo = new Property(5, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property CustomerId = new Property(6, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CustomerName = new Property(7, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerCode = new Property(8, String.class, "customerCode", false, "CUSTOMER_CODE");
        public final static Property CusOrderAddrId = new Property(9, String.class, "cusOrderAddrId", false, "CUS_ORDER_ADDR_ID");
        public final static Property ReceiverAddress = new Property(10, String.class, "receiverAddress", false, "RECEIVER_ADDRESS");
        public final static Property ReceiverName = new Property(11, String.class, "receiverName", false, "RECEIVER_NAME");
        public final static Property ReceiverPhone = new Property(12, String.class, "receiverPhone", false, "RECEIVER_PHONE");
        public final static Property IsInternalShip = new Property(13, String.class, "isInternalShip", false, "IS_INTERNAL_SHIP");
        public final static Property DeliveryUser = new Property(14, String.class, "deliveryUser", false, "DELIVERY_USER");
        public final static Property DeliveryUserExternal = new Property(15, String.class, "deliveryUserExternal", false, "DELIVERY_USER_EXTERNAL");
        public final static Property DeliveryExternalCode = new Property(16, String.class, "deliveryExternalCode", false, "DELIVERY_EXTERNAL_CODE");
        /**
         * Double maps to a REAL column, written with bindDouble and read with getDouble.
         */
        public final static Property DeliveryFee = new Property(17, Double.class, "deliveryFee", false, "DELIVERY_FEE");
        /**
         * Date properties are not stored as dates: the column is INTEGER holding milliseconds
         * since the epoch, converted in bindValues and readEntity.
         */
        public final static Property DeliveryDttm = new Property(18, java.util.Date.class, "deliveryDttm", false, "DELIVERY_DTTM");
        public final static Property Description = new Property(19, String.class, "description", false, "DESCRIPTION");
        public final static Property DispStatus = new Property(20, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property RegDttm = new Property(21, java.util.Date.class, "regDttm", false, "REG_DTTM");
        public final static Property RegUser = new Property(22, String.class, "regUser", false, "REG_USER");
        public final static Property UpdDttm = new Property(23, java.util.Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property UpdUser = new Property(24, String.class, "updUser", false, "UPD_USER");
    };


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public OrderDeliveryEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the owning DaoSession to the base class.
     */
    public OrderDeliveryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS "OrderDelivery"
        // (", so calling it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ORDER_DELIVERY_ID the SQLite rowid. An insert that leaves it
        // NULL gets a new id from SQLite, which updateKeyAfterInsert copies into the entity. The
        // trailing comments give each column's property ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"OrderDelivery\" (" + //
                "\"ORDER_DELIVERY_ID\" INTEGER PRIMARY KEY ," + // 0: orderDeliveryId
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"ORDER_CODE\" TEXT," + // 2: orderCode
                "\"ACCOUNT_ID\" INTEGER," + // 3: accountId
                "\"LOCATION_ID\" INTEGER," + // 4: locationId
                "\"ACCOUNT_NO\" TEXT," + // 5: accountNo
                "\"CUSTOMER_ID\" TEXT," + // 6: customerId
                "\"CUSTOMER_NAME\" TEXT," + // 7: customerName
                "\"CUSTOMER_CODE\" TEXT," + // 8: customerCode
                "\"CUS_ORDER_ADDR_ID\" TEXT," + // 9: cusOrderAddrId
                "\"RECEIVER_ADDRESS\" TEXT," + // 10: receiverAddress
                "\"RECEIVER_NAME\" TEXT," + // 11: receiverName
                "\"RECEIVER_PHONE\" TEXT," + // 12: receiverPhone
                "\"IS_INTERNAL_SHIP\" TEXT," + // 13: isInternalShip
                "\"DELIVERY_USER\" TEXT," + // 14: deliveryUser
                "\"DELIVERY_USER_EXTERNAL\" TEXT," + // 15: deliveryUserExternal
                "\"DELIVERY_EXTERNAL_CODE\" TEXT," + // 16: deliveryExternalCode
                "\"DELIVERY_FEE\" REAL," + // 17: deliveryFee
                "\"DELIVERY_DTTM\" INTEGER," + // 18: deliveryDttm
                "\"DESCRIPTION\" TEXT," + // 19: description
                "\"DISP_STATUS\" TEXT," + // 20: dispStatus
                "\"REG_DTTM\" INTEGER," + // 21: regDttm
                "\"REG_USER\" TEXT," + // 22: regUser
                "\"UPD_DTTM\" INTEGER," + // 23: updDttm
                "\"UPD_USER\" TEXT);"); // 24: updUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, SQLite raises an error
        // if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OrderDelivery\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OrderDeliveryEntity entity) {
        // The statement is reused across entities, and a null field below skips its bind. Without
        // this clear, that parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Parameters are 1-based, so each bind index is the property ordinal plus one. For
        // example, orderDeliveryId (ordinal 0) binds to index 1 and orderId (ordinal 1) to index
        // 2.
        Long orderDeliveryId = entity.getOrderDeliveryId();
        // A null id leaves parameter 1 unbound, so on insert SQLite assigns a new rowid for the
        // INTEGER PRIMARY KEY column.
        if (orderDeliveryId != null) {
            stmt.bindLong(1, orderDeliveryId);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
 
        String orderCode = entity.getOrderCode();
        if (orderCode != null) {
            stmt.bindString(3, orderCode);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(5, locationId);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(6, accountNo);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(7, customerId);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }
 
        String customerCode = entity.getCustomerCode();
        if (customerCode != null) {
            stmt.bindString(9, customerCode);
        }
 
        String cusOrderAddrId = entity.getCusOrderAddrId();
        if (cusOrderAddrId != null) {
            stmt.bindString(10, cusOrderAddrId);
        }
 
        String receiverAddress = entity.getReceiverAddress();
        if (receiverAddress != null) {
            stmt.bindString(11, receiverAddress);
        }
 
        String receiverName = entity.getReceiverName();
        if (receiverName != null) {
            stmt.bindString(12, receiverName);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(13, receiverPhone);
        }
 
        String isInternalShip = entity.getIsInternalShip();
        if (isInternalShip != null) {
            stmt.bindString(14, isInternalShip);
        }
 
        String deliveryUser = entity.getDeliveryUser();
        if (deliveryUser != null) {
            stmt.bindString(15, deliveryUser);
        }
 
        String deliveryUserExternal = entity.getDeliveryUserExternal();
        if (deliveryUserExternal != null) {
            stmt.bindString(16, deliveryUserExternal);
        }
 
        String deliveryExternalCode = entity.getDeliveryExternalCode();
        if (deliveryExternalCode != null) {
            stmt.bindString(17, deliveryExternalCode);
        }
 
        // Written as a REAL; a null fee leaves DELIVERY_FEE as NULL rather than 0.
        Double deliveryFee = entity.getDeliveryFee();
        if (deliveryFee != null) {
            stmt.bindDouble(18, deliveryFee);
        }
 
        // Stored as Date.getTime(), the milliseconds since the epoch. A date 1500 ms after the
        // epoch is stored as 1500 and read back as new Date(1500).
        java.util.Date deliveryDttm = entity.getDeliveryDttm();
        if (deliveryDttm != null) {
            stmt.bindLong(19, deliveryDttm.getTime());
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(20, description);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(21, dispStatus);
        }
 
        // Same millisecond encoding as deliveryDttm, for REG_DTTM at index 22.
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            stmt.bindLong(22, regDttm.getTime());
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(23, regUser);
        }
 
        // Same millisecond encoding, for UPD_DTTM at index 24.
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(24, updDttm.getTime());
        }
 
        // The last field, ordinal 24, binds at index 25, so the statement must have 25 parameters
        // in the createTable column order.
        String updUser = entity.getUpdUser();
        if (updUser != null) {
            stmt.bindString(25, updUser);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. The offset lets the base
        // class read rows whose columns do not start at position 0 in the cursor. A NULL key
        // returns null, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderDeliveryEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 25 columns starting at offset, passing them in the
        // constructor's parameter order, which must match the column order. Each isNull check
        // turns a NULL column into a null field instead of whatever the typed getter returns for
        // NULL. Date columns are rebuilt with new Date(millis).
        OrderDeliveryEntity entity = new OrderDeliveryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // orderDeliveryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderCode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // locationId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // customerId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // customerName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // customerCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cusOrderAddrId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // receiverAddress
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // receiverName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // receiverPhone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isInternalShip
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deliveryUser
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deliveryUserExternal
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deliveryExternalCode
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // deliveryFee
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // deliveryDttm
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // description
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // dispStatus
            cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)), // regDttm
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // regUser
            cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)), // updDttm
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // updUser
        );
        // The result is a fresh, independent object; the cursor is left on the same row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderDeliveryEntity entity, int offset) {
        // In-place variant of readEntity: it overwrites every field of an existing instance,
        // including the id, using the same offsets and null handling as the constructor form.
        entity.setOrderDeliveryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLocationId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAccountNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCustomerId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCustomerCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCusOrderAddrId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReceiverAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReceiverName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReceiverPhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsInternalShip(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeliveryUser(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDeliveryUserExternal(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeliveryExternalCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // REAL column read with getDouble; NULL yields a null fee.
        entity.setDeliveryFee(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        // Reverses the bindValues encoding by wrapping the stored milliseconds in a new Date.
        entity.setDeliveryDttm(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setDescription(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDispStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Same millisecond decoding as deliveryDttm, for REG_DTTM at offset + 21.
        entity.setRegDttm(cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)));
        entity.setRegUser(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Same millisecond decoding, for UPD_DTTM at offset + 23.
        entity.setUpdDttm(cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)));
        entity.setUpdUser(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OrderDeliveryEntity entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Because ORDER_DELIVERY_ID is the
        // rowid, this is the entity's key. Storing it lets getKey return it afterwards, and
        // returning it gives the base class the same key.
        entity.setOrderDeliveryId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderDeliveryEntity entity) {
        // A null entity returns null instead of throwing. An unsaved entity whose id is still null
        // also returns null.
        if(entity != null) {
            return entity.getOrderDeliveryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells the base class that this entity can be changed in place. The setters used by the
        // three-argument readEntity and by updateKeyAfterInsert are what make that possible.
        return true;
    }
    
}
