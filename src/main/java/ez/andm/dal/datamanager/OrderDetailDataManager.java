/*
 * Returns the detail lines of one order for an account and location, leaving out those with
 * DispStatus "9".
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.OrderDetailEntity;
import ez.andm.entities.OrderDetailEntityDao;

import java.util.List;

public class OrderDetailDataManager extends DatabaseManager{

    private static OrderDetailDataManager instance = null;

    private OrderDetailDataManager(Context context) {
        super(context);
    }

    /**
     * Created on the first call and reused afterwards; later context arguments are ignored.
     */
    public static OrderDetailDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrderDetailDataManager(context);
        }
        return instance;
    }

    /**
     * All four conditions are ANDed. notEq excludes status "9", and because SQL treats a
     * comparison with NULL as not true, lines whose DispStatus is null are excluded as well.
     * orderId is compared as the stored string directly, with no BigInteger conversion.
     */
    public synchronized List<OrderDetailEntity> getDetailByOrder(Long accountId, Long locationId, String orderId) throws Exception{
        openReadableDb();
        OrderDetailEntityDao orderDetailEntityDao = daoSession.getOrderDetailEntityDao();

        WhereCondition whereCondition = orderDetailEntityDao.queryBuilder().and(OrderDetailEntityDao.Properties.AccountId.eq(accountId),
                                                            OrderDetailEntityDao.Properties.LocationId.eq(locationId),
                                                            OrderDetailEntityDao.Properties.OrderId.eq(orderId),
                                                            OrderDetailEntityDao.Properties.DispStatus.notEq("9"));
        List<OrderDetailEntity> orderDetails = orderDetailEntityDao.queryBuilder().where(whereCondition).list();

        closeDb();
        return  orderDetails;
    }
}
