/*
 * Reads and writes local products and the rows linking products to units, through a singleton that
 * uses the greenDAO sessions inherited from DatabaseManager. Most methods open the database, run
 * one query or write through daoSession or asyncSession, and then call closeDb. Product and unit
 * ids arrive as BigInteger and pass through String.valueOf before being used as keys or compared
 * as column values. Lookups are mostly scoped by account id and location id. Product search pages
 * through results ordered by ProductNameAsci.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.ProductEntity;
import ez.andm.entities.ProductEntityDao;
import ez.andm.entities.ProductUnitProductEntity;
import ez.andm.entities.ProductUnitProductEntityDao;
import ez.andm.utils.StringUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ProductDataManager extends DatabaseManager {

	/**
	 * Holds the one object made by getInstance; being public and not final, it can also be read or
	 * replaced by other code.
	 */
	public static ProductDataManager instance;

	public static ProductDataManager getInstance(Context c) {
		if (instance == null) {
			instance = new ProductDataManager(c);
		}
		return instance;
	}
	
	private ProductDataManager(Context c) {
		super(c);
	}
	
	@Override
	public synchronized void dropDatabase() {
		try {
			openWritableDb();
			asyncSession.deleteAll(ProductEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Check product exist by productName/ProductCode
	 * @param accountId
	 * @param locationId
	 * @param productId product to exclude from the check
	 * @param productCode
	 * @param productName
	 * @return
	 * @throws Exception
	 */
	public synchronized Boolean checkProductExist(final Long accountId, final Long locationId, BigInteger productId, String productCode, String productName) throws Exception {
		try {
			openReadableDb();
			ProductEntityDao dao = daoSession.getProductEntityDao();
			List<WhereCondition> conditions = new ArrayList<WhereCondition>();
			QueryBuilder<ProductEntity> queryBuilder = dao.queryBuilder();
			// The first condition keeps the check inside the same account and location and leaves
			// out the product being edited, whose id is compared in its string form, e.g. 17
			// becomes "17".
			conditions.add(queryBuilder.and(
						ProductEntityDao.Properties.AccountId.eq(accountId)
						, ProductEntityDao.Properties.LocationId.eq(locationId)
						, ProductEntityDao.Properties.ProductId.notEq(String.valueOf(productId))));
	
			// productCode must not be null. With a non-empty code, a match on the code or on
			// either name column counts as existing; otherwise only the two name columns are
			// compared. The values go to LIKE without % wildcards, so they match whole values, and
			// SQLite's LIKE ignores ASCII case, e.g. "cola" finds "Cola".
			if(productCode.length() > 0) {
				conditions.add(dao.queryBuilder().or(ProductEntityDao.Properties.ProductCode.like(productCode)
													 , ProductEntityDao.Properties.ProductName.like(productName)
													 , ProductEntityDao.Properties.ProductNameAsci.like(productName)));
			} else {
				conditions.add(dao.queryBuilder().or(ProductEntityDao.Properties.ProductName.like(productName)
													 , ProductEntityDao.Properties.ProductNameAsci.like(productName)));
			}
			// where joins the two collected conditions with AND: scope and exclusion first, then
			// the code-or-name alternatives.
			List<ProductEntity> results = dao.queryBuilder().where(conditions.get(0), conditions.get(1)).list();
			closeDb();
			// True when at least one other product in scope matches.
			return results != null && results.size() > 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Search product by productName/ProductCode
	 * @param accountId
	 * @param keyword
	 * @param page
	 * @param limit
	 * @return
	 * @throws Exception
	 */
	public synchronized List<ProductEntity> searchProducts(final Long accountId, final Long locationId, String keyword, int page, int limit) throws Exception {
		try {
			openReadableDb();
			ProductEntityDao dao = daoSession.getProductEntityDao();
			List<ProductEntity> results;

			// Unlike the category and unit searches, the keyword is not trimmed here before it is
			// used.
			if(!StringUtil.isEmpty(keyword)) {
				String filter = "%" + keyword + "%";
				QueryBuilder queryBuilder;
				List<WhereCondition> conditions = new ArrayList<WhereCondition>();
				queryBuilder = dao.queryBuilder();
				conditions.add(queryBuilder.and(
							ProductEntityDao.Properties.AccountId.eq(accountId)
							, ProductEntityDao.Properties.LocationId.eq(locationId)));
		
				// The keyword, with % on both sides, may appear in the product name, in
				// ProductNameAsci or in the code; any one of the three is enough.
				conditions.add(dao.queryBuilder().or(ProductEntityDao.Properties.ProductName.like(filter)
													 , ProductEntityDao.Properties.ProductNameAsci.like(filter)
													 , ProductEntityDao.Properties.ProductCode.like(filter)));
				queryBuilder.where(conditions.get(0), conditions.get(1));
				// Paging is zero-based: offset is page * limit, so page 2 with limit 20 skips 40
				// rows and returns rows 41 to 60.
				queryBuilder.orderAsc(ProductEntityDao.Properties.ProductNameAsci).limit(limit).offset(page * limit);
				results = queryBuilder.list();
			} else {
				QueryBuilder queryBuilder;
				// With no keyword, every product of the account and location is paged with the
				// same ordering and offset rule.
				queryBuilder = dao.queryBuilder().where(
						dao.queryBuilder().and(ProductEntityDao.Properties.AccountId.eq(accountId)
								, ProductEntityDao.Properties.LocationId.eq(locationId))
						);
				queryBuilder.orderAsc(ProductEntityDao.Properties.ProductNameAsci).limit(limit).offset(page * limit);
				results = queryBuilder.list();
			}
			
			
			closeDb();
			return results;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get product by productId
	 * @param productId
	 * @return result ProductEntity
	 * @throws Exception 
	 */
	public synchronized ProductEntity get(BigInteger productId) throws Exception {
		try {
			openReadableDb();
			// Loads by primary key, the id as a string; greenDAO's load gives null when no row has
			// that key.
			ProductEntity result = daoSession.getProductEntityDao().load(String.valueOf(productId));
			closeDb();
			return result;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	/**
	 * Insert product to local db
	 * @param productEntity ProductEntity
	 * @return true/false
	 * @throws Exception
	 */
	public synchronized boolean insert(ProductEntity productEntity) throws Exception {
		try {
			if(productEntity != null) {
				openWritableDb();
				// greenDAO's insert returns the new row id, so a positive id is reported as true.
				long rowsIds = daoSession.getProductEntityDao().insert(productEntity);
				closeDb();
				return rowsIds > 0;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw e;
		} 
	}
	
	/**
	 * Insert or update product to local db
	 * @param productEntity ProductEntity
	 * @return true/false
	 * @throws Exception
	 */
	public synchronized boolean insertOrUpdate(ProductEntity productEntity) throws Exception {
		try {
			if(productEntity != null) {
				openWritableDb();
				// insertOrReplace overwrites any row with the same key, so saving an edited
				// product keeps a single row for its id.
				long rowsIds = daoSession.getProductEntityDao().insertOrReplace(productEntity);
				closeDb();
				return rowsIds > 0;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw e;
		} 
	}
	
	/**
	 * insert list of ProductEntity
	 * @param productEntities
	 * @throws Exception
	 */
	public synchronized void bulkInsert(List<ProductEntity> productEntities) throws Exception {
		if(productEntities != null && productEntities.size() > 0) {
			openWritableDb();
			// The list is queued on the async session as one replacing transaction, and
			// assertWaitForCompletion is called between queuing it and closeDb.
			asyncSession.insertOrReplaceInTx(ProductEntity.class, productEntities);
			assertWaitForCompletion();
			closeDb();
		}
	}
	
	/**
	 * Delete product by productId
	 * @param productId
	 * @return true/false
	 * @throws Exception
	 */
	public synchronized boolean deleteById(BigInteger productId) throws Exception {
		try {
			openWritableDb();
			// A key with no row is not an error for deleteByKey, so true is returned whether or
			// not a product was removed.
			daoSession.getProductEntityDao().deleteByKey(String.valueOf(productId));
			closeDb();
			return true;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Delete prducts by productId list
	 * @param productIds array of product ids
	 * @return true/false
	 * @throws Exception
	 */
	public synchronized boolean deleteByIds(String[] productIds) throws Exception {
		try {
			openWritableDb();
			// The given strings are used as keys unchanged and deleted in one transaction.
			daoSession.getProductEntityDao().deleteByKeyInTx(productIds);
			closeDb();
			return true;
		} catch (Exception e) {
			throw e;
		}	
	}
	
	/**
	 * Delete all product by accountId, locationId
	 * @param accountId
	 * @param locationId
	 * @throws Exception
	 */
	public synchronized void deleteProducts(long accountId, long locationId) throws Exception {
		openWritableDb();
		
		ProductEntityDao dao = daoSession.getProductEntityDao();
		QueryBuilder queryBuilder = dao.queryBuilder().where(
				dao.queryBuilder().and(ProductEntityDao.Properties.AccountId.eq(accountId)
						, ProductEntityDao.Properties.LocationId.eq(locationId)));
		
		// Matching products are loaded and then deleted as entities in one transaction, so only
		// this account and location lose rows.
		List<ProductEntity> results = queryBuilder.list();
		dao.deleteInTx(results);
		closeDb();
	}
	
	//---------------- ProductUnitProductEntity ---------------
	
	/**
	 * Delete product unit products by productId and productUnitId
	 * @param productUnitProduct
	 * @throws Exception
	 */
	public synchronized void deleteProductUnitProducts(ProductUnitProductEntity productUnitProduct) throws Exception {
		openWritableDb();
		
		ProductUnitProductEntityDao dao = daoSession.getProductUnitProductEntityDao();
		// Only the product id and unit id of the given entity are used to pick rows; its other
		// fields play no part.
		QueryBuilder queryBuilder = dao.queryBuilder().where(
				dao.queryBuilder().and(ProductUnitProductEntityDao.Properties.ProductId.eq(productUnitProduct.getProductId()),
						ProductUnitProductEntityDao.Properties.ProductUnitId.eq(productUnitProduct.getProductUnitId())));
		
		// Runs a single SQL DELETE without loading the rows; entities already cached in the
		// session are left attached.
		queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
		closeDb();
	}
	
	/**
	 * Insert a list of product unit product entities to local db
	 * @param entities
	 * @throws Exception
	 */
	public synchronized void insertAllProductUnitProduct(List<ProductUnitProductEntity> entities) throws Exception {
		if (entities != null && entities.size() > 0) {
			// Opens with openTransaction rather than openWritableDb, then queues a replacing
			// insert of the whole list on the async session.
			openTransaction();
			asyncSession.insertOrReplaceInTx(ProductUnitProductEntity.class, entities);
			closeDb();
		}
	}
	
	/**
	 * Not implemented; always returns an empty list
	 */
	public synchronized List<ProductEntity> searchProductsByFavourite(final Long accountId, Long locationId, BigInteger favouriteId, String keyword, int page, int limit) throws Exception {
		List<ProductEntity> resutls = new ArrayList<ProductEntity>();
		return resutls;
	}
	
	/**
	 * Returns the link row for one account, location, product and unit, comparing both ids as
	 * strings, or null when none exists; if several match, the first in query order is returned.
	 */
	public synchronized ProductUnitProductEntity getProductUnitProduct(Long accountId, Long locationId, BigInteger productId, BigInteger productUnitId) throws Exception {
		openReadableDb();
		ProductUnitProductEntityDao dao = daoSession.getProductUnitProductEntityDao();
		WhereCondition whereConditions = dao.queryBuilder().and(
				ProductUnitProductEntityDao.Properties.AccountId.eq(accountId),
				ProductUnitProductEntityDao.Properties.LocationId.eq(locationId),
				ProductUnitProductEntityDao.Properties.ProductUnitId.eq(String.valueOf(productUnitId)),
				ProductUnitProductEntityDao.Properties.ProductId.eq(String.valueOf(productId)));
		List<ProductUnitProductEntity> productUnits = dao.queryBuilder().where(whereConditions).list();
		closeDb();
		return (productUnits != null && productUnits.size() > 0 ? productUnits.get(0) : null);
	}
	
	/**
	 * Finds every link row whose product id is in listProductId for the account and location; it
	 * returns null rather than an empty list when none match, so callers must check for null.
	 */
	public synchronized List<ProductUnitProductEntity> getProductUnitProductByIds(Long accountId, Long locationId, List<String> listProductId) throws Exception {
		openReadableDb();
		ProductUnitProductEntityDao dao = daoSession.getProductUnitProductEntityDao();
		WhereCondition whereConditions = dao.queryBuilder().and(
				ProductUnitProductEntityDao.Properties.AccountId.eq(accountId),
				ProductUnitProductEntityDao.Properties.LocationId.eq(locationId),
				ProductUnitProductEntityDao.Properties.ProductId.in(listProductId));
		List<ProductUnitProductEntity> productUnits = dao.queryBuilder().where(whereConditions).list();
		closeDb();
		return (productUnits != null && productUnits.size() > 0 ? productUnits : null);
	}
	
	/**
	 * A null entity is ignored; this is a plain insert, so a row whose key already exists is not
	 * replaced as in insertAllProductUnitProduct.
	 */
	public synchronized void insertProductUnitProduct(ProductUnitProductEntity productUnitProduct) throws Exception {
		if(productUnitProduct != null) {
			openWritableDb();
			daoSession.getProductUnitProductEntityDao().insert(productUnitProduct);
			closeDb();
		}
	}
}
