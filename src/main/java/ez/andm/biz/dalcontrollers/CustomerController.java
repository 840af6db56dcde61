/*
 * Customer and customer-category operations over local storage: each method fetches the customer
 * data manager through BaseController and, for reads, converts entities to models with the shared
 * MapperProvider mappers. Error handling differs by method. Bulk insert and delete, getCustomer,
 * getCustomerEntity, getCustomerCategoryByParentId and saveCustomer let exceptions reach the
 * caller. insertOrUpdate, the default and category lookups, searchCustomers and the existence
 * checks catch them and return false or null. Every manager lookup uses the context given to the
 * constructor.
 */
package ez.andm.biz.dalcontrollers;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import ez.andm.biz.core.BaseController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.entities.CustomerCategoryEntity;
import ez.andm.entities.CustomerEntity;
import ez.andm.models.CustomerCategoryModel;
import ez.andm.models.CustomerModel;
import ez.andm.utils.LogUtil;
import ez.andm.utils.StringUtil;

import java.math.BigInteger;
import java.util.List;

public class CustomerController extends BaseController {
    public CustomerController(Context context) {
        _context = context;
    }

    /**
     * Failures are logged under the EZ tag and reported as false. String.valueOf turns a null
     * message into the text null, so Log.d still gets a string.
     */
    public boolean insertOrUpdate(CustomerEntity entity) {
        try {
            return getCustomerDataManager().insertOrUpdate(entity);
        } catch (Exception ex) {
            Log.d("EZ", String.valueOf(ex.getMessage()));
            return false;
        }
    }

    public void insertAllCustomer(List<CustomerEntity> list) throws Exception {
        getCustomerDataManager().insertAll(list);
    }

    public void deleteAllCustomer(long accountId, long locationId) throws Exception {
        getCustomerDataManager().deleteAll(accountId, locationId);
    }

    public void deleteAllCustomerCategory(long accountId, long locationId) throws Exception {
        getCustomerDataManager().deleteAllCustomerCategory(accountId, locationId);
    }

    public void insertAllCustomerCategory(List<CustomerCategoryEntity> list) throws Exception {
        getCustomerDataManager().insertAllCustomerCategory(list);
    }

    public CustomerModel getCustomerDefault(long accountId) {
        try {

            CustomerEntity entity = getCustomerDataManager().getDefault(accountId);

            return MapperProvider.getInstance().mapperCustomerEntityToModel.map(entity, CustomerModel.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public CustomerCategoryModel getCustomerCategory(long accountId, BigInteger customerCategoryId) {
        try {
            CustomerCategoryEntity entity = getCustomerDataManager().getCustomerCategory(accountId, customerCategoryId);

            CustomerCategoryModel model = MapperProvider.getInstance().mapperCustomerCategoryEntityToModel.map(entity, CustomerCategoryModel.class);
            return model;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Exceptions from the lookup or the mapper reach the caller here, unlike getCustomerDefault
     * and getCustomerCategory, which return null.
     */
    public CustomerModel getCustomer(long accountId, BigInteger customerId) throws Exception {
        CustomerEntity entity = getCustomerDataManager().getCustomer(accountId, customerId);

        CustomerModel customerModel = MapperProvider.getInstance().mapperCustomerEntityToModel.map(entity, CustomerModel.class);

        return customerModel;
    }

    public CustomerEntity getCustomerEntity(long accountId, BigInteger customerId) throws Exception {
        return getCustomerDataManager().getCustomer(accountId, customerId);
    }

    /**
     * An empty keyword searches with the last flag true and, on the first page only (paging 0),
     * puts the default customer at index 0. A non-empty keyword passes false and adds nothing. The
     * default is inserted only when the page already has rows, so an empty page 0 stays empty;
     * with 20 rows the caller gets 21, with the default first. Any exception gives null rather
     * than an empty list.
     */
    public List<CustomerModel> searchCustomers(Long accountId, String keyword, int paging, int pageSize) {
        try {
            List<CustomerEntity> listEntities;
            if (StringUtil.isEmpty(keyword)) {
                listEntities = getCustomerDataManager().searchCustomers(accountId, keyword, paging, pageSize, true);
                if (paging == 0) {
                    CustomerEntity entity = getCustomerDataManager().getDefault(accountId);
                    if (entity != null && listEntities != null && listEntities.size() > 0) {
                        listEntities.add(0, entity);
                    }
                }
            } else {
                listEntities = getCustomerDataManager().searchCustomers(accountId, keyword, paging, pageSize, false);
            }

            // The anonymous Gson TypeToken subclass keeps the List<CustomerModel> element type, so
            // the mapper knows what to build for each entry.
            List<CustomerModel> listModels = MapperProvider.getInstance().mapperCustomerEntityToModel.map(listEntities, new TypeToken<List<CustomerModel>>() {
            }.getType());

            return listModels;
        } catch (Exception ex) {
            return null;
        }
    }

    public List<CustomerCategoryModel> getCustomerCategoryByParentId(Long accountId, BigInteger parentId) throws Exception {
        List<CustomerCategoryEntity> listEntities = getCustomerDataManager().getCategoryByParentId(accountId, parentId);
        List<CustomerCategoryModel> listModels = MapperProvider.getInstance().mapperCustomerCategoryEntityToModel.map(listEntities, new TypeToken<List<CustomerCategoryModel>>() {
        }.getType());
        return listModels;
    }

    /**
     * A storage error is logged and reads as false, the same as no match, so callers cannot tell
     * the two apart.
     */
    public boolean isExistCustomerPhone(Long accountId, String customerPhone) {
        try {
            return getCustomerDataManager().isExistCustomerPhone(accountId, customerPhone);
        } catch (Exception ex) {
            LogUtil.createLog(ex);
            return false;
        }
    }

    public boolean isExistCustomerCode(Long accountId, String customerCode) {
        try {
            return getCustomerDataManager().isExistCustomerCode(accountId, customerCode);
        } catch (Exception ex) {
            LogUtil.createLog(ex);
            return false;
        }
    }

    /**
     * Maps the model to an entity first. Unlike insertOrUpdate, it drops the manager's boolean
     * result and lets exceptions through.
     */
    public void saveCustomer(CustomerModel customerModel) throws Exception {
        CustomerEntity entity = MapperProvider.getInstance().mapperCustomerModelToEntity.map(customerModel, CustomerEntity.class);
        getCustomerDataManager().insertOrUpdate(entity);
    }

    /**
     * A null or empty list makes no manager call; otherwise the ids are copied into an array sized
     * to the list.
     */
    public void deleteCustomerByIds(List<String> listIds) throws Exception {
        if (listIds != null && listIds.size() > 0) {
            String[] ids = listIds.toArray(new String[listIds.size()]);
            getCustomerDataManager().deleteByIds(ids);
        }
    }

}
