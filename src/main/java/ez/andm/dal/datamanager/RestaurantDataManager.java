/*
 * Stores restaurant data locally: lists of areas, tables, favourites and favourite items are
 * written in bulk, and orders are read back by area. Each insert method skips a null or empty
 * list. Otherwise it calls openTransaction, queues insertOrReplaceInTx for its entity class on the
 * async session and calls closeDb. getOrdersForAreaId reads through daoSession between
 * openReadableDb and closeDb.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.AreaEntity;
import ez.andm.entities.FavouriteEntity;
import ez.andm.entities.FavouriteItemEntity;
import ez.andm.entities.OrderEntity;
import ez.andm.entities.OrderEntityDao;
import ez.andm.entities.TableEntity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class RestaurantDataManager extends DatabaseManager {

	private static RestaurantDataManager instance;

	/**
	 * The first call builds the instance; later calls return it.
	 */
	public static RestaurantDataManager getInstance(Context c) {
		if (instance == null) {
			instance = new RestaurantDataManager(c);
		}
		return instance;
	}

	private RestaurantDataManager(Context c) {
		super(c);
	}
	
	/**
	 * Not implemented; does nothing
	 */
	public synchronized void deleteAllAreas(long accountId, long locationId) throws Exception {
	}
	
	/**
	 * Insert list of areas 
	 * @throws Exception 
	 */
	public synchronized void insertAllAreas(List<AreaEntity> list) throws Exception {
		// Areas whose key already exists are replaced rather than rejected.
		if (list != null && list.size() > 0) {
			openTransaction();
			asyncSession.insertOrReplaceInTx(AreaEntity.class, list);
			closeDb();
		}
	}
 
	/**
	 * Not implemented; always returns an empty list of AreaEntity
	 */
	public synchronized List<AreaEntity> getAreas(long accountId, long locationId) {
		List<AreaEntity> areas = new ArrayList<AreaEntity>();
		return areas;
	}
	
	/**
	 * Not implemented; does nothing
	 */
	public synchronized void deleteAllTables(long accountId, long locationId) throws Exception {
	}
	
	/**
	 * Insert list of tables
	 * @throws Exception 
	 */
	public synchronized void insertAllTables(List<TableEntity> list) throws Exception {
		// Tables follow the same path as areas, as one queued replacing transaction.
		if (list != null && list.size() > 0) {
			openTransaction();
			asyncSession.insertOrReplaceInTx(TableEntity.class, list);
			closeDb();
		}
	}
	
	/**
	 * Not implemented; always returns an empty list of TableEntity
	 */
	public synchronized List<TableEntity> getTablesByAreaId(long accountId, long locationId, BigInteger areaId) throws Exception {
		List<TableEntity> areas = new ArrayList<TableEntity>();
		return areas;
	}
	
	/**
	 * Not implemented; does nothing
	 */
	public synchronized void deleteAllFavourite(long accountId, long locationId) throws Exception {
	}
	
	/**
	 * Insert list of Favourite 
	 * @throws Exception 
	 */
	public synchronized void insertAllFavourite(List<FavouriteEntity> list) throws Exception {
		// Favourites are queued the same way, replacing rows with matching keys.
		if (list != null && list.size() > 0) {
			openTransaction();
			asyncSession.insertOrReplaceInTx(FavouriteEntity.class, list);
			closeDb();
		}
	}



	/**
	 * Not implemented; does nothing
	 */
	public synchronized void deleteAllFavouriteItem(long accountId, long locationId) throws Exception {
	}

	/**
	 * Insert list of FavouriteItem
	 * @throws Exception 
	 */
	public synchronized void insertAllFavouriteItem(List<FavouriteItemEntity> list) throws Exception {
		// Favourite items are queued the same way, replacing rows with matching keys.
		if (list != null && list.size() > 0) {
			openTransaction();
			asyncSession.insertOrReplaceInTx(FavouriteItemEntity.class, list);
			closeDb();
		}
	}
	
	/**
	 * Not implemented; always returns an empty list of FavouriteEntity
	 */
	public synchronized List<FavouriteEntity> getFavourites(Long accountId, Long locationId) throws Exception {
		List<FavouriteEntity> favourites = new ArrayList<FavouriteEntity>();
		return favourites;
	}

	/**
	 * Returns orders for the area whose DispStatus is "4" or "5"; where joins the two conditions
	 * with AND, and greenDAO's list gives an empty list, not null, when nothing matches.
	 */
	public synchronized List<OrderEntity> getOrdersForAreaId(BigInteger areaId) throws Exception {
		openReadableDb();
		OrderEntityDao dao = daoSession.getOrderEntityDao();
		// The area id is compared in its decimal string form, e.g. 42 becomes "42".
		WhereCondition whereCondition1 = OrderEntityDao.Properties.AreaId.eq(String.valueOf(areaId));
		WhereCondition whereCondition2 = dao.queryBuilder().or(OrderEntityDao.Properties.DispStatus.eq("4"),
				OrderEntityDao.Properties.DispStatus.eq("5"));
		List<OrderEntity> orders = dao.queryBuilder().where(whereCondition1, whereCondition2).list();
		closeDb();
		return orders;
	}
}
