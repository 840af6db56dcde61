/*
 * Persists orders together with their detail lines, deliveries and delivery address, and answers
 * lookups for active orders by location or by table. Each method opens the database, works on the
 * matching DAO from daoSession and calls closeDb before returning. Order ids are stored as
 * strings: BigInteger arguments are converted with String.valueOf, and saveOrder turns the
 * entity's id back into a BigInteger with new BigInteger. Listings count DispStatus "4" or "5" as
 * active, while the table lookup also accepts "2".
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.InvoiceCodeEntity;
import ez.andm.entities.InvoiceCodeEntityDao;
import ez.andm.entities.OrderAddressEntity;
import ez.andm.entities.OrderAddressEntityDao;
import ez.andm.entities.OrderDeliveryEntity;
import ez.andm.entities.OrderDeliveryEntityDao;
import ez.andm.entities.OrderDetailEntity;
import ez.andm.entities.OrderDetailEntityDao;
import ez.andm.entities.OrderEntity;
import ez.andm.entities.OrderEntityDao;

import java.math.BigInteger;
import java.util.List;

public class OrderDataManager extends DatabaseManager {

    private static OrderDataManager instance = null;

    private OrderDataManager(Context context) {
        super(context);
    }

    /**
     * Lazily creates the single shared manager; the context is only used on the first call.
     */
    public static OrderDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrderDataManager(context);
        }
        return instance;
    }

    /**
     * Saving runs in two stages: deleteOrderDetails first clears all stored detail rows of this
     * order and closes the database, so lines missing from the new list do not survive, then a new
     * transaction writes the order, details, deliveries and address with insertOrReplace.
     * Deliveries and the address are not cleared beforehand and are only overwritten by key. A
     * null order does nothing; an id that is not a decimal number makes new BigInteger throw
     * before anything is written.
     */
    public synchronized void saveOrder(OrderEntity order, List<OrderDetailEntity> orderDetails, List<OrderDeliveryEntity> orderDelivery, OrderAddressEntity orderAddress) throws Exception {
        if (order != null) {
            deleteOrderDetails(new BigInteger(order.getOrderId()));
            openTransaction();
            try {
            // Save order
            daoSession.getOrderEntityDao().insertOrReplace(order);

            // Null or empty lists are skipped so no empty batch is issued.
            if (orderDetails != null && orderDetails.size() > 0) {
                daoSession.getOrderDetailEntityDao().insertOrReplaceInTx(orderDetails);
            }
            if (orderDelivery != null && orderDelivery.size() > 0) {
                daoSession.getOrderDeliveryEntityDao().insertOrReplaceInTx(orderDelivery);
            }
            if (orderAddress != null) {
                daoSession.getOrderAddressEntityDao().insertOrReplace(orderAddress);
            }
            } finally {
                closeDb();
            }
        }
    }

    public synchronized List<OrderEntity> getActiveOrdersByOrderBy(Long accountId, Long locationId, String orderBy) throws Exception {
        openReadableDb();
        OrderEntityDao orderDao = daoSession.getOrderEntityDao();
        WhereCondition whereCondition= orderDao.queryBuilder().and(OrderEntityDao.Properties.AccountId.eq(accountId),
                                                            OrderEntityDao.Properties.LocationId.eq(locationId));
        // Passing both conditions to where combines them with AND, giving account and location
        // match plus status "4" or "5".
        WhereCondition whereStatus = orderDao.queryBuilder().or(OrderEntityDao.Properties.DispStatus.eq("4"),
                                                                OrderEntityDao.Properties.DispStatus.eq("5"));

        QueryBuilder<OrderEntity> queryBuilder = orderDao.queryBuilder().where(whereCondition, whereStatus);

        // Any orderBy other than "ORDER_DATE" or "AMOUNT", including null, sorts by table name;
        // every branch sorts ascending.
        if("ORDER_DATE".equals(orderBy)){
            queryBuilder = queryBuilder.orderAsc(OrderEntityDao.Properties.OrderDate);
        }else if("AMOUNT".equals(orderBy)){
            queryBuilder = queryBuilder.orderAsc(OrderEntityDao.Properties.Amount);
        }else {
            queryBuilder = queryBuilder.orderAsc(OrderEntityDao.Properties.TableName);
        }

        List<OrderEntity> activeOrders = queryBuilder.list();
        closeDb();

        return activeOrders;
    }

    public synchronized OrderEntity getActiveOrderByTable(Long accountId, Long locationId, BigInteger tableId) throws Exception {
        openReadableDb();
        OrderEntityDao orderEntityDao = daoSession.getOrderEntityDao();
        WhereCondition whereCondition = orderEntityDao.queryBuilder().and(OrderEntityDao.Properties.AccountId.eq(accountId),
                                                                        OrderEntityDao.Properties.LocationId.eq(locationId),
                                                                        OrderEntityDao.Properties.TableId.eq(String.valueOf(tableId)));
        // Unlike the listing above, status "2" also counts here, so an order in that state is
        // still found on its table.
        WhereCondition whereConditionActiveStatus = orderEntityDao.queryBuilder().
                                                    or(
                                                        OrderEntityDao.Properties.DispStatus.eq("4"),
                                                        OrderEntityDao.Properties.DispStatus.eq("5"),
                                                        OrderEntityDao.Properties.DispStatus.eq("2")
                                                        );

        List<OrderEntity> activeOrders = orderEntityDao.queryBuilder().where(whereCondition, whereConditionActiveStatus).list();
        closeDb();
        // Returns the first match, or null when the table has no active order.
        if(activeOrders != null && activeOrders.size() > 0){
            return activeOrders.get(0);
        }
        return null;
    }

    public synchronized OrderEntity getOrder(BigInteger orderId) throws Exception {
        openReadableDb();
        // load returns null when no order has this key.
        OrderEntity order = daoSession.getOrderEntityDao().load(String.valueOf(orderId));
        closeDb();
        return order;
    }

    public synchronized List<OrderDetailEntity> getOrderDetails(BigInteger orderId) throws Exception {
        openReadableDb();
        List<OrderDetailEntity> data = daoSession.getOrderDetailEntityDao().queryBuilder()
                .where(OrderDetailEntityDao.Properties.OrderId.eq(String.valueOf(orderId))).list();
        closeDb();
        return data;
    }

    public synchronized List<OrderDeliveryEntity> getOrderDeliveries(BigInteger orderId) throws Exception {
        openReadableDb();
        List<OrderDeliveryEntity> data = daoSession.getOrderDeliveryEntityDao().queryBuilder()
                .where(OrderDeliveryEntityDao.Properties.OrderId.eq(String.valueOf(orderId))).list();
        closeDb();
        return data;
    }

    /**
     * Deletes one detail line by its own id with a direct SQL delete, leaving any cached entity
     * instance in the session.
     */
    public synchronized void deleteOrderDetail(BigInteger orderDetailId) throws Exception {
        openWritableDb();
        daoSession.getOrderDetailEntityDao().queryBuilder()
                .where(OrderDetailEntityDao.Properties.OrderDetailId.eq(String.valueOf(orderDetailId))).buildDelete().executeDeleteWithoutDetachingEntities();
        closeDb();
    }

    /**
     * Removes every detail line of the order; saveOrder calls it to clear old lines before
     * rewriting them, which works from inside saveOrder because Java monitors are reentrant for
     * the same thread.
     */
    public synchronized void deleteOrderDetails(BigInteger orderId) throws Exception {
        openTransaction();
        try {
            daoSession.getOrderDetailEntityDao().queryBuilder()
                    .where(OrderDetailEntityDao.Properties.OrderId.eq(String.valueOf(orderId))).buildDelete().executeDeleteWithoutDetachingEntities();
        } finally {
            closeDb();
        }
    }

    public synchronized OrderAddressEntity getOrderAddress(BigInteger orderId) throws Exception {
        openReadableDb();
        List<OrderAddressEntity> data = daoSession.getOrderAddressEntityDao().queryBuilder()
                .where(OrderAddressEntityDao.Properties.OrderId.eq(String.valueOf(orderId))).list();
        closeDb();

        // Only the first address row is returned; null when the order has none.
        if(data != null && data.size() > 0){
            return data.get(0);
        }
        return null;
    }

    /**
     * Reads the invoice code table, not an order table, and reports true when any prefix stored
     * for the account and location contains "DH", matched case-sensitively after the database is
     * closed.
     */
    public synchronized boolean checkOrderCodeExists(Long accountId,Long locationId) throws Exception {
        openReadableDb();
        InvoiceCodeEntityDao invoiceCodeEntityDao = daoSession.getInvoiceCodeEntityDao();
        WhereCondition whereCondition = invoiceCodeEntityDao.queryBuilder().and(
                InvoiceCodeEntityDao.Properties.AccountId.eq(accountId),
                InvoiceCodeEntityDao.Properties.LocationId.eq(locationId));
        List<InvoiceCodeEntity> invoiceCode = invoiceCodeEntityDao.queryBuilder().where(whereCondition).list();
        closeDb();
        if(invoiceCode != null){
            for (InvoiceCodeEntity item: invoiceCode) {
                if(item.getPrefix().contains("DH")){
                    return true;
                }
            }
        }
        return false;
    }

}
