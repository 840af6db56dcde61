/*
 * Stores and queries customer and customer-category rows through greenDAO, using the daoSession,
 * asyncSession and open and close helpers inherited from DatabaseManager. Every instance method is
 * synchronized on the one shared instance, so calls from different threads run one at a time.
 * Apart from dropDatabase, each method that has work opens the database, runs one query or one
 * transaction, then calls closeDb before returning, and it lets failures reach the caller. Lookups
 * filter by account, ids are matched in their decimal string form, and writes use
 * insert-or-replace, so writing a row with an existing key overwrites it.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.CustomerCategoryEntity;
import ez.andm.entities.CustomerCategoryEntityDao;
import ez.andm.entities.CustomerEntity;
import ez.andm.entities.CustomerEntityDao;

import java.math.BigInteger;
import java.util.List;

/**
 * Data access for customers and customer categories. Ids are stored as strings, so BigInteger
 * ids are compared in their String form.
 */
public class CustomerDataManager extends DatabaseManager {

    /**
     * getInstance sets this once and nothing in this class clears it, so the first Context passed
     * stays referenced for as long as the class is loaded.
     */
    private static CustomerDataManager instance;

    /**
     * The Context passed on the first call is kept, and later arguments are ignored.
     */
    public static CustomerDataManager getInstance(Context c) {
        // Only the first call creates the manager. Every later call returns that same object,
        // which is also the lock for all the synchronized methods here.
        if (instance == null) {
            instance = new CustomerDataManager(c);
        }
        return instance;
    }

    private CustomerDataManager(Context c) {
        super(c);
    }

