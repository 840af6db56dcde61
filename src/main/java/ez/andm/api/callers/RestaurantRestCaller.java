/*
 * Fetches restaurant layout data (areas and tables) and favourites for one account and location.
 * Each method builds an IRestApi proxy with the inherited credential, runs the call synchronously
 * and returns the body list, which is null when the response is unsuccessful.
 */
package ez.andm.api.callers;

import ez.andm.api.endpoints.IRestApi;
import ez.andm.api.endpoints.RestServiceGenerator;
import ez.andm.contracts.Area;
import ez.andm.contracts.Favourite;
import ez.andm.contracts.Table;

import java.util.List;

import retrofit2.Response;

public class RestaurantRestCaller extends RestCaller{

	private static final RestaurantRestCaller instance = new RestaurantRestCaller();
	
	public static RestaurantRestCaller getInstance() { return instance; }
	
	/**
	 * Get Area
	 * @param accountId
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public List<Area> getAreas(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<Area>> res = service.getAreas(accountId, locationId).execute();
		return res.body();
	}
	
	/**
	 * Get Tables
	 * @param accountId
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public List<Table> getTables(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<Table>> res = service.getTables(accountId, locationId).execute();
		return res.body();
	}
	
	/**
	 * Follows the same pattern as getAreas and getTables: a fresh proxy, a blocking execute() and
	 * the raw body list, with no null check.
	 */
	public List<Favourite> getFavourites(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<Favourite>> res = service.getFavourites(accountId, locationId).execute();
		return res.body();
	}
}
