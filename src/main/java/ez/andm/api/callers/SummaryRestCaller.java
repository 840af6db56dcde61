package ez.andm.api.callers;

import ez.andm.api.endpoints.IRestApi;
import ez.andm.api.endpoints.RestServiceGenerator;
import ez.andm.contracts.SummaryAccount;
import ez.andm.contracts.ViewProductBalance;
import ez.andm.utils.FormatUtil;

import java.util.List;

import retrofit2.Response;

/**
 * Inventory and revenue summaries for one location or for a manager's set of locations. Calls
 * block until answered, and a missing body comes back as null.
 */
public class SummaryRestCaller extends RestCaller {

	private static final SummaryRestCaller instance = new SummaryRestCaller();
	
	public static SummaryRestCaller getInstance() { return instance; }
	
	/**
	 * Get Assets Report
	 * @param accountId : account Id
	 * @param locationId : current location Id
	 * @param searchString: search String
	 * @param groupBy: group by
	 * @param orderBy: order by
	 * @return
	 * @throws Exception
	 */
	public List<ViewProductBalance> getInventory(long accountId, long locationId, long storeId, String searchString, int page, String groupBy, String orderBy) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// Page size is fixed at 20 here, not the 30 used for invoices. The interface takes the
		// page size before page, then groupBy and orderBy.
		Response<List<ViewProductBalance>> res = service.getInventory(accountId, locationId, storeId, searchString, 20, page, groupBy, orderBy).execute();
		return res.body();
	}
	
	/**
	 * Get assets report in account for manager
	 * @param accountId
	 * @param locationIds
	 * @param searchString
	 * @param page
	 * @return
	 * @throws Exception
	 */
	public List<ViewProductBalance> getInventoryForManager(long accountId, List<String> locationIds, String searchString, int page) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// Location ids go out as one parameter built by FormatUtil. The same page size of 20
		// applies, and no store, grouping or ordering is sent.
		String param = FormatUtil.formatListStringToParam(locationIds);
		Response<List<ViewProductBalance>> res = service.getInventoryForManager(accountId, param, searchString, 20, page).execute();
		return res.body();
	}
	
	/**
	 * Get Summary Revenues
	 * @param accountId: current account Id
	 * @param period
	 * @param fromDate
	 * @param toDate
	 * @return
	 * @throws Exception
	 */
	public SummaryAccount getSummaryAccount(long accountId, String period, String fromDate, String toDate) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// period, fromDate and toDate are passed through as text without any check here.
		Response<SummaryAccount> res = service.getSummaryAccount(accountId, period, fromDate, toDate).execute();
		return res.body();
	}
	
	/**
	 * Get locations revenue
	 * @param accountId
	 * @param period
	 * @param fromDate
	 * @param toDate
	 * @return
	 * @throws Exception
	 */
	public List<SummaryAccount> getSummaryAccountLocations(long accountId, String period, String fromDate, String toDate) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<SummaryAccount>> res = service.getSummaryAccountLocations(accountId, period, fromDate, toDate).execute();
		return res.body();
	}
	
	/**
	 * Get summary location revenue
	 * @param accountId
	 * @param locationId
	 * @param period
	 * @param fromDate
	 * @param toDate
	 * @return
	 * @throws Exception
	 */
	public SummaryAccount getSummaryLocation(long accountId, long locationId, String period, String fromDate, String toDate) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<SummaryAccount> res = service.getSummaryLocation(accountId, locationId, period, fromDate, toDate).execute();
		return res.body();
	}
	
	/**
	 * Get location by date range
	 * @param accountId
	 * @param locationId
	 * @param period
	 * @param fromDate
	 * @param toDate
	 * @return
	 * @throws Exception
	 */
	public SummaryAccount getSummaryLocations(long accountId, long locationId, String period, String fromDate, String toDate) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// Calls getSummaryLocations, a separate endpoint from getSummaryLocation above, though the
		// parameters are identical.
		Response<SummaryAccount> res = service.getSummaryLocations(accountId, locationId, period, fromDate, toDate).execute();
		return res.body();
	}
	
	/**
	 * Get summary account revenue for manager
	 * @param accountId
	 * @param period
	 * @param locationIds
	 * @return
	 * @throws Exception
	 */
	public SummaryAccount getSummaryAccountForManager(long accountId,  String period, List<String> locationIds) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// Only the period and the location list are sent. No date range applies to the manager
		// summaries.
		String param = FormatUtil.formatListStringToParam(locationIds);
		Response<SummaryAccount> res = service.getSummaryAccountForManager(accountId, period, param).execute();
		return res.body();
	}
	
	/**
	 * Get all revenue all management locations
	 * @param accountId
	 * @param period
	 * @param locationIds
	 * @return
	 * @throws Exception
	 */
	public List<SummaryAccount> getSummaryAccountLocationsForManager(long accountId, String period, List<String> locationIds) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		String param = FormatUtil.formatListStringToParam(locationIds);
		Response<List<SummaryAccount>> res = service.getSummaryAccountLocationsForManager(accountId, period, param).execute();
		return res.body();
	}
}
