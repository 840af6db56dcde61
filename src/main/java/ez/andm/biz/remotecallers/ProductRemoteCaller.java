/*
 * Handles product calls to the server: a product count, a demo request, and saving one local
 * product with an optional image upload. saveProduct reads the entity through ProductDataManager,
 * maps it to a contract and zeroes several pricing and stock fields. It then inserts or updates
 * the product and afterwards sends the image file.
 */
package ez.andm.biz.remotecallers;

import android.content.Context;

import ez.andm.api.callers.ProductRestCaller;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.Product;
import ez.andm.dal.datamanager.ProductDataManager;
import ez.andm.entities.ProductEntity;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public class ProductRemoteCaller extends RemoteCaller {
    public ProductRemoteCaller(Context context) {
        _context = context;
    }

    /**
     * Converts the server's count string to a Long; null becomes 0, and a non-numeric string
     * throws NumberFormatException.
     */
    public Long requestCountProduct(Long accountId, Long locationId) throws Exception {
        ProductRestCaller caller = RemoteController.getProductRestCaller();
        String strCount = caller.requestCountProduct(accountId, locationId);
        return strCount != null ? Long.valueOf(strCount) : 0;
    }

    public void requestProductDemo(long accountId, long locationId, String demoType) throws Exception {
        ProductRestCaller caller = RemoteController.getProductRestCaller();
        caller.requestProductDemo(accountId, locationId, demoType);
    }

    @SuppressWarnings("ConstantConditions")
    public BigInteger saveProduct(Long accoutId, Long locationId, BigInteger productId, String pathImage, boolean doInsert)
            throws Throwable {
        // Starts at zero but is always overwritten by one of the two calls below.
        BigInteger savedId = BigInteger.ZERO;

        ProductEntity productEntity;
        productEntity = ProductDataManager.getInstance(_context).get(productId);
        Objects.requireNonNull(productEntity);

        Product productContract = MapperProvider.getInstance().mapperProductEntityToContract.map(productEntity,
                Product.class);
        Objects.requireNonNull(productContract);
        // These five values are always sent as zero, whatever the local entity holds.
        productContract.setAveragePrice(BigDecimal.ZERO);
        productContract.setMinStockQty(BigDecimal.ZERO);
        productContract.setMaxStockQty(BigDecimal.ZERO);
        productContract.setReductionPrice(BigDecimal.ZERO);
        productContract.setReductionPercent(BigDecimal.ZERO);

        ProductRestCaller productRestCaller = RemoteController.getProductRestCaller();

        if (doInsert) {
            savedId = productRestCaller.insertProduct(productContract);
        } else {
            savedId = productRestCaller.updateProduct(productContract);
        }

        // The image is sent only when a path was given, the returned id is neither -1 nor -2, and
        // the file exists on disk. An insert uploads it as new; an update replaces it. The image
        // call passes the local productId, not savedId.
        if (pathImage != null
                && savedId.compareTo(new BigInteger("-1")) != 0
                && savedId.compareTo(new BigInteger("-2")) != 0) {
            File file = new File(pathImage);
            if (file.exists()) {
                if (doInsert) {
                    RemoteController.getProductRestCaller().saveProductImage(accoutId, locationId, productId, file);
                } else {
                    RemoteController.getProductRestCaller().updateProductImage(accoutId, locationId, productId, file);
                }
            }
        }

        return savedId;
    }
}
