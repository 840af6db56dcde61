/*
 * Pulls account, system, product and customer data from remote REST callers into the local store
 * through DalController, and keeps product images, their thumbnails and the logo as files.
 * synchronizeData sets a start date from the stored last-sync date and reads the server clock. It
 * then runs four Runnable groups on a four-thread pool; each group calls its sync methods in a
 * fixed order, and each method catches its own exceptions. Methods whose failure should hold the
 * window back set the shared static resultFromExecutor to 2000, and the stored sync date moves to
 * the server time only when the flag stays 0.
 */
package ez.andm.biz.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.dalcontrollers.SystemController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.Account;
import ez.andm.contracts.Customer;
import ez.andm.contracts.Favourite;
import ez.andm.contracts.Location;
import ez.andm.contracts.Pos;
import ez.andm.contracts.Product;
import ez.andm.entities.AreaEntity;
import ez.andm.entities.CustomerCategoryEntity;
import ez.andm.entities.CustomerEntity;
import ez.andm.entities.EzOptionEntity;
import ez.andm.entities.FavouriteEntity;
import ez.andm.entities.FavouriteItemEntity;
import ez.andm.entities.LocationEntity;
import ez.andm.entities.PosEntity;
import ez.andm.entities.ProductCategoryEntity;
import ez.andm.entities.ProductEntity;
import ez.andm.entities.ProductUnitEntity;
import ez.andm.entities.ProductUnitProductEntity;
import ez.andm.entities.StoreEntity;
import ez.andm.entities.SystemParamEntity;
import ez.andm.entities.TableEntity;
import ez.andm.entities.TaxCategoryEntity;
import ez.andm.entities.UserEntity;
import ez.andm.utils.FingerPrint;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.ImageFactory;
import ez.andm.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;
import org.modelmapper.TypeToken;

/**
 * Business logic class for sync data
 * 
 */
public class DataManager {
  /**
   * A stored sync date whose year is not above this counts as missing, and the window then starts
   * from a fixed date in this year.
   */
  private static final int YEAR_BORDER = 2000;
  private Context _context;
  private long _accountId;
  private long _locationId;
  private String _username;
  /**
   * Start of the change window for the date-filtered requests (products, customers, product-unit
   * links); only synchronizeData assigns it, before any task is queued, so every task reads the
   * value set for the current run.
   */
  private Date _toSyncDate;

  /**
   * Error flag shared by every DataManager instance, since it is static. synchronizeData resets it
   * to 0 and failing sync methods write 2000 from pool threads; volatile makes that write visible
   * to the thread that checks it after awaitTermination. Methods that only log their exception
   * never touch it.
   */
  private static volatile int resultFromExecutor;

  // Thread
  private Runnable threadSystem = new Runnable() {
    public void run() {
      synchronizeAccount();
      synchronizeLocation();
      synchronizeUser();
      synchronizePos();
      synchronizeStore();
      synchronizeSystemParam();
      synchronizeLogo();
      synchronizeEzOption();
      synchronizeTaxCategory();
    }
  };

  private Runnable threadProduct = new Runnable() {
    public void run() {
      synchronizeProduct();
      synchronizeProductCategory();
    }
  };

  /**
   * Units are replaced before the unit-product links are applied, both on the same thread.
   */
  private Runnable threadProductUnit = new Runnable() {
    public void run() {
      synchronizeProductUnit();
      synchronizeProductUnitProduct();
    }
  };

  private Runnable threadCustomer = new Runnable() {
    public void run() {
      synchronizeCustomer();
      synchronizeCustomerCategory();
    }
  };

  private Runnable threadRestaurant = new Runnable() {
    public void run() {
      synchronizeArea();
      synchronizeTable();
      synchronizeFavourite();
    }
  };

  /**
   * Get last time sync success
   */
  private Date getLastSyncDate() {
    SystemController controller = new SystemController(_context);
    // The date is keyed by account and location, so each pair keeps its own window.
    return controller.getSyncDate(_accountId, _locationId);
  }

