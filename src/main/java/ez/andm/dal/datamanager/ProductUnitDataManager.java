/*
 * Manages the local product unit table with the same pattern as the category manager: a singleton
 * over the inherited greenDAO sessions whose methods open the database, query or write, and close
 * it. Reads return one account and location's units sorted by unit name, with an optional
 * substring filter on the name. Writes either delete that account and location's units or insert a
 * list, replacing rows with matching keys.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.ProductUnitEntity;
import ez.andm.entities.ProductUnitEntityDao;

import java.util.List;

public class ProductUnitDataManager extends DatabaseManager {

	private static ProductUnitDataManager instance;
	
	/**
	 * Made on the first call; later calls return the same object and do not use their Context.
	 */
	public static ProductUnitDataManager getInstance(Context c) {
		if (instance == null) {
			instance = new ProductUnitDataManager(c);
		}
		return instance;
	}
	
	private ProductUnitDataManager(Context c) {
		super(c);
	}
	
	
	@Override
	public synchronized void dropDatabase() {
		try {
			openWritableDb();
			asyncSession.deleteAll(ProductUnitEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Find all product units match filter
	 * @param accountId
	 * @param locationId
	 * @param keyword
	 */
	public synchronized List<ProductUnitEntity> search(Long accountId, Long locationId, String keyword) throws Exception {
		try {
			openReadableDb();
			ProductUnitEntityDao dao = daoSession.getProductUnitEntityDao();
			WhereCondition whereConditions = null;
			// keyword must not be null since it is trimmed; empty or space-only input means no
			// name filter.
			if (keyword.trim().length() > 0) {
				// Substring match: "kg" between % signs matches both "kg" and "1kg box"; the
				// untrimmed keyword forms the pattern.
				String filter = "%" + keyword + "%";
				whereConditions = dao.queryBuilder().and(ProductUnitEntityDao.Properties.AccountId.eq(accountId)
						, ProductUnitEntityDao.Properties.LocationId.eq(locationId)
						, ProductUnitEntityDao.Properties.UnitName.like(filter));
			} else {
				whereConditions = dao.queryBuilder().and(ProductUnitEntityDao.Properties.AccountId.eq(accountId)
						, ProductUnitEntityDao.Properties.LocationId.eq(locationId));
			}
			QueryBuilder queryBuilder = dao.queryBuilder().where(whereConditions).orderAsc(ProductUnitEntityDao.Properties.UnitName);
			List<ProductUnitEntity> results = queryBuilder.list();
			closeDb();
			return results;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Get the first product unit
	 * @param accountId
	 * @param locationId
	 */
	public synchronized ProductUnitEntity  getFirstUnit(Long accountId, Long locationId) throws Exception {
		try {
			openReadableDb();
			ProductUnitEntityDao dao = daoSession.getProductUnitEntityDao();
			WhereCondition whereConditions = dao.queryBuilder().and(ProductUnitEntityDao.Properties.AccountId.eq(accountId)
					, ProductUnitEntityDao.Properties.LocationId.eq(locationId));
			// Lowest unit name first with limit 1, so this is the first row an unfiltered search
			// would return, or null when the account and location have no units.
			QueryBuilder queryBuilder = dao.queryBuilder().where(whereConditions).orderAsc(ProductUnitEntityDao.Properties.UnitName).limit(1);
			List<ProductUnitEntity> results = queryBuilder.list();
			closeDb();
			return (results != null && results.size() > 0) ? results.get(0) : null;
		} catch (Exception e) {
			throw e;
		}
	}	
	
	/**
	 * Delete all product units by accountId and locationId
	 * @param accountId
	 * @param locationId
	 */
	public synchronized void deleteAll(long accountId, long locationId) throws Exception {
		openWritableDb();
		ProductUnitEntityDao dao = daoSession.getProductUnitEntityDao();
		WhereCondition whereConditions = dao.queryBuilder().and(ProductUnitEntityDao.Properties.AccountId.eq(accountId)
				, ProductUnitEntityDao.Properties.LocationId.eq(locationId));
		// Matching units are loaded, then deleted as entities in one transaction.
		List<ProductUnitEntity> units = dao.queryBuilder().where(whereConditions).list();
		dao.deleteInTx(units);
		closeDb();
	}	
	
	/**
	 * insert list of ProductUnitEntity
	 * @param productunits
	 * @throws Exception
	 */
	public synchronized void insertAll(List<ProductUnitEntity> productunits) throws Exception {
		// A null or empty list returns without touching the database; units whose key already
		// exists are replaced.
		if (productunits != null && productunits.size() > 0) {
			openWritableDb();
			ProductUnitEntityDao dao = daoSession.getProductUnitEntityDao();
			dao.insertOrReplaceInTx(productunits);
			closeDb();
		}
	}
}