    @Override
    public synchronized void dropDatabase() {
        try {
            // asyncSession queues both deletes for greenDAO's background thread, so the tables may
            // still hold rows when this returns. The wipe covers every account and location.
            openWritableDb();
            asyncSession.deleteAll(CustomerEntity.class);
            asyncSession.deleteAll(CustomerCategoryEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a new customer or replaces the one with the same id. A null customer returns false.
     */
    public synchronized boolean insertOrUpdate(CustomerEntity entity) throws Exception {
        // Returns before opening the database, so a null entity touches nothing.
        if (entity == null)
            return false;
        openWritableDb();
        // insertOrReplace overwrites any row with the same key and returns the SQLite row id. That
        // id is positive once a row is stored, so success yields true.
        long rowId = daoSession.getCustomerEntityDao().insertOrReplace(entity);
        closeDb();
        return rowId > 0;
    }

    public synchronized void insertAll(List<CustomerEntity> list) throws Exception {
        // A null or empty list skips the database. Otherwise every row is written in one
        // transaction, so a failure stores none of them.
        if (list != null && list.size() > 0) {
            openWritableDb();
            daoSession.getCustomerEntityDao().insertOrReplaceInTx(list);
            closeDb();
        }
    }

    public synchronized void deleteAll(long accountId, long locationId) throws Exception {
        openWritableDb();
        CustomerEntityDao dao = daoSession.getCustomerEntityDao();
        // Both account and location must match, so the account's rows at other locations are kept.
        WhereCondition where = dao.queryBuilder().and(CustomerEntityDao.Properties.AccountId.eq(accountId),
                CustomerEntityDao.Properties.LocationId.eq(locationId));
        // The matching rows are first loaded as entities, then deleted by key in one transaction.
        dao.deleteInTx(dao.queryBuilder().where(where).list());
        closeDb();
    }

    public synchronized void deleteByIds(String[] customerIds) throws Exception {
        openWritableDb();
        // The keys are the string ids. An id with no row deletes nothing and raises no error, and
        // all the deletes share one transaction.
        daoSession.getCustomerEntityDao().deleteByKeyInTx(customerIds);
        closeDb();
    }

    /**
     * The first customer of the account whose IsDefault is "1", or null.
     */
    public synchronized CustomerEntity getDefault(long accountId) throws Exception {
        openReadableDb();
        CustomerEntityDao dao = daoSession.getCustomerEntityDao();
        // Filters by account only, not by location, and the flag must be exactly the text "1".
        WhereCondition where = dao.queryBuilder().and(CustomerEntityDao.Properties.AccountId.eq(accountId),
                CustomerEntityDao.Properties.IsDefault.eq("1"));
        // No sort order is set, so when several rows are default, which one comes first is left to
        // SQLite.
        List<CustomerEntity> results = dao.queryBuilder().where(where).limit(1).list();
        closeDb();
        return results.size() > 0 ? results.get(0) : null;
    }

    public synchronized CustomerEntity getCustomer(long accountId, BigInteger customerId) throws Exception {
        openReadableDb();
        CustomerEntityDao dao = daoSession.getCustomerEntityDao();
        // String.valueOf gives the decimal text of the id, so 1024 becomes "1024". A null id
        // becomes "null" and matches no numeric id.
        WhereCondition where = dao.queryBuilder().and(CustomerEntityDao.Properties.AccountId.eq(accountId),
                CustomerEntityDao.Properties.CustomerId.eq(String.valueOf(customerId)));
        List<CustomerEntity> results = dao.queryBuilder().where(where).limit(1).list();
        closeDb();
        return results.size() > 0 ? results.get(0) : null;
    }

    /**
     * One page of the account's customers sorted by name; page is zero-based. A keyword matches
     * anywhere in the name, ASCII name, code or phone numbers. excludeDefault leaves out the
     * default customer, which the caller then adds itself.
     */
    public synchronized List<CustomerEntity> searchCustomers(Long accountId, String keyword, int page, int pageSize,
                                                             boolean excludeDefault) throws Exception {
        openReadableDb();
        CustomerEntityDao dao = daoSession.getCustomerEntityDao();
        QueryBuilder<CustomerEntity> queryBuilder = dao.queryBuilder();
        // Each where or whereOr call adds one condition that is ANDed with the rest, which gives:
        // account AND (not default) AND (some keyword column matches).
        queryBuilder.where(CustomerEntityDao.Properties.AccountId.eq(accountId));
        if (excludeDefault) {
            // The isNull branch is needed because in SQL, IsDefault <> '1' is not true when
            // IsDefault is NULL, so customers with no flag would otherwise be dropped.
            queryBuilder.whereOr(CustomerEntityDao.Properties.IsDefault.notEq("1"),
                    CustomerEntityDao.Properties.IsDefault.isNull());
        }
        if (keyword != null && keyword.trim().length() > 0) {
            // A blank keyword adds no filter. Otherwise the trimmed text is wrapped in % for a
            // contains match, and any % or _ inside it also acts as a LIKE wildcard.
            String filter = "%" + keyword.trim() + "%";
            queryBuilder.whereOr(CustomerEntityDao.Properties.CustomerFullName.like(filter),
                    CustomerEntityDao.Properties.CustomerFullNameAsci.like(filter),
                    CustomerEntityDao.Properties.CustomerCode.like(filter),
                    CustomerEntityDao.Properties.Mobile.like(filter),
                    CustomerEntityDao.Properties.Phone.like(filter),
                    CustomerEntityDao.Properties.ContactPhone.like(filter));
        }
        // The offset is page times pageSize. Page 2 with a pageSize of 20 skips 40 rows and
        // returns the 41st to 60th by name, and a pageSize of 0 returns nothing.
        List<CustomerEntity> results = queryBuilder.orderAsc(CustomerEntityDao.Properties.CustomerFullName)
                .limit(pageSize).offset(page * pageSize).list();
        closeDb();
        return results;
    }

    /**
     * True when a customer of the account already has this number as mobile, phone or contact
     * phone.
     */
    public synchronized boolean isExistCustomerPhone(Long accountId, String customerPhone) throws Exception {
        openReadableDb();
        CustomerEntityDao dao = daoSession.getCustomerEntityDao();
        QueryBuilder<CustomerEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(CustomerEntityDao.Properties.AccountId.eq(accountId));
        // Each phone column is matched exactly, with no trimming or normalizing, so "090 123" and
        // "090123" count as different numbers.
        queryBuilder.whereOr(CustomerEntityDao.Properties.Mobile.eq(customerPhone),
                CustomerEntityDao.Properties.Phone.eq(customerPhone),
                CustomerEntityDao.Properties.ContactPhone.eq(customerPhone));
        boolean result = queryBuilder.count() > 0;
        closeDb();
        return result;
    }

    public synchronized boolean isExistCustomerCode(Long accountId, String customerCode) throws Exception {
        openReadableDb();
        CustomerEntityDao dao = daoSession.getCustomerEntityDao();
        WhereCondition where = dao.queryBuilder().and(CustomerEntityDao.Properties.AccountId.eq(accountId),
                CustomerEntityDao.Properties.CustomerCode.eq(customerCode));
        // count() gives the number of matches without loading any rows, and codes used by other
        // accounts do not count.
        boolean result = dao.queryBuilder().where(where).count() > 0;
        closeDb();
        return result;
    }

    //---------------- CustomerCategoryEntity ---------------

    public synchronized void deleteAllCustomerCategory(long accountId, long locationId) throws Exception {
        openWritableDb();
        CustomerCategoryEntityDao dao = daoSession.getCustomerCategoryEntityDao();
        // Follows the same rule as deleteAll: the account's categories at other locations stay.
        WhereCondition where = dao.queryBuilder().and(CustomerCategoryEntityDao.Properties.AccountId.eq(accountId),
                CustomerCategoryEntityDao.Properties.LocationId.eq(locationId));
        dao.deleteInTx(dao.queryBuilder().where(where).list());
        closeDb();
    }

    public synchronized void insertAllCustomerCategory(List<CustomerCategoryEntity> list) throws Exception {
        if (list != null && list.size() > 0) {
            openWritableDb();
            daoSession.getCustomerCategoryEntityDao().insertOrReplaceInTx(list);
            closeDb();
        }
    }

    public synchronized CustomerCategoryEntity getCustomerCategory(long accountId, BigInteger customerCategoryId) throws Exception {
        openReadableDb();
        CustomerCategoryEntityDao dao = daoSession.getCustomerCategoryEntityDao();
        WhereCondition where = dao.queryBuilder().and(CustomerCategoryEntityDao.Properties.AccountId.eq(accountId),
                CustomerCategoryEntityDao.Properties.CustomerCategoryId.eq(String.valueOf(customerCategoryId)));
        List<CustomerCategoryEntity> results = dao.queryBuilder().where(where).limit(1).list();
        closeDb();
        return results.size() > 0 ? results.get(0) : null;
    }

    /**
     * The children of a category, sorted by name. Zero asks for the top level, whose rows carry
     * parent "0" or none.
     */
    public synchronized List<CustomerCategoryEntity> getCategoryByParentId(Long accountId, BigInteger parentId) throws Exception {
        openReadableDb();
        CustomerCategoryEntityDao dao = daoSession.getCustomerCategoryEntityDao();
        QueryBuilder<CustomerCategoryEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where(CustomerCategoryEntityDao.Properties.AccountId.eq(accountId));
        // BigInteger.equals compares values, so any zero, such as new BigInteger("0"), selects the
        // top level, and so does null.
        if (parentId == null || BigInteger.ZERO.equals(parentId)) {
            queryBuilder.whereOr(CustomerCategoryEntityDao.Properties.ParentId.eq("0"),
                    CustomerCategoryEntityDao.Properties.ParentId.isNull());
        } else {
            // Any other id matches only rows whose stored parent text is that id's decimal form,
            // so 15 matches "15".
            queryBuilder.where(CustomerCategoryEntityDao.Properties.ParentId.eq(String.valueOf(parentId)));
        }
        List<CustomerCategoryEntity> results = queryBuilder.orderAsc(CustomerCategoryEntityDao.Properties.CategoryName).list();
        closeDb();
        return results;
    }
}
