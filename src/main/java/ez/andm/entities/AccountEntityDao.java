/*
 * Maps AccountEntity objects to and from rows of the SQLite table "accounts" for the greenDAO
 * AbstractDao base class. The Properties class, the CREATE TABLE statement, bindValues and both
 * readEntity methods share one column order of forty columns. The property ordinal is the table
 * column index and the cursor offset, and the statement parameter index is that ordinal plus one.
 * The base class calls bindValues when it writes an entity, readEntity and readKey when it reads
 * rows, and updateKeyAfterInsert after an insert, so all of these must change together whenever a
 * column is added, removed or moved.
 */
package ez.andm.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Uses Long as the key type because ACCOUNT_ID is the single primary-key column and may be null
 * before an entity is first inserted.
 */
public class AccountEntityDao extends AbstractDao<AccountEntity, Long> {

    /**
     * Table name exposed to callers; createTable and dropTable spell the same name "accounts"
     * literally, so a rename must be made in all three places.
     */
    public static final String TABLENAME = "accounts";

    /**
     * Properties of entity AccountEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, entity field name, primary-key flag and
         * column name, and the ordinal must equal the column's position in createTable and the
         * cursor offset used in readEntity. AccountId is the only property flagged as primary key,
         * which matches "ACCOUNT_ID" being the only PRIMARY KEY column in the table.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", true, "ACCOUNT_ID");
        public final static Property EzCustomerId = new Property(1, String.class, "ezCustomerId", false, "EZ_CUSTOMER_ID");
        public final static Property AccountWorkflowId = new Property(2, Long.class, "accountWorkflowId", false, "ACCOUNT_WORKFLOW_ID");
        public final static Property AccountFullName = new Property(3, String.class, "accountFullName", false, "ACCOUNT_FULL_NAME");
        public final static Property AccountNo = new Property(4, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property AccountPassword = new Property(5, String.class, "accountPassword", false, "ACCOUNT_PASSWORD");
        public final static Property AccountType = new Property(6, String.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property AccountUsername = new Property(7, String.class, "accountUsername", false, "ACCOUNT_USERNAME");
        public final static Property CompanyCode = new Property(8, String.class, "companyCode", false, "COMPANY_CODE");
        public final static Property CompanyName = new Property(9, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property ContactPhone = new Property(10, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property Address = new Property(11, String.class, "address", false, "ADDRESS");
        public final static Property Email = new Property(12, String.class, "email", false, "EMAIL");
        public final static Property Fax = new Property(13, String.class, "fax", false, "FAX");
        /**
         * Date properties such as this one are stored in INTEGER columns, holding the value of
         * Date.getTime() as written by bindValues.
         */
        public final static Property LastLoginDttm = new Property(14, java.util.Date.class, "lastLoginDttm", false, "LAST_LOGIN_DTTM");
        public final static Property LastLogoutDttm = new Property(15, java.util.Date.class, "lastLogoutDttm", false, "LAST_LOGOUT_DTTM");
        public final static Property Mobile = new Property(16, String.class, "mobile", false, "MOBILE");
        public final static Property PaymentNo = new Property(17, String.class, "paymentNo", false, "PAYMENT_NO");
        public final static Property Phone = new Property(18, String.class, "phone", false, "PHONE");
        /**
         * TotalLocation and TotalPos are Long properties in INTEGER columns, so a missing count
         * reads back as null rather than zero.
         */
        public final static Property TotalLocation = new Property(19, Long.class, "totalLocation", false, "TOTAL_LOCATION");
        public final static Property TotalPos = new Property(20, Long.class, "totalPos", false, "TOTAL_POS");
        public final static Property Gender = new Property(21, String.class, "gender", false, "GENDER");
        public final static Property Idcard = new Property(22, String.class, "idcard", false, "IDCARD");
        public final static Property ServiceId = new Property(23, Long.class, "serviceId", false, "SERVICE_ID");
        public final static Property SetupStatus = new Property(24, String.class, "setupStatus", false, "SETUP_STATUS");
        public final static Property AccountGroupId = new Property(25, Long.class, "accountGroupId", false, "ACCOUNT_GROUP_ID");
        public final static Property DistrictId = new Property(26, Long.class, "districtId", false, "DISTRICT_ID");
        public final static Property StateId = new Property(27, Long.class, "stateId", false, "STATE_ID");
        public final static Property ZoneId = new Property(28, Long.class, "zoneId", false, "ZONE_ID");
        public final static Property CityId = new Property(29, Long.class, "cityId", false, "CITY_ID");
        public final static Property CountryId = new Property(30, Long.class, "countryId", false, "COUNTRY_ID");
        public final static Property Description = new Property(31, String.class, "description", false, "DESCRIPTION");
        public final static Property DispStatus = new Property(32, String.class, "dispStatus", false, "DISP_STATUS");
        public final static Property RegDttm = new Property(33, java.util.Date.class, "regDttm", false, "REG_DTTM");
        public final static Property RegUser = new Property(34, String.class, "regUser", false, "REG_USER");
        public final static Property UpdDttm = new Property(35, java.util.Date.class, "updDttm", false, "UPD_DTTM");
        public final static Property UpdUser = new Property(36, String.class, "updUser", false, "UPD_USER");
        public final static Property NewsletterOption = new Property(37, String.class, "newsletterOption", false, "NEWSLETTER_OPTION");
        public final static Property Website = new Property(38, String.class, "website", false, "WEBSITE");
        /**
         * Ordinal 39 is the last one; with ordinals starting at 0 there are forty columns, and
         * bindValues uses parameter index 40 for this one.
         */
        public final static Property Beta = new Property(39, String.class, "beta", false, "BETA");
    }


    /**
     * Builds the DAO with only a DaoConfig, leaving the DaoSession unset in the base class.
     */
    public AccountEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession as well, passing both straight to the base class.
     */
    public AccountEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS "accounts"
        // (...), so running it against an existing table does nothing instead of raising an SQLite
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declares "ACCOUNT_ID" as INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // inserting with that column null lets SQLite choose the key. Dates and Long values go in
        // INTEGER columns and strings in TEXT; the trailing comments give each column's ordinal,
        // which must match Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"accounts\" (" +
                "\"ACCOUNT_ID\" INTEGER PRIMARY KEY ," + // 0: accountId
                "\"EZ_CUSTOMER_ID\" TEXT," + // 1: ezCustomerId
                "\"ACCOUNT_WORKFLOW_ID\" INTEGER," + // 2: accountWorkflowId
                "\"ACCOUNT_FULL_NAME\" TEXT," + // 3: accountFullName
                "\"ACCOUNT_NO\" TEXT," + // 4: accountNo
                "\"ACCOUNT_PASSWORD\" TEXT," + // 5: accountPassword
                "\"ACCOUNT_TYPE\" TEXT," + // 6: accountType
                "\"ACCOUNT_USERNAME\" TEXT," + // 7: accountUsername
                "\"COMPANY_CODE\" TEXT," + // 8: companyCode
                "\"COMPANY_NAME\" TEXT," + // 9: companyName
                "\"CONTACT_PHONE\" TEXT," + // 10: contactPhone
                "\"ADDRESS\" TEXT," + // 11: address
                "\"EMAIL\" TEXT," + // 12: email
                "\"FAX\" TEXT," + // 13: fax
                "\"LAST_LOGIN_DTTM\" INTEGER," + // 14: lastLoginDttm
                "\"LAST_LOGOUT_DTTM\" INTEGER," + // 15: lastLogoutDttm
                "\"MOBILE\" TEXT," + // 16: mobile
                "\"PAYMENT_NO\" TEXT," + // 17: paymentNo
                "\"PHONE\" TEXT," + // 18: phone
                "\"TOTAL_LOCATION\" INTEGER," + // 19: totalLocation
                "\"TOTAL_POS\" INTEGER," + // 20: totalPos
                "\"GENDER\" TEXT," + // 21: gender
                "\"IDCARD\" TEXT," + // 22: idcard
                "\"SERVICE_ID\" INTEGER," + // 23: serviceId
                "\"SETUP_STATUS\" TEXT," + // 24: setupStatus
                "\"ACCOUNT_GROUP_ID\" INTEGER," + // 25: accountGroupId
                "\"DISTRICT_ID\" INTEGER," + // 26: districtId
                "\"STATE_ID\" INTEGER," + // 27: stateId
                "\"ZONE_ID\" INTEGER," + // 28: zoneId
                "\"CITY_ID\" INTEGER," + // 29: cityId
                "\"COUNTRY_ID\" INTEGER," + // 30: countryId
                "\"DESCRIPTION\" TEXT," + // 31: description
                "\"DISP_STATUS\" TEXT," + // 32: dispStatus
                "\"REG_DTTM\" INTEGER," + // 33: regDttm
                "\"REG_USER\" TEXT," + // 34: regUser
                "\"UPD_DTTM\" INTEGER," + // 35: updDttm
                "\"UPD_USER\" TEXT," + // 36: updUser
                "\"NEWSLETTER_OPTION\" TEXT," + // 37: newsletterOption
                "\"WEBSITE\" TEXT," + // 38: website
                "\"BETA\" TEXT);"); // 39: beta
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS "accounts", which does nothing
        // when the table is absent; with false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"accounts\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AccountEntity entity) {
        // Clears every parameter first because the same compiled statement can be reused for many
        // entities; without this, a field that is null on this entity would keep the value bound
        // for the previous one. After clearing, any parameter that is skipped below is bound as
        // SQL NULL.
        stmt.clearBindings();
 
        // Parameter indexes are one-based, so property ordinal 0 (accountId) goes to index 1 and
        // every later field uses its ordinal plus one.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            // A null accountId leaves parameter 1 as NULL, which on insert lets SQLite assign a
            // new rowid; updateKeyAfterInsert then copies that id back to the entity.
            stmt.bindLong(1, accountId);
        }
 
        String ezCustomerId = entity.getEzCustomerId();
        if (ezCustomerId != null) {
            stmt.bindString(2, ezCustomerId);
        }
 
        Long accountWorkflowId = entity.getAccountWorkflowId();
        if (accountWorkflowId != null) {
            stmt.bindLong(3, accountWorkflowId);
        }
 
        String accountFullName = entity.getAccountFullName();
        if (accountFullName != null) {
            stmt.bindString(4, accountFullName);
        }
 
        String accountNo = entity.getAccountNo();
        if (accountNo != null) {
            stmt.bindString(5, accountNo);
        }
 
        // Strings are bound as they are, so an empty string is stored as an empty TEXT value and
        // reads back as an empty string, not null.
        String accountPassword = entity.getAccountPassword();
        if (accountPassword != null) {
            stmt.bindString(6, accountPassword);
        }
 
        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(7, accountType);
        }
 
        String accountUsername = entity.getAccountUsername();
        if (accountUsername != null) {
            stmt.bindString(8, accountUsername);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(9, companyCode);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(10, companyName);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(11, contactPhone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(14, fax);
        }
 
        // Dates are bound as a long from getTime(); a Date whose getTime() is 1500 is stored as
        // 1500 in "LAST_LOGIN_DTTM" and readEntity turns it back into new Date(1500).
        java.util.Date lastLoginDttm = entity.getLastLoginDttm();
        if (lastLoginDttm != null) {
            stmt.bindLong(15, lastLoginDttm.getTime());
        }
 
        java.util.Date lastLogoutDttm = entity.getLastLogoutDttm();
        if (lastLogoutDttm != null) {
            stmt.bindLong(16, lastLogoutDttm.getTime());
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
 
        String paymentNo = entity.getPaymentNo();
        if (paymentNo != null) {
            stmt.bindString(18, paymentNo);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(19, phone);
        }
 
        // Long fields keep null apart from zero: a null totalLocation leaves parameter 20 NULL,
        // while 0L binds the value 0.
        Long totalLocation = entity.getTotalLocation();
        if (totalLocation != null) {
            stmt.bindLong(20, totalLocation);
        }
 
        Long totalPos = entity.getTotalPos();
        if (totalPos != null) {
            stmt.bindLong(21, totalPos);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(22, gender);
        }
 
        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(23, idcard);
        }
 
        Long serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindLong(24, serviceId);
        }
 
        String setupStatus = entity.getSetupStatus();
        if (setupStatus != null) {
            stmt.bindString(25, setupStatus);
        }
 
        Long accountGroupId = entity.getAccountGroupId();
        if (accountGroupId != null) {
            stmt.bindLong(26, accountGroupId);
        }
 
        Long districtId = entity.getDistrictId();
        if (districtId != null) {
            stmt.bindLong(27, districtId);
        }
 
        Long stateId = entity.getStateId();
        if (stateId != null) {
            stmt.bindLong(28, stateId);
        }
 
        Long zoneId = entity.getZoneId();
        if (zoneId != null) {
            stmt.bindLong(29, zoneId);
        }
 
        Long cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(30, cityId);
        }
 
        Long countryId = entity.getCountryId();
        if (countryId != null) {
            stmt.bindLong(31, countryId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(32, description);
        }
 
        String dispStatus = entity.getDispStatus();
        if (dispStatus != null) {
            stmt.bindString(33, dispStatus);
        }
 
        // regDttm and updDttm use the same millisecond encoding as the login and logout dates, at
        // parameters 34 and 36 matching ordinals 33 and 35.
        java.util.Date regDttm = entity.getRegDttm();
        if (regDttm != null) {
            stmt.bindLong(34, regDttm.getTime());
        }
 
        String regUser = entity.getRegUser();
        if (regUser != null) {
            stmt.bindString(35, regUser);
        }
 
        java.util.Date updDttm = entity.getUpdDttm();
        if (updDttm != null) {
            stmt.bindLong(36, updDttm.getTime());
        }
 
        String updUser = entity.getUpdUser();
        if (updUser != null) {
            stmt.bindString(37, updUser);
        }
 
        String newsletterOption = entity.getNewsletterOption();
        if (newsletterOption != null) {
            stmt.bindString(38, newsletterOption);
        }
 
        String website = entity.getWebsite();
        if (website != null) {
            stmt.bindString(39, website);
        }
 
        // beta is the last column, ordinal 39, so it binds to parameter 40; a new column would
        // have to follow with parameter 41 and a matching column in createTable.
        String beta = entity.getBeta();
        if (beta != null) {
            stmt.bindString(40, beta);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null when it holds SQL NULL,
        // so that value is never turned into 0 by getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccountEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the forty columns that start at offset, passing them to the
        // constructor in ordinal order, so the constructor's argument order must match Properties.
        // The offset allows the entity's columns to start somewhere other than column 0; with
        // offset 5, accountId is read from column 5 and beta from column 44.
        AccountEntity entity = new AccountEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ezCustomerId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountWorkflowId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountFullName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountPassword
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // accountType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // accountUsername
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // companyCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // companyName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // contactPhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // email
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fax
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // lastLoginDttm
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // lastLogoutDttm
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mobile
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // paymentNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // phone
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // totalLocation
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // totalPos
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // gender
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // idcard
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // serviceId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // setupStatus
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // accountGroupId
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // districtId
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // stateId
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // zoneId
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // cityId
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // countryId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // description
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // dispStatus
            cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)), // regDttm
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // regUser
            cursor.isNull(offset + 35) ? null : new java.util.Date(cursor.getLong(offset + 35)), // updDttm
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // updUser
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // newsletterOption
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // website
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // beta
        );
        // Returns the new entity; nothing here checks that the cursor has at least offset plus
        // forty columns, so a shorter cursor makes the Cursor getters fail.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccountEntity entity, int offset) {
        // Fills an existing entity in place instead of building a new one, using the same column
        // offsets and null handling as the constructor version. Every setter is called, so a
        // column that is NULL clears the matching field to null rather than keeping its old value.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEzCustomerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountWorkflowId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountFullName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccountType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAccountUsername(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompanyCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompanyName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContactPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFax(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Date columns are turned back into Date objects from the stored millisecond value, as in
        // the constructor version of readEntity.
        entity.setLastLoginDttm(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setLastLogoutDttm(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setMobile(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPaymentNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTotalLocation(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setTotalPos(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setGender(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIdcard(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setServiceId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setSetupStatus(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAccountGroupId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setDistrictId(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setStateId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setZoneId(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setCityId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setCountryId(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setDescription(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDispStatus(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRegDttm(cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)));
        entity.setRegUser(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUpdDttm(cursor.isNull(offset + 35) ? null : new java.util.Date(cursor.getLong(offset + 35)));
        entity.setUpdUser(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setNewsletterOption(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setWebsite(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Sets the last field, beta, from column offset plus 39, ending the same forty-column
        // order used by bindValues and createTable.
        entity.setBeta(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AccountEntity entity, long rowId) {
        // Stores the SQLite rowid returned by the insert as the entity's accountId. Because
        // ACCOUNT_ID is declared INTEGER PRIMARY KEY, the rowid and the key are the same value, so
        // an entity inserted with a null id gets the id SQLite assigned; for rowId 42 the entity's
        // accountId becomes 42 and 42 is returned.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccountEntity entity) {
        // Returns null both for a null entity and for an entity whose accountId has not been set
        // yet, so a caller cannot tell these two cases apart from the result.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated after they
        // are read, not only inserted and deleted.
        return true;
    }
    
}
