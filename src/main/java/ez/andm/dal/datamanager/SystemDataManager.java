/*
 * Provides local read and write access to account, location, POS, store, user, authority, system,
 * parameter, promotion, option and active-module records through greenDAO DAOs. Callers share one
 * instance from getInstance, and every data method is a synchronized instance method, so calls
 * from different threads run one at a time against the inherited daoSession. Most methods open the
 * database in readable or writable mode, get the entity's DAO from daoSession, run a load, query,
 * insert or delete, then call closeDb before returning. Most lookups filter by account id and
 * location id. Several writes first delete the rows that match the new data's keys and then
 * insert, which gives replace behaviour.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.AccountEntity;
import ez.andm.entities.AccountEntityDao;
import ez.andm.entities.ActiveModuleEntity;
import ez.andm.entities.ActiveModuleEntityDao;
import ez.andm.entities.EzOptionEntity;
import ez.andm.entities.EzOptionEntityDao;
import ez.andm.entities.LocationEntity;
import ez.andm.entities.LocationEntityDao;
import ez.andm.entities.PosEntity;
import ez.andm.entities.PosEntityDao;
import ez.andm.entities.PromotionProgramEntity;
import ez.andm.entities.PromotionProgramEntityDao;
import ez.andm.entities.StoreEntity;
import ez.andm.entities.StoreEntityDao;
import ez.andm.entities.SystemEntity;
import ez.andm.entities.SystemEntityDao;
import ez.andm.entities.SystemParamEntity;
import ez.andm.entities.SystemParamEntityDao;
import ez.andm.entities.UserAuthorityEntity;
import ez.andm.entities.UserAuthorityEntityDao;
import ez.andm.entities.UserEntity;
import ez.andm.entities.UserEntityDao;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * Extends DatabaseManager for the open and close helpers and for the daoSession and asyncSession
 * fields that the methods here use.
 */
public class SystemDataManager extends DatabaseManager {
    /**
     * Holds the single shared manager that all data methods synchronize on.
     */
    private static SystemDataManager instance;
    
    private SystemDataManager(Context context) {
        super(context);
    }
    
    /**
     * Only the Context passed on the first call builds the instance. Later calls return the same
     * object and ignore their Context argument.
     */
    public static SystemDataManager getInstance(Context context) {
        if(instance == null) {
            instance = new SystemDataManager(context);
        }
        return instance;
    }
    
    /**
     * Account
     */
    public synchronized AccountEntity getAccount(Long id) throws Exception {
        // Looks the account up by primary key. greenDAO's load returns null when no row has this
        // id.
        openReadableDb();
        AccountEntityDao accountDao = daoSession.getAccountEntityDao();
        AccountEntity account = accountDao.load(id);
        closeDb();
        return account;
    }
    
    /**
     * A null account is ignored without opening the database. Otherwise insertOrReplace overwrites
     * any row with the same key.
     */
    public synchronized void insertAccount(AccountEntity account) throws Exception {
        if(account != null) {
            openWritableDb();
            AccountEntityDao accountDao = daoSession.getAccountEntityDao();
            accountDao.insertOrReplace(account);
            closeDb();
        }
    }

    /**
     * Location
     */
    public synchronized LocationEntity getLocation(Long id) throws Exception {
        openReadableDb();
        LocationEntityDao locationDao = daoSession.getLocationEntityDao();
        LocationEntity location = locationDao.load(id);
        closeDb();
        return location;
    }
    
    /**
     * Returns whether insertOrReplace reported a positive row id. A null location returns false
     * without touching the database.
     */
    public synchronized boolean insertLocation(LocationEntity location) throws Exception {
        if(location != null) {
            openWritableDb();
            LocationEntityDao locationDao = daoSession.getLocationEntityDao();
            long result = locationDao.insertOrReplace(location);
            closeDb();
            return result > 0 ? true : false;
        }
        return false;
    }
    
    public synchronized List<LocationEntity> getLocationsByAccount(Long accountId) throws Exception {
        // Returns every location of the account with no location filter. When none match, the
        // result is an empty list rather than null.
        openReadableDb();
        LocationEntityDao locationDao = daoSession.getLocationEntityDao();
        List<LocationEntity> locations = locationDao.queryBuilder()
                .where(LocationEntityDao.Properties.AccountId.eq(accountId)).list();
        closeDb();
        return locations;
    }
    
