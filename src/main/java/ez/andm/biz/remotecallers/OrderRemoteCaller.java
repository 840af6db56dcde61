/*
 * Moves orders between the app and the order rest service. Reads go through the rest caller and
 * are mapped into OrderModel, with the detail and delivery lists mapped separately. saveOrder
 * gathers the order, its details, and an optional address and deliveries from OrderDataManager
 * into one contract. payOrder builds a contract from an in-memory model and sends it with a POS
 * token. A null result from the server, or a null model, gives null rather than an exception.
 */
package ez.andm.biz.remotecallers;

import android.content.Context;

import ez.andm.api.callers.OrderRestCaller;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.AddressContract;
import ez.andm.contracts.Order;
import ez.andm.contracts.OrderDeliveryContract;
import ez.andm.contracts.OrderDetail;
import ez.andm.contracts.SummaryOrder;
import ez.andm.dal.datamanager.OrderDataManager;
import ez.andm.entities.OrderAddressEntity;
import ez.andm.entities.OrderEntity;
import ez.andm.models.OrderDeliveryModel;
import ez.andm.models.OrderDetailModel;
import ez.andm.models.OrderModel;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import org.modelmapper.TypeToken;

public class OrderRemoteCaller extends RemoteCaller {
    public OrderRemoteCaller(Context context) {
        _context = context;
    }

    /**
     * Pages through order summaries; page, pageSize and the text filters are forwarded unchanged.
     */
    public List<SummaryOrder> getOrders(long accountId, long locationId, String invoiceUser, String status,
                                        String searchText, String fromDate, String toDate, int page, int pageSize) throws Exception {
        OrderRestCaller caller = RemoteController.getOrderRestCaller();
        List<SummaryOrder> claims = caller.getOrders(accountId, locationId, invoiceUser, status, searchText,
                fromDate, toDate, page, pageSize);
        return claims;
    }

    public String getMaxOrderCode(long accountId, long locationId, String token) throws Exception {
        OrderRestCaller caller = RemoteController.getOrderRestCaller();
        return caller.getMaxOrderCode(accountId, locationId, token);
    }


    /**
     * Returns null when the server has no order with this id.
     */
    public OrderModel getOrderById(long accountId, long locationId, BigInteger orderId) throws Exception {
        OrderRestCaller caller = RemoteController.getOrderRestCaller();
        Order orderContract = caller.getOrderById(accountId, locationId, orderId);

        if (orderContract != null) {

            List<OrderDetailModel> orderDetailModels = null;
            List<OrderDeliveryModel> orderDeliveryModels = null;

            // Each list is mapped only when it is non-empty, so an order with no details or no
            // deliveries ends with null for that list, not an empty one.
            if (orderContract.getOrderDetails() != null && orderContract.getOrderDetails().size() > 0) {

                orderDetailModels = MapperProvider.getInstance().mapperOrderDetailContractToModel.map(
                        orderContract.getOrderDetails(),
                        new TypeToken<List<OrderDetailModel>>() {
                        }.getType());
            }

            if (orderContract.getDeliveryContracts() != null && orderContract.getDeliveryContracts().size() > 0) {

                orderDeliveryModels = MapperProvider.getInstance().mapperOrderDeliveryContractToModel.map(
                        orderContract.getDeliveryContracts(),
                        new TypeToken<List<OrderDeliveryModel>>() {
                        }.getType());
            }


            // Both lists are cleared on the contract before the header mapping so the order mapper
            // leaves them alone; the separately mapped lists are set afterwards. This changes the
            // contract returned by the rest caller.
            orderContract.setOrderDetails(null);
            orderContract.setDeliveryContracts(null);

            OrderModel orderModel = MapperProvider.getInstance().mapperOrderContractToModel.map(orderContract,
                    OrderModel.class);
            orderModel.setOrderDetails(orderDetailModels);
            orderModel.setOrderDeliveryModels(orderDeliveryModels);

            return orderModel;
        }

        return null;
    }

    /**
     * Builds the full order to send from local storage: the header and details always, the address
     * and deliveries only when present. A missing header throws NullPointerException before any
     * request.
     */
    public BigInteger saveOrder(BigInteger orderId) throws Exception {
        OrderEntity orderEntity = OrderDataManager.getInstance(_context).getOrder(orderId);
        Objects.requireNonNull(orderEntity);
        List orderDetailEntities = OrderDataManager.getInstance(_context).getOrderDetails(orderId);

        Order order = MapperProvider.getInstance().mapperOrderEntityToContract.map(orderEntity, Order.class);
        Objects.requireNonNull(order);
        List<OrderDetail> orderDetails = MapperProvider.getInstance().mapperOrderDetailEntityToContract
                .map(orderDetailEntities, new TypeToken<List<OrderDetail>>() {
                }.getType());


        order.setOrderDetails(orderDetails);

        // With no address row, the address is not set here and the contract keeps what the order
        // mapping produced.
        OrderAddressEntity orderAddressEntity = OrderDataManager.getInstance(_context).getOrderAddress(orderId);
        if (orderAddressEntity != null) {
            AddressContract addressContract = MapperProvider.getInstance().mapperAddressEntityToContract.map(
                    orderAddressEntity,
                    AddressContract.class);

            order.setAddressContract(addressContract);
        }

        List orderDeliveryEntities = OrderDataManager.getInstance(_context)
                .getOrderDeliveries(orderId);

        // A null or empty delivery list is skipped, leaving the delivery contracts as the order
        // mapper left them.
        if (orderDeliveryEntities != null && orderDeliveryEntities.size() > 0) {
            List<OrderDeliveryContract> deliveryContracts = MapperProvider.getInstance()
                    .mapperOrderDeliveryEntityToContract
                    .map(orderDeliveryEntities, new TypeToken<List<OrderDeliveryContract>>() {
                    }.getType());

            order.setDeliveryContracts(deliveryContracts);
        }

        // Returns the id reported by the server.
        OrderRestCaller orderRestCaller = RemoteController.getOrderRestCaller();
        BigInteger savedId = orderRestCaller.saveOrder(order);

        return savedId;
    }

    /**
     * Turns an OrderModel into a contract and submits it for payment with the given POS token,
     * returning the server's string; a null model returns null with no call.
     */
    public String payOrder(OrderModel orderModel, String posToken) throws Exception {
        if (orderModel != null) {

            List<OrderDetail> orderDetails = null;
            AddressContract addressContract = null;

            // An empty detail list is sent as null, the same as a missing one.
            if (orderModel.getOrderDetails() != null && orderModel.getOrderDetails().size() > 0) {

                orderDetails = MapperProvider.getInstance().mapperOrderDetailModelToContract
                        .map(orderModel.getOrderDetails(), new TypeToken<List<OrderDetail>>() {
                        }.getType());

            }

            if (orderModel.getAddressContract() != null) {
                addressContract = MapperProvider.getInstance().mapperAddressModelToContract.map(
                        orderModel.getAddressContract(),
                        AddressContract.class);
            }

            Order orderContract = MapperProvider.getInstance().mapperOrderModelToContract.map(orderModel,
                    Order.class);
            // Overwrites whatever the model mapper put into the details and address with the
            // separately mapped values, including null.
            orderContract.setOrderDetails(orderDetails);
            orderContract.setAddressContract(addressContract);

            OrderRestCaller orderRestCaller = RemoteController.getOrderRestCaller();
            return orderRestCaller.payOrder(orderContract, posToken);
        }

        return null;
    }
}
