/*
 * Holds one shared set of ModelMapper instances, each set up for a single source-to-target pair
 * among the contract, model and entity classes, and registers those pairs on background threads.
 * Callers take the singleton from getInstance, call initialize to start the registration threads,
 * and then read the public mapper fields directly to convert objects. Within one initialize call,
 * each thread owns its own group of mapper fields, so no two threads configure the same
 * ModelMapper. mapperListOrderToOrderModel builds on two of these mappers and converts an order
 * list and its nested details in two separate passes.
 */
package ez.andm.biz.mappers;

import ez.andm.contracts.Account;
import ez.andm.contracts.AccountJourney;
import ez.andm.contracts.ActiveModule;
import ez.andm.contracts.AddressContract;
import ez.andm.contracts.Area;
import ez.andm.contracts.Customer;
import ez.andm.contracts.CustomerCategory;
import ez.andm.contracts.EzOption;
import ez.andm.contracts.Favourite;
import ez.andm.contracts.FavouriteItem;
import ez.andm.contracts.Invoice;
import ez.andm.contracts.InvoiceDetail;
import ez.andm.contracts.Location;
import ez.andm.contracts.Order;
import ez.andm.contracts.OrderDeliveryContract;
import ez.andm.contracts.OrderDetail;
import ez.andm.contracts.Pos;
import ez.andm.contracts.Product;
import ez.andm.contracts.ProductCategory;
import ez.andm.contracts.ProductUnit;
import ez.andm.contracts.ProductUnitProduct;
import ez.andm.contracts.PromotionProgram;
import ez.andm.contracts.Store;
import ez.andm.contracts.SystemParam;
import ez.andm.contracts.Table;
import ez.andm.contracts.TaxCategory;
import ez.andm.contracts.User;
import ez.andm.entities.AccountEntity;
import ez.andm.entities.AccountJourneyEntity;
import ez.andm.entities.ActiveModuleEntity;
import ez.andm.entities.AreaEntity;
import ez.andm.entities.CustomerCategoryEntity;
import ez.andm.entities.CustomerEntity;
import ez.andm.entities.EzOptionEntity;
import ez.andm.entities.FavouriteEntity;
import ez.andm.entities.FavouriteItemEntity;
import ez.andm.entities.InvoiceDetailEntity;
import ez.andm.entities.InvoiceEntity;
import ez.andm.entities.LocationEntity;
import ez.andm.entities.OrderAddressEntity;
import ez.andm.entities.OrderDeliveryEntity;
import ez.andm.entities.OrderDetailEntity;
import ez.andm.entities.OrderEntity;
import ez.andm.entities.PosEntity;
import ez.andm.entities.ProductCategoryEntity;
import ez.andm.entities.ProductEntity;
import ez.andm.entities.ProductUnitEntity;
import ez.andm.entities.ProductUnitProductEntity;
import ez.andm.entities.PromotionProgramEntity;
import ez.andm.entities.StoreEntity;
import ez.andm.entities.SystemParamEntity;
import ez.andm.entities.TableEntity;
import ez.andm.entities.TaxCategoryEntity;
import ez.andm.entities.UserEntity;
import ez.andm.models.AccountJourneyModel;
import ez.andm.models.AccountModel;
import ez.andm.models.AddressModel;
import ez.andm.models.AreaModel;
import ez.andm.models.CustomerCategoryModel;
import ez.andm.models.CustomerModel;
import ez.andm.models.FavouriteItemModel;
import ez.andm.models.FavouriteModel;
import ez.andm.models.InvoiceDetailModel;
import ez.andm.models.InvoiceModel;
import ez.andm.models.LocationModel;
import ez.andm.models.OrderDeliveryModel;
import ez.andm.models.OrderDetailModel;
import ez.andm.models.OrderModel;
import ez.andm.models.PosModel;
import ez.andm.models.ProductCategoryModel;
import ez.andm.models.ProductModel;
import ez.andm.models.ProductUnitModel;
import ez.andm.models.ProductUnitProductModel;
import ez.andm.models.StoreModel;
import ez.andm.models.TableModel;
import ez.andm.models.TaxCategoryModel;
import ez.andm.models.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.modelmapper.ModelMapper;
import org.modelmapper.PropertyMap;
import org.modelmapper.TypeToken;