    /**
     * Pos
     */
    public synchronized PosEntity getPos(BigInteger posAccountId) throws Exception {
        // The POS table is keyed by text, so the numeric id is converted to its decimal string
        // before the key lookup. For example, 42 becomes "42".
        openReadableDb();
        PosEntityDao posDao = daoSession.getPosEntityDao();
        PosEntity pos = posDao.load(String.valueOf(posAccountId));
        closeDb();
        return pos;
    }
    
    public synchronized void insertPos(PosEntity pos) throws Exception {
        if(pos != null) {
            openWritableDb();
            PosEntityDao posDao = daoSession.getPosEntityDao();
            posDao.insertOrReplace(pos);
            closeDb();
        }
    }
    
    /**
     * Removes all POS rows for the account and location pair in one SQL delete.
     * executeDeleteWithoutDetachingEntities leaves matching entities in the DAO identity scope.
     */
    public synchronized void deletePos(long accountId, long locationId) throws Exception {
        openWritableDb();
        PosEntityDao posDao = daoSession.getPosEntityDao();
        WhereCondition where = posDao.queryBuilder().and(
                PosEntityDao.Properties.AccountId.eq(accountId),
                PosEntityDao.Properties.LocationId.eq(locationId));
        DeleteQuery<PosEntity> deleteQuery = posDao.queryBuilder().where(where).buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
        closeDb();
    }
    
    public synchronized PosEntity getPos(Long accountId, Long locationId) throws Exception {
        // If several POS rows share the pair, the first one in query order is returned. No match
        // gives null.
        openReadableDb();
        PosEntityDao posDao = daoSession.getPosEntityDao();
        WhereCondition where = posDao.queryBuilder().and(
                PosEntityDao.Properties.AccountId.eq(accountId),
                PosEntityDao.Properties.LocationId.eq(locationId));
        List<PosEntity> posList = posDao.queryBuilder().where(where).list();
        closeDb();
        if(posList.size() > 0) {
            return posList.get(0);
        }
        return null;
    }
    
    public synchronized String getTokenCode(Long accountId, Long locationId) throws Exception {
        // Reuses getPos, which opens and closes the database itself. Java monitors are reentrant,
        // so the nested synchronized call on the same instance does not block.
        PosEntity pos = getPos(accountId, locationId);
        if(pos != null) {
            return pos.getTokenCode();
        }
        return null;
    }
    
    /**
     * Store
     */
    public synchronized boolean insertStore(StoreEntity store) throws Exception {
        // Returns true only when insertOrReplace yields a positive row id. A null store returns
        // false.
        if(store != null) {
            openWritableDb();
            StoreEntityDao storeDao = daoSession.getStoreEntityDao();
            long result = storeDao.insertOrReplace(store);
            closeDb();
            return result > 0 ? true : false;
        }
        return false;
    }
    
    public synchronized StoreEntity getStoreDefault(Long accountId, Long locationId)
            throws Exception {
        // Looks up in two steps. It first tries a store whose IsDefault equals the string "1". If
        // there is none, it takes any store for the account and location, so a location with no
        // flagged default still yields its first store. The result is null only when the location
        // has no stores, and the database is closed in each branch before returning.
        openReadableDb();
        StoreEntityDao storeDao = daoSession.getStoreEntityDao();
        WhereCondition where = storeDao.queryBuilder().and(
                StoreEntityDao.Properties.AccountId.eq(accountId),
                StoreEntityDao.Properties.LocationId.eq(locationId),
                StoreEntityDao.Properties.IsDefault.eq("1"));
        List<StoreEntity> stores = storeDao.queryBuilder().where(where).list();
        if(stores.size() > 0) {
            closeDb();
            return stores.get(0);
        } else {
            where = storeDao.queryBuilder().and(
                    StoreEntityDao.Properties.AccountId.eq(accountId),
                    StoreEntityDao.Properties.LocationId.eq(locationId));
            stores = storeDao.queryBuilder().where(where).list();
            closeDb();
            if(stores.size() > 0) {
                return stores.get(0);
            } else
                return null;
        }
    }
    
