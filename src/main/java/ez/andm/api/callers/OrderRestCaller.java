package ez.andm.api.callers;

import ez.andm.api.endpoints.IRestApi;
import ez.andm.api.endpoints.RestServiceGenerator;
import ez.andm.contracts.Order;
import ez.andm.contracts.OrderDeliveryContract;
import ez.andm.contracts.SaveEntityContract;
import ez.andm.contracts.SimpleContract;
import ez.andm.contracts.SummaryOrder;

import java.math.BigInteger;
import java.util.List;

import retrofit2.Response;

/**
 * Order queries, saves, payment and delivery. Calls block the current thread, and missing bodies
 * map to null or zero.
 */
public class OrderRestCaller extends RestCaller {

	private static final OrderRestCaller instance = new OrderRestCaller();
	
	public static OrderRestCaller getInstance() { return instance; }
	
	/**
	 * Get Order
	 * @param accountId
	 * @param invoiceUser
	 * @param status
	 * @param fromDate
	 * @param toDate
	 * @param page
	 * @param pageSize
	 * @return
	 * @throws Exception
	 */
	public List<SummaryOrder> getOrders(long accountId, long locationId, String invoiceUser, String status, String searchText, String fromDate, String toDate, int page, int pageSize) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// The interface expects searchText before invoiceUser and pageSize before page, unlike
		// this method's parameter order.
		Response<List<SummaryOrder>> res = service.getOrders(accountId,locationId, searchText, invoiceUser, status, fromDate, toDate, pageSize, page).execute();
		return res.body();
	}
	
	/**
	 * Get Order By Id
	 * @param accountId
	 * @param locationId
	 * @param orderId
	 * @return
	 * @throws Exception
	 */
	public Order getOrderById(long accountId, long locationId, BigInteger orderId) throws Exception{
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<Order> res = service.getOrderById(accountId, locationId, String.valueOf(orderId)).execute();
		return res.body();
	}
	
	/**
	 * Save Order Contract
	 * @param order
	 * @return return [orderId]
	 * @throws Exception
	 */
	public BigInteger saveOrder(Order order) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        // Saving goes through saveOrderWithLog. The id is parsed only when present, otherwise ZERO
        // is returned.
        Response<SaveEntityContract> res = service.saveOrderWithLog(order.getAccountId(), order.getLocationId(), order).execute();
        SaveEntityContract contract = res.body();
        if (contract != null && contract.getEntityId() != null)return new BigInteger(contract.getEntityId());
		return BigInteger.ZERO;
	}
	
	/**
	 * Pay Order
	 * @param order
	 * @param posToken
	 * @return [orderId]
	 * @throws Exception
	 */
	public String payOrder(Order order, String posToken) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        // posToken travels separately from the order. The id comes back as the raw string, or null
        // when absent.
        Response<SaveEntityContract> res = service.payOrder(order.getAccountId(), order.getLocationId(), posToken,order).execute();
        SaveEntityContract contract = res.body();
        if (contract != null && contract.getEntityId() != null)return contract.getEntityId();
		return null;
	}
	
	/**
	 * Get max order code
	 * @param accountId
	 * @param locationId
	 * @param token
	 * @return
	 * @throws Exception
	 */
	public String getMaxOrderCode(long accountId, long locationId, String token) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<SimpleContract> res = service.getMaxOrderCode(accountId, locationId, token).execute();
		SimpleContract contract = res.body();
		if(contract != null) return contract.getDataValue();
		return null;
	}
	
	/**
	 * Save delivery Order
	 * @param accountId
	 * @param locationId
	 * @param orderDeliveryContract
	 * @return
	 * @throws Exception
	 */
	public Long saveDeliveryOrder(long accountId, long locationId, OrderDeliveryContract orderDeliveryContract) throws Exception{
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// The contract must carry an orderId. It is sent as text alongside the whole contract, and
		// a null id throws NullPointerException here.
		Response<SaveEntityContract> res = service.saveDeliveryOrder(accountId, locationId, orderDeliveryContract.getOrderId().toString(), orderDeliveryContract).execute();
		SaveEntityContract contract = res.body();
		// The entity id must fit in a long; Long.parseLong throws on non-numeric or larger values.
		// Zero means nothing came back.
		if(contract != null && contract.getEntityId() != null) return Long.parseLong(contract.getEntityId());
		return 0l;
	}
	
}
