/*
 * Declares the HTTP calls the app makes as a Retrofit service interface. Each method maps to one
 * request, and its path, query string or body is built from the method's arguments. Retrofit
 * generates the implementation, so a caller gets an instance from a configured Retrofit object and
 * then runs the returned Call with execute or enqueue. Bodies and responses are converted by
 * whatever converter that Retrofit instance was built with. Relative paths resolve against that
 * instance's base URL, and the interface holds no state, so calls need no fixed order beyond the
 * identifiers the caller supplies.
 */
package ez.andm.api.endpoints;

import ez.andm.contracts.Account;
import ez.andm.contracts.AccountJourney;
import ez.andm.contracts.AccountRegister;
import ez.andm.contracts.ActiveAccount;
import ez.andm.contracts.ActiveModule;
import ez.andm.contracts.Area;
import ez.andm.contracts.ContractExtension;
import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.contracts.Customer;
import ez.andm.contracts.CustomerCategory;
import ez.andm.contracts.EzOption;
import ez.andm.contracts.Favourite;
import ez.andm.contracts.Invoice;
import ez.andm.contracts.Location;
import ez.andm.contracts.LocationSubscriber;
import ez.andm.contracts.NotificationDevice;
import ez.andm.contracts.NotificationInvoice;
import ez.andm.contracts.NotificationSetting;
import ez.andm.contracts.Order;
import ez.andm.contracts.OrderDeliveryContract;
import ez.andm.contracts.Pos;
import ez.andm.contracts.Product;
import ez.andm.contracts.ProductBalance;
import ez.andm.contracts.ProductCategory;
import ez.andm.contracts.ProductUnit;
import ez.andm.contracts.ProductUnitProduct;
import ez.andm.contracts.SaveEntityContract;
import ez.andm.contracts.SimpleContract;
import ez.andm.contracts.Store;
import ez.andm.contracts.SummaryAccount;
import ez.andm.contracts.SummaryInvoice;
import ez.andm.contracts.SummaryOrder;
import ez.andm.contracts.SystemParam;
import ez.andm.contracts.Table;
import ez.andm.contracts.TaxCategory;
import ez.andm.contracts.User;
import ez.andm.contracts.UserPrincipal;
import ez.andm.contracts.ValidateAccount;
import ez.andm.contracts.VerifyEmailContract;
import ez.andm.contracts.VerifyPhoneContract;
import ez.andm.contracts.ViewProductBalance;

