/*
 * Wraps the customer REST calls behind one shared instance. Each method builds an IRestApi proxy
 * from RestServiceGenerator with the credential inherited from RestCaller, runs the call
 * synchronously and unwraps the body. Read methods return the body as is, which Retrofit leaves
 * null for a non-2xx response. Write methods turn the server's text id into a BigInteger and fall
 * back to BigInteger.ZERO when no body comes back.
 */
package ez.andm.api.callers;

import ez.andm.api.endpoints.IRestApi;
import ez.andm.api.endpoints.RestServiceGenerator;
import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.contracts.Customer;
import ez.andm.contracts.CustomerCategory;
import ez.andm.contracts.SaveEntityContract;
import ez.andm.contracts.SimpleContract;

import java.math.BigInteger;
import java.util.List;

import retrofit2.Response;

public class CustomerRestCaller extends RestCaller {

	private static final CustomerRestCaller instance = new CustomerRestCaller();
	
	public static CustomerRestCaller getInstance() { return instance; }
	
	/**
	 * Get customers updated after date
	 * @param accountId
	 * @param locationId
	 * @param fromDate
	 * @return
	 * @throws Exception
	 */
	public List<Customer> getCustomerByDate(long accountId, long locationId, String fromDate) throws Exception {
		// The proxy is rebuilt on every call from the static credential, so RestServiceGenerator
		// receives whatever that credential holds at this moment.
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// execute() blocks the calling thread until the response arrives and throws on network
		// failure. fromDate is passed through unformatted, so the caller must supply it in the
		// endpoint's format.
		Response<List<Customer>> res = service.getCustomerByDate(accountId, locationId, fromDate).execute();
		return res.body();
	}
	
	public List<CustomerCategory> getCustomerCategory(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<CustomerCategory>> res = service.getCustomerCategory(accountId, locationId).execute();
		return res.body();
	}
	
	/**
	 * Insert customer contract, returns [customerId]
	 * @param customer
	 * @return
	 * @throws Exception
	 */
	public BigInteger insertCustomer(Customer customer) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        // Account and location are taken from the customer object itself, so both must be set on
        // it before calling.
        Response<SimpleContract> res = service.insertCustomer(customer.getAccountId(), customer.getLocationId(), customer).execute();
		SimpleContract contract = res.body();
        // The id arrives as decimal text, so "1024" becomes 1024; a non-numeric value makes the
        // BigInteger constructor throw NumberFormatException.
        if (contract != null) return new BigInteger(contract.getDataValue());
		return BigInteger.ZERO;
	}
	
	/**
	 * Update customer contract, returns [customerId]
	 * @param customer
	 * @return
	 * @throws Exception
	 */
	public BigInteger updateCustomer(Customer customer) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        Response<SimpleContract> res = service.updateCustomer(customer.getAccountId(), customer.getLocationId(), customer).execute();
		SimpleContract contract = res.body();
        if (contract != null) return new BigInteger(contract.getDataValue());
		return BigInteger.ZERO;
	}
	
	/**
	 * Get Customer Receiver Address 
	 * @param accountId
	 * @param locationId
	 * @param customerId
	 * @return
	 * @throws Exception
	 */
	public List<CusOrderAddrContract> getReceiverAddress(long accountId, long locationId, BigInteger customerId) throws Exception{
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// The BigInteger id is sent as its decimal string, so 1024 goes out as "1024".
		Response<List<CusOrderAddrContract>> res = service.getReceiverAddress(accountId, locationId, String.valueOf(customerId)).execute();
		return res.body();
	}
	
	/**
	 * Save Receiver Address, return Id of address
	 * @param accountId
	 * @param locationId
	 * @param address
	 * @return
	 * @throws Exception
	 */
	public BigInteger saveReceiverAddress(long accountId, long locationId, CusOrderAddrContract address) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        Response<SaveEntityContract> res = service.saveReceiverAddress(accountId, locationId, address).execute();
        SaveEntityContract contract = res.body();
        // Unlike insert and update, this also guards against a null entity id, so a body without
        // an id yields BigInteger.ZERO rather than an exception.
        if (contract != null && contract.getEntityId() != null)return new BigInteger(contract.getEntityId());
		return BigInteger.ZERO;
	}
	
	
}