    /**
     * User
     */
    public synchronized boolean insertUser(UserEntity user) throws Exception {
        // Upserts one user and reports whether the returned row id is positive. A null user gives
        // false.
        if(user != null) {
            openWritableDb();
            UserEntityDao userDao = daoSession.getUserEntityDao();
            long result = userDao.insertOrReplace(user);
            closeDb();
            return result > 0 ? true : false;
        }
        return false;
    }
    
    public synchronized boolean insertUsers(List<UserEntity> users) throws Exception {
        // Only the first entry's AccountId and UserId choose which rows are deleted before the
        // batch insert. For example, if the first entry is account 5, user 9, only that user's
        // rows are cleared, and then every entry is inserted in one transaction. The finally block
        // closes the database even if the delete or insert throws. A null or empty list returns
        // false.
        if(users != null && users.size() > 0) {
            openWritableDb();
            try {
                UserEntityDao userDao = daoSession.getUserEntityDao();
                WhereCondition where = userDao.queryBuilder().and(
                        UserEntityDao.Properties.AccountId.eq(users.get(0).getAccountId()),
                        UserEntityDao.Properties.UserId.eq(users.get(0).getUserId()));
                DeleteQuery<UserEntity> deleteQuery = userDao.queryBuilder().where(where)
                        .buildDelete();
                deleteQuery.executeDeleteWithoutDetachingEntities();
                userDao.insertInTx(users);
            } finally {
                closeDb();
            }
            return true;
        }
        return false;
    }
    
    public synchronized UserEntity getUser(String accountNo, String userName, String password)
            throws Exception {
        // Matches account number, user name and password exactly as stored, and returns the first
        // match or null.
        openReadableDb();
        UserEntityDao userDao = daoSession.getUserEntityDao();
        WhereCondition where = userDao.queryBuilder().and(
                (UserEntityDao.Properties.AccountNo.eq(accountNo)),
                (UserEntityDao.Properties.UserName.eq(userName)),
                (UserEntityDao.Properties.UserPassword.eq(password)));
        List<UserEntity> users = userDao.queryBuilder().where(where).list();
        closeDb();
        if(users != null && users.size() > 0)
            return users.get(0);
        else
            return null;
    }

    public synchronized List<UserEntity> getUsers(long accountId, long locationId) throws Exception {
        // Unlike most list lookups here, an empty result is returned as null, so callers must
        // check for null rather than for an empty list.
        openReadableDb();
        UserEntityDao userDao = daoSession.getUserEntityDao();
        WhereCondition where = userDao.queryBuilder().and(
                UserEntityDao.Properties.AccountId.eq(accountId),
                UserEntityDao.Properties.LocationId.eq(locationId));
        List<UserEntity> users = userDao.queryBuilder().where(where).list();
        closeDb();
        if(users != null && users.size() > 0) {
            return users;
        }
        return null;
    }
    
    /**
     * User Authority
     */
    public synchronized boolean insertUserAuthority(UserAuthorityEntity authority) throws Exception {
        // Replaces one user's authority row at one location. Rows with the same account, location
        // and user are deleted first, then the new row is added with a plain insert. The result is
        // true when that insert returns a positive row id.
        if(authority != null) {
            openWritableDb();
            UserAuthorityEntityDao authorityDao = daoSession.getUserAuthorityEntityDao();
            WhereCondition where = authorityDao.queryBuilder().and(
                    UserAuthorityEntityDao.Properties.AccountId.eq(authority.getAccountId()),
                    UserAuthorityEntityDao.Properties.LocationId.eq(authority.getLocationId()),
                    UserAuthorityEntityDao.Properties.UserId.eq(authority.getUserId()));
            DeleteQuery<UserAuthorityEntity> deleteQuery = authorityDao.queryBuilder()
                    .where(where).buildDelete();
            deleteQuery.executeDeleteWithoutDetachingEntities();
            
            long result = authorityDao.insert(authority);
            closeDb();
            
            return result > 0 ? true : false;
        }
        return false;
    }
    
