/*
 * Order and table reads and writes for the restaurant flow. Reads pull entities from the order,
 * order-detail or restaurant data managers and convert them to models with MapperProvider, while
 * writes pass entities straight to the order data manager. Apart from checkOrderCodeExists, every
 * method lets storage and mapping exceptions reach the caller.
 */
package ez.andm.biz.dalcontrollers;

import android.content.Context;

import ez.andm.biz.core.BaseController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.entities.InvoiceCodeEntity;
import ez.andm.entities.OrderAddressEntity;
import ez.andm.entities.OrderDeliveryEntity;
import ez.andm.entities.OrderDetailEntity;
import ez.andm.entities.OrderEntity;
import ez.andm.models.OrderDetailModel;
import ez.andm.models.OrderModel;
import ez.andm.models.TableModel;
import ez.andm.utils.LogUtil;

import java.math.BigInteger;
import java.util.List;

import org.modelmapper.TypeToken;

public class OrderController extends BaseController {
    public OrderController(Context context) {
        _context = context;
    }

    /**
     * Order numbers come from the same invoice-code store as InvoiceController.getMaxInvoiceCode,
     * keyed by the order prefix, and fall back to 0 when no record exists.
     */
    public Integer getMaxOrderCode(long accountId, long locationId, String orderCodePrefix) throws Exception {
        InvoiceCodeEntity entity = getInvoiceDataManager().getInvoiceCode(accountId, locationId, orderCodePrefix);

        return entity != null ? entity.getMaxOrder().intValue() : 0;
    }

    public List<OrderModel> getOrdersForAreaId(BigInteger areaId) throws Exception {
        List<OrderEntity> listEntities = getRestaurantDataManager().getOrdersForAreaId(areaId);
        // This TypeToken is ModelMapper's, not Gson's as in CustomerController; its anonymous
        // subclass carries the List<OrderModel> element type to the mapper.
        List<OrderModel> listModels = MapperProvider.getInstance().mapperOrderEntityToModel.map(listEntities, new TypeToken<List<OrderModel>>(){}.getType());

        return listModels;
    }

    public List<TableModel> getTablesByAreaId(long accountId, long locationId, BigInteger areaId) throws Exception {
        // The manager's result is used as a raw List, and the mapper turns each entry into a
        // TableModel.
        List listEntities = getRestaurantDataManager().getTablesByAreaId(accountId, locationId, areaId);
        List<TableModel> listModels = MapperProvider.getInstance().mapperTableEntityToModel.map(listEntities, new TypeToken<List<TableModel>>(){}.getType());

        return listModels;
    }

    public List<OrderModel> getActiveOrdersByOrderBy(Long accountId, Long locationId, String orderBy) throws Exception {
        List<OrderEntity> listEntities = getOrderDataManager().getActiveOrdersByOrderBy(accountId, locationId, orderBy);
        List<OrderModel> listModels = MapperProvider.getInstance().mapperOrderEntityToModel.map(listEntities, new TypeToken<List<OrderModel>>(){}.getType());

        return listModels;
    }

    /**
     * Returns null when the table has no active order. Otherwise the order's details are looked up
     * by its order id within the same account and location, and they are attached only when at
     * least one exists. With none, the model keeps whatever details the mapper gave it.
     */
    public OrderModel getActiveOrderByTable(long accountId, long locationId, BigInteger tableId) throws Exception {
        OrderEntity entity = getOrderDataManager().getActiveOrderByTable(accountId, locationId, tableId);

        if (entity == null) return null;

        OrderModel orderModel = MapperProvider.getInstance().mapperOrderEntityToModel.map(entity, OrderModel.class);
        List<OrderDetailEntity> listDetailEntities = getOrderDetailDataManager().getDetailByOrder(accountId, locationId, entity.getOrderId());
        if (listDetailEntities != null && listDetailEntities.size() > 0)
            orderModel.setOrderDetails(MapperProvider.getInstance().mapperOrderDetailEntityToModel.map(listDetailEntities,new TypeToken<List<OrderDetailModel>>(){}.getType()));

        return orderModel;
    }

    public void saveOrder(OrderEntity entity, List<OrderDetailEntity> listDetailEntities, List<OrderDeliveryEntity> orderDeliveryEntities, OrderAddressEntity orderAddressEntity) throws Exception {
        getOrderDataManager().saveOrder(entity, listDetailEntities, orderDeliveryEntities, orderAddressEntity);
    }

    public void deleteOrderDetail(BigInteger orderId) throws Exception {
        getOrderDataManager().deleteOrderDetail(orderId);
    }

    /**
     * A storage error is logged and returns false, which looks the same to callers as no code
     * existing.
     */
    public boolean checkOrderCodeExists(Long accountId, Long locationId) {
        try {
            return getOrderDataManager().checkOrderCodeExists(accountId, locationId);
        } catch (Exception ex) {
            LogUtil.createLog(ex);
            return false;
        }
    }

}
