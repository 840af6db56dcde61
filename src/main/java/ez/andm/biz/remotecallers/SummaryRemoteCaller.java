/*
 * Thin pass-through to the summary rest service for inventory balances and account or location
 * summaries. Each method fetches the rest caller from RemoteController and returns its result
 * unchanged, with no mapping, null handling or caching. Exceptions from the rest caller propagate
 * to whoever called the method.
 */
package ez.andm.biz.remotecallers;

import android.content.Context;

import ez.andm.api.callers.SummaryRestCaller;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.SummaryAccount;
import ez.andm.contracts.ViewProductBalance;

import java.util.List;

public class SummaryRemoteCaller extends RemoteCaller {
    public SummaryRemoteCaller(Context context) {
        _context = context;
    }

    /**
     * Gets the inventory for one store of a location; search, page, groupBy and orderBy go to the
     * server untouched.
     */
    public List<ViewProductBalance> getInventory(long accountId, long locationId, long storeId, String searchText,
            int page, String groupBy, String orderBy)
            throws Exception {
        SummaryRestCaller caller = RemoteController.getSummaryRestCaller();
        List<ViewProductBalance> productBalances = caller.getInventory(accountId, locationId, storeId,
                searchText, page, groupBy, orderBy);
        return productBalances;
    }

    /**
     * The period and the date range are both forwarded; this class does not check which one
     * applies.
     */
    public SummaryAccount getSummaryAccount(long accountId, String period, String fromDate,
                                            String toDate) throws Exception {
        SummaryRestCaller caller = RemoteController.getSummaryRestCaller();
        SummaryAccount account = caller.getSummaryAccount(accountId, period, fromDate, toDate);
        return account;
    }

    /**
     * Gets one summary per location of the account, for the same period and date inputs.
     */
    public List<SummaryAccount> getSummaryAccountLocations(long accountId, String period,
                                                           String fromDate, String toDate) throws Exception {
        SummaryRestCaller caller = RemoteController.getSummaryRestCaller();
        List<SummaryAccount> accounts = caller.getSummaryAccountLocations(accountId, period, fromDate, toDate);
        return accounts;
    }

    public SummaryAccount getSummaryLocation(long accountId, long locationId, String period,
            String fromDate, String toDate) throws Exception {
        SummaryRestCaller caller = RemoteController.getSummaryRestCaller();
        SummaryAccount account = caller.getSummaryLocation(accountId, locationId, period, fromDate, toDate);
        return account;
    }

    /**
     * Takes the same parameters as getSummaryLocation but makes a different rest call; it also
     * returns a single SummaryAccount rather than a list.
     */
    public SummaryAccount getSummaryLocations(long accountId, long locationId, String period, String fromDate,
            String toDate) throws Exception {
        SummaryRestCaller caller = RemoteController.getSummaryRestCaller();
        SummaryAccount account = caller.getSummaryLocations(accountId, locationId, period, fromDate, toDate);
        return account;
    }
    /**
     * Manager variant that scopes the account summary to the given string location ids and takes
     * only a period, with no date range.
     */
    public SummaryAccount getSummaryAccountForManager(long accountId, String period, List<String> locationIds)throws Exception{
        SummaryRestCaller caller = RemoteController.getSummaryRestCaller();
        SummaryAccount account = caller.getSummaryAccountForManager(accountId, period, locationIds);
        return account;
    }
    /**
     * List form of the manager summary, with one entry per location.
     */
    public List<SummaryAccount> getSummaryAccountLocationsForManager(long accountId, String period, List<String> locationIds)throws Exception{
        SummaryRestCaller caller = RemoteController.getSummaryRestCaller();
        List<SummaryAccount> accounts = caller.getSummaryAccountLocationsForManager(accountId, period, locationIds);
        return accounts;
    }
}