    public synchronized boolean insertUserAuthorities(List<UserAuthorityEntity> authorities)
            throws Exception {
        // Clears the first entry's account-and-user authorities across every location, then
        // inserts the whole list in one transaction. Returns true whenever the list is non-empty.
        if(authorities != null && authorities.size() > 0) {
            openWritableDb();
            UserAuthorityEntityDao authorityDao = daoSession.getUserAuthorityEntityDao();
            WhereCondition where = authorityDao.queryBuilder().and(
                    UserAuthorityEntityDao.Properties.AccountId.eq(authorities.get(0).getAccountId()),
                    UserAuthorityEntityDao.Properties.UserId.eq(authorities.get(0).getUserId()));
            DeleteQuery<UserAuthorityEntity> deleteQuery = authorityDao.queryBuilder()
                    .where(where).buildDelete();
            deleteQuery.executeDeleteWithoutDetachingEntities();
            
            authorityDao.insertInTx(authorities);
            
            closeDb();
            
            return true;
        }
        return false;
    }
    
    public synchronized List<UserAuthorityEntity> getUserAuthorities(Long accountId, Long userId)
            throws Exception {
        // Returns the user's authority rows for all locations, as a possibly empty list.
        openReadableDb();
        UserAuthorityEntityDao authorityDao = daoSession.getUserAuthorityEntityDao();
        WhereCondition where = authorityDao.queryBuilder().and(
                UserAuthorityEntityDao.Properties.AccountId.eq(accountId),
                UserAuthorityEntityDao.Properties.UserId.eq(userId));
        List<UserAuthorityEntity> authorities = authorityDao.queryBuilder().where(where).list();
        closeDb();
        return authorities;
    }
    
    public synchronized String[] getUserAuthorities(Long accountId, Long locationId, Long userId)
            throws Exception {
        // Only the first matching row is used. Its comma-separated Authorities text is split into
        // codes, so "A,B" gives ["A", "B"]. No matching row gives null.
        openReadableDb();
        UserAuthorityEntityDao authorityDao = daoSession.getUserAuthorityEntityDao();
        WhereCondition where = authorityDao.queryBuilder().and(
                UserAuthorityEntityDao.Properties.AccountId.eq(accountId),
                UserAuthorityEntityDao.Properties.LocationId.eq(locationId),
                UserAuthorityEntityDao.Properties.UserId.eq(userId));
        List<UserAuthorityEntity> authorities = authorityDao.queryBuilder().where(where).list();
        closeDb();
        if(authorities != null && authorities.size() > 0)
            return authorities.get(0).getAuthorities().split(",");
        else
            return null;
    }
    
    /**
     * System
     */
    public synchronized boolean insertSystem(SystemEntity system) throws Exception {
        // Inserts only. If a row for the account and location already exists, nothing is written
        // and false is returned; updateSyncDate is the method that changes an existing row.
        if(system != null) {
            openWritableDb();
            SystemEntityDao systemDao = daoSession.getSystemEntityDao();
            WhereCondition where = systemDao.queryBuilder().and(
                    SystemEntityDao.Properties.AccountId.eq(system.getAccountId()),
                    SystemEntityDao.Properties.LocationId.eq(system.getLocationId()));
            List<SystemEntity> systemList = systemDao.queryBuilder().where(where).list();
            long result = 0;
            if(systemList == null || systemList.size() == 0)
                result = systemDao.insert(system);
            closeDb();
            return result > 0 ? true : false;
        }
        return false;
    }
    
    public synchronized SystemEntity getSystem(Long accountId, Long locationId)
            throws Exception {
        // Returns the first row for the account and location, or null when none exists.
        openReadableDb();
        SystemEntityDao systemDao = daoSession.getSystemEntityDao();
        WhereCondition where = systemDao.queryBuilder().and(
                SystemEntityDao.Properties.AccountId.eq(accountId),
                SystemEntityDao.Properties.LocationId.eq(locationId));
        List<SystemEntity> systemList = systemDao.queryBuilder().where(where).list();
        SystemEntity system = null;
        if(systemList != null && systemList.size() > 0) {
            system = systemList.get(0);
        }
        closeDb();
        return system;
    }
    
