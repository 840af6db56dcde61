/*
 * Wraps the product, unit, category, tax and product-image REST calls behind a single shared
 * instance. Each method builds an IRestApi proxy from RestServiceGenerator with the credential
 * inherited from RestCaller, runs it synchronously with execute() and unwraps the result. List
 * reads return the body, which is null for an unsuccessful response. Single-value reads return a
 * SimpleContract's text or null, and inserts and updates parse the returned id into a BigInteger
 * with ZERO as the fallback. Image uploads send the file as a multipart part and return only the
 * HTTP status code.
 */
package ez.andm.api.callers;

import ez.andm.api.endpoints.IRestApi;
import ez.andm.api.endpoints.RestServiceGenerator;
import ez.andm.contracts.Product;
import ez.andm.contracts.ProductCategory;
import ez.andm.contracts.ProductUnit;
import ez.andm.contracts.ProductUnitProduct;
import ez.andm.contracts.SimpleContract;
import ez.andm.contracts.TaxCategory;
import ez.andm.utils.FormatUtil;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class ProductRestCaller extends RestCaller {

	private static final ProductRestCaller instance = new ProductRestCaller();
	
	public static ProductRestCaller getInstance() { return instance; }
	
	/**
	 * Request product count
	 * @param accountId
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public String requestCountProduct(long accountId, long locationId) throws Exception{
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<SimpleContract> res = service.requestCountProduct(accountId, locationId).execute();
		SimpleContract contract = res.body();
		// The count comes back as the server's raw text, not a number, and is null when no body
		// arrives, so the caller must parse and null-check it.
		if(contract != null) return contract.getDataValue();
		return null;
	}
	
	//request demo products
	public void requestProductDemo(long accountId, long locationId, String demoType) throws Exception{
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		SimpleContract contract = new SimpleContract();
		contract.setDataValue("");
		// The response is never read, so the method returns nothing about the outcome; only
		// exceptions thrown by execute() reach the caller.
		service.requestProductDemo(accountId, locationId, demoType).execute();
	}
    
	/**
	 * Get products updated after date
	 * @param accountId
	 * @param locationId
	 * @param fromDate
	 * @return
	 * @throws Exception
	 */
	public List<Product> getProductByDate(long accountId, long locationId, String fromDate) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<Product>> res = service.getProductByDate(accountId, locationId, fromDate).execute();
		return res.body();
	}
	
	/**
	 * Get Products have image
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public String getProductHasImage(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<SimpleContract> res = service.getProductIdsHaveImages(accountId, locationId).execute();
		SimpleContract contract = res.body();
		// Returns the contract's raw text unparsed, or null when there is no body; turning it into
		// individual ids is left to the caller.
		if(contract != null) return contract.getDataValue();
		return null;
	}
	
	/**
	 * Get Product Image
	 * @param accountId
	 * @param locationId
	 * @param productId
	 * @return
	 */
	public InputStream getProductImage(long accountId, long locationId, BigInteger productId) throws Exception {
		// Built with createImageService rather than createService, and the result is kept as a raw
		// ResponseBody instead of a parsed contract.
		IRestApi service = RestServiceGenerator.createImageService(IRestApi.class, credential);
		Response<ResponseBody> res = service.getProductImage(accountId, locationId, String.valueOf(productId)).execute();
		// The returned stream reads straight from the HTTP response body, so the caller must close
		// it to release the connection. Null is returned when the body is missing, for example on
		// a non-2xx status.
		if (res != null && res.body() != null) return res.body().byteStream();
		return null;
	}
	
	/**
	 * Get Product Categories
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public List<ProductCategory> getProductCategories(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<ProductCategory>> res = service.getProductCategories(accountId, locationId).execute();
		return res.body();
	}
	
	/**
	 * Get Product Units
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public List<ProductUnit> getProductUnits(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<ProductUnit>> res = service.getProductUnits(accountId, locationId).execute();
		return res.body();
	}
	
	/**
	 * Get Product Unit Product
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public List<ProductUnitProduct> getProductUnitProductByDate(long accountId, long locationId, Date date) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// The Date is turned into request text by FormatUtil here, unlike the other by-date
		// methods, which take an already formatted string.
		String paramDate = FormatUtil.formatDateToRequestParam(date);
		Response<List<ProductUnitProduct>> res = service.getProductUnitProductByDate(accountId, locationId, paramDate).execute();
		return res.body();
	}
	
	/**
	 * Get Tax Category
	 * @param locationId
	 * @return
	 * @throws Exception
	 */
	public List<TaxCategory> getTaxCategories(long accountId, long locationId) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		Response<List<TaxCategory>> res = service.getTaxCategories(accountId, locationId).execute();
		return res.body();
	}
	
	/**
	 * Insert product contract, returns [productId]
	 * @param product
	 * @return
	 * @throws Exception
	 */
	public BigInteger insertProduct(Product product) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        // Account and location are read from the product object, so both must be set before
        // calling.
        Response<SimpleContract> res = service.insertProduct(product.getAccountId(), product.getLocationId(), product).execute();
		SimpleContract contract = res.body();
        // The returned text must be a decimal id, for example "57" becomes 57; non-numeric text
        // makes the BigInteger constructor throw NumberFormatException.
        if (contract != null) return new BigInteger(contract.getDataValue());
		return BigInteger.ZERO;
	}

	/**
	 * Update product contract, returns [productId]
	 * @param product
	 * @return
	 * @throws Exception
	 */
	public BigInteger updateProduct(Product product) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
        Response<SimpleContract> res = service.updateProduct(product.getAccountId(), product.getLocationId(), product).execute();
		SimpleContract contract = res.body();
        if (contract != null) return new BigInteger(contract.getDataValue());
		return BigInteger.ZERO;
	}
	
	/**
	 * Save Product image
	 * @param accountId
	 * @param locationId
	 * @param productId
	 * @param dataImage
	 * @return
	 * @throws Exception
	 */
	public int saveProductImage(long accountId, long locationId, BigInteger productId, File dataImage) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		// The file is wrapped as a binary body with the octet-stream type; OkHttp reads its bytes
		// only when the request is written, so the file must still exist at execute() time.
		RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), dataImage);
		// The part is sent under the form field "data", with the file's own name as the filename.
		MultipartBody.Part body = MultipartBody.Part.createFormData("data", dataImage.getName(), requestFile);
		Response<ResponseBody> res =  service.saveProductImage(accountId, locationId, String.valueOf(productId), body).execute();
		// Only the HTTP status is returned, such as 200 on success. Retrofit does not throw for
		// error statuses, so the caller must check the code.
		return res.code();
	}
	
	/**
	 * Update product Image
	 * @param accountId
	 * @param locationId
	 * @param productId
	 * @param dataImage
	 * @return
	 * @throws Exception
	 */
	public int updateProductImage(long accountId, long locationId, BigInteger productId, File dataImage) throws Exception {
		IRestApi service = RestServiceGenerator.createService(IRestApi.class, credential);
		RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), dataImage);
		MultipartBody.Part body = MultipartBody.Part.createFormData("data", dataImage.getName(), requestFile);
		// Same multipart building as saveProductImage, but sent through the updateProductImage
		// endpoint.
		Response<ResponseBody> res =  service.updateProductImage(accountId, locationId, String.valueOf(productId), body).execute();
		return res.code();
	}
}
