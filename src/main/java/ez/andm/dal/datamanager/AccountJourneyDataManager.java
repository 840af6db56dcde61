/*
 * Reads and writes AccountJourneyEntity rows per account through the greenDAO session inherited
 * from DatabaseManager. Each method opens the database, works on the AccountJourneyEntityDao and
 * calls closeDb before returning, so callers need no separate open or close step. Writes use
 * insertOrReplace, so an entity whose key already exists overwrites that row. getInstance builds a
 * new manager on every call, so the synchronized methods only serialize calls made through the
 * same object.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.AccountJourneyEntity;
import ez.andm.entities.AccountJourneyEntityDao;

import java.util.List;

public class AccountJourneyDataManager extends DatabaseManager{
    public AccountJourneyDataManager(Context context) {
        super(context);
    }
    public static AccountJourneyDataManager getInstance(Context context) {
        return new AccountJourneyDataManager(context);
    }
    /**
     * Empties the AccountJourneyEntity table for every account by handing the delete to
     * asyncSession; any exception is printed and swallowed rather than thrown.
     */
    @Override
    public synchronized void dropDatabase() {
        try {
            openWritableDb();
            asyncSession.deleteAll(AccountJourneyEntity.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public synchronized List<AccountJourneyEntity> getAll(Long accountId) throws Exception {
        openReadableDb();
        AccountJourneyEntityDao accountJourneyEntityDao = daoSession.getAccountJourneyEntityDao();
        WhereCondition whereCondition= AccountJourneyEntityDao.Properties.AccountId.eq(accountId);
        List<AccountJourneyEntity> listIp = accountJourneyEntityDao.queryBuilder().where(whereCondition).list();

        closeDb();
        return listIp;
    }
    /**
     * Loads the account's rows first, then deletes that list by key in one transaction; an account
     * with no rows gives an empty delete.
     */
    public synchronized void deleteAll(long accountId) throws Exception {
        openWritableDb();
        AccountJourneyEntityDao accountJourneyEntityDao = daoSession.getAccountJourneyEntityDao();
        WhereCondition whereCondition= AccountJourneyEntityDao.Properties.AccountId.eq(accountId);
        List<AccountJourneyEntity> listIp = accountJourneyEntityDao.queryBuilder().where(whereCondition).list();
        accountJourneyEntityDao.deleteInTx(listIp);
        closeDb();
    }
    /**
     * A null or empty list returns without opening the database.
     */
    public synchronized void insertAll(List<AccountJourneyEntity> ips) throws Exception {
        if(ips!=null && ips.size() >0){
            openWritableDb();
            AccountJourneyEntityDao accountJourneyEntityDao = daoSession.getAccountJourneyEntityDao();
            accountJourneyEntityDao.insertOrReplaceInTx(ips);
            closeDb();
        }
    }
    /**
     * Returns true when insertOrReplace reports a positive row id; a null entity returns false
     * without touching the database.
     */
    public synchronized boolean insertOrUpdate(AccountJourneyEntity ip) throws Exception {
        if(ip != null){
            openWritableDb();
            AccountJourneyEntityDao accountJourneyEntityDao = daoSession.getAccountJourneyEntityDao();
            long res = accountJourneyEntityDao.insertOrReplace(ip);
            closeDb();
            return res > 0;
        }
        else
            return false;
    }
    /**
     * Same account filter as deleteAll, but the database is opened with openTransaction and the
     * delete of the loaded rows is passed to asyncSession instead of the DAO.
     */
    public synchronized  void deleteByAccountId(long accountId) throws Exception {
        openTransaction();
        QueryBuilder<AccountJourneyEntity> qb = daoSession.getAccountJourneyEntityDao().queryBuilder()
                .where(AccountJourneyEntityDao.Properties.AccountId.eq(accountId));
        asyncSession.deleteInTx(AccountJourneyEntity.class, qb.list());

        closeDb();
    }
}