  /**
   * Update last time sync success
   * 
   */
  private void updateLastSyncDate(Date synchronizeDate) {
    SystemController controller = new SystemController(_context);
    controller.updateSyncDate(_accountId, _locationId, synchronizeDate);
  }

  /**
   * Get date time on server
   * 
   * @throws Exception
   */
  public Date getServerDate() throws Exception {
    // Exceptions from the remote call pass up to the caller; in synchronizeData this happens
    // before any task is queued, so nothing is synced in that case.
    return RemoteController.getSystemRestCaller().getDate();
  }

  /**
   * Synchronize all data
   **/
  public void synchronizeData() throws Exception {
    Log.i("SyncData", "Begin");
    Date lastSyncDate = getLastSyncDate();

    // Null, or a year of 2000 or earlier, counts as never synced. Example: a stored date in 2000
    // gives year 2000, which is not above 2000, so the fallback below is used.
    if (lastSyncDate != null && FormatUtil.getYear(lastSyncDate) > YEAR_BORDER) {
      _toSyncDate = lastSyncDate;
    } else {
      // GregorianCalendar months are zero-based, so month 1 makes this 1 February 2000 at
      // midnight, local time.
      _toSyncDate = new GregorianCalendar(YEAR_BORDER, 1, 1).getTime();
    }

    // The server clock is read before the tasks start and becomes the start of the next window.
    // This keeps the window on server time, not device time.
    Date serverDate = getServerDate();
    // Reset before the tasks start so a flag left from an earlier run cannot block this one.
    resultFromExecutor = 0;

    // One thread per queued group, so the four groups run at the same time.
    ExecutorService executorService = Executors.newFixedThreadPool(4);
    executorService.execute(threadSystem);
    executorService.execute(threadProduct);
    executorService.execute(threadProductUnit);
    executorService.execute(threadCustomer);

    // shutdown accepts no new tasks but lets the queued ones run; it does not wait for them.
    executorService.shutdown();

    try {
      // Waits at most two minutes. If a task is still running then, the stored sync date is left
      // as it was, so the next run reuses the same window.
      if (!executorService.awaitTermination(2, TimeUnit.MINUTES)) {
        // Returning does not stop the groups still running; they keep writing to the local store
        // after this method has left.
        return;
      }
    } catch (InterruptedException e) {
      // An interrupt while waiting is logged and also leaves the stored sync date unchanged.
      LogUtil.createLog(e);
      return;
    }

    // Only update the sync time when no error occurred
    if (resultFromExecutor == 0) {
      // Failures in methods that only log (account, location, user, store, logo, EzOption, tax
      // category, product unit, single images) never reach this check, so the date still advances
      // after them.
      updateLastSyncDate(serverDate);
    }

    Log.i("SyncData", "Done");
  }