    public synchronized boolean updateSyncDate(Long accountId, Long locationId, Date date)
            throws Exception {
        // Updates the first matching row's LastMainSync by deleting every row for the pair and
        // re-inserting the changed entity, which leaves a single row for the pair. When no row
        // exists, nothing is inserted and false is returned.
        openWritableDb();
        SystemEntityDao systemDao = daoSession.getSystemEntityDao();
        WhereCondition where = systemDao.queryBuilder().and(
                SystemEntityDao.Properties.AccountId.eq(accountId),
                SystemEntityDao.Properties.LocationId.eq(locationId));
        List<SystemEntity> systemList = systemDao.queryBuilder().where(where).list();
        long result = 0;
        if(systemList != null && systemList.size() > 0) {
            SystemEntity system = systemList.get(0);
            system.setLastMainSync(date);
            
            DeleteQuery<SystemEntity> deleteQuery = systemDao.queryBuilder().where(where).buildDelete();
            deleteQuery.executeDeleteWithoutDetachingEntities();
            result = systemDao.insert(system);
        }
        closeDb();
        return result > 0 ? true : false;
    }
    
    /**
     * Param
     */
    public synchronized List<SystemParamEntity> getSystemParams(Long accountId, Long locationId)
            throws Exception {
        // Returns the parameters for the account and location as a possibly empty list.
        openReadableDb();
        SystemParamEntityDao paramDao = daoSession.getSystemParamEntityDao();
        WhereCondition where = paramDao.queryBuilder().and(
                SystemParamEntityDao.Properties.AccountId.eq(accountId),
                SystemParamEntityDao.Properties.LocationId.eq(locationId));
        List<SystemParamEntity> params = paramDao.queryBuilder().where(where).list();
        closeDb();
        return params;
    }
    
    /**
     * Params
     */

    public synchronized void deleteAllParams(Long accountId, Long locationId) throws Exception {
        // Loads the matching parameters and deletes them as entities in one transaction, instead
        // of using a DeleteQuery as the other delete methods do.
        openWritableDb();
        SystemParamEntityDao paramDao = daoSession.getSystemParamEntityDao();
        WhereCondition where = paramDao.queryBuilder().and(
                SystemParamEntityDao.Properties.AccountId.eq(accountId),
                SystemParamEntityDao.Properties.LocationId.eq(locationId));
        List<SystemParamEntity> params = paramDao.queryBuilder().where(where).list();
        paramDao.deleteInTx(params);
        closeDb();
    }
    
    /**
     * Opens and closes the database even for a null or empty list. insertOrReplaceInTx writes all
     * parameters in one transaction and overwrites rows that have the same key.
     */
    public synchronized void insertAllParams(List<SystemParamEntity> params) throws Exception {
        openWritableDb();
        SystemParamEntityDao paramDao = daoSession.getSystemParamEntityDao();
        if(params != null && params.size() > 0) {
            paramDao.insertOrReplaceInTx(params);
        }
        closeDb();
    }
    
    /**
     * Promotion
     */
    public synchronized List<PromotionProgramEntity> getPromotionProgram(Long accountId, Long locationId)
            throws Exception {
        // Returns every promotion program of the account and location, possibly an empty list.
        openReadableDb();
        PromotionProgramEntityDao promotionProgramDao = daoSession.getPromotionProgramEntityDao();
        WhereCondition where = promotionProgramDao.queryBuilder().and(
                PromotionProgramEntityDao.Properties.AccountId.eq(accountId),
                PromotionProgramEntityDao.Properties.LocationId.eq(locationId));
        List<PromotionProgramEntity> programs = promotionProgramDao.queryBuilder()
                .where(where).list();
        closeDb();
        return programs;
    }
    
    public synchronized List<EzOptionEntity> getEzOptions() throws Exception {
        // Returns all option rows, with no account or location filter.
        openReadableDb();
        EzOptionEntityDao ezDao = daoSession.getEzOptionEntityDao();
        List<EzOptionEntity> ezOptions = ezDao.queryBuilder().list();
        closeDb();
        return ezOptions;
    }
    
    public synchronized void insertEzOptions(List<EzOptionEntity> ezOptions) throws Exception {
        // Goes through asyncSession after openTransaction, so the insertOrReplace is queued on
        // greenDAO's async executor and may still be running when this method returns.
        if (ezOptions != null && ezOptions.size() > 0) {
            openTransaction();
            asyncSession.insertOrReplaceInTx(EzOptionEntity.class, ezOptions);
            closeDb();
        }
    }
    