/**
 * Callers reach the mappers as public fields, not through getters. A freshly built instance has
 * empty ModelMapper objects, and only the create methods below attach the type maps. Any code that
 * replaces a field after initialize has started can race with the thread that is writing to that
 * field.
 */
public class MapperProvider {


    /**
     * Created eagerly during class initialisation, so getInstance never returns null and needs no
     * locking. Creating the instance only allocates the ModelMapper fields. It registers no type
     * maps until initialize is called.
     */
    private static final MapperProvider ourInstance = new MapperProvider();

    /**
     * Returns the single eager instance. Every caller shares the same mapper fields, so
     * configuration added to a mapper anywhere is seen by all users of that field.
     */
    public static MapperProvider getInstance() {
        return ourInstance;
    }

    /**
     * Each field is its own ModelMapper, named by the type and the direction it converts, for
     * example mapperInvoiceModelToEntity for InvoiceModel to InvoiceEntity. Keeping one pair per
     * instance lets the create methods treat an empty getTypeMaps() list as meaning that the pair
     * has not been registered yet, and it keeps configuration on one pair from leaking into
     * another.
     */
    public ModelMapper mapperInvoiceModelToEntity = new ModelMapper(), mapperInvoiceEntityToContract = new ModelMapper(), mapperInvoiceContractToModel = new ModelMapper();
    public ModelMapper mapperInvoiceDetailModelToEntity = new ModelMapper(), mapperInvoiceDetailEntityToContract = new ModelMapper(), mapperInvoiceDetailContractToModel = new ModelMapper();
    /**
     * Order has five directions, covering model to entity and contract, contract to model, and
     * entity to contract and model. All five are registered together in createOrderTypeMap, along
     * with the five order-detail mappers on the next line.
     */
    public ModelMapper mapperOrderModelToEntity = new ModelMapper(), mapperOrderModelToContract = new ModelMapper(), mapperOrderContractToModel = new ModelMapper(), mapperOrderEntityToContract = new ModelMapper(), mapperOrderEntityToModel = new ModelMapper();
    public ModelMapper mapperOrderDetailModelToEntity = new ModelMapper(), mapperOrderDetailModelToContract = new ModelMapper(), mapperOrderDetailEntityToContract = new ModelMapper(), mapperOrderDetailEntityToModel = new ModelMapper(), mapperOrderDetailContractToModel = new ModelMapper();
    public ModelMapper mapperProductModelToEntity = new ModelMapper(), mapperProductEntityToContract = new ModelMapper(), mapperProductEntityToModel = new ModelMapper(), mapperProductContractToEntity = new ModelMapper();
    public ModelMapper mapperProductCategoryContractToEntity = new ModelMapper(), mapperProductCategoryModelToContract = new ModelMapper(), mapperProductCategoryModelToEntity = new ModelMapper(), mapperProductCategoryEntityToModel = new ModelMapper();
    public ModelMapper mapperProductUnitContractToEntity = new ModelMapper(), mapperProductUnitEntityToModel = new ModelMapper();
    public ModelMapper mapperProductUnitProductContractToEntity = new ModelMapper(), mapperProductUnitProductEntityToModel = new ModelMapper(), mapperProductUnitProductModelToEntity = new ModelMapper();
    public ModelMapper mapperLocationEntityToModel = new ModelMapper(), mapperLocationContractToModel = new ModelMapper(), mapperLocationContractToEntity = new ModelMapper();
    public ModelMapper mapperUserContractToEntity = new ModelMapper(), mapperUserEntityToModel = new ModelMapper();
    public ModelMapper mapperStoreContractToModel = new ModelMapper(), mapperStoreContractToEntity = new ModelMapper(), mapperStoreEntityToModel = new ModelMapper();
    public ModelMapper mapperPosEntityToModel = new ModelMapper(), mapperPosContractToEntity = new ModelMapper(), mapperPosContractToModel = new ModelMapper();
    public ModelMapper mapperTaxCategoryContractToEntity = new ModelMapper(), mapperTaxCategoryEntityToModel = new ModelMapper();
    public ModelMapper mapperSystemParamContractToEntity = new ModelMapper();
    public ModelMapper mapperCustomerContractToEntity = new ModelMapper(), mapperCustomerEntityToModel = new ModelMapper(), mapperCustomerEntityToContract = new ModelMapper(), mapperCustomerModelToEntity = new ModelMapper();
    public ModelMapper mapperCustomerCategoryContractToEntity = new ModelMapper(), mapperCustomerCategoryEntityToModel = new ModelMapper();
    public ModelMapper mapperEzOptionContractToEntity = new ModelMapper();
    public ModelMapper mapperAreaContractToEntity = new ModelMapper(), mapperAreaEntityToModel = new ModelMapper();
    public ModelMapper mapperTableContractToEntity = new ModelMapper(), mapperTableEntityToModel = new ModelMapper();
    public ModelMapper mapperFavouriteContractToEntity = new ModelMapper(), mapperFavouriteEntityToModel = new ModelMapper();
    public ModelMapper mapperFavouriteItemContractToEntity = new ModelMapper(), mapperFavouriteItemEntityToModel = new ModelMapper();

