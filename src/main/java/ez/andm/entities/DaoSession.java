/*
 * Builds and holds one data-access object per stored entity type over a single SQLite database,
 * each with its own identity cache. The constructor copies each configuration from the map it is
 * given, gives that copy a cache of the requested kind, builds the DAO on the copy with this
 * session as owner, and registers it under its entity class. Registration lets the base session's
 * generic methods route an entity to its DAO. The configuration fields keep the caches reachable,
 * so clear can empty them all at once, while the getters hand out the DAO instances fixed at
 * construction.
 */
package ez.andm.entities;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configurations. Each one owns the identity cache that the
     * matching DAO below uses, and clear reaches those caches through these fields.
     */
    private final DaoConfig accountEntityDaoConfig;
    private final DaoConfig locationEntityDaoConfig;
    private final DaoConfig posEntityDaoConfig;
    private final DaoConfig storeEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;
    private final DaoConfig userAuthorityEntityDaoConfig;
    private final DaoConfig systemEntityDaoConfig;
    private final DaoConfig productEntityDaoConfig;
    private final DaoConfig productCategoryEntityDaoConfig;
    private final DaoConfig productUnitEntityDaoConfig;
    private final DaoConfig productUnitProductEntityDaoConfig;
    private final DaoConfig customerEntityDaoConfig;
    private final DaoConfig invoiceEntityDaoConfig;
    private final DaoConfig invoiceDetailEntityDaoConfig;
    private final DaoConfig invoiceCodeEntityDaoConfig;
    private final DaoConfig taxCategoryEntityDaoConfig;
    private final DaoConfig systemParamEntityDaoConfig;
    private final DaoConfig printerEntityDaoConfig;
    private final DaoConfig accountJourneyEntityDaoConfig;
    private final DaoConfig ezOptionEntityDaoConfig;
    private final DaoConfig activeModuleEntityDaoConfig;
    private final DaoConfig customerCategoryEntityDaoConfig;
    private final DaoConfig orderEntityDaoConfig;
    private final DaoConfig orderDetailEntityDaoConfig;
    private final DaoConfig orderAddressEntityDaoConfig;
    private final DaoConfig orderDeliveryEntityDaoConfig;
    private final DaoConfig promotionProgramEntityDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and never replaced, so each getter
     * returns the same instance for the life of the session.
     */
    private final AccountEntityDao accountEntityDao;
    private final LocationEntityDao locationEntityDao;
    private final PosEntityDao posEntityDao;
    private final StoreEntityDao storeEntityDao;
    private final UserEntityDao userEntityDao;
    private final UserAuthorityEntityDao userAuthorityEntityDao;
    private final SystemEntityDao systemEntityDao;
    private final ProductEntityDao productEntityDao;
    private final ProductCategoryEntityDao productCategoryEntityDao;
    private final ProductUnitEntityDao productUnitEntityDao;
    private final ProductUnitProductEntityDao productUnitProductEntityDao;
    private final CustomerEntityDao customerEntityDao;
    private final InvoiceEntityDao invoiceEntityDao;
    private final InvoiceDetailEntityDao invoiceDetailEntityDao;
    private final InvoiceCodeEntityDao invoiceCodeEntityDao;
    private final TaxCategoryEntityDao taxCategoryEntityDao;
    private final SystemParamEntityDao systemParamEntityDao;
    private final PrinterEntityDao printerEntityDao;
    private final AccountJourneyEntityDao accountJourneyEntityDao;
    private final EzOptionEntityDao ezOptionEntityDao;
    private final ActiveModuleEntityDao activeModuleEntityDao;
    private final CustomerCategoryEntityDao customerCategoryEntityDao;
    private final OrderEntityDao orderEntityDao;
    private final OrderDetailEntityDao orderDetailEntityDao;
    private final OrderAddressEntityDao orderAddressEntityDao;
    private final OrderDeliveryEntityDao orderDeliveryEntityDao;
    private final PromotionProgramEntityDao promotionProgramEntityDao;

    /**
     * Precondition: daoConfigMap must hold an entry for each of the 27 DAO classes used below. A
     * missing key makes get return null, and the clone call then throws NullPointerException. Only
     * clones are changed here, so several sessions built from the same map each get separate
     * caches.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which uses it for its own operations such as
        // running work inside a transaction.
        super(db);

        // Clone first, then scope: the cache is attached to the copy, so the DAO built from it
        // later sees it. The kind of cache follows the type passed in, and every block below uses
        // that same type.
        accountEntityDaoConfig = daoConfigMap.get(AccountEntityDao.class).clone();
        accountEntityDaoConfig.initIdentityScope(type);

        locationEntityDaoConfig = daoConfigMap.get(LocationEntityDao.class).clone();
        locationEntityDaoConfig.initIdentityScope(type);

        posEntityDaoConfig = daoConfigMap.get(PosEntityDao.class).clone();
        posEntityDaoConfig.initIdentityScope(type);

        storeEntityDaoConfig = daoConfigMap.get(StoreEntityDao.class).clone();
        storeEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        userAuthorityEntityDaoConfig = daoConfigMap.get(UserAuthorityEntityDao.class).clone();
        userAuthorityEntityDaoConfig.initIdentityScope(type);

        systemEntityDaoConfig = daoConfigMap.get(SystemEntityDao.class).clone();
        systemEntityDaoConfig.initIdentityScope(type);

        productEntityDaoConfig = daoConfigMap.get(ProductEntityDao.class).clone();
        productEntityDaoConfig.initIdentityScope(type);

        productCategoryEntityDaoConfig = daoConfigMap.get(ProductCategoryEntityDao.class).clone();
        productCategoryEntityDaoConfig.initIdentityScope(type);

        productUnitEntityDaoConfig = daoConfigMap.get(ProductUnitEntityDao.class).clone();
        productUnitEntityDaoConfig.initIdentityScope(type);

        productUnitProductEntityDaoConfig = daoConfigMap.get(ProductUnitProductEntityDao.class).clone();
        productUnitProductEntityDaoConfig.initIdentityScope(type);

        customerEntityDaoConfig = daoConfigMap.get(CustomerEntityDao.class).clone();
        customerEntityDaoConfig.initIdentityScope(type);

        invoiceEntityDaoConfig = daoConfigMap.get(InvoiceEntityDao.class).clone();
        invoiceEntityDaoConfig.initIdentityScope(type);

        invoiceDetailEntityDaoConfig = daoConfigMap.get(InvoiceDetailEntityDao.class).clone();
        invoiceDetailEntityDaoConfig.initIdentityScope(type);

        invoiceCodeEntityDaoConfig = daoConfigMap.get(InvoiceCodeEntityDao.class).clone();
        invoiceCodeEntityDaoConfig.initIdentityScope(type);

        taxCategoryEntityDaoConfig = daoConfigMap.get(TaxCategoryEntityDao.class).clone();
        taxCategoryEntityDaoConfig.initIdentityScope(type);

        systemParamEntityDaoConfig = daoConfigMap.get(SystemParamEntityDao.class).clone();
        systemParamEntityDaoConfig.initIdentityScope(type);

        printerEntityDaoConfig = daoConfigMap.get(PrinterEntityDao.class).clone();
        printerEntityDaoConfig.initIdentityScope(type);

        accountJourneyEntityDaoConfig = daoConfigMap.get(AccountJourneyEntityDao.class).clone();
        accountJourneyEntityDaoConfig.initIdentityScope(type);

        // Same two steps as the other blocks; the key property of EzOptionEntityDao is a Long,
        // which the library treats as numeric when it picks the cache kind for this copy.
        ezOptionEntityDaoConfig = daoConfigMap.get(EzOptionEntityDao.class).clone();
        ezOptionEntityDaoConfig.initIdentityScope(type);

        activeModuleEntityDaoConfig = daoConfigMap.get(ActiveModuleEntityDao.class).clone();
        activeModuleEntityDaoConfig.initIdentityScope(type);

        customerCategoryEntityDaoConfig = daoConfigMap.get(CustomerCategoryEntityDao.class).clone();
        customerCategoryEntityDaoConfig.initIdentityScope(type);

        orderEntityDaoConfig = daoConfigMap.get(OrderEntityDao.class).clone();
        orderEntityDaoConfig.initIdentityScope(type);

        orderDetailEntityDaoConfig = daoConfigMap.get(OrderDetailEntityDao.class).clone();
        orderDetailEntityDaoConfig.initIdentityScope(type);

        orderAddressEntityDaoConfig = daoConfigMap.get(OrderAddressEntityDao.class).clone();
        orderAddressEntityDaoConfig.initIdentityScope(type);

        orderDeliveryEntityDaoConfig = daoConfigMap.get(OrderDeliveryEntityDao.class).clone();
        orderDeliveryEntityDaoConfig.initIdentityScope(type);

        promotionProgramEntityDaoConfig = daoConfigMap.get(PromotionProgramEntityDao.class).clone();
        promotionProgramEntityDaoConfig.initIdentityScope(type);

        // Every config must be scoped before this point because the DAO constructor reads the
        // identity cache from its config once. A config scoped after its DAO was built would leave
        // that DAO without the cache.
        accountEntityDao = new AccountEntityDao(accountEntityDaoConfig, this);
        locationEntityDao = new LocationEntityDao(locationEntityDaoConfig, this);
        posEntityDao = new PosEntityDao(posEntityDaoConfig, this);
        storeEntityDao = new StoreEntityDao(storeEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);
        userAuthorityEntityDao = new UserAuthorityEntityDao(userAuthorityEntityDaoConfig, this);
        systemEntityDao = new SystemEntityDao(systemEntityDaoConfig, this);
        productEntityDao = new ProductEntityDao(productEntityDaoConfig, this);
        productCategoryEntityDao = new ProductCategoryEntityDao(productCategoryEntityDaoConfig, this);
        productUnitEntityDao = new ProductUnitEntityDao(productUnitEntityDaoConfig, this);
        productUnitProductEntityDao = new ProductUnitProductEntityDao(productUnitProductEntityDaoConfig, this);
        customerEntityDao = new CustomerEntityDao(customerEntityDaoConfig, this);
        invoiceEntityDao = new InvoiceEntityDao(invoiceEntityDaoConfig, this);
        invoiceDetailEntityDao = new InvoiceDetailEntityDao(invoiceDetailEntityDaoConfig, this);
        invoiceCodeEntityDao = new InvoiceCodeEntityDao(invoiceCodeEntityDaoConfig, this);
        taxCategoryEntityDao = new TaxCategoryEntityDao(taxCategoryEntityDaoConfig, this);
        systemParamEntityDao = new SystemParamEntityDao(systemParamEntityDaoConfig, this);
        printerEntityDao = new PrinterEntityDao(printerEntityDaoConfig, this);
        accountJourneyEntityDao = new AccountJourneyEntityDao(accountJourneyEntityDaoConfig, this);
        ezOptionEntityDao = new EzOptionEntityDao(ezOptionEntityDaoConfig, this);
        activeModuleEntityDao = new ActiveModuleEntityDao(activeModuleEntityDaoConfig, this);
        customerCategoryEntityDao = new CustomerCategoryEntityDao(customerCategoryEntityDaoConfig, this);
        orderEntityDao = new OrderEntityDao(orderEntityDaoConfig, this);
        orderDetailEntityDao = new OrderDetailEntityDao(orderDetailEntityDaoConfig, this);
        orderAddressEntityDao = new OrderAddressEntityDao(orderAddressEntityDaoConfig, this);
        orderDeliveryEntityDao = new OrderDeliveryEntityDao(orderDeliveryEntityDaoConfig, this);
        // Last DAO; after this line every DAO field is set, so the registrations below never see a
        // null DAO.
        promotionProgramEntityDao = new PromotionProgramEntityDao(promotionProgramEntityDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session, which lets generic
        // calls such as insert(entity) find the right DAO from the entity's class. An entity class
        // left out here would fail those calls even though its getter still works.
        registerDao(AccountEntity.class, accountEntityDao);
        registerDao(LocationEntity.class, locationEntityDao);
        registerDao(PosEntity.class, posEntityDao);
        registerDao(StoreEntity.class, storeEntityDao);
        registerDao(UserEntity.class, userEntityDao);
        registerDao(UserAuthorityEntity.class, userAuthorityEntityDao);
        registerDao(SystemEntity.class, systemEntityDao);
        registerDao(ProductEntity.class, productEntityDao);
        registerDao(ProductCategoryEntity.class, productCategoryEntityDao);
        registerDao(ProductUnitEntity.class, productUnitEntityDao);
        registerDao(ProductUnitProductEntity.class, productUnitProductEntityDao);
        registerDao(CustomerEntity.class, customerEntityDao);
        registerDao(InvoiceEntity.class, invoiceEntityDao);
        registerDao(InvoiceDetailEntity.class, invoiceDetailEntityDao);
        registerDao(InvoiceCodeEntity.class, invoiceCodeEntityDao);
        registerDao(TaxCategoryEntity.class, taxCategoryEntityDao);
        registerDao(SystemParamEntity.class, systemParamEntityDao);
        registerDao(PrinterEntity.class, printerEntityDao);
        registerDao(AccountJourneyEntity.class, accountJourneyEntityDao);
        registerDao(EzOptionEntity.class, ezOptionEntityDao);
        registerDao(ActiveModuleEntity.class, activeModuleEntityDao);
        registerDao(CustomerCategoryEntity.class, customerCategoryEntityDao);
        registerDao(OrderEntity.class, orderEntityDao);
        registerDao(OrderDetailEntity.class, orderDetailEntityDao);
        registerDao(OrderAddressEntity.class, orderAddressEntityDao);
        registerDao(OrderDeliveryEntity.class, orderDeliveryEntityDao);
        registerDao(PromotionProgramEntity.class, promotionProgramEntityDao);
    }

    /**
     * Empties the identity cache of each of the 27 configs, so later loads read rows from the
     * database again instead of returning cached instances. Entity objects already handed out stay
     * usable but are no longer the ones later loads return. Without this call, rows changed
     * outside these DAOs keep showing their cached state.
     */
    public void clear() {
        // The cache object lives in the config, not in the session, so each clear goes through the
        // config field. The caches are independent, so the order of these calls does not matter.
        accountEntityDaoConfig.getIdentityScope().clear();
        locationEntityDaoConfig.getIdentityScope().clear();
        posEntityDaoConfig.getIdentityScope().clear();
        storeEntityDaoConfig.getIdentityScope().clear();
        userEntityDaoConfig.getIdentityScope().clear();
        userAuthorityEntityDaoConfig.getIdentityScope().clear();
        systemEntityDaoConfig.getIdentityScope().clear();
        productEntityDaoConfig.getIdentityScope().clear();
        productCategoryEntityDaoConfig.getIdentityScope().clear();
        productUnitEntityDaoConfig.getIdentityScope().clear();
        productUnitProductEntityDaoConfig.getIdentityScope().clear();
        customerEntityDaoConfig.getIdentityScope().clear();
        invoiceEntityDaoConfig.getIdentityScope().clear();
        invoiceDetailEntityDaoConfig.getIdentityScope().clear();
        invoiceCodeEntityDaoConfig.getIdentityScope().clear();
        taxCategoryEntityDaoConfig.getIdentityScope().clear();
        systemParamEntityDaoConfig.getIdentityScope().clear();
        printerEntityDaoConfig.getIdentityScope().clear();
        accountJourneyEntityDaoConfig.getIdentityScope().clear();
        ezOptionEntityDaoConfig.getIdentityScope().clear();
        activeModuleEntityDaoConfig.getIdentityScope().clear();
        customerCategoryEntityDaoConfig.getIdentityScope().clear();
        orderEntityDaoConfig.getIdentityScope().clear();
        orderDetailEntityDaoConfig.getIdentityScope().clear();
        orderAddressEntityDaoConfig.getIdentityScope().clear();
        orderDeliveryEntityDaoConfig.getIdentityScope().clear();
        promotionProgramEntityDaoConfig.getIdentityScope().clear();
    }

    /**
     * The getters return the DAOs built in the constructor. No DAO is created lazily, so each call
     * is a plain field read.
     */
    public AccountEntityDao getAccountEntityDao() {
        return accountEntityDao;
    }

    public LocationEntityDao getLocationEntityDao() {
        return locationEntityDao;
    }

    public PosEntityDao getPosEntityDao() {
        return posEntityDao;
    }

    public StoreEntityDao getStoreEntityDao() {
        return storeEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public UserAuthorityEntityDao getUserAuthorityEntityDao() {
        return userAuthorityEntityDao;
    }

    public SystemEntityDao getSystemEntityDao() {
        return systemEntityDao;
    }

    public ProductEntityDao getProductEntityDao() {
        return productEntityDao;
    }

    public ProductCategoryEntityDao getProductCategoryEntityDao() {
        return productCategoryEntityDao;
    }

    public ProductUnitEntityDao getProductUnitEntityDao() {
        return productUnitEntityDao;
    }

    public ProductUnitProductEntityDao getProductUnitProductEntityDao() {
        return productUnitProductEntityDao;
    }

    public CustomerEntityDao getCustomerEntityDao() {
        return customerEntityDao;
    }

    public InvoiceEntityDao getInvoiceEntityDao() {
        return invoiceEntityDao;
    }

    public InvoiceDetailEntityDao getInvoiceDetailEntityDao() {
        return invoiceDetailEntityDao;
    }

    public InvoiceCodeEntityDao getInvoiceCodeEntityDao() {
        return invoiceCodeEntityDao;
    }

    public TaxCategoryEntityDao getTaxCategoryEntityDao() {
        return taxCategoryEntityDao;
    }

    public SystemParamEntityDao getSystemParamEntityDao() {
        return systemParamEntityDao;
    }

    public PrinterEntityDao getPrinterEntityDao() {
        return printerEntityDao;
    }

    public AccountJourneyEntityDao getAccountJourneyEntityDao() {
        return accountJourneyEntityDao;
    }

    /**
     * Returns the DAO defined in EzOptionEntityDao, built on the cloned EzOption config, so its
     * key cache belongs to this session alone.
     */
    public EzOptionEntityDao getEzOptionEntityDao() {
        return ezOptionEntityDao;
    }

    public ActiveModuleEntityDao getActiveModuleEntityDao() {
        return activeModuleEntityDao;
    }

    public CustomerCategoryEntityDao getCustomerCategoryEntityDao() {
        return customerCategoryEntityDao;
    }

    public OrderEntityDao getOrderEntityDao() {
        return orderEntityDao;
    }

    public OrderDetailEntityDao getOrderDetailEntityDao() {
        return orderDetailEntityDao;
    }

    public OrderAddressEntityDao getOrderAddressEntityDao() {
        return orderAddressEntityDao;
    }

    public OrderDeliveryEntityDao getOrderDeliveryEntityDao() {
        return orderDeliveryEntityDao;
    }

    /**
     * As with every getter, the returned DAO uses this session's own identity cache, so objects
     * loaded through it may come back from that cache until clear is called.
     */
    public PromotionProgramEntityDao getPromotionProgramEntityDao() {
        return promotionProgramEntityDao;
    }

}
