/*
 * Keeps the local product category table in step with the account and location in use. A
 * per-process singleton wraps the greenDAO sessions inherited from DatabaseManager. Each query or
 * write opens the database, works through daoSession and then calls closeDb. Reads return
 * categories sorted by name, with an optional substring filter. Writes delete one account and
 * location's rows or insert a list that replaces rows with matching keys, and dropDatabase queues
 * removal of every row on the async session.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.ProductCategoryEntity;
import ez.andm.entities.ProductCategoryEntityDao;

import java.util.List;

public class ProductCategoryDataManager extends DatabaseManager {

	private static ProductCategoryDataManager instance;
	
	/**
	 * Builds the manager on the first call and hands back that same object afterwards, so the
	 * Context given on later calls is not used.
	 */
	public static ProductCategoryDataManager getInstance(Context c) {
		if (instance == null) {
			instance = new ProductCategoryDataManager(c);
		}
		return instance;
	}
	
	private ProductCategoryDataManager(Context c) {
		super(c);
	}
	
	
	@Override
	public synchronized void dropDatabase() {
		try {
			openWritableDb();
			asyncSession.deleteAll(ProductCategoryEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Find all product categories match filter
	 * @param accountId
	 * @param locationId
	 * @param keyword
	 */
	public synchronized List<ProductCategoryEntity>  search(Long accountId, Long locationId, String keyword) throws Exception {
		try {
			openReadableDb();
			ProductCategoryEntityDao dao = daoSession.getProductCategoryEntityDao();
			WhereCondition whereConditions = null;
			// keyword must not be null because it is trimmed; a keyword of only spaces takes the
			// unfiltered branch.
			if (keyword.trim().length() > 0) {
				// Wrapping the keyword in % makes LIKE match it anywhere in the name, e.g. "ea"
				// matches both "Tea" and "Bread"; the untrimmed keyword is used, so surrounding
				// spaces stay part of the pattern.
				String filter = "%" + keyword + "%";
				whereConditions = dao.queryBuilder().and(ProductCategoryEntityDao.Properties.AccountId.eq(accountId)
						, ProductCategoryEntityDao.Properties.LocationId.eq(locationId)
						, ProductCategoryEntityDao.Properties.CategoryName.like(filter));
			} else {
				whereConditions = dao.queryBuilder().and(ProductCategoryEntityDao.Properties.AccountId.eq(accountId)
						, ProductCategoryEntityDao.Properties.LocationId.eq(locationId));
			}
			// Both branches sort by category name ascending, so filtered and unfiltered lists come
			// back in the same order.
			QueryBuilder queryBuilder = dao.queryBuilder().where(whereConditions).orderAsc(ProductCategoryEntityDao.Properties.CategoryName);
			List<ProductCategoryEntity> results = queryBuilder.list();
			closeDb();
			return results;
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	/**
	 * Get the first product category
	 * @param accountId
	 * @param locationId
	 */
	public synchronized ProductCategoryEntity  getFirstCategory(Long accountId, Long locationId) throws Exception {
		try {
			openReadableDb();
			ProductCategoryEntityDao dao = daoSession.getProductCategoryEntityDao();
			WhereCondition whereConditions = dao.queryBuilder().and(ProductCategoryEntityDao.Properties.AccountId.eq(accountId)
					, ProductCategoryEntityDao.Properties.LocationId.eq(locationId));
			// Same filter and sort as an unfiltered search but limited to one row, so this is the
			// alphabetically lowest name for the account and location, or null when it has none.
			QueryBuilder queryBuilder = dao.queryBuilder().where(whereConditions).orderAsc(ProductCategoryEntityDao.Properties.CategoryName).limit(1);
			List<ProductCategoryEntity> results = queryBuilder.list();
			closeDb();
			return (results != null && results.size() > 0) ? results.get(0) : null;
		} catch (Exception e) {
			throw e;
		}
	}	
	
	/**
	 * Delete all product categories by accountId and locationId
	 * @param accountId
	 * @param locationId
	 */
	public synchronized void deleteAll(long accountId, long locationId) throws Exception {
		openWritableDb();
		ProductCategoryEntityDao dao = daoSession.getProductCategoryEntityDao();
		WhereCondition whereConditions = dao.queryBuilder().and(ProductCategoryEntityDao.Properties.AccountId.eq(accountId)
				, ProductCategoryEntityDao.Properties.LocationId.eq(locationId));
		// The matching rows are loaded first and then deleted as entities in one transaction,
		// leaving other accounts and locations untouched.
		List<ProductCategoryEntity> categories = dao.queryBuilder().where(whereConditions).list();
		dao.deleteInTx(categories);
		closeDb();
	}	
	
	/**
	 * Insert a list of ProductCategoryEntity
	 * @param list
	 * @throws Exception
	 */
	public synchronized void insertAll(List<ProductCategoryEntity> list) throws Exception {
		// A null or empty list returns without opening the database; insertOrReplace overwrites
		// rows whose key already exists instead of failing on them.
		if (list != null && list.size() > 0) {
			openWritableDb();
			ProductCategoryEntityDao dao = daoSession.getProductCategoryEntityDao();
			dao.insertOrReplaceInTx(list);
			closeDb();
		}
	}
}