    public synchronized void deleteEzOptions() throws Exception {
        // Clears the whole option table for every account.
        openWritableDb();
        EzOptionEntityDao ezDao = daoSession.getEzOptionEntityDao();
        ezDao.deleteAll();
        closeDb();
    }
    
    /**
     * Check active
     */
    public synchronized void insertCheckActives(List<ActiveModuleEntity> checkActives) throws Exception {
        // Replaces the whole active-module table: all rows are deleted, then the list is inserted
        // in one transaction. A null or empty list leaves the table unchanged.
        if (checkActives != null && checkActives.size() > 0) {
            openWritableDb();
            ActiveModuleEntityDao ezDao = daoSession.getActiveModuleEntityDao();
            ezDao.deleteAll();
            ezDao.insertInTx(checkActives);
            closeDb();
        }
    }
    
    public synchronized ActiveModuleEntity getCheckActiveByCode(String activeCode) throws Exception {
        // Takes the first row whose ActiveCode equals the given code.
        openReadableDb();
        ActiveModuleEntityDao ezDao = daoSession.getActiveModuleEntityDao();
        ActiveModuleEntity checkActive = ezDao.queryBuilder().where(ActiveModuleEntityDao.Properties.ActiveCode.eq(activeCode)).list().get(0);
        closeDb();
        return checkActive;
    }
    
    /*
     * DELETE User, Location, Store
     */
    public synchronized void deleteAllLocations(Long accountId) throws Exception {
        // Deletes every location of the account, whatever its location id.
        openWritableDb();
        LocationEntityDao locDao = daoSession.getLocationEntityDao();
        WhereCondition where = LocationEntityDao.Properties.AccountId.eq(accountId);
        DeleteQuery<LocationEntity> deleteQuery = locDao.queryBuilder()
                .where(where).buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
        closeDb();
    }
    
    /**
     * Writes one location with insertOrReplace and returns nothing, unlike insertLocation, which
     * reports the result.
     */
    public synchronized void insertAllLocations(LocationEntity location) throws Exception {
        if(location != null) {
            openWritableDb();
            LocationEntityDao locationDao = daoSession.getLocationEntityDao();
            locationDao.insertOrReplace(location);
            closeDb();
        }
    }
    
    /**
     * Upserts the list in one transaction. Unlike insertUsers, no rows are deleted first, so
     * existing users missing from the list stay.
     */
    public synchronized void insertAllUsers(List<UserEntity> users) throws Exception {
        if(users != null && users.size() > 0) {
            openWritableDb();
            UserEntityDao userDao = daoSession.getUserEntityDao();
            userDao.insertOrReplaceInTx(users);
            closeDb();
            
        }
    }
    
    public synchronized void deleteAllUsers(Long accountId) throws Exception {
        // Deletes every user of the account across all locations.
        openWritableDb();
        UserEntityDao userDao = daoSession.getUserEntityDao();
        WhereCondition where = UserEntityDao.Properties.AccountId.eq(accountId);
        DeleteQuery<UserEntity> deleteQuery = userDao.queryBuilder()
                .where(where).buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
        closeDb();
        
    }
    
    public synchronized void insertAllStores(List<StoreEntity> stores) throws Exception {
        // Upserts all stores in one transaction and skips a null or empty list without opening the
        // database.
        if(stores != null && stores.size() > 0) {
            openWritableDb();
            StoreEntityDao storeDao = daoSession.getStoreEntityDao();
            storeDao.insertOrReplaceInTx(stores);
            closeDb();
            
        }
    }
    
    public synchronized void deleteAllStores(Long accountId, Long locationId) throws Exception {
        // Deletes the stores of one account and location pair in a single SQL delete.
        openWritableDb();
        StoreEntityDao storeDao = daoSession.getStoreEntityDao();
        WhereCondition where = storeDao.queryBuilder().and(
                StoreEntityDao.Properties.AccountId.eq(accountId),
                StoreEntityDao.Properties.LocationId.eq(locationId));
        DeleteQuery<StoreEntity> deleteQuery = storeDao.queryBuilder()
                .where(where).buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
        closeDb();
        
    }
    
}
