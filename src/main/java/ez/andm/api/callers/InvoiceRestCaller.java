package ez.andm.api.callers;

import ez.andm.api.endpoints.IRestApi;
import ez.andm.api.endpoints.RestServiceGenerator;
import ez.andm.contracts.Invoice;
import ez.andm.contracts.SimpleContract;
import ez.andm.contracts.SummaryInvoice;
import ez.andm.utils.FormatUtil;

import java.math.BigInteger;
import java.util.List;

import retrofit2.Response;

/**
 * Invoice queries and saves. Each call blocks until the server answers, and returns null or ZERO
 * when the body is empty.
 */
public class InvoiceRestCaller extends RestCaller {

	private static final InvoiceRestCaller instance = new InvoiceRestCaller();
	
	public static InvoiceRestCaller getInstance() { return instance; }
	
	/**
	 * Get mobile invoices
	 * @param accountId
	 * @param invoiceUser
	 * @param fromDate
	 * @param toDate
	 * @param page
	 * @return
	 * @throws Exception
	 */
	public List<SummaryInvoice> getInvoiceMobile(long accountId, long locationId, String invoiceUser, String searchText, String fromDate, String toDate, int page) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// Page size is fixed at 30. The interface takes searchText before invoiceUser, the reverse
		// of this method's parameters, so keep this order when editing.
		Response<List<SummaryInvoice>> res = service.getInvoiceMobile(accountId, locationId, searchText, invoiceUser, fromDate, toDate, 30, page).execute();
		return res.body();
	}

	/**
	 * Get summary invoice for manager
	 * @param accountId
	 * @param invoiceUser
	 * @return
	 * @throws Exception
	 */
	public List<SummaryInvoice> getInvoiceMobileForManager(long accountId, List<String> locationIds,  String invoiceUser, String searchText, String fromDate, String toDate, int page) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// Location ids are packed into one request parameter by FormatUtil before sending.
		String param = FormatUtil.formatListStringToParam(locationIds);
		Response<List<SummaryInvoice>> res = service.getInvoiceMobileForManager(accountId, param, searchText, invoiceUser, fromDate, toDate, 30, page).execute();
		return res.body();
	}
	
	/**
	 * Get invoice by code
	 * @param invoiceCode
	 * @return
	 * @throws Exception
	 */
	public Invoice getInvoiceByCode(long accountId, long locationId, String invoiceCode) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<Invoice> res = service.getInvoiceByCode(accountId, locationId, invoiceCode).execute();
		return res.body();
	}
	
	/**
	 * Get invoice for notification
	 * @param accountId
	 * @param invoiceId
	 * @param notificationId
	 * @return
	 * @throws Exception
	 */
	public Invoice getInvoiceForNotification(long accountId, long locationId, String invoiceId, long notificationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<Invoice> res = service.getInvoiceForNotification(accountId, locationId, invoiceId, notificationId).execute();
		return res.body();
	}
	
	/**
	 * Get Max invoice code
	 * @param locationId: current Location
	 * @param token: userToken
	 * @return
	 * @throws Exception
	 */
	public String getMaxInvoiceCode(long accountId, long locationId, String token) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<SimpleContract> res = service.getMaxInvoiceCode(accountId, locationId, token).execute();
		SimpleContract contract = res.body();
		// Returns the dataValue text unparsed, or null when the response carried no body.
		if(contract != null) return contract.getDataValue();
		return null;
	}
	
	/**
	 * Save Invoice
	 * @param invoice
	 * @return [invoiceId]
	 * @throws Exception
	 */
	public BigInteger saveInvoice(Invoice invoice) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        Response<SimpleContract> res = service.saveInvoice(invoice.getAccountId(), invoice.getLocationId(), invoice).execute();
		SimpleContract contract = res.body();
        // dataValue must be a decimal integer string, or BigInteger throws NumberFormatException.
        // ZERO stands for a missing body.
        if (contract != null) return new BigInteger(contract.getDataValue());
		return BigInteger.ZERO;
	}
}