    /**
     * Promotion programs convert only between contract and entity, in both directions. No model
     * type is involved for them.
     */
    public ModelMapper mapperPromotionProgramContractToEntity = new ModelMapper(), mapperPromotionProgramEntityToContract = new ModelMapper();
    public ModelMapper mapperAccountContractToModel = new ModelMapper(), mapperAccountContractToEntity = new ModelMapper(), mapperAccountEntityToModel = new ModelMapper(), mapperAccountModelToEntity = new ModelMapper();
    public ModelMapper mapperAccountJourneyContractToEntity = new ModelMapper(), mapperAccountJourneyEntityToModel = new ModelMapper(), mapperAccountJourneyModelToEntity = new ModelMapper();
    public ModelMapper mapperActiveModuleContractToEntity = new ModelMapper();
    /**
     * Despite the Address prefix, the entity side of these mappers is OrderAddressEntity, while
     * the contract side is AddressContract.
     */
    public ModelMapper mapperAddressContractToModel = new ModelMapper(), mapperAddressModelToContract = new ModelMapper(), mapperAddressModelToEntity = new ModelMapper(), mapperAddressEntityToContract = new ModelMapper();
    public ModelMapper mapperOrderDeliveryContractToModel = new ModelMapper(), mapperOrderDeliveryEntityToContract = new ModelMapper(), mapperOrderDeliveryModelToEntity = new ModelMapper();


    /**
     * Starts nine threads, one per group, and returns at once without joining them. Callers
     * therefore cannot assume any type map exists when this returns. A map() call made earlier
     * still works, because ModelMapper builds a missing type map on demand. Calling this again
     * starts nine more threads, and the isEmpty guards make them skip pairs that are already
     * registered.
     */
    public void initialize() {
        createInvoiceTypeMap();
        createOrderTypeMap();
        createProductTypeMap();
        createCustomerTypeMap();
        createAccountTypeMap();
        createLocationTypeMap();
        createStoreTypeMap();
        createSystemTypeMap();
        createRestaurantTypeMap();
    }