  /**
   * Sync all product
   */
  private void synchronizeProduct() {
    try {
      LogUtil.createLogDebug("Syn product");
      // Fetches only products changed since _toSyncDate, formatted as a request parameter; a null
      // or empty result leaves the local products as they are.
      List<Product> productContracts = RemoteController.getProductRestCaller().getProductByDate(
          _accountId, _locationId, FormatUtil.formatDateToRequestParam(_toSyncDate));

      if (productContracts == null || productContracts.size() <= 0) {
        return;
      }

      List<Product> productContractToInserts = new ArrayList<>();
      List<String> productContractToDeletes = new ArrayList<>();
      for (Product productContract : productContracts) {
        // A product is kept only when its display status is "1" and its type is not "5"; every
        // other record, for example status "1" with type "5", goes to the delete list as an id
        // string.
        if ("1".equals(productContract.getDispStatus())
            && !"5".equals(productContract.getProductType())) {
          productContractToInserts.add(productContract);
        } else {
          productContractToDeletes.add(productContract.getProductId().toString());
        }
      }

      // Delete product
      DalController.getProductController(_context).deleteProductByIds(productContractToDeletes);

      // Insert product
      List<ProductEntity> productEntities = MapperProvider.getInstance().mapperProductContractToEntity
          .map(productContractToInserts, new TypeToken<List<ProductEntity>>() {
          }.getType());
      // Deletes run before this insert, so a product that became hidden is removed; the bulk
      // insert is still called when every record went to the delete list, and then it gets an
      // empty list.
      DalController.getProductController(_context).bulkInsertProduct(productEntities);

      // Delete image
      if (productContractToDeletes.size() > 0) {
        for (String strDel : productContractToDeletes) {
          // Ids were kept as strings for deleteProductByIds and are parsed back to BigInteger to
          // build the image paths.
          BigInteger productId = new BigInteger(strDel);
          deleteProductImage(productId);
        }
      }

      // Download images of inserted products
      if (productContractToInserts.size() > 0) {
        final int NUMBER_THREAD = 3;
        // Image downloads use their own three-thread pool. shutdown is called without waiting, so
        // the product group moves on while downloads may still run, and the awaitTermination in
        // synchronizeData does not cover them.
        ExecutorService executorService = Executors.newFixedThreadPool(NUMBER_THREAD);
        for (Product productContract : productContractToInserts) {
          BigInteger productId = productContract.getProductId();
          getProductsImage(executorService, productId);
        }
        executorService.shutdown();
      }

    } catch (Exception e) {
      // Any failure in fetching, deleting or inserting marks the run as failed, so the sync date
      // stays and the same product window is requested again next time.
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Queues one download per product; getProductImage logs its own errors, so a failed image never
   * marks the run as failed.
   */
  private void getProductsImage(ExecutorService excutorService, final BigInteger productId) {
    excutorService.execute(new Runnable() {
      public void run() {
        getProductImage(productId);
      }
    });
  }

  /**
   * Sync product category
   */
  private void synchronizeProductCategory() {
    try {
      LogUtil.createLogDebug("Syn productCategory");
      List productCategoryContracts = RemoteController.getProductRestCaller()
          .getProductCategories(_accountId, _locationId);
      // Categories are not filtered by date: a non-empty list replaces every stored category for
      // this account and location, while an empty or null list returns early and leaves the table
      // untouched.
      if (productCategoryContracts == null || productCategoryContracts.size() <= 0) {
        return;
      }
      List<ProductCategoryEntity> productCategories = MapperProvider.getInstance().mapperProductCategoryContractToEntity
          .map(productCategoryContracts, new TypeToken<List<ProductCategoryEntity>>() {
          }.getType());
      DalController.getProductController(_context).deleteAllProductCategory(_accountId, _locationId);
      DalController.getProductController(_context).insertAllProductCategory(productCategories);
    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync product unit
   */
  public void synchronizeProductUnit() {
    try {
      LogUtil.createLogDebug("Syn productUnit");
      List productUnitContracts = RemoteController.getProductRestCaller()
          .getProductUnits(_accountId, _locationId);

      // Same full replace as product categories, but a failure here is only logged and does not
      // hold back the sync date.
      if (productUnitContracts == null || productUnitContracts.size() <= 0) {
        return;
      }

      List<ProductUnitEntity> productUnitEntities = MapperProvider.getInstance().mapperProductUnitContractToEntity
          .map(productUnitContracts, new TypeToken<List<ProductUnitEntity>>() {
          }.getType());
      DalController.getProductController(_context).deleteAllProductUnit(_accountId, _locationId);
      DalController.getProductController(_context).insertAllProductUnit(productUnitEntities);
    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync product uint product
   */
  private void synchronizeProductUnitProduct() {
    try {
      List productUnitProducts = RemoteController.getProductRestCaller()
          .getProductUnitProductByDate(_accountId, _locationId, _toSyncDate);

      if (productUnitProducts == null || productUnitProducts.size() <= 0) {
        return;
      }

      List<ProductUnitProductEntity> productUnitProductEntities = MapperProvider
          .getInstance().mapperProductUnitProductContractToEntity.map(productUnitProducts,
              new TypeToken<List<ProductUnitProductEntity>>() {
              }.getType());

      for (ProductUnitProductEntity productUnitProductEntity : productUnitProductEntities) {
        // A link with status "1" is deleted and then inserted, so a changed link replaces the
        // stored row; any other status only deletes it.
        if ("1".equals(productUnitProductEntity.getDispStatus())) {
          DalController.getProductController(getContext()).deleteProductUnitProducts(
              productUnitProductEntity);
          DalController.getProductController(getContext()).insertProductUnitProduct(
              productUnitProductEntity);
        } else {
          DalController.getProductController(_context).deleteProductUnitProducts(
              productUnitProductEntity);
        }
      }
    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Synchronize tax category
   */
  public void synchronizeTaxCategory() {
    try {

      // Full replace for this account and location; an empty list keeps the stored categories, and
      // errors are only logged.
      List taxCatCts = RemoteController.getProductRestCaller().getTaxCategories(
          _accountId, _locationId);
      if (taxCatCts == null || taxCatCts.size() <= 0) {
        return;
      }
      List<TaxCategoryEntity> taxCatEntites = MapperProvider.getInstance().mapperTaxCategoryContractToEntity
          .map(taxCatCts, new TypeToken<List<TaxCategoryEntity>>() {
          }.getType());
      DalController.getSystemController(_context)
          .deleteAllTaxCategory(_accountId, _locationId);
      DalController.getSystemController(_context).insertAllTaxCategory(taxCatEntites);
    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync all product image
   * 
   * @throws Exception
   */
  @SuppressWarnings("unused")
  private void synchronizeProductImage() throws Exception {
    try {
      String productIds = RemoteController.getProductRestCaller().getProductHasImage(_accountId,
          _locationId);

      if (productIds != null && productIds.length() != 0) {
        String[] strProductIds = productIds.split(",");
        for (String productIdStr : strProductIds) {
          if (productIdStr != null && productIdStr.length() > 0) {
            BigInteger productId = null;
            try {
              productId = new BigInteger(productIdStr);
              getProductImage(productId);
            } catch (Exception e) {

            }

          }
        }
      }
    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Get image product and save to file
   * 
   * @param productId
   */
  private void getProductImage(BigInteger productId) {
    InputStream inputStream = null;
    try {
      // The stream may be null; convertStreamToByteArray then returns null and both image files
      // are removed.
      inputStream = RemoteController.getProductRestCaller().getProductImage(_accountId, _locationId,
          productId);

      String productImagePath = ImageFactory.getProductPath(_context, _accountId, _locationId,
          productId);
      String productImageThumbPath = ImageFactory.getProductThumbPath(_context, _accountId,
          _locationId, productId);
      byte[] bytes = convertStreamToByteArray(inputStream);

      // Non-empty bytes overwrite the full image first, and the thumbnail is then decoded from
      // that written file, so this order is required; no bytes remove both files so an image
      // dropped on the server is not kept locally.
      if (bytes != null && bytes.length > 0) {
        saveByteArrayToFile(bytes, productImagePath);
        saveFileThumb(productImagePath, productImageThumbPath);
      } else {
        deleteFile(productImagePath);
        deleteFile(productImageThumbPath);
      }
    } catch (Exception e) {
      LogUtil.createLog(e);
    } finally {
      // The stream is closed here on every path, because convertStreamToByteArray leaves it open.
      try {
        if (inputStream != null)
          inputStream.close();
      } catch (Exception e) {
      }
    }
  }

  /**
   * Save image product
   * 
   * @param context
   * @param accountId
   * @param locationId
   * @param productId
   * @param sourcePath
   */
  public static void saveProductImage(Context context, long accountId, long locationId,
      BigInteger productId, String sourcePath) {
    // Copies a local image file into the product image path and builds its thumbnail; a null
    // sourcePath does nothing, and when getByteFromFile gives null or no bytes both files are
    // removed instead.
    if (sourcePath != null) {
      String productImagePath = ImageFactory.getProductPath(context, accountId, locationId,
          productId);
      String productImageThumbPath = ImageFactory.getProductThumbPath(context, accountId,
          locationId, productId);
      byte[] bFile = ImageFactory.getByteFromFile(sourcePath);
      try {
        if (bFile != null && bFile.length > 0) {
          saveByteArrayToFile(bFile, productImagePath);
          saveFileThumb(productImagePath, productImageThumbPath);
        } else {
          deleteFile(productImagePath);
          deleteFile(productImageThumbPath);
        }
      } catch (Exception e) {
        // Write errors are printed to the stack trace, not sent through LogUtil, and are not
        // rethrown to the caller.
        e.printStackTrace();
      }
    }
  }

  /**
   * Delete image by product id
   * 
   * @param productId
   */
  private void deleteProductImage(BigInteger productId) {
    // Removes the full image and the thumbnail; a file that is already missing is simply skipped
    // by deleteFile.
    try {
      String productImagePath = ImageFactory.getProductPath(_context, _accountId, _locationId,
          productId);
      String productImageThumbPath = ImageFactory.getProductThumbPath(_context, _accountId,
          _locationId, productId);
      deleteFile(productImagePath);
      deleteFile(productImageThumbPath);
    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync customer
   */
  public void synchronizeCustomer() {
    try {
      LogUtil.createLogDebug("Syn customer");
      // Date-filtered like products: records with status "1" are inserted, any other status is
      // deleted by id, and the deletes run before the insert.
      List<Customer> customerContracts = RemoteController.getCustomerRestCaller().getCustomerByDate(
          _accountId, _locationId, FormatUtil.formatDateToRequestParam(_toSyncDate));

      if (customerContracts == null || customerContracts.size() <= 0) {
        return;
      }

      List<Customer> customerContractToInserts = new ArrayList<Customer>();
      List<String> customerContractToDeletes = new ArrayList<String>();
      for (Customer customerContract : customerContracts) {
        if ("1".equals(customerContract.getDispStatus())) {
          customerContractToInserts.add(customerContract);
        } else {
          customerContractToDeletes.add(customerContract.getCustomerId().toString());
        }
      }

      // Delete customer
      DalController.getCustomerController(_context).deleteCustomerByIds(customerContractToDeletes);

      // Insert customer
      List<CustomerEntity> customerEntities = MapperProvider.getInstance().mapperCustomerContractToEntity
          .map(customerContractToInserts, new TypeToken<List<CustomerEntity>>() {
          }.getType());
      // Called even when the insert list is empty; a failure anywhere in this method holds back
      // the sync date.
      DalController.getCustomerController(getContext()).insertAllCustomer(customerEntities);

    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync customer category
   */
  private void synchronizeCustomerCategory() {
    try {
      LogUtil.createLogDebug("Syn customerCategory");
      List customerCategoryContracts = RemoteController.getCustomerRestCaller()
          .getCustomerCategory(_accountId, _locationId);

      // A non-empty list replaces all customer categories for this account and location; an empty
      // or null list returns early and keeps them.
      if (customerCategoryContracts == null || customerCategoryContracts.size() <= 0) {
        return;
      }

      List<CustomerCategoryEntity> customerCategoryEntities = MapperProvider.getInstance().mapperCustomerCategoryContractToEntity
          .map(customerCategoryContracts, new TypeToken<List<CustomerCategoryEntity>>() {
          }.getType());
      DalController.getCustomerController(getContext()).deleteAllCustomerCategory(_accountId,
          _locationId);
      DalController.getCustomerController(getContext()).insertAllCustomerCategory(
          customerCategoryEntities);
    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync all customer image
   * 
   * @throws Exception
   */
  private void synchronizeCustomerImage() throws Exception {
  }

  /**
   * Sync logo
   */
  private void synchronizeLogo() {
    InputStream inputStream = null;
    try {
      // A null stream or an empty body removes the stored logo; otherwise the logo file is
      // overwritten with the new bytes.
      inputStream = RemoteController.getSystemRestCaller().requestGetLogo(_accountId, _locationId);
      String logoPath = ImageFactory.getLogoPath(_context, _accountId, _locationId);
      if (inputStream == null) {
        deleteFile(logoPath);
      } else {
        byte[] bytes = convertStreamToByteArray(inputStream);
        if (bytes != null && bytes.length > 0) {
          saveByteArrayToFile(bytes, logoPath);
        } else {
          deleteFile(logoPath);
        }
      }
    } catch (Exception e) {
      LogUtil.createLog(e);
    } finally {
      try {
        // Closed on every path, including after a failed read or write.
        if (inputStream != null)
          inputStream.close();
      } catch (Exception e) {
      }
    }
  }

  /**
   * Sync account
   */
  private void synchronizeAccount() {
    try {
      LogUtil.createLogDebug("Syn account");
      Account accountContract = RemoteController.getSystemRestCaller().getAccount(_accountId);
      if (accountContract == null) {
        return;
      }
      // Unlike most steps, no delete runs before this insert; a null account leaves the stored
      // data unchanged.
      DalController.getSystemController(_context).insertAccount(accountContract);
    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync location
   */
  private void synchronizeLocation() {
    try {
      LogUtil.createLogDebug("Syn location");
      Location locationContract = RemoteController.getSystemRestCaller().getLocation(_accountId,
          _locationId);

      if (locationContract == null) {
        return;
      }

      LocationEntity locationEntity = MapperProvider.getInstance().mapperLocationContractToEntity
          .map(locationContract, LocationEntity.class);

      // Delete all old Locations
      DalController.getSystemController(_context).deleteAllLocations(_accountId);

      // deleteAllLocations takes only the account id, so the clear before this single insert
      // covers the whole account and not just this location.
      DalController.getSystemController(_context).insertLocation(locationEntity);

    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync user
   */
  private void synchronizeUser() {
    try {
      LogUtil.createLogDebug("Syn user");
      // Users are requested by account only, with no location filter.
      List userContracts = RemoteController.getSystemRestCaller().getUsers(_accountId);

      if (userContracts == null || userContracts.size() <= 0) {
        return;
      }
      List<UserEntity> userEntities = MapperProvider.getInstance().mapperUserContractToEntity.map(
          userContracts, new TypeToken<List<UserEntity>>() {
          }.getType());
      // Users are replaced per account; an empty server list returns early and keeps the stored
      // users.
      DalController.getSystemController(_context).deleteAllUsers(_accountId);
      DalController.getSystemController(_context).insertAllUsers(userEntities);

    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync POS
   */
  public void synchronizePos() {
    try {
      LogUtil.createLogDebug("Syn pos");

      // The request carries this device's FingerPrint value and a fixed "3" argument; the single
      // returned POS replaces the stored one for this account and location.
      Pos poses = RemoteController.getSystemRestCaller().getPos(_accountId, _locationId,
          new FingerPrint(_context).getValue(), "3");

      if (poses == null) {
        return;
      }

      PosEntity posEntity = MapperProvider.getInstance().mapperPosContractToEntity.map(poses,
          PosEntity.class);
      DalController.getSystemController(_context).deletePos(_accountId, _locationId);
      DalController.getSystemController(_context).insertPos(posEntity);

    } catch (Exception e) {
      // A POS failure marks the run as failed, so the sync date does not advance.
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync store
   */
  private void synchronizeStore() {
    try {
      LogUtil.createLogDebug("Syn store");
      List storeContracts = RemoteController.getSystemRestCaller().getStores(_accountId,
          _locationId);
      if (storeContracts == null || storeContracts.size() <= 0) {
        return;
      }
      List<StoreEntity> storeEntities = MapperProvider.getInstance().mapperStoreContractToEntity
          .map(storeContracts, new TypeToken<List<StoreEntity>>() {
          }.getType());
      // Stores are replaced as a whole set for this account and location; errors are only logged.
      DalController.getSystemController(_context).deleteAllStores(_accountId, _locationId);
      DalController.getSystemController(_context).insertAllStores(storeEntities);

    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync system param
   */
  public void synchronizeSystemParam() {
    try {
      LogUtil.createLogDebug("Syn systemParam");

      List sysParamContracts = RemoteController.getSystemRestCaller().getSystemParams(
          _accountId, _locationId);

      if (sysParamContracts == null || sysParamContracts.size() <= 0) {
        return;
      }

      List<SystemParamEntity> systemParamEntities = MapperProvider.getInstance().mapperSystemParamContractToEntity
          .map(sysParamContracts, new TypeToken<List<SystemParamEntity>>() {
          }.getType());

      // Old params are cleared only after mapping succeeded, so a mapping error leaves the stored
      // params in place and holds back the sync date.
      DalController.getSystemController(_context)
          .deleteAllSystemParams(_accountId, _locationId);
      DalController.getSystemController(_context).insertAllSystemParams(systemParamEntities);

    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync EzOption
   */
  public void synchronizeEzOption() {
    try {
      LogUtil.createLogDebug("Syn EzOption");

      // EzOptions are fetched without account or location, and deleteEzOptions takes no filter, so
      // the whole stored set is replaced.
      List sysParamContracts = RemoteController.getSystemRestCaller().getEzOptions();

      if (sysParamContracts == null || sysParamContracts.size() <= 0) {
        return;
      }

      List<EzOptionEntity> systemParamEntities = MapperProvider.getInstance().mapperEzOptionContractToEntity
          .map(sysParamContracts, new TypeToken<List<EzOptionEntity>>() {
          }.getType());

      DalController.getSystemController(_context).deleteEzOptions();
      DalController.getSystemController(_context).insertEzOptions(systemParamEntities);

    } catch (Exception e) {
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync area
   */
  private void synchronizeArea() {
    try {
      List areaContracts = RemoteController.getRestaurantRestCaller().getAreas(_accountId,
          _locationId);
      if (areaContracts == null || areaContracts.size() <= 0) {
        return;
      }
      List<AreaEntity> areaEntities = MapperProvider.getInstance().mapperAreaContractToEntity.map(
          areaContracts, new TypeToken<List<AreaEntity>>() {
          }.getType());

      DalController.getSystemController(getContext()).deleteAllAreas(_accountId, _locationId);
      DalController.getSystemController(getContext()).insertAllAreas(areaEntities);

    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync table
   */
  private void synchronizeTable() {
    try {
      List tableContracts = RemoteController.getRestaurantRestCaller().getTables(_accountId,
          _locationId);

      if (tableContracts == null || tableContracts.size() <= 0) {
        return;
      }

      List<TableEntity> tableEntities = MapperProvider.getInstance().mapperTableContractToEntity
          .map(tableContracts, new TypeToken<List<TableEntity>>() {
          }.getType());

      DalController.getSystemController(getContext()).deleteAllTable(_accountId, _locationId);
      DalController.getSystemController(getContext()).insertAllTable(tableEntities);

    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Sync favourite
   */
  private void synchronizeFavourite() {
    try {
      List<Favourite> favouriteContracts = RemoteController.getRestaurantRestCaller()
          .getFavourites(_accountId, _locationId);

      if (favouriteContracts == null || favouriteContracts.size() == 0) {
        return;
      }

      List<Object> favouriteItemContracts = new ArrayList<Object>();
      for (Favourite favouriteContract : favouriteContracts) {

        if (favouriteContract.getItems() == null) {
          continue;
        }

        favouriteItemContracts.addAll(favouriteContract.getItems());
      }

      List<FavouriteItemEntity> favouriteItemEntities = MapperProvider.getInstance().mapperFavouriteItemContractToEntity
          .map(favouriteItemContracts, new TypeToken<List<FavouriteItemEntity>>() {
          }.getType());

      List<FavouriteEntity> favouriteEntities = MapperProvider.getInstance().mapperFavouriteContractToEntity
          .map(favouriteContracts, new TypeToken<List<FavouriteEntity>>() {
          }.getType());

      DalController.getSystemController(getContext()).deleteAllFavourite(_accountId, _locationId);
      DalController.getSystemController(getContext()).deleteAllFavouriteItem(_accountId,
          _locationId);
      DalController.getSystemController(getContext()).insertAllFavourite(favouriteEntities);
      DalController.getSystemController(getContext()).insertAllFavouriteItem(favouriteItemEntities);

    } catch (Exception e) {
      resultFromExecutor = 2000;
      LogUtil.createLog(e);
    }
  }

  /**
   * Returns null for a null stream so callers treat no stream and no bytes alike; otherwise reads
   * the whole stream into memory and leaves it open for the caller to close.
   */
  private byte[] convertStreamToByteArray(InputStream is) throws IOException {
    if (is == null) {
      return null;
    }

    return IOUtils.toByteArray(is);
  }

  /**
   * Delete file
   * 
   * @param filePath
   */
  private static boolean deleteFile(String filePath) {
    // True only when the file existed and was removed; a missing file gives false, and every
    // caller ignores the result.
    File file = new File(filePath);
    return file.exists() && file.delete();
  }

  /**
   * Convert byte array to file
   * 
   * @param productImage
   * @param filePath
   * @throws IOException
   */
  private static void saveByteArrayToFile(byte[] productImage, String filePath) throws IOException {
    File file = new File(filePath);
    File parent = new File(file.getParent());
    // Parent directories are created as needed; if that fails the method returns without writing
    // and without an error, so callers cannot tell the file was not saved.
    if (!parent.exists()) {
      if (!parent.mkdirs())
        return;
    }

    FileOutputStream fout = null;
    try {
      // Opening the stream creates or truncates the file, so an existing image is fully replaced
      // by the new bytes.
      fout = new FileOutputStream(file);
      fout.write(productImage);
    } finally {
      try {
        if (fout != null)
          fout.close();
      } catch (Exception e) {
      }
    }
  }

  /**
   * Save image thumb to file
   * 
   * @param fileOrgPath
   * @param fileThumbPath
   * @throws IOException
   */
  private static void saveFileThumb(String fileOrgPath, String fileThumbPath) throws IOException {
    File file = new File(fileThumbPath);
    File parent = new File(file.getParent());
    // Same directory handling as saveByteArrayToFile: a failed mkdirs silently skips the
    // thumbnail.
    if (!parent.exists()) {
      if (!parent.mkdirs())
        return;
    }
    FileOutputStream fout = null;
    Bitmap thumbnail = null;
    try {
      // The output file is opened before decoding, so when getBitmapFromFile returns null an empty
      // thumbnail file is left on disk.
      fout = new FileOutputStream(fileThumbPath);
      // 160 / 4 evaluates to 40, so a 40 by 40 bitmap is requested from the full image just
      // written.
      thumbnail = ImageFactory.getBitmapFromFile(fileOrgPath, 160 / 4, 160 / 4);

      if (thumbnail != null) {
        // Written as JPEG at quality 100 whatever format the source image had.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fout);
      }
    } finally {
      try {
        if (fout != null) {
          fout.close();
        }
        // The bitmap is recycled to free its pixel memory once it has been written out.
        if (thumbnail != null)
          thumbnail.recycle();
      } catch (Exception e) {
      }
    }
  }

  public Context getContext() {
    return _context;
  }

  /**
   * Context, account id and location id must be set before synchronizeData, since every remote
   * call, store operation and file path in this class uses them.
   */
  public void setContext(Context _context) {
    this._context = _context;
  }

  public long getAccountId() {
    return _accountId;
  }

  /**
   * Changing the account between runs switches both the stored sync date and the image folders
   * used next time.
   */
  public void setAccountId(long _accountId) {
    this._accountId = _accountId;
  }

  public long getLocationId() {
    return _locationId;
  }

  /**
   * Like the account id, this selects the sync date row, the data filters and the image paths.
   */
  public void setLocationId(long _locationId) {
    this._locationId = _locationId;
  }

  public String getUsername() {
    return _username;
  }

  public void setUsername(String _username) {
    this._username = _username;
  }

}
