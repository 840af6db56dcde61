/*
 * Gathers account, location, user, POS, store, system-parameter, option, journey, tax, area, table
 * and favourite storage behind one controller. It uses the data managers inherited from
 * BaseController and MapperProvider's ModelMapper instances to turn entities into models or
 * contracts and back. Most lookups catch every exception, log its message through
 * LogUtil.createLogDebug and return null, false or a fallback value. The long run of delete-all
 * and insert-all methods near the end passes straight through and lets exceptions escape. Some
 * methods declare throws Exception yet swallow failures, so the signature alone does not tell a
 * caller which style applies.
 */
package ez.andm.biz.dalcontrollers;

import android.content.Context;
import android.util.Log;

import ez.andm.biz.core.BaseController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.Account;
import ez.andm.contracts.PromotionProgram;
import ez.andm.entities.AccountEntity;
import ez.andm.entities.AccountJourneyEntity;
import ez.andm.entities.ActiveModuleEntity;
import ez.andm.entities.AreaEntity;
import ez.andm.entities.EzOptionEntity;
import ez.andm.entities.FavouriteEntity;
import ez.andm.entities.FavouriteItemEntity;
import ez.andm.entities.LocationEntity;
import ez.andm.entities.PosEntity;
import ez.andm.entities.StoreEntity;
import ez.andm.entities.SystemEntity;
import ez.andm.entities.SystemParamEntity;
import ez.andm.entities.TableEntity;
import ez.andm.entities.TaxCategoryEntity;
import ez.andm.entities.UserAuthorityEntity;
import ez.andm.entities.UserEntity;
import ez.andm.models.AccountJourneyModel;
import ez.andm.models.AccountModel;
import ez.andm.models.AreaModel;
import ez.andm.models.FavouriteModel;
import ez.andm.models.LocationModel;
import ez.andm.models.PosModel;
import ez.andm.models.StoreModel;
import ez.andm.models.TaxCategoryModel;
import ez.andm.models.UserModel;
import ez.andm.utils.LogUtil;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.modelmapper.ModelMapper;
import org.modelmapper.TypeToken;

public class SystemController extends BaseController {
    public SystemController(Context context) {
        _context = context;
    }

