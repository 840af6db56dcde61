/*
 * Keeps the locally stored tax categories. One shared instance searches them by account, location
 * and name, replaces the table's contents in bulk, deletes by account and location, and looks one
 * up by id. Like SystemDataManager, each synchronized call opens the database, takes the tax
 * category DAO from the inherited daoSession and closes it, except dropDatabase, which queues a
 * delete through asyncSession.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.TaxCategoryEntity;
import ez.andm.entities.TaxCategoryEntityDao;

import java.math.BigInteger;
import java.util.List;

public class TaxCategoryDataManager extends DatabaseManager {
	private static TaxCategoryDataManager instance;
	
	private TaxCategoryDataManager(Context context) {
		super(context);
	}
	
	public static TaxCategoryDataManager getInstance(Context context) {
		if(instance == null) {
			instance = new TaxCategoryDataManager(context);
		}
		return instance;
	}
	
	@Override
	public synchronized void dropDatabase() {
		try {
			openWritableDb();
			asyncSession.deleteAll(TaxCategoryEntity.class);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
    
    public synchronized List<TaxCategoryEntity> search(Long accountId, Long locationId, String keyword) throws Exception {
        openReadableDb();
        TaxCategoryEntityDao taxCategoryDao = daoSession.getTaxCategoryEntityDao();
        WhereCondition where;
        // A keyword that is blank after trimming adds no name filter. Otherwise the untrimmed
        // keyword is wrapped for a substring LIKE, so "vat" becomes "%vat%". Results are sorted by
        // CategoryName in ascending order.
        if (keyword.trim().length() > 0) {
            keyword = "%" + keyword + "%";
            where = taxCategoryDao.queryBuilder().and(
                    TaxCategoryEntityDao.Properties.AccountId.eq(accountId),
                    TaxCategoryEntityDao.Properties.LocationId.eq(locationId),
                    TaxCategoryEntityDao.Properties.CategoryName.like(keyword));
        } else {
            where = taxCategoryDao.queryBuilder().and(
                    TaxCategoryEntityDao.Properties.AccountId.eq(accountId),
                    TaxCategoryEntityDao.Properties.LocationId.eq(locationId));
        }
        QueryBuilder<TaxCategoryEntity> query = taxCategoryDao.queryBuilder().where(where);
        query.orderAsc(TaxCategoryEntityDao.Properties.CategoryName);
        List<TaxCategoryEntity> taxCategorys = query.list();
        closeDb();
            
        return taxCategorys;
    }
    
    /*
     * DELETE
     */
    public synchronized void deleteAll (long accountId, long locationId) throws Exception {
        openWritableDb();
    	TaxCategoryEntityDao taxCatDao = daoSession.getTaxCategoryEntityDao();
    	WhereCondition where = taxCatDao.queryBuilder().and(
    			TaxCategoryEntityDao.Properties.AccountId.eq(accountId),
    			TaxCategoryEntityDao.Properties.LocationId.eq(locationId));
    	// Loads the categories of the account and location, then deletes those entities in one
    	// transaction.
    	List<TaxCategoryEntity> taxCategoryList = taxCatDao.queryBuilder().where(where).list();
    	taxCatDao.deleteInTx(taxCategoryList);
        closeDb();
    }
    
    public synchronized void insertAll(List<TaxCategoryEntity> taxCategories) throws Exception {
        openWritableDb();
        TaxCategoryEntityDao taxCategoryDao = daoSession.getTaxCategoryEntityDao();
        // Clears the whole table, for all accounts and locations, before inserting, so a null or
        // empty list leaves it empty.
        taxCategoryDao.deleteAll();
        if(taxCategories != null && taxCategories.size() > 0) {
            taxCategoryDao.insertInTx(taxCategories);
        }
        
        closeDb();
    }
    
    /*
     * GET
     */

    public synchronized TaxCategoryEntity getTaxCategory(BigInteger taxCategoryId)
            throws Exception {
        openWritableDb();
        TaxCategoryEntityDao taxCategoryDao = daoSession.getTaxCategoryEntityDao();
        // TaxCategoryId is compared as text, so the BigInteger is converted to its decimal string.
        // Returns the first match or null.
        List<TaxCategoryEntity> taxCategoryList = taxCategoryDao.queryBuilder()
                .where(TaxCategoryEntityDao.Properties.TaxCategoryId.eq(
                        String.valueOf(taxCategoryId))).list();
        closeDb();
        if(taxCategoryList != null && taxCategoryList.size() > 0) {
            return taxCategoryList.get(0);
        }
        return null;
    }
}
