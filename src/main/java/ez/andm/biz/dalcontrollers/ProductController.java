/*
 * Wraps product, product-category, product-unit and product-unit-product storage for the UI layer.
 * It converts entities from the data managers inherited from BaseController into models through
 * the shared ModelMapper instances held by MapperProvider. Two error styles coexist. Lookups and
 * single saves catch every exception, log it and return null or false, while the bulk insert,
 * delete and paged search methods let exceptions reach the caller. Callers must therefore treat a
 * null list or model as a failed call rather than an empty result.
 */
package ez.andm.biz.dalcontrollers;

import android.content.Context;
import android.util.Log;

import ez.andm.biz.core.BaseController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.entities.ProductCategoryEntity;
import ez.andm.entities.ProductEntity;
import ez.andm.entities.ProductUnitEntity;
import ez.andm.entities.ProductUnitProductEntity;
import ez.andm.models.ProductCategoryModel;
import ez.andm.models.ProductModel;
import ez.andm.models.ProductUnitModel;
import ez.andm.models.ProductUnitProductModel;
import ez.andm.utils.LogUtil;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

import org.modelmapper.ModelMapper;
import org.modelmapper.TypeToken;

public class ProductController extends BaseController {
    public ProductController(Context context) {
        // Stores the context in the field inherited from BaseController; nothing else is
        // initialised here.
        this._context = context;
    }
    /**
     * Returns the data manager's answer unchanged, or null when it throws, so the Boolean has
     * three states. Unboxing it straight into a boolean would throw NullPointerException on the
     * failure case.
     */
    public Boolean checkProductExist(Long accountId, Long locationId, BigInteger productId, String productCode, String productName) {
        try {
            Boolean result = getProductDataManager().checkProductExist(accountId,locationId,productId,productCode, productName);
            return result;
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so exceptions without a
            // message still log a line.
            Log.d("EZ", String.valueOf(e.getMessage()));
            return null;
        }
    }

