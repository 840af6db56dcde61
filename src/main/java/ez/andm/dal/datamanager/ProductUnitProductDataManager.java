/*
 * Bulk-loads and clears the rows linking products to units, through a singleton over the inherited
 * greenDAO sessions. bulkInsert queues a plain insert of the list on the async session and calls
 * assertWaitForCompletion before closeDb. deleteAll loads one account and location's rows and
 * deletes them in one transaction.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.ProductUnitProductEntity;
import ez.andm.entities.ProductUnitProductEntityDao;

import java.util.List;

public class ProductUnitProductDataManager extends DatabaseManager {

	private static ProductUnitProductDataManager instance;
	
	public static ProductUnitProductDataManager getInstance(Context c) {
		if (instance == null) {
			instance = new ProductUnitProductDataManager(c);
		}
		return instance;
	}
	
	private ProductUnitProductDataManager(Context c) {
		super(c);
	}
	
	
	@Override
	public synchronized void dropDatabase() {
		try {
			openWritableDb();
			asyncSession.deleteAll(ProductUnitProductEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * insert list of ProductUnitProductEntity
	 * @param productUnitProducts
	 * @throws Exception
	 */
	public synchronized void bulkInsert(List<ProductUnitProductEntity> productUnitProducts) throws Exception {
		if(productUnitProducts != null && productUnitProducts.size() > 0) {
			openWritableDb();
			// insertInTx is used here, not insertOrReplaceInTx, so a row whose key already exists
			// is not overwritten.
			asyncSession.insertInTx(ProductUnitProductEntity.class, productUnitProducts);
			assertWaitForCompletion();
			closeDb();
		}
	}
	
	/**
	 * Delete all product unit products by accountId and locationId
	 * @param accountId
	 * @param locationId
	 */
	public synchronized void deleteAll(long accountId, long locationId) throws Exception {
		openWritableDb();
		
		ProductUnitProductEntityDao dao = daoSession.getProductUnitProductEntityDao();
		WhereCondition whereConditions = dao.queryBuilder().and(ProductUnitProductEntityDao.Properties.AccountId.eq(accountId)
				, ProductUnitProductEntityDao.Properties.LocationId.eq(locationId));
		QueryBuilder queryBuilder = dao.queryBuilder().where(whereConditions);
		List<ProductUnitProductEntity> products = queryBuilder.list();
		dao.deleteInTx(products);
		closeDb();
	}
}