import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IRestApi {

    /**
     * Takes no identifiers, so it can run before any account or location is known, and the reply
     * is read as a list of ActiveModule entries.
     */
    @GET("main/checkActives")
    Call<List<ActiveModule>> getCheckActive();

    /**
     * Store and name become path segments. Retrofit percent-encodes them, so a slash or space in a
     * value stays inside its segment instead of changing the route.
     */
    @GET("login/ezmobile/{store}/{name}")
    Call<UserPrincipal> mobileLogin(@Path("store") String store, @Path("name") String name);

    /**
     * The same path encoding applies here: an email or phone in emailPhone is inserted as one
     * encoded segment after the domain.
     */
    @GET("loginWithDomain/{domain}/{emailPhone}")
    Call<UserPrincipal> loginWithDomain(@Path("domain") String domain, @Path("emailPhone") String emailPhone);

    @GET("main/accounts/{accountId}")
    Call<Account> getAccount(@Path("accountId") Long accountId);

    @GET("main/accounts/{accountId}/users")
    Call<List<User>> getUsers(@Path("accountId") Long accountId);

    @GET("main/accounts/{accountId}/users/{userId}/locations")
    Call<List<Location>> getUserLocations(@Path("accountId") Long accountId, @Path("userId") Long userId);

    /**
     * Despite the plural name, this fetches the single Location identified by locationId under the
     * account.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}")
    Call<Location> getLocations(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @GET("main/accounts/{accountId}/locations/{locationId}/stores")
    Call<List<Store>> getStores(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @GET("main/accounts/{accountId}/locations/{locationId}/tables")
    Call<List<Table>> getTables(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @GET("main/options")
    Call<List<EzOption>> getEzOptions();

    @GET("main/accounts/{accountId}/locations/{locationId}/productCategories")
    Call<List<ProductCategory>> getProductCategories(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    /**
     * The date is sent as a preformatted String, so the caller decides its format, and Retrofit
     * passes it unchanged apart from URL encoding. A null date drops the parameter entirely.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/products/byDate")
    Call<List<Product>> getProductByDate(@Path("accountId") Long accountId, @Path("locationId") Long locationId,
                                        @Query("date") String date);

    /**
     * Mirrors getProductByDate for ProductUnitProduct entries, with the same date handling.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/unitProducts/byDate")
    Call<List<ProductUnitProduct>> getProductUnitProductByDate(@Path("accountId") Long accountId, @Path("locationId") Long locationId,
                                                               @Query("date") String date);

    @GET("main/accounts/{accountId}/locations/{locationId}/taxCategories")
    Call<List<TaxCategory>> getTaxCategories(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @GET("main/accounts/{accountId}/locations/{locationId}/units")
    Call<List<ProductUnit>> getProductUnits(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    /**
     * Search under the pos/2.0 prefix, with the free-text term in s and the user id in u. Any null
     * argument is omitted from the query, so a caller can narrow the search by passing only some
     * filters. pageSize and pageNumber are boxed Integers and follow the same rule.
     */
    @GET("pos/2.0/accounts/{accountId}/locations/{locationId}/orders/search")
    Call<List<SummaryOrder>> getOrders(@Path("accountId") Long accountId, @Path("locationId") Long locationId, @Query("s") String s,
                                       @Query("u") String userId, @Query("status") String orderStatus, @Query("fromDate") String fromDate,
                                       @Query("toDate") String toDate, @Query("pageSize") Integer pageSize, @Query("pageNumber") Integer pageNumber);

    /**
     * Sends the order as the request body with token as a query value, and reads the server's
     * answer as a SaveEntityContract.
     */
    @POST("pos/2.0/accounts/{accountId}/locations/{locationId}/orders/payOrderWithLog")
    Call<SaveEntityContract> payOrder(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("token") String token, @Body Order order);

    /**
     * Posts to saveWithLog under pos/2.0, whereas saveOrder posts to saveOrderEntityWithLog under
     * the unversioned pos prefix. Both take an Order body and return SaveEntityContract, so which
     * method is called decides which server route is hit.
     */
    @POST("pos/2.0/accounts/{accountId}/locations/{locationId}/orders/saveWithLog")
    Call<SaveEntityContract> saveOrderWithLog(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Order order);

    /**
     * Reads the highest order code for the location, with token travelling as a query parameter.
     */
    @GET("pos/accounts/{accountId}/locations/{locationId}/orders/maxOrderCode")
    Call<SimpleContract> getMaxOrderCode(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("token") String token);

    @POST("pos/accounts/{accountId}/locations/{locationId}/orders/saveOrderEntityWithLog")
    Call<SaveEntityContract> saveOrder(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Order order);

    /**
     * The order id is sent as a query parameter rather than a path segment, unlike
     * saveDeliveryOrder below.
     */
    @GET("pos/2.0/accounts/{accountId}/locations/{locationId}/orders/getOrderById")
    Call<Order> getOrderById(@Path("accountId") Long accountId, @Path("locationId") Long locationId, @Query("orderId") String orderId);

    /**
     * The customer id is a query value, so a null customerId omits it from the URL.
     */
    @GET("pos/2.0/accounts/{accountId}/locations/{locationId}/orders/getCusOrderAddresses")
    Call<List<CusOrderAddrContract>> getReceiverAddress(@Path("accountId") Long accountId, @Path("locationId") Long locationId, @Query("customerId") String customerId);

    @POST("pos/2.0/accounts/{accountId}/locations/{locationId}/orders/saveCustomerOrderAddr")
    Call<SaveEntityContract> saveReceiverAddress(@Path("accountId") Long accountId, @Path("locationId") Long locationId, @Body CusOrderAddrContract addr);


    /**
     * Here the order id is a path segment, so it must not be null.
     */
    @POST("pos/2.0/accounts/{accountId}/locations/{locationId}/orders/{orderId}/saveDeliveryLog")
    Call<SaveEntityContract> saveDeliveryOrder(@Path("accountId") Long accountId, @Path("locationId") Long locationId,
                                               @Path("orderId") String orderId, @Body OrderDeliveryContract contract);

    /**
     * Store and product ids are Strings in the path here, while getInventory takes the store id as
     * a Long.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/stores/{storeId}/productBalanceAvailable/{productId}")
    Call<ProductBalance> getProductBalance(@Path("accountId") Long accountId, @Path("locationId") Long locationId, @Path("storeId") String storeId,
                                           @Path("productId") String productId);

    /**
     * Looks up one invoice by the code passed as the code query parameter.
     */
    @GET("pos/accounts/{accountId}/locations/{locationId}/invoices")
    Call<Invoice> getInvoiceByCode(@Path("accountId") Long accountId, @Path("locationId") Long locationId, @Query("code") String invoiceCode);

    /**
     * Uses the same filter scheme as getOrders minus the status filter, with s before u in the
     * parameter list. Because both are Strings, swapping them still compiles but sends the term as
     * the user filter.
     */
    @GET("pos/accounts/{accountId}/locations/{locationId}/invoices/summarySearch")
    Call<List<SummaryInvoice>> getInvoiceMobile(@Path("accountId") Long accountId, @Path("locationId") Long locationId,
                                                @Query("s") String s, @Query("u") String userId, @Query("fromDate") String fromDate,
                                                @Query("toDate") String toDate, @Query("pageSize") Integer pageSize, @Query("pageNumber") Integer pageNumber);

    /**
     * Returns a SimpleContract rather than the SaveEntityContract used by the order save calls.
     */
    @POST("pos/accounts/{accountId}/locations/{locationId}/invoices/saveWithLog")
    Call<SimpleContract> saveInvoice(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Invoice invoice);

    /**
     * The Java parameter is called mac but is sent under the query key serial.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/pos")
    Call<Pos> getPos(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("serial") String mac, @Query("type") String type);

    /**
     * Registers the Pos object sent as the body under the given location.
     */
    @POST("main/accounts/{accountId}/locations/{locationId}/pos/register")
    Call<SimpleContract> registerPos(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Pos pos);

    /**
     * Account-wide summary for a period and date range. Null values for period, fromDate or toDate
     * are omitted from the URL.
     */
    @GET("pos/accounts/{accountId}/summaryAccount")
    Call<SummaryAccount> getSummaryAccount(@Path("accountId") Long accountId, @Query("period") String period
            , @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * This manager variant takes locationIds as one String query value instead of a date range, so
     * the caller must build the combined text of the ids itself.
     */
    @GET("pos/accounts/{accountId}/summaryAccountForManager")
    Call<SummaryAccount> getSummaryAccountForManager(@Path("accountId") Long accountId, @Query("period") String period
            , @Query("locationIds") String locationIds);

    @GET("pos/accounts/{accountId}/summaryLocations")
    Call<List<SummaryAccount>> getSummaryAccountLocations(@Path("accountId") Long accountId, @Query("period") String period
            , @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    @GET("pos/accounts/{accountId}/summaryLocationsForManager")
    Call<List<SummaryAccount>> getSummaryAccountLocationsForManager(@Path("accountId") Long accountId, @Query("period") String period
            , @Query("locationIds") String locationIds);

    /**
     * Issues the same GET with the same parameters as getSummaryLocation below; the two differ
     * only by name.
     */
    @GET("pos/accounts/{accountId}/locations/{locationId}/summaryLocation")
    Call<SummaryAccount> getSummaryLocations(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("period") String period
            , @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    @GET("pos/accounts/{accountId}/locations/{locationId}/summaryLocation")
    Call<SummaryAccount> getSummaryLocation(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("period") String period
            , @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Fetches the LocationSubscriber from the packdata route.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/packdata")
    Call<LocationSubscriber> getLocationSubscriber(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @GET("main/accounts/{accountId}/locations/{locationId}/customers/byDate")
    Call<List<Customer>> getCustomerByDate(@Path("accountId") Long accountId, @Path("locationId") Long locationId,
                                           @Query("date") String date);

    @POST("main/accounts/{accountId}/locations/{locationId}/customers/new")
    Call<SimpleContract> insertCustomer(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Customer customer);

    @POST("main/accounts/{accountId}/locations/{locationId}/customers/update")
    Call<SimpleContract> updateCustomer(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Customer customer);

    @GET("main/accounts/{accountId}/locations/{locationId}/customerCategories")
    Call<List<CustomerCategory>> getCustomerCategory(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @GET("main/accounts/{accountId}/locations/{locationId}/areas")
    Call<List<Area>> getAreas(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    /**
     * Sends the action name as a query parameter on a GET request.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/trackAccountJourney")
    Call<SimpleContract> trackAccountJourney(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("action") String action);

    /**
     * Sends the whole NotificationDevice as the body. This call and updateNotificationDevice
     * differ only in route (register versus updates).
     */
    @POST("main/accounts/{accountId}/notificationDevices/register")
    Call<SimpleContract> registerMobileDevice(@Path("accountId") Long accountId
            , @Body NotificationDevice device);

    @POST("main/accounts/{accountId}/notificationDevices/updates")
    Call<SimpleContract> updateNotificationDevice(@Path("accountId") Long accountId
            , @Body NotificationDevice device);

    /**
     * This call keys the device as deviceGuid, while updateMobileDeviceLogin and
     * updateMobileDeviceToken use guid. Each name must match what its route reads.
     */
    @GET("main/accounts/{accountId}/notificationDevices/updateStatus")
    Call<SimpleContract> updateStatusNotificationDevice(@Path("accountId") Long accountId,
                                                        @Query("deviceGuid") String guid, @Query("status") String status);

    /**
     * Unlike the other date parameters, date here is a java.util.Date. Its query text therefore
     * comes from Retrofit's string conversion (Date.toString() unless the converter factory
     * supplies a string converter), not from a format the caller chooses.
     */
    @GET("main/accounts/{accountId}/notificationDevices/updateLoginDate")
    Call<SimpleContract> updateMobileDeviceLogin(@Path("accountId") Long accountId, @Query("guid") String guid
            , @Query("date") Date date, @Query("appVersion") String appVersion);

    @GET("main/accounts/{accountId}/notificationDevices/updateToken")
    Call<SimpleContract> updateMobileDeviceToken(@Path("accountId") Long accountId, @Query("guid") String guid
            , @Query("token") String token);

    /**
     * The path starts at accounts without the main prefix used elsewhere, so it resolves to a
     * different route under the base URL.
     */
    @GET("accounts/{accountId}/users/{userId}/locations/{locationId}/authorities")
    Call<SimpleContract> getUserAuthorites(@Path("accountId") Long accountId, @Path("userId") Long userId, @Path("locationId") Long locationId);

    /**
     * Account and location are passed as query values instead of path segments, so a null
     * locationId just drops that key from the URL.
     */
    @GET("pos/notifications/count")
    Call<SimpleContract> countNotification(@Query("accountId") Long accountId, @Query("locationId") Long locationId);

    /**
     * Posts the ContractExtension to the save route and reads the reply as a SimpleContract.
     */
    @POST("main/accounts/{accountId}/locations/{locationId}/contractExtensions/save")
    Call<SimpleContract> getTransactionCode(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body ContractExtension contractExtension);

    /**
     * Returns the undecoded ResponseBody. As OkHttp requires, the caller must close it after
     * reading to release the connection.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/logo")
    Call<ResponseBody> requestGetLogo(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @GET("main/accounts/{accountId}/locations/{locationId}/countProduct")
    Call<SimpleContract> requestCountProduct(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    /**
     * A POST with no body, whose only input besides the ids is demoType as a query value. The raw
     * ResponseBody must be closed after use.
     */
    @POST("main/accounts/{accountId}/locations/{locationId}/cloneProductData")
    Call<ResponseBody> requestProductDemo(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("demoType") String demoType);

    @GET("main/accounts/{accountId}/locations/{locationId}/systemParams")
    Call<List<SystemParam>> getSystemParam(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    /**
     * Parameter order here is u then s, the reverse of getInvoiceMobile, although both are
     * Strings. pageNumber is a primitive int, so it is always sent, whereas a null pageSize is
     * omitted.
     */
    @GET("pos/accounts/{accountId}/invoices/summarySearchForManager")
    Call<List<SummaryInvoice>> getInvoiceMobileForManager(@Path("accountId") Long accountId, @Query("locationIds") String locationIdsSearch,
                                                          @Query("u") String userId, @Query("s") String s, @Query("fromDate") String fromDate,
                                                          @Query("toDate") String toDate, @Query("pageSize") Integer pageSize, @Query("pageNumber") int pageNumber);

    /**
     * Follows the same locationIds convention as the other manager calls. pageNumber is primitive
     * and therefore always present in the URL.
     */
    @GET("pos/accounts/{accountId}/productBalances/searchForManager")
    Call<List<ViewProductBalance>> getInventoryForManager(@Path("accountId") Long accountId, @Query("locationIds") String locationIdsSearch,
                                                          @Query("s") String s, @Query("pageSize") Integer pageSize, @Query("pageNumber") int pageNumber);

    @GET("pos/accounts/{accountId}/locations/{locationId}/invoices/maxInvoiceCode")
    Call<SimpleContract> getMaxInvoiceCode(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("token") String token);

    /**
     * pageNumber comes before pageSize here, the reverse of the other paged calls. Both are
     * Integers, so a call with them swapped compiles and requests the wrong page.
     */
    @GET("pos/accounts/{accountId}/locations/{locationId}/notifications")
    Call<List<NotificationInvoice>> getNotifications(@Path("accountId") Long accountId, @Path("locationId") Long locationId,
                                                     @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);

    /**
     * Null g and o values are omitted, but pageNumber as an int is always sent. storeId is a path
     * value, so it must be non-null.
     */
    @GET("pos/accounts/{accountId}/locations/{locationId}/stores/{storeId}/productBalances/search")
    Call<List<ViewProductBalance>> getInventory(@Path("accountId") Long accountId, @Path("locationId") Long locationId,
                                                @Path("storeId") Long storeId, @Query("s") String s, @Query("pageSize") Integer pageSize,
                                                @Query("pageNumber") int pageNumber, @Query("g") String groupId,
                                                @Query("o") String orderId);

    /**
     * Fetches an invoice by sending both the invoice id and the notification id as query values.
     */
    @GET("pos/accounts/{accountId}/locations/{locationId}/invoice-info")
    Call<Invoice> getInvoiceForNotification(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Query("invoiceId") String invoiceId, @Query("notificationId") Long notificationId);

    /**
     * These web routes take no account id in the path, and each sends an AccountRegister body.
     */
    @POST("web/createAccount")
    Call<ActiveAccount> createNewAccount(@Body AccountRegister accountRegister);

    @POST("web/registerAndActivateAccount")
    Call<ActiveAccount> registerAndActiveAccount(@Body AccountRegister accountRegister);

    @POST("web/sendEmailReActivateAccount")
    Call<SimpleContract> sendEmailReactive(@Body AccountRegister accountRegister);

    /**
     * Domain and emailPhone are encoded path segments, as in loginWithDomain.
     */
    @GET("web/resetPasswords/{domain}/{emailPhone}")
    Call<SimpleContract> forgotPassword(@Path("domain") String domain, @Path("emailPhone") String emailPhone);

    @POST("web/completeAccountProfile")
    Call<SimpleContract> completeAccountProfile(@Body AccountRegister accountRegister);

    /**
     * Either p or e may be null, in which case Retrofit leaves that key out of the query.
     */
    @GET("web/getAccountByPhoneOrEmail")
    Call<SimpleContract> getAccountByPhoneEmail(@Query("p") String phone, @Query("e") String email);

    @GET("web/validatePhoneEmail")
    Call<ValidateAccount> validatePhoneEmail(@Query("p") String phone,
                                             @Query("e") String email, @Query("d") String domain);

    @GET("web/locations/{locationId}/updateLastLogin")
    Call<SimpleContract> updateLocationLastLogin(@Path("locationId") Long locationId);

    @GET("web/locations/{locationId}/updateLastLogout")
    Call<SimpleContract> updateLocationLastLogout(@Path("locationId") Long locationId);

    /**
     * Takes no identifiers and reads the util/date reply as a SimpleContract.
     */
    @GET("util/date")
    Call<SimpleContract> getDate();

    @GET("main/accounts/{accountId}/notifications-invoice/get-setting")
    Call<SimpleContract> getSettingNotification(@Path("accountId") Long accountId);

    @POST("main/accounts/{accountId}/notifications-invoice/setting")
    Call<SimpleContract> updateNotificationSetting(@Path("accountId") Long accountId
            , @Body NotificationSetting notificationSetting);

    @GET("main/accounts/{accountId}/locations/{locationId}/getAccountJourney")
    Call<List<AccountJourney>> getAccountJourney(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    @POST("main/accounts/{accountId}/locations/{locationId}/products/new")
    Call<SimpleContract> insertProduct(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Product product);

    /**
     * Returns the undecoded ResponseBody of the defaultImage route, which must be closed after
     * reading.
     */
    @GET("main/accounts/{accountId}/locations/{locationId}/products/{productId}/defaultImage")
    Call<ResponseBody> getProductImage(@Path("accountId") Long accountId
            , @Path("locationId") Long locationId, @Path("productId") String productId);

    @POST("main/accounts/{accountId}/locations/{locationId}/products/update")
    Call<SimpleContract> updateProduct(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Body Product product);

    @Multipart
    @POST("main/accounts/{accountId}/locations/{locationId}/products/{productId}/updateImage")
    Call<ResponseBody> updateProductImage(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Path("productId") String productId, @Part MultipartBody.Part file);

    /**
     * Same multipart contract as updateProductImage, but posted to saveImage.
     */
    @Multipart
    @POST("main/accounts/{accountId}/locations/{locationId}/products/{productId}/saveImage")
    Call<ResponseBody> saveProductImage(@Path("accountId") Long accountId, @Path("locationId") Long locationId
            , @Path("productId") String productId, @Part MultipartBody.Part file);

    @GET("main/accounts/{accountId}/locations/{locationId}/products/haveImage")
    Call<SimpleContract> getProductIdsHaveImages(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

    /**
     * This path lacks the main, pos and web prefixes. Like every relative path here it resolves
     * against the Retrofit instance's base URL, so it reaches a different host only when the
     * interface is built from a separate Retrofit configured for that host.
     */
    @GET("v2/verify")
    Call<VerifyEmailContract> verifyKickboxEmail(@Query("email") String email, @Query("apikey") String apikey);

    /**
     * The phone is inserted as an encoded path segment, and the same base-URL rule as
     * verifyKickboxEmail applies.
     */
    @GET("v1/PhoneNumbers/{phone}")
    Call<VerifyPhoneContract> verifyTwilioPhone(@Path("phone") String phone);

    @GET("main/accounts/{accountId}/locations/{locationId}/favourites")
    Call<List<Favourite>> getFavourites(@Path("accountId") Long accountId, @Path("locationId") Long locationId);

}