    public AccountModel getAccount(Long id) {
        try {
            AccountEntity accountEntity = getSystemDataManager().getAccount(id);
            ModelMapper mapper = MapperProvider.getInstance().mapperAccountEntityToModel;
            // A missing account makes ModelMapper throw on the null source, so the caller gets
            // null for both an absent and a failed lookup.
            AccountModel accountModel = mapper.map(accountEntity, AccountModel.class);
            return accountModel;
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    public LocationModel getLocation(Long id) {
        try {
            LocationEntity locationEntity = getSystemDataManager().getLocation(id);
            ModelMapper mapper = MapperProvider.getInstance().mapperLocationEntityToModel;
            LocationModel locationModel = mapper.map(locationEntity, LocationModel.class);
            return locationModel;
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    /**
     * Administrators get every location of the account. Other users get one location per authority
     * row whose authorities string is non-blank, and rows with null or blank authorities are
     * skipped.
     */
    public List<LocationModel> getUserLocations(long accountId, long userId, boolean isAdministrator) {
        try {
            if(isAdministrator) {
                return getLocationsByAccount(accountId);
            } else {
                List<LocationModel> userLocations = new ArrayList<>();
                List<UserAuthorityEntity> userAuthorityEntities = getSystemDataManager().getUserAuthorities(accountId, userId);
                // A null authority list from the data manager throws in this loop, and the outer
                // catch then returns null for the whole call.
                for(UserAuthorityEntity userAuthorityEntity : userAuthorityEntities) {
                    if(userAuthorityEntity.getAuthorities() != null && userAuthorityEntity.getAuthorities().trim().length() > 0) {
                        // getLocation catches its own errors and returns null, so one unreadable
                        // location is dropped without aborting the loop. Two authority rows that
                        // point to the same location add it twice.
                        LocationModel locationModel = getLocation(userAuthorityEntity.getLocationId());
                        if(locationModel != null) {
                            userLocations.add(locationModel);
                        }
                    }
                }
                return userLocations;
            }
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    public List<LocationModel> getLocationsByAccount(Long accountId) {
        try {
            List<LocationEntity> locationEntities = getSystemDataManager().getLocationsByAccount(accountId);

            // The TypeToken carries List<LocationModel> at runtime so that ModelMapper maps each
            // element instead of losing the element type to erasure.
            Type destinationType = new TypeToken<List<LocationModel>>() {}.getType();

            ModelMapper mapper = MapperProvider.getInstance().mapperLocationEntityToModel;
            List<LocationModel> models = mapper.map(locationEntities, destinationType);

            return models;
        } catch (Exception ex) {
            LogUtil.createLogDebug(ex.getMessage());
            return null;
        }
    }

    /**
     * Returns the POS record for the account and location as a model, or null when it is absent or
     * the lookup fails.
     */
    public PosModel getPos(Long accountId, Long locationId) {
        try {
            PosEntity posEntity = getSystemDataManager().getPos(accountId, locationId);
            ModelMapper mapper = MapperProvider.getInstance().mapperPosEntityToModel;
            PosModel posModel = mapper.map(posEntity, PosModel.class);
            return posModel;
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    public StoreModel getStoreDefault(Long accountId, Long locationId) {
        try {
            StoreEntity storeEntity = getSystemDataManager().getStoreDefault(accountId, locationId);
            ModelMapper mapper = MapperProvider.getInstance().mapperStoreEntityToModel;
            StoreModel storeModel = mapper.map(storeEntity, StoreModel.class);
            return storeModel;
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    /**
     * Returns the raw entity from the data manager's credential lookup without mapping it; a null
     * here covers at least the case where that lookup threw.
     */
    public UserEntity getUser(String accountNo, String username, String password) {
        try {
            return getSystemDataManager().getUser(accountNo, username, password);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    public List<UserModel> getUsers(long accountId, long locationId) {
        try {
            List<UserEntity> userEntities = getSystemDataManager().getUsers(accountId, locationId);
            // A null entity list returns null without mapping, the same value a failure gives,
            // while an empty list maps to an empty list.
            if(userEntities != null) {
                Type destinationType = new TypeToken<List<UserModel>>() {
                }.getType();

                ModelMapper mapper = MapperProvider.getInstance().mapperUserEntityToModel;
                List<UserModel> models = mapper.map(userEntities, destinationType);
                return models;
            }
            return null;
        }catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    /**
     * Uses the data manager's three-argument getUserAuthorities, which is narrowed to one location
     * and returns raw authority strings. getUserLocations calls a different, entity-returning
     * overload.
     */
    public String[] getUserAuthorities(Long accountId, Long locationId, Long userId) {
        try {
            return getSystemDataManager().getUserAuthorities(accountId, locationId, userId);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    /**
     * The result comes from the data manager, and an exception also gives false, so false does not
     * separate a rejected insert from an error.
     */
    public boolean insertSystem(SystemEntity systemEntity) {
        try {
            return getSystemDataManager().insertSystem(systemEntity);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return false;
        }
    }

    public boolean updateSyncDate(Long accountId, Long locationId, Date syncDate) {
        try {
            return getSystemDataManager().updateSyncDate(accountId, locationId, syncDate);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return false;
        }
    }

    /**
     * Falls back to the current time when no system row exists or the read fails, so callers get a
     * non-null date. The exception is an existing row whose lastMainSync is null, which is
     * returned as null.
     */
    public Date getSyncDate(Long accountId, Long locationId) {
        try {
            SystemEntity entity = getSystemDataManager().getSystem(accountId, locationId);
            if(entity != null) {
                return entity.getLastMainSync();
            } else {
                return new Date();
            }
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return new Date();
        }
    }

    public List<SystemParamEntity> getSystemParams(Long accountId, Long locationId) {
        try {
            return getSystemDataManager().getSystemParams(accountId, locationId);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    /**
     * Declares throws Exception but catches and logs every failure, so nothing reaches the caller;
     * insertAllSystemParams calls the same data manager method and lets errors through.
     */
    public void insertAllParams(List<SystemParamEntity> params) throws Exception {
        try {
            getSystemDataManager().insertAllParams(params);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
        }
    }

    /**
     * Swallows failures like insertAllParams; deleteAllSystemParams is the variant that propagates
     * them.
     */
    public void deleteAllParams(Long accountId, Long locationId) throws Exception {
        try {
            getSystemDataManager().deleteAllParams(accountId, locationId);
        }catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
        }
    }

    /**
     * Maps every journey stored for the account into models, with no location filter.
     */
    public List<AccountJourneyModel> getAllAccountJourney(Long accountId) {
        try {
            List<AccountJourneyEntity> journeys = getAccountJourneyDataManager().getAll(accountId);
            ModelMapper mapper = MapperProvider.getInstance().mapperAccountJourneyEntityToModel;
            Type destinationType = new TypeToken<List<AccountJourneyModel>>() {}.getType();
            List<AccountJourneyModel> journeyModels = mapper.map(journeys, destinationType);
            return journeyModels;
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    public void deleteAllAccountJourney(long accountId, long locationId) {
        try {
            // Failures are logged and swallowed, so a caller that follows this with saveJourneys
            // cannot tell whether the old rows were cleared.
            getAccountJourneyDataManager().deleteAll(accountId);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
        }
    }

    public void saveJourneys(List<AccountJourneyEntity> journeys) {
        try {
            getAccountJourneyDataManager().insertAll(journeys);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
        }
    }

    /**
     * Converts the model with the model-to-entity mapper and hands it to insertOrUpdate; nothing
     * is returned and errors are only logged.
     */
    public void saveJourney(AccountJourneyModel accountJourneyModel) {
        try {
            ModelMapper mapper = MapperProvider.getInstance().mapperAccountJourneyModelToEntity;
            AccountJourneyEntity entity = mapper.map(accountJourneyModel, AccountJourneyEntity.class);
            getAccountJourneyDataManager().insertOrUpdate(entity);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
        }
    }

    public List<EzOptionEntity> getEzOptions() {
        try {
            return getSystemDataManager().getEzOptions();
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    public void insertCheckActives(List<ActiveModuleEntity> entities) throws Exception {
        try {
            getSystemDataManager().insertCheckActives(entities);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
        }
    }

    /**
     * Declares throws Exception but turns every failure into a null return.
     */
    public ActiveModuleEntity getCheckActiveByCode(String code) throws Exception{
        try {
            return getSystemDataManager().getCheckActiveByCode(code);
        } catch (Exception e) {
            LogUtil.createLogDebug(e.getMessage());
            return null;
        }
    }

    /**
     * The two insertAccount overloads differ in source type and error handling. This one maps an
     * Account contract with mapperAccountContractToEntity and lets exceptions escape.
     */
    public void insertAccount(Account account) throws Exception {
        ModelMapper mapper = MapperProvider.getInstance().mapperAccountContractToEntity;
        AccountEntity entity = mapper.map(account, AccountEntity.class);
        getSystemDataManager().insertAccount(entity);
    }

    /**
     * Maps an AccountModel with a separate mapper, then logs the full exception through
     * LogUtil.createLog instead of rethrowing it.
     */
    public void insertAccount(AccountModel account) {
        try {
            ModelMapper mapper = MapperProvider.getInstance().mapperAccountModelToEntity;
            AccountEntity entity = mapper.map(account, AccountEntity.class);
            getSystemDataManager().insertAccount(entity);
        }catch (Exception e) {
            LogUtil.createLog(e);
        }
    }

    public void insertLocation(LocationEntity locationEntity) throws Exception {
        // Hands the single entity to the data manager's insertAllLocations.
        getSystemDataManager().insertAllLocations(locationEntity);
    }

    /**
     * From here through insertAllAccountJourney, each method forwards directly to the system,
     * tax-category, restaurant or account-journey data manager with no mapping or catch, so
     * storage exceptions propagate. Most come as delete-all and insert-all pairs keyed by account,
     * or by account and location.
     */
    public void deleteAllLocations(Long accountId) throws Exception {
        getSystemDataManager().deleteAllLocations(accountId);
    }

    public void insertAllUsers(List<UserEntity> users) throws Exception {
        getSystemDataManager().insertAllUsers(users);
    }

    public void deleteAllUsers(Long accountId) throws Exception {
        getSystemDataManager().deleteAllUsers(accountId);
    }

    public void insertPos(PosEntity posEntity) throws Exception {
        getSystemDataManager().insertPos(posEntity);
    }

    public void deletePos(Long accountId, Long locationId) throws Exception {
        getSystemDataManager().deletePos(accountId, locationId);
    }

    public void insertAllStores(List<StoreEntity> storeEntities) throws Exception {
        getSystemDataManager().insertAllStores(storeEntities);
    }

    public void deleteAllStores(Long accountId, Long locationId) throws Exception {
        getSystemDataManager().deleteAllStores(accountId, locationId);
    }

    /**
     * Calls the same data manager methods as insertAllParams and deleteAllParams, but without
     * their catch, so failures reach the caller.
     */
    public void insertAllSystemParams(List<SystemParamEntity> systemParams) throws Exception {
        getSystemDataManager().insertAllParams(systemParams);
    }

    public void deleteAllSystemParams(Long accountId, Long locationId) throws Exception {
        getSystemDataManager().deleteAllParams(accountId, locationId);
    }

    public void insertEzOptions(List<EzOptionEntity> ezOptions) throws Exception {
        getSystemDataManager().insertEzOptions(ezOptions);
    }

    public void deleteEzOptions() throws Exception {
        getSystemDataManager().deleteEzOptions();
    }

    public void deleteAllTaxCategory(long accountId, long locationId) throws Exception {
        getTaxCategoryDataManager().deleteAll(accountId, locationId);
    }

    public void insertAllTaxCategory(List<TaxCategoryEntity> entities) throws Exception {
        getTaxCategoryDataManager().insertAll(entities);
    }

    public void deleteAllAreas(long accountId, long locationId) throws Exception {
        getRestaurantDataManager().deleteAllAreas(accountId, locationId);
    }

    public void insertAllAreas(List<AreaEntity> entities) throws  Exception {
        getRestaurantDataManager().insertAllAreas(entities);
    }

    public void deleteAllTable(long accountId, long locationId) throws Exception {
        getRestaurantDataManager().deleteAllTables(accountId, locationId);
    }

    public void insertAllTable(List<TableEntity> entities) throws  Exception {
        getRestaurantDataManager().insertAllTables(entities);
    }

    public void deleteAllFavourite(long accountId, long locationId) throws Exception {
        getRestaurantDataManager().deleteAllFavourite(accountId, locationId);
    }

    public void insertAllFavourite(List<FavouriteEntity> entities) throws  Exception {
        getRestaurantDataManager().insertAllFavourite(entities);
    }

    public void deleteAllFavouriteItem(long accountId, long locationId) throws Exception {
        getRestaurantDataManager().deleteAllFavouriteItem(accountId, locationId);
    }

    public void insertAllFavouriteItem(List<FavouriteItemEntity> entities) throws  Exception {
        getRestaurantDataManager().insertAllFavouriteItem(entities);
    }

    public void deleteAccountJourneyByAccountId(long accountId) throws Exception {
        getAccountJourneyDataManager().deleteByAccountId(accountId);
    }

    public void insertAllAccountJourney(List<AccountJourneyEntity> entities) throws  Exception {
        getAccountJourneyDataManager().insertAll(entities);
    }

    public List<PromotionProgram> getPromotionPrograms(long accountId, long locationId) throws Exception {
        // The data manager's result is held as a raw List, so its element type is unchecked here.
        // The TypeToken tells ModelMapper to build a PromotionProgram contract from each element,
        // and any exception propagates.
        List entities = getSystemDataManager().getPromotionProgram(accountId, locationId);

        Type destinationType = new TypeToken<List<PromotionProgram>>() {}.getType();

        ModelMapper mapper = MapperProvider.getInstance().mapperPromotionProgramEntityToContract;
        List<PromotionProgram> models = mapper.map(entities, destinationType);

        return models;
    }

    public List<AreaModel> getAreas(Long accountId, Long locationId) throws Exception {
        List<AreaEntity> entities = getRestaurantDataManager().getAreas(accountId, locationId);

        Type destinationType = new TypeToken<List<AreaModel>>() {}.getType();

        // No catch here, so mapping or storage errors reach the caller instead of producing null.
        ModelMapper mapper = MapperProvider.getInstance().mapperAreaEntityToModel;
        List<AreaModel> models = mapper.map(entities, destinationType);

        return models;
    }

    /**
     * Logs through Log.d with the "EZ" tag instead of LogUtil, and returns null on failure.
     */
    public List<TaxCategoryModel> searchTaxCategory(Long accountId, Long locationId, String keyword) {
        try {
            List<TaxCategoryEntity> entities = getTaxCategoryDataManager().search(accountId, locationId, keyword);

            Type destinationType = new TypeToken<List<TaxCategoryModel>>() {}.getType();

            ModelMapper mapper = MapperProvider.getInstance().mapperTaxCategoryEntityToModel;
            List<TaxCategoryModel> models = mapper.map(entities, destinationType);

            return models;
        } catch (Exception e) {
            Log.d("EZ", String.valueOf(e.getMessage()));
            return null;
        }
    }

    public List<FavouriteModel> getFavourites(Long accountId, Long locationId) throws Exception {
        List<FavouriteEntity> entities = getRestaurantDataManager().getFavourites(accountId, locationId);

        Type destinationType = new TypeToken<List<FavouriteModel>>() {}.getType();

        ModelMapper mapper = MapperProvider.getInstance().mapperFavouriteEntityToModel;
        List<FavouriteModel> models = mapper.map(entities, destinationType);

        return models;
    }

    public TaxCategoryModel getTaxCategory(BigInteger taxCategoryId) throws Exception {
        TaxCategoryEntity entity = getTaxCategoryDataManager().getTaxCategory(taxCategoryId);
        // Checks for a missing row before mapping, so an unknown id returns null without reaching
        // the mapper; storage exceptions still propagate.
        if(entity != null) {
            ModelMapper mapper = MapperProvider.getInstance().mapperTaxCategoryEntityToModel;
            TaxCategoryModel model = mapper.map(entity, TaxCategoryModel.class);
            return model;
        } else {
            return null;
        }

    }
}