    public ProductModel get(BigInteger productId) {
        try {
            ProductEntity productEntity = getProductDataManager().get(productId);
            ModelMapper mapper = MapperProvider.getInstance().mapperProductEntityToModel;
            // ModelMapper rejects a null source, so a productId with no row ends in the catch
            // block and the method returns null rather than an empty model.
            ProductModel model = mapper.map(productEntity, ProductModel.class);
            return model;
        } catch (Exception e) {
            Log.d("EZ", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Maps the model back to an entity and returns whether the data manager's insert-or-update
     * succeeded; any mapping or storage exception becomes false.
     */
    public boolean saveProduct(ProductModel productModel) {
        try {
            ModelMapper mapper = MapperProvider.getInstance().mapperProductModelToEntity;
            ProductEntity entity = mapper.map(productModel, ProductEntity.class);
            return getProductDataManager().insertOrUpdate(entity);
        } catch (Exception e) {
            Log.d("EZ", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Copies the id strings into an array for the data manager. A null list throws inside the try
     * and yields false, as does any storage failure; deleteProductByIds instead skips empty input
     * and propagates errors.
     */
    public boolean deleteByIds(List<String> ids) {
        try{
            String[] idsArray = new String[ids.size()];
            ids.toArray(idsArray);
            return getProductDataManager().deleteByIds(idsArray);
        } catch (Exception ex) {
            Log.d("EZ", String.valueOf(ex.getMessage()));
            return false;
        }
    }

    /**
     * Unlike bulkInsertProduct, failures here are only logged, so the caller cannot tell whether
     * the rows were written.
     */
    public void bulkInsert(List<ProductEntity> productEntities) {
        try {
            getProductDataManager().bulkInsert(productEntities);
        } catch (Exception ex) {
            Log.d("EZ", String.valueOf(ex.getMessage()));
        }
    }

    public List<ProductCategoryModel> searchProductCategory(Long accountId, Long locationId, String keyword) {
        try{
            List<ProductCategoryEntity> entities = getProductCategoryDataManager().search(accountId, locationId,  keyword);

            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // otherwise drop. This lets ModelMapper convert each ProductCategoryEntity into a
            // ProductCategoryModel.
            Type destinationType = new TypeToken<List<ProductCategoryModel>>() {}.getType();

            ModelMapper mapper = MapperProvider.getInstance().mapperProductCategoryEntityToModel;
            List<ProductCategoryModel> models = mapper.map(entities, destinationType);

            return models;

        } catch (Exception ex) {
            Log.d("EZ", String.valueOf(ex.getMessage()));
            return null;
        }
    }

    public ProductCategoryModel getFirstProductCategory(Long accountId, Long locationId) {
        try {
            // A missing category makes the mapper throw on the null source, and the method then
            // returns null.
            ProductCategoryEntity entity = getProductCategoryDataManager().getFirstCategory(accountId, locationId);

            ModelMapper mapper = MapperProvider.getInstance().mapperProductCategoryEntityToModel;
            ProductCategoryModel model = mapper.map(entity, ProductCategoryModel.class);

            return model;
        } catch (Exception ex) {
            Log.d("EZ", String.valueOf(ex.getMessage()));
            return null;
        }
    }

    /**
     * Does nothing for a null or empty list, so no storage call is made; otherwise exceptions from
     * the delete propagate to the caller.
     */
    public void deleteProductByIds(List<String> ids) throws Exception {
        if (ids != null && ids.size() > 0) {
            String [] value = ids.toArray(new String[ids.size()]) ;
            getProductDataManager().deleteByIds(value);
        }
    }

    /**
     * From here through insertProductUnitProduct, each method forwards straight to a data manager
     * with no mapping and no catch, so every storage exception reaches the caller.
     */
    public void bulkInsertProduct(List<ProductEntity> entities) throws Exception {
        getProductDataManager().bulkInsert(entities);
    }

    public void deleteAllProductCategory(long accountId, long locationId) throws Exception {
        getProductCategoryDataManager().deleteAll(accountId,locationId);
    }

    public void insertAllProductCategory(List<ProductCategoryEntity> entities) throws Exception {
        getProductCategoryDataManager().insertAll(entities);
    }

    public void deleteAllProductUnit(long accountId, long locationId) throws Exception {
        getProductUnitDataManager().deleteAll(accountId, locationId);
    }

    public void insertAllProductUnit(List<ProductUnitEntity> entities) throws Exception {
        getProductUnitDataManager().insertAll(entities);
    }

    public void deleteProductUnitProducts(ProductUnitProductEntity productUnitProducts) throws Exception {
        getProductDataManager().deleteProductUnitProducts(productUnitProducts);
    }

    public void insertAllProductUnitProduct(List<ProductUnitProductEntity> productUnitProducts) throws Exception {
        getProductDataManager().insertAllProductUnitProduct(productUnitProducts);
    }

    public void insertProductUnitProduct(ProductUnitProductEntity entity) throws Exception {
        getProductDataManager().insertProductUnitProduct(entity);
    }

    /**
     * Passes page and pageSize through unchanged and maps the returned entities to models; with no
     * catch, a failed query throws instead of returning null.
     */
    public List<ProductModel> searchProducts(Long accountId, Long locationId, String keyword,int page, int pageSize) throws Exception {
        List<ProductEntity> entities = getProductDataManager().searchProducts(accountId, locationId, keyword, page, pageSize);

        Type destinationType = new TypeToken<List<ProductModel>>() {}.getType();

        ModelMapper mapper = MapperProvider.getInstance().mapperProductEntityToModel;
        List<ProductModel> models = mapper.map(entities, destinationType);

        return models;
    }

    public List<ProductUnitModel> searchProductUnit(Long accountId, Long locationId, String keyword) {
        try{
            List<ProductUnitEntity> entities = getProductUnitDataManager().search(accountId, locationId,  keyword);

            Type destinationType = new TypeToken<List<ProductUnitModel>>() {}.getType();

            ModelMapper mapper = MapperProvider.getInstance().mapperProductUnitEntityToModel;
            List<ProductUnitModel> models = mapper.map(entities, destinationType);

            return models;

        } catch (Exception ex) {
            Log.d("EZ", String.valueOf(ex.getMessage()));
            return null;
        }
    }

    public ProductUnitModel getFirstProductUnit(Long accountId, Long locationId) {
        try {
            ProductUnitEntity entity = getProductUnitDataManager().getFirstUnit(accountId, locationId);

            ModelMapper mapper = MapperProvider.getInstance().mapperProductUnitEntityToModel;
            ProductUnitModel model = mapper.map(entity, ProductUnitModel.class);

            return model;
        } catch (Exception ex) {
            Log.d("EZ", String.valueOf(ex.getMessage()));
            return null;
        }
    }

    /**
     * Same flow as searchProducts, with the extra favouriteId filter applied by the data manager.
     */
    public List<ProductModel> searchProductsByFavourite(Long accountId, Long locationId, BigInteger favouriteId, String keyword,int page, int pageSize) throws Exception {
        List<ProductEntity> entities = getProductDataManager().searchProductsByFavourite(accountId, locationId, favouriteId, keyword, page, pageSize);

        Type destinationType = new TypeToken<List<ProductModel>>() {}.getType();

        ModelMapper mapper = MapperProvider.getInstance().mapperProductEntityToModel;
        List<ProductModel> models = mapper.map(entities, destinationType);

        return models;
    }

    public ProductUnitProductModel getProductUnitProduct(Long accountId, Long locationId, BigInteger productId, BigInteger productUnitId) {
        try {
            ProductUnitProductEntity productUnitProductEntity = getProductDataManager().getProductUnitProduct(accountId, locationId, productId, productUnitId);
            ModelMapper mapper = MapperProvider.getInstance().mapperProductUnitProductEntityToModel;
            ProductUnitProductModel model = mapper.map(productUnitProductEntity, ProductUnitProductModel.class);
            return model;
        } catch (Exception e) {
            // Logs the whole exception through LogUtil.createLog instead of Log.d with the message
            // only.
            LogUtil.createLog(e);
            return null;
        }
    }

    /**
     * Builds a lookup keyed by productId and productUnitId joined with a dash, so productId 15
     * with productUnitId 3 gives the key "15-3". A null or empty query result yields an empty map,
     * and null is returned only on failure.
     */
    public HashMap<String, ProductUnitProductModel> getProductUnitProductsByIds(long accountId, long locationId, List<String> ids) {
        try {
            HashMap<String, ProductUnitProductModel> hashMap = new HashMap<>();
            List<ProductUnitProductEntity> productUnitProductEntity = getProductDataManager().getProductUnitProductByIds(accountId, locationId, ids);
            if (productUnitProductEntity != null && productUnitProductEntity.size() > 0) {
                Type destinationType = new TypeToken<List<ProductUnitProductModel>>() {}.getType();

                ModelMapper mapper = MapperProvider.getInstance().mapperProductUnitProductEntityToModel;
                List<ProductUnitProductModel> models = mapper.map(productUnitProductEntity, destinationType);
                for(ProductUnitProductModel unitProductModel : models) {
                    // A model with a null productId throws here and the whole call returns null,
                    // while a null productUnitId becomes the text "null" in the key. When two
                    // models share the same pair, only the later one stays in the map.
                    String key = unitProductModel.getProductId().toString()+"-"+unitProductModel.getProductUnitId();
                    hashMap.put(key, unitProductModel);
                }
            }
            return hashMap;
        } catch (Exception e) {
            LogUtil.createLog(e);
            return null;
        }
    }
}