    /**
     * Registers the six invoice and invoice-detail pairs on a new thread. Each check only skips a
     * pair whose mapper already holds a type map.
     */
    private void createInvoiceTypeMap() {
        // The anonymous Runnable reads the outer instance's fields, so the thread writes into the
        // shared singleton's mappers rather than into copies.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // typeMap returns the pair's type map, or creates it under ModelMapper's lock, so
                // it neither throws when a map() on another thread has just created it nor fails
                // when initialize() runs again.
                if(mapperInvoiceModelToEntity.getTypeMaps().isEmpty()) {
                    mapperInvoiceModelToEntity.typeMap(InvoiceModel.class, InvoiceEntity.class);
                }
                if(mapperInvoiceDetailModelToEntity.getTypeMaps().isEmpty()) {
                    mapperInvoiceDetailModelToEntity.typeMap(InvoiceDetailModel.class, InvoiceDetailEntity.class);
                }
                if(mapperInvoiceEntityToContract.getTypeMaps().isEmpty()) {
                    mapperInvoiceEntityToContract.typeMap(InvoiceEntity.class, Invoice.class);
                }
                if(mapperInvoiceContractToModel.getTypeMaps().isEmpty()) {
                    mapperInvoiceContractToModel.typeMap(Invoice.class,InvoiceModel.class);
                }
                if(mapperInvoiceDetailEntityToContract.getTypeMaps().isEmpty()) {
                    mapperInvoiceDetailEntityToContract.typeMap(InvoiceDetailEntity.class,InvoiceDetail.class);
                }
                if(mapperInvoiceDetailContractToModel.getTypeMaps().isEmpty()) {
                    mapperInvoiceDetailContractToModel.typeMap(InvoiceDetail.class,InvoiceDetailModel.class);
                }
            }
        }).start();
    }

    /**
     * Registers the order and order-detail mappers on a single thread, together with the address
     * and delivery mappers. These eight, plus the two order-related lines of fields, are touched
     * by no other create method.
     */
    private void createOrderTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperOrderModelToEntity.getTypeMaps().isEmpty()) {
                    mapperOrderModelToEntity.typeMap(OrderModel.class, OrderEntity.class);
                }
                if(mapperOrderModelToContract.getTypeMaps().isEmpty()) {
                    mapperOrderModelToContract.typeMap(OrderModel.class,Order.class);
                }
                if(mapperOrderEntityToContract.getTypeMaps().isEmpty()) {
                    mapperOrderEntityToContract.typeMap(OrderEntity.class, Order.class);
                }
                if(mapperOrderEntityToModel.getTypeMaps().isEmpty()) {
                    mapperOrderEntityToModel.typeMap(OrderEntity.class,OrderModel.class);
                }
                if(mapperOrderContractToModel.getTypeMaps().isEmpty()) {
                    mapperOrderContractToModel.typeMap(Order.class,OrderModel.class);
                }
                if(mapperOrderDetailEntityToContract.getTypeMaps().isEmpty()) {
                    mapperOrderDetailEntityToContract.typeMap(OrderDetailEntity.class,OrderDetail.class);
                }
                if(mapperOrderDetailContractToModel.getTypeMaps().isEmpty()) {
                    mapperOrderDetailContractToModel.typeMap(OrderDetail.class,OrderDetailModel.class);
                }
                if(mapperOrderDetailModelToEntity.getTypeMaps().isEmpty()) {
                    mapperOrderDetailModelToEntity.typeMap(OrderDetailModel.class,OrderDetailEntity.class);
                }
                if(mapperOrderDetailModelToContract.getTypeMaps().isEmpty()) {
                    mapperOrderDetailModelToContract.typeMap(OrderDetailModel.class,OrderDetail.class);
                }
                if(mapperOrderDetailEntityToModel.getTypeMaps().isEmpty()) {
                    mapperOrderDetailEntityToModel.typeMap(OrderDetailEntity.class,OrderDetailModel.class);
                }
                // The four address mappers and three delivery mappers follow the same pattern. One
                // is registered per direction, and each is skipped if it already has a type map.
                if(mapperAddressContractToModel.getTypeMaps().isEmpty()){
                    mapperAddressContractToModel.typeMap(AddressContract.class,
                            AddressModel.class);
                }
                if(mapperAddressModelToContract.getTypeMaps().isEmpty()){
                    mapperAddressModelToContract.typeMap(AddressModel.class,
                            AddressContract.class);
                }
                if(mapperAddressModelToEntity.getTypeMaps().isEmpty()){
                    mapperAddressModelToEntity.typeMap(AddressModel.class,
                            OrderAddressEntity.class);
                }
                if(mapperAddressEntityToContract.getTypeMaps().isEmpty()){
                    mapperAddressEntityToContract.typeMap(OrderAddressEntity.class,
                            AddressContract.class);
                }
                if(mapperOrderDeliveryContractToModel.getTypeMaps().isEmpty()){
                    mapperOrderDeliveryContractToModel.typeMap(OrderDeliveryContract.class,
                            OrderDeliveryModel.class);
                }
                if(mapperOrderDeliveryEntityToContract.getTypeMaps().isEmpty()){
                    mapperOrderDeliveryEntityToContract.typeMap(OrderDeliveryEntity.class,
                            OrderDeliveryContract.class);
                }
                if(mapperOrderDeliveryModelToEntity.getTypeMaps().isEmpty()){
                    mapperOrderDeliveryModelToEntity.typeMap(OrderDeliveryModel.class,
                            OrderDeliveryEntity.class);
                }
            }
        }).start();
    }

    /**
     * Covers four related groups on one thread: products, product categories, product units and
     * unit-product links. Each group converts between contract, model and entity in the directions
     * listed in its fields.
     */
    private void createProductTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperProductContractToEntity.getTypeMaps().isEmpty()) {
                    mapperProductContractToEntity.typeMap(Product.class, ProductEntity.class);
                }
                if(mapperProductModelToEntity.getTypeMaps().isEmpty()) {
                    mapperProductModelToEntity.typeMap(ProductModel.class, ProductEntity.class);
                }
                if(mapperProductEntityToModel.getTypeMaps().isEmpty()) {
                    mapperProductEntityToModel.typeMap(ProductEntity.class,ProductModel.class);
                }
                if(mapperProductEntityToContract.getTypeMaps().isEmpty()) {
                    mapperProductEntityToContract.typeMap(ProductEntity.class,Product.class);
                }
                if(mapperProductCategoryModelToContract.getTypeMaps().isEmpty()) {
                    mapperProductCategoryModelToContract.typeMap(ProductCategoryModel.class,ProductCategory.class);
                }
                if(mapperProductCategoryModelToEntity.getTypeMaps().isEmpty()) {
                    mapperProductCategoryModelToEntity.typeMap(ProductCategoryModel.class,ProductCategoryEntity.class);
                }
                if(mapperProductCategoryContractToEntity.getTypeMaps().isEmpty()) {
                    mapperProductCategoryContractToEntity.typeMap(ProductCategory.class, ProductCategoryEntity.class);
                }
                if(mapperProductCategoryEntityToModel.getTypeMaps().isEmpty()) {
                    mapperProductCategoryEntityToModel.typeMap(ProductCategoryEntity.class,ProductCategoryModel.class);
                }
                // Product units get only contract-to-entity and entity-to-model maps. Unit-product
                // links also get model-to-entity.
                if(mapperProductUnitContractToEntity.getTypeMaps().isEmpty()) {
                    mapperProductUnitContractToEntity.typeMap(ProductUnit.class, ProductUnitEntity.class);
                }
                if(mapperProductUnitEntityToModel.getTypeMaps().isEmpty()) {
                    mapperProductUnitEntityToModel.typeMap(ProductUnitEntity.class,
                            ProductUnitModel.class);
                }
                if(mapperProductUnitProductContractToEntity.getTypeMaps().isEmpty()) {
                    mapperProductUnitProductContractToEntity.typeMap(ProductUnitProduct.class, ProductUnitProductEntity.class);
                }
                if(mapperProductUnitProductEntityToModel.getTypeMaps().isEmpty()) {
                    mapperProductUnitProductEntityToModel.typeMap(ProductUnitProductEntity.class,
                            ProductUnitProductModel.class);
                }
                if(mapperProductUnitProductModelToEntity.getTypeMaps().isEmpty()) {
                    mapperProductUnitProductModelToEntity.typeMap(ProductUnitProductModel.class,
                            ProductUnitProductEntity.class);
                }
            }
        }).start();
    }

    /**
     * Registers the four customer directions and the two customer-category directions on one
     * thread.
     */
    private void createCustomerTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperCustomerContractToEntity.getTypeMaps().isEmpty()) {
                    mapperCustomerContractToEntity.typeMap(Customer.class, CustomerEntity.class);
                }
                if(mapperCustomerEntityToModel.getTypeMaps().isEmpty()) {
                    mapperCustomerEntityToModel.typeMap(CustomerEntity.class, CustomerModel.class);
                }
                if(mapperCustomerEntityToContract.getTypeMaps().isEmpty()) {
                    mapperCustomerEntityToContract.typeMap(CustomerEntity.class,Customer.class);
                }
                if(mapperCustomerModelToEntity.getTypeMaps().isEmpty()) {
                    mapperCustomerModelToEntity.typeMap(CustomerModel.class,CustomerEntity.class);
                }
                if(mapperCustomerCategoryContractToEntity.getTypeMaps().isEmpty()) {
                    mapperCustomerCategoryContractToEntity.typeMap(CustomerCategory.class,CustomerCategoryEntity.class);
                }
                if(mapperCustomerCategoryEntityToModel.getTypeMaps().isEmpty()) {
                    mapperCustomerCategoryEntityToModel.typeMap(CustomerCategoryEntity.class,CustomerCategoryModel.class);
                }
            }
        }).start();
    }

    /**
     * Registers account and account-journey pairs. The contract-to-entity account map is
     * registered last, but since these calls are independent of one another their order does not
     * matter.
     */
    private void createAccountTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperAccountContractToModel.getTypeMaps().isEmpty()) {
                    mapperAccountContractToModel.typeMap(Account.class, AccountModel.class);
                }
                if(mapperAccountEntityToModel.getTypeMaps().isEmpty()) {
                    mapperAccountEntityToModel.typeMap(AccountEntity.class, AccountModel.class);
                }
                if(mapperAccountModelToEntity.getTypeMaps().isEmpty()) {
                    mapperAccountModelToEntity.typeMap(AccountModel.class,AccountEntity.class);
                }
                if(mapperAccountJourneyContractToEntity.getTypeMaps().isEmpty()) {
                    mapperAccountJourneyContractToEntity.typeMap(AccountJourney.class,AccountJourneyEntity.class);
                }
                if(mapperAccountJourneyEntityToModel.getTypeMaps().isEmpty()) {
                    mapperAccountJourneyEntityToModel.typeMap(AccountJourneyEntity.class,AccountJourneyModel.class);
                }
                if(mapperAccountJourneyModelToEntity.getTypeMaps().isEmpty()) {
                    mapperAccountJourneyModelToEntity.typeMap(AccountJourneyModel.class,AccountJourneyEntity.class);
                }
                if(mapperAccountContractToEntity.getTypeMaps().isEmpty()) {
                    mapperAccountContractToEntity.typeMap(Account.class, AccountEntity.class);
                }
            }
        }).start();
    }


    /**
     * Location and tax-category mappers share this thread. Tax categories convert only contract to
     * entity and entity to model.
     */
    private void createLocationTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperLocationContractToModel.getTypeMaps().isEmpty()) {
                    mapperLocationContractToModel.typeMap(Location.class, LocationModel.class);
                }
                if(mapperLocationEntityToModel.getTypeMaps().isEmpty()) {
                    mapperLocationEntityToModel.typeMap(LocationEntity.class, LocationModel.class);
                }
                if(mapperLocationContractToEntity.getTypeMaps().isEmpty()) {
                    mapperLocationContractToEntity.typeMap(Location.class,LocationEntity.class);
                }
                if(mapperTaxCategoryContractToEntity.getTypeMaps().isEmpty()) {
                    mapperTaxCategoryContractToEntity.typeMap(TaxCategory.class, TaxCategoryEntity.class);
                }
                if(mapperTaxCategoryEntityToModel.getTypeMaps().isEmpty()) {
                    mapperTaxCategoryEntityToModel.typeMap(TaxCategoryEntity.class, TaxCategoryModel.class);
                }

            }
        }).start();
    }

    /**
     * Store and Pos mappers share this thread. The two Pos pairs registered here are contract to
     * model and entity to model.
     */
    private void createStoreTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperStoreContractToModel.getTypeMaps().isEmpty()) {
                    mapperStoreContractToModel.typeMap(Store.class, StoreModel.class);
                }
                if(mapperStoreEntityToModel.getTypeMaps().isEmpty()) {
                    mapperStoreEntityToModel.typeMap(StoreEntity.class, StoreModel.class);
                }
                if(mapperStoreContractToEntity.getTypeMaps().isEmpty()) {
                    mapperStoreContractToEntity.typeMap(Store.class,StoreEntity.class);
                }
                if(mapperPosContractToModel.getTypeMaps().isEmpty()) {
                    mapperPosContractToModel.typeMap(Pos.class, PosModel.class);
                }
                if(mapperPosEntityToModel.getTypeMaps().isEmpty()) {
                    mapperPosEntityToModel.typeMap(PosEntity.class, PosModel.class);
                }

            }
        }).start();
    }

    /**
     * Groups several one-way or two-way mappers on one thread: system parameters, promotion
     * programs, active modules, EzOption and users. Most of these go contract to entity only.
     */
    private void createSystemTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperSystemParamContractToEntity.getTypeMaps().isEmpty()) {
                    mapperSystemParamContractToEntity.typeMap(SystemParam.class, SystemParamEntity.class);
                }
                if(mapperPromotionProgramContractToEntity.getTypeMaps().isEmpty()) {
                    mapperPromotionProgramContractToEntity.typeMap(PromotionProgram.class,PromotionProgramEntity.class);
                }
                if(mapperPromotionProgramEntityToContract.getTypeMaps().isEmpty()) {
                    mapperPromotionProgramEntityToContract.typeMap(PromotionProgramEntity.class, PromotionProgram.class);
                }
                if(mapperActiveModuleContractToEntity.getTypeMaps().isEmpty()) {
                    mapperActiveModuleContractToEntity.typeMap(ActiveModule.class,ActiveModuleEntity.class);
                }
                if(mapperEzOptionContractToEntity.getTypeMaps().isEmpty()) {
                    mapperEzOptionContractToEntity.typeMap(EzOption.class, EzOptionEntity.class);
                }
                // User is mapped contract to entity and entity to model, with no model-to-entity
                // mapper.
                if(mapperUserContractToEntity.getTypeMaps().isEmpty()) {
                    mapperUserContractToEntity.typeMap(User.class, UserEntity.class);
                }
                if(mapperUserEntityToModel.getTypeMaps().isEmpty()) {
                    mapperUserEntityToModel.typeMap(UserEntity.class, UserModel.class);
                }

            }
        }).start();
    }

    /**
     * Registers area, table, favourite and favourite-item pairs. Each is mapped contract to entity
     * and entity to model.
     */
    private void createRestaurantTypeMap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mapperAreaContractToEntity.getTypeMaps().isEmpty()) {
                    mapperAreaContractToEntity.typeMap(Area.class, AreaEntity.class);
                }
                if(mapperAreaEntityToModel.getTypeMaps().isEmpty()) {
                    mapperAreaEntityToModel.typeMap(AreaEntity.class,AreaModel.class);
                }
                if(mapperTableContractToEntity.getTypeMaps().isEmpty()) {
                    mapperTableContractToEntity.typeMap(Table.class,TableEntity.class);
                }
                if(mapperTableEntityToModel.getTypeMaps().isEmpty()) {
                    mapperTableEntityToModel.typeMap(TableEntity.class,TableModel.class);
                }
                if(mapperFavouriteContractToEntity.getTypeMaps().isEmpty()) {
                    mapperFavouriteContractToEntity.typeMap(Favourite.class,FavouriteEntity.class);
                }
                if(mapperFavouriteEntityToModel.getTypeMaps().isEmpty()) {
                    mapperFavouriteEntityToModel.typeMap(FavouriteEntity.class,FavouriteModel.class);
                }
                if(mapperFavouriteItemContractToEntity.getTypeMaps().isEmpty()) {
                    mapperFavouriteItemContractToEntity.typeMap(FavouriteItem.class,FavouriteItemEntity.class);
                }
                if(mapperFavouriteItemEntityToModel.getTypeMaps().isEmpty()) {
                    mapperFavouriteItemEntityToModel.typeMap(FavouriteItemEntity.class,FavouriteItemModel.class);
                }
            }
        }).start();
    }

    private void mapExplicitly(){
        Invoice invoice = new Invoice();
        ModelMapper modelMapper = new ModelMapper();
        PropertyMap<Invoice,InvoiceModel> propertyMap = new PropertyMap<Invoice, InvoiceModel>() {
            @Override
            protected void configure() {
            }
        };
        modelMapper.addMappings(propertyMap);
        InvoiceModel invoiceModel = modelMapper.map(invoice, InvoiceModel.class);
    }

    /**
     * Converts contract orders to OrderModel objects in two passes per order. The details are
     * mapped through mapperOrderDetailContractToModel, and the order itself, with its details
     * stripped, through mapperOrderContractToModel. The models come back in the same order as the
     * input. Each element must be non-null. The caller's Order objects are changed: their detail
     * lists are set to null.
     */
    public List<OrderModel> mapperListOrderToOrderModel(List<Order> orders){
        // A new list is always returned, so null or empty input yields an empty list rather than
        // null.
        List<OrderModel> orderModels = new ArrayList<>();
       // Guards against both a null list and an empty list. In either case the loop is skipped and
       // the empty result is returned.
       if(orders != null && orders.size() >0){
           List<OrderDetailModel> orderDetailModels;
           for(Order order : orders){
            // Reset on every pass so that an order with no details cannot carry over the previous
            // order's detail list. For example, for orders A with three details and B with none, B
            // gets null rather than A's three models.
            orderDetailModels = null;
               // Details that are null or empty are not mapped, so that order's model ends up with
               // null details rather than an empty list.
               if(order.getOrderDetails() != null && order.getOrderDetails().size() > 0){
                   // The anonymous TypeToken subclass keeps the generic element type, which
                   // erasure would otherwise drop. With it, ModelMapper builds a List whose
                   // elements are OrderDetailModel rather than an untyped list.
                   orderDetailModels = mapperOrderDetailContractToModel.map(order.getOrderDetails(),
                           new TypeToken<List<OrderDetailModel>>(){}.getType());
               }
               // Clearing the details before the order is mapped stops the order mapper from
               // converting the detail list a second time through its own implicit matching. This
               // mutates the caller's Order, so the original detail list is no longer reachable
               // through it afterwards.
               order.setOrderDetails(null);
               // Produces a new OrderModel from the remaining order fields. Its detail list comes
               // out unset, since the source list was just cleared.
               OrderModel orderModel = mapperOrderContractToModel.map(order,OrderModel.class);
               // Attaches the details mapped earlier. With the A and B example, A's model gets a
               // list of three OrderDetailModel objects, and B's model gets null.
               orderModel.setOrderDetails(orderDetailModels);

               orderModels.add(orderModel);
           }

       }
        // The size equals the input size when the input is non-empty, with one model for each
        // order.
        return orderModels;
    }
}
