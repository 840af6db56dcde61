/*
 * Builds a greenDAO schema that describes the app's local SQLite tables, then writes the matching
 * entity and DAO Java sources from it. main creates one Schema at SCHEMA_VERSION and passes it in
 * turn to a series of private create methods. Each of those methods adds one entity, sets its SQL
 * table name and declares its typed properties in column order. The Schema is the only shared
 * state, and nothing is written until DaoGenerator runs at the end, so an entity must be added
 * before that call to appear in the output. No relations are declared between entities: links such
 * as accountId, invoiceId or areaId are plain columns, typed to match the key they name.
 */
package ez.andm.dal.database;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

/**
 * This class is to generate the database, offline entities for AndM App
 *
 */
public class DatabaseGenerator {

    /**
     * Passed to the Schema, this becomes the database version in the generated master class. An
     * installed database created at 10 goes through the open helper's upgrade path when the app
     * opens it with 11. Changing a column list without raising this number leaves existing
     * databases on their old layout.
     */
    private static final int SCHEMA_VERSION = 11;

    /**
     * Runs as a standalone build-time program and ignores args. Output goes to
     * models/src/main/java relative to the working directory. greenDAO expects that folder to
     * exist and throws an IOException otherwise. Any failure while building or writing the schema
     * propagates out of main and stops generation.
     */
    public static void main(String args[]) throws Exception {
        //create version
        Schema schema = new Schema(SCHEMA_VERSION, "ez.andm.entities");
        // The DAO package is set to the entity package, so the entity classes, their DAOs and the
        // DaoMaster and DaoSession classes are all generated together in ez.andm.entities. For
        // that reason every entity name passed to addEntity must differ from the others.
        schema.setDefaultJavaPackageDao("ez.andm.entities");
        //create table
        createAccount(schema);
        // The schema keeps entities in the order they are added, and the generated master creates
        // tables in that order. Since no entity declares a relation, reordering these calls
        // changes only where each entity appears in the generated code, not whether table creation
        // succeeds.
        createLocation(schema);
        createPos(schema);
        createStore(schema);
        createUser(schema);
        createUserAuthority(schema);
        createSystem(schema);
        // Products are added before their category and unit lookups. This is harmless because
        // products hold only the string ids of those lookups, not a declared link.
        createProduct(schema);
        createProductCategory(schema);
        createProductUnit(schema);
        createProductUnitProduct(schema);
        createCustomer(schema);
        // Invoice and invoice detail are separate entities tied only by the invoiceId column.
        // Adding either one without the other still generates, but code that writes invoices
        // expects both tables.
        createInvoice(schema);
        createInvoiceDetail(schema);
        createInvoiceCode(schema);
        createTaxCategory(schema);
        createSystemParam(schema);
        createPrinter(schema);
        createAccountJourney(schema);
        createEzOption(schema);
        createCheckActive(schema);
        createCustomerCategory(schema);
        // The order entities follow the customer ones. Order rows copy customer ids and names
        // rather than referencing customers through a relation, so their position in this list is
        // free.
        createOrder(schema);
        createOrderDetail(schema);
        createOrderAddress(schema);
        createOrderDelivery(schema);
        // Areas are added after promotions and before tables. TableEntity.areaId is a string
        // matching AreaEntity's string key, but that pairing does not depend on this order.
        createPromotionProgram(schema);
        createArea(schema);
        createTable(schema);
        //generate them
        new DaoGenerator().generateAll(schema, "models/src/main/java");
    }

    /**
     * Create account table
     *
     * @param schema
     */
    private static void createAccount(Schema schema) {
        // Registers the entity class AccountEntity, from which greenDAO also names the DAO
        // AccountEntityDao. The returned Entity is what every following property call configures,
        // and each call appends one column in call order.
        Entity account = schema.addEntity("AccountEntity");
        // Overrides greenDAO's default table name, which would otherwise come from the class name
        // as ACCOUNT_ENTITY. Property columns still get default names, so accountWorkflowId is
        // stored in column ACCOUNT_WORKFLOW_ID.
        account.setTableName("accounts");
        // A Long marked primaryKey maps to an INTEGER PRIMARY KEY column, which SQLite treats as
        // the row id. Inserting an AccountEntity whose accountId is null lets SQLite assign the
        // next id, which the DAO writes back into the entity. Inserting an id that already exists
        // collides with the stored row.
        account.addLongProperty("accountId").primaryKey();
        account.addStringProperty("ezCustomerId");
        account.addLongProperty("accountWorkflowId");
        account.addStringProperty("accountFullName");
        account.addStringProperty("accountNo");
        account.addStringProperty("accountPassword");
        account.addStringProperty("accountType");
        account.addStringProperty("accountUsername");
        account.addStringProperty("companyCode");
        account.addStringProperty("companyName");
        account.addStringProperty("contactPhone");
        account.addStringProperty("address");
        account.addStringProperty("email");
        account.addStringProperty("fax");
        // Date properties are stored as the millisecond value of java.util.Date in an INTEGER
        // column and read back as Date. A null Date is left unbound on insert and reads back as
        // null, not as the epoch.
        account.addDateProperty("lastLoginDttm");
        account.addDateProperty("lastLogoutDttm");
        account.addStringProperty("mobile");
        account.addStringProperty("paymentNo");
        account.addStringProperty("phone");
        // Long properties without notNull are boxed java.lang.Long fields. totalLocation and
        // totalPos can therefore be null when never set, and callers must check them before
        // unboxing into long arithmetic.
        account.addLongProperty("totalLocation");
        account.addLongProperty("totalPos");
        account.addStringProperty("gender");
        account.addStringProperty("idcard");
        account.addLongProperty("serviceId");
        account.addStringProperty("setupStatus");
        account.addLongProperty("accountGroupId");
        // districtId, stateId, zoneId, cityId and countryId are long columns. This is the same
        // type the locations and stores tables use for these ids, so values can be copied between
        // them without conversion.
        account.addLongProperty("districtId");
        account.addLongProperty("stateId");
        account.addLongProperty("zoneId");
        account.addLongProperty("cityId");
        account.addLongProperty("countryId");
        account.addStringProperty("description");
        account.addStringProperty("dispStatus");
        // The reg and upd pairs hold a creation date and user and an update date and user. The
        // schema gives them no defaults, so the code that saves an account must fill them itself.
        account.addDateProperty("regDttm");
        account.addStringProperty("regUser");
        account.addDateProperty("updDttm");
        account.addStringProperty("updUser");
        account.addStringProperty("newsletterOption");
        account.addStringProperty("website");
        account.addStringProperty("beta");
    }

    /**
     * Create Location table
     *
     * @param schema
     */
    private static void createLocation(Schema schema) {
        // Location rows carry both accountId and accountNo of their account. Both are copies
        // rather than a declared relation, so they stay consistent only if the writing code
        // updates them together.
        Entity location = schema.addEntity("LocationEntity");
        location.setTableName("locations");
        // locationId is the long key that pos, store, user, product and many later entities repeat
        // in their own long locationId columns. Matching the type means a value can be copied
        // across without conversion.
        location.addLongProperty("locationId").primaryKey();
        location.addLongProperty("accountId");
        location.addStringProperty("accountNo");
        location.addStringProperty("locationName");
        location.addStringProperty("locationType");
        location.addStringProperty("phone");
        location.addStringProperty("phoneExt1");
        location.addStringProperty("phoneExt2");
        location.addStringProperty("mobile");
        location.addStringProperty("mobileExt1");
        location.addStringProperty("mobileExt2");
        location.addStringProperty("address");
        location.addStringProperty("email");
        location.addStringProperty("fax");
        location.addStringProperty("description");
        location.addStringProperty("dispStatus");
        // isDefault is a string column, not a boolean, so comparisons must use the exact stored
        // text. The same string-flag pattern recurs for isDefault and dispStatus in several
        // entities below.
        location.addStringProperty("isDefault");
        location.addLongProperty("districtId");
        location.addLongProperty("stateId");
        location.addLongProperty("zoneId");
        location.addLongProperty("cityId");
        location.addLongProperty("countryId");
        location.addDateProperty("regDttm");
        location.addStringProperty("regUser");
        location.addDateProperty("updDttm");
        location.addStringProperty("updUser");
    }

    /**
     * Create Pos table
     *
     * @param schema
     */
    private static void createPos(Schema schema) {
        // The pos entity's table is named poses. Each pos row holds the long locationId and
        // accountId of its owners, so pos devices for a location are found by querying that
        // column.
        Entity pos = schema.addEntity("PosEntity");
        pos.setTableName("poses");
        // Unlike accounts and locations, the pos key is a String, which maps to a TEXT PRIMARY
        // KEY. SQLite does not generate a value for such a key, so the caller supplies posId
        // before insert.
        pos.addStringProperty("posId").primaryKey();
        pos.addStringProperty("posType");
        pos.addStringProperty("posCode");
        pos.addStringProperty("posSerial");
        pos.addStringProperty("posName");
        pos.addStringProperty("tokenCode");
        // locationId and accountId are longs, matching the key types of locations and accounts.
        pos.addLongProperty("locationId");
        pos.addLongProperty("accountId");
        pos.addStringProperty("accountNo");
        pos.addStringProperty("description");
        pos.addStringProperty("dispStatus");
        pos.addStringProperty("isDefault");
        pos.addDateProperty("regDttm");
        pos.addStringProperty("regUser");
        pos.addDateProperty("updDttm");
        pos.addStringProperty("updUser");
    }

    /**
     * Create Store table
     *
     * @param schema
     */
    private static void createStore(Schema schema) {
        // StoreEntity maps to the stores table and has the same owner columns as pos: long
        // locationId and accountId plus a copied accountNo.
        Entity store = schema.addEntity("StoreEntity");
        store.setTableName("stores");
        // storeId is a string key. Invoices, invoice details and order details keep it in their
        // own string storeId columns, and invoice details and order details also keep a copied
        // storeName.
        store.addStringProperty("storeId").primaryKey();
        store.addStringProperty("storeName");
        store.addStringProperty("storeType");
        store.addLongProperty("locationId");
        store.addLongProperty("accountId");
        store.addStringProperty("accountNo");
        store.addStringProperty("address");
        store.addLongProperty("districtId");
        store.addLongProperty("stateId");
        // Properties become columns in call order, so here cityId precedes zoneId, unlike in
        // accounts and locations. Code that reads cursor columns by index should use the generated
        // property ordinals rather than assume the tables share one layout.
        store.addLongProperty("cityId");
        store.addLongProperty("zoneId");
        store.addLongProperty("countryId");
        store.addStringProperty("dispStatus");
        store.addStringProperty("isDefault");
        store.addStringProperty("email");
        store.addStringProperty("fax");
        store.addStringProperty("phone");
        store.addDateProperty("regDttm");
        store.addStringProperty("regUser");
        store.addDateProperty("updDttm");
        store.addStringProperty("updUser");
    }

    /**
     * Create User table
     *
     * @param schema
     */
    private static void createUser(Schema schema) {
        // UserEntity keeps a user's login name, type and contact details along with the long
        // locationId and accountId of the location it belongs to.
        Entity user = schema.addEntity("UserEntity");
        user.setTableName("users");
        // userId is a long INTEGER PRIMARY KEY, so a user inserted with a null id receives one
        // from SQLite.
        user.addLongProperty("userId").primaryKey();
        user.addLongProperty("locationId");
        user.addLongProperty("accountId");
        user.addStringProperty("accountNo");
        user.addStringProperty("isDefault");
        user.addStringProperty("contactPhone");
        user.addStringProperty("email");
        user.addStringProperty("userFullName");
        user.addStringProperty("userName");
        user.addStringProperty("userPassword");
        user.addStringProperty("userType");
        // lastLoginDttm and lastLogoutDttm mirror the same pair in accounts. Both are millisecond
        // dates that stay null until first written.
        user.addDateProperty("lastLoginDttm");
        user.addDateProperty("lastLogoutDttm");
    }

    /**
     * Create User Authority table
     *
     * @param schema
     */
    private static void createUserAuthority(Schema schema) {
        // No property in this entity calls primaryKey, so it has no key column of its own. Rows
        // can only be found by querying locationId, accountId and userId, and nothing stops two
        // rows with the same three values.
        Entity authority = schema.addEntity("UserAuthorityEntity");
        authority.setTableName("userAuthorities");
        authority.addLongProperty("locationId");
        authority.addLongProperty("accountId");
        authority.addLongProperty("userId");
        // authorities is one string per row. Its format is decided entirely by the code that
        // writes and reads it, not by this schema.
        authority.addStringProperty("authorities");
    }

    /**
     * Create System table
     *
     * @param schema
     */
    private static void createSystem(Schema schema) {
        // SystemEntity also declares no primary key. With no key to load by, readers query it by
        // locationId, accountId or accountNo.
        Entity system = schema.addEntity("SystemEntity");
        system.setTableName("systems");
        system.addLongProperty("locationId");
        system.addLongProperty("accountId");
        system.addStringProperty("accountNo");
        system.addStringProperty("posToken");
        // numOfPos is declared as a string, not a number. Any count read from it needs parsing,
        // and a null or empty value must be handled by the reader.
        system.addStringProperty("numOfPos");
        system.addStringProperty("version");
        // lastMainSync and lastInvoiceSync are millisecond dates that read as null until first
        // set. A reader comparing them against the current time must allow for that null.
        system.addDateProperty("lastMainSync");
        system.addDateProperty("lastInvoiceSync");
    }

    /**
     * Create Product table
     *
     * @param schema
     */
    private static void createProduct(Schema schema) {
        // ProductEntity stores each product's names, codes, prices and options, together with
        // copies of its category and unit names.
        Entity product = schema.addEntity("ProductEntity");
        product.setTableName("products");
        // productId is a string key. Invoice details, order details and product unit links refer
        // to it through their own string productId columns.
        product.addStringProperty("productId").primaryKey();
        product.addLongProperty("accountId");
        product.addLongProperty("locationId");
        product.addStringProperty("accountNo");
        product.addStringProperty("categoryName");
        // defaultProductCategoryId, defaultProductUnitId and defaultTaxCategoryId are strings.
        // That is the same type as the string keys of productCategories, productUnits and
        // taxCategories, so each can hold one of those keys directly.
        product.addStringProperty("defaultProductCategoryId");
        product.addStringProperty("defaultProductUnitId");
        product.addStringProperty("defaultTaxCategoryId");
        product.addStringProperty("unitName");
        product.addStringProperty("productDescription");
        product.addStringProperty("dispStatus");
        product.addStringProperty("manufactureId");
        product.addStringProperty("manufactureName");
        // Prices are double properties stored as SQLite REAL, so they are binary floating point.
        // For example, 0.1 plus 0.2 reads back as 0.30000000000000004, so totals compared for
        // equality need rounding or a tolerance.
        product.addDoubleProperty("price");
        product.addStringProperty("productCode");
        product.addStringProperty("productName");
        // productNameAsci is its own column beside productName. Nothing here derives one from the
        // other, so both must be written together.
        product.addStringProperty("productNameAsci");
        product.addStringProperty("productType");
        // wholeSalePrice has a capital S, so its column is WHOLE_SALE_PRICE. The product unit link
        // spells the same idea wholesalePrice, which gives WHOLESALE_PRICE instead.
        product.addDoubleProperty("wholeSalePrice");
        product.addStringProperty("productBalanceOption");
        product.addStringProperty("productMaterialOption");
        // taxPercent is stored on the product itself, separately from the taxPercent in
        // taxCategories. Changing a tax category therefore does not change the value already
        // stored here.
        product.addDoubleProperty("taxPercent");
        product.addStringProperty("description");
        product.addStringProperty("shortDescription");
        product.addDoubleProperty("priceBigSale");
        product.addDateProperty("regDttm");
        product.addStringProperty("regUser");
        product.addDateProperty("updDttm");
        product.addStringProperty("updUser");
    }

    /**
     * Create Product Category table
     *
     * @param schema
     */
    private static void createProductCategory(Schema schema) {
        // This lookup entity has a string key that matches products.defaultProductCategoryId and
        // the productCategoryId columns of invoice details and order details.
        Entity productCategory = schema.addEntity("ProductCategoryEntity");
        productCategory.setTableName("productCategories");
        productCategory.addStringProperty("productCategoryId").primaryKey();
        // accountId and locationId scope each category the same way as products, so reading
        // categories for one location is a query on these columns.
        productCategory.addLongProperty("accountId");
        productCategory.addLongProperty("locationId");
        productCategory.addStringProperty("categoryName");
    }

    /**
     * Create Product Unit table
     *
     * @param schema
     */
    private static void createProductUnit(Schema schema) {
        // Holds unit names per account and location, plus a string isDefault flag.
        Entity productUnit = schema.addEntity("ProductUnitEntity");
        productUnit.setTableName("productUnits");
        // productUnitId is the string key held by products.defaultProductUnitId and by the
        // productUnitId columns of product unit links, invoice details and order details.
        productUnit.addStringProperty("productUnitId").primaryKey();
        productUnit.addLongProperty("accountId");
        productUnit.addLongProperty("locationId");
        productUnit.addStringProperty("unitName");
        productUnit.addStringProperty("isDefault");
    }

    /**
     * Create ProductUnitProduct table
     * @param schema
     */
    private static void createProductUnitProduct(Schema schema) {
        // Pairs a product with a unit and stores prices and a quantity for that pair. No primary
        // key is declared, so one product and unit pair can occupy several rows unless the writing
        // code prevents it.
        Entity productUnitProduct = schema.addEntity("ProductUnitProductEntity");
        productUnitProduct.setTableName("productUnitProducts");
        // productId and productUnitId are strings, matching the string keys of products and
        // productUnits.
        productUnitProduct.addStringProperty("productId");
        productUnitProduct.addStringProperty("productUnitId");
        productUnitProduct.addLongProperty("accountId");
        productUnitProduct.addLongProperty("locationId");
        productUnitProduct.addStringProperty("unitName");
        productUnitProduct.addStringProperty("defaultUnit");
        productUnitProduct.addStringProperty("dispStatus");
        // price, wholesalePrice and priceBigSale are per-unit doubles with the same names as the
        // product's price columns, except for the wholesale spelling noted on products.
        productUnitProduct.addDoubleProperty("price");
        productUnitProduct.addDoubleProperty("wholesalePrice");
        productUnitProduct.addDoubleProperty("quantity");
        productUnitProduct.addDoubleProperty("priceBigSale");
    }

    /**
     * Create Customer table
     *
     * @param schema
     */
    private static void createCustomer(Schema schema) {
        // CustomerEntity stores contact details, a category id and a copied category name for each
        // customer, keyed by a string id.
        Entity customer = schema.addEntity("CustomerEntity");
        customer.setTableName("customers");
        // customerId is a string key. Invoices, orders, order addresses and order deliveries copy
        // it into their own string customerId columns, along with the customer's code and name.
        customer.addStringProperty("customerId").primaryKey();
        customer.addLongProperty("accountId");
        customer.addLongProperty("locationId");
        customer.addStringProperty("accountNo");
        customer.addStringProperty("contactPhone");
        customer.addStringProperty("customerCode");
        customer.addStringProperty("customerFullName");
        customer.addStringProperty("customerFullNameAsci");
        // customerCategoryId is a string, matching the string key of CustomerCategories.
        customer.addStringProperty("customerCategoryId");
        customer.addStringProperty("dispStatus");
        customer.addStringProperty("isDefault");
        customer.addStringProperty("email");
        customer.addStringProperty("mobile");
        customer.addStringProperty("phone");
        customer.addDateProperty("regDttm");
        customer.addStringProperty("regUser");
        customer.addDateProperty("updDttm");
        customer.addStringProperty("updUser");
        customer.addStringProperty("customerType");
        // customerCategoryName and categoryName are two separate columns. The schema does not keep
        // them in step, so the writer decides which one carries the value.
        customer.addStringProperty("customerCategoryName");
        customer.addStringProperty("categoryName");
        customer.addStringProperty("categoryNameAsci");
        customer.addStringProperty("address");
        // Of the address id columns used by locations and stores, customers keep only stateId.
        customer.addLongProperty("stateId");
        customer.addStringProperty("isClosePartner");
        customer.addStringProperty("description");
    }

    /**
     * Create Invoice table
     *
     * @param schema
     */
    private static void createInvoice(Schema schema) {
        // The largest entity has one row per invoice, holding payment splits, totals and
        // quantities. It also stores names and details copied from the location, store, table,
        // area and customer alongside the ids it keeps.
        Entity invoice = schema.addEntity("InvoiceEntity");
        invoice.setTableName("invoices");
        // invoiceId is a string key that invoiceDetails rows point back to through their own
        // invoiceId column. No foreign key is generated, so deleting an invoice leaves its detail
        // rows in place unless the caller removes them too.
        invoice.addStringProperty("invoiceId").primaryKey();
        invoice.addLongProperty("accountId");
        invoice.addLongProperty("locationId");
        // invoiceCode is stored next to the key and is repeated on every detail row, so a change
        // to it must be written to both tables.
        invoice.addStringProperty("invoiceCode");
        invoice.addStringProperty("accountNo");
        invoice.addStringProperty("paymentStatus");
        invoice.addStringProperty("dispStatus");
        invoice.addStringProperty("refTransactionCode");
        invoice.addDateProperty("regDttm");
        invoice.addDateProperty("invoiceDate");
        invoice.addStringProperty("invoiceFullName");
        invoice.addStringProperty("paymentType");
        invoice.addStringProperty("storeId");
        invoice.addStringProperty("regUser");
        invoice.addStringProperty("invoiceUser");
        invoice.addStringProperty("accessType");
        invoice.addStringProperty("deviceType");
        // paymentByCash, paymentByPrepaid, paymentByBank and paymentByVoucher are independent
        // doubles. The schema does not relate them to payAmount or totalAmount, so any balance
        // between them is kept by the code that fills them.
        invoice.addDoubleProperty("paymentByCash");
        invoice.addDoubleProperty("paymentByPrepaid");
        invoice.addDoubleProperty("paymentByBank");
        invoice.addDoubleProperty("paymentByVoucher");
        invoice.addDoubleProperty("quantity");
        invoice.addDoubleProperty("wholesaleAmount");
        invoice.addDoubleProperty("productAmount");
        invoice.addDoubleProperty("productReductionAmount");
        invoice.addDoubleProperty("totalAmount");
        invoice.addDoubleProperty("reductionAmount");
        invoice.addDoubleProperty("reductionPercent");
        // amount, profitAmount and the other totals are stored values, not computed columns.
        // Editing a detail line does not change them unless the invoice row is rewritten.
        invoice.addDoubleProperty("amount");
        invoice.addDoubleProperty("profitAmount");
        invoice.addDoubleProperty("payAmount");
        invoice.addDoubleProperty("cashAmount");
        invoice.addDoubleProperty("changeAmount");
        invoice.addDoubleProperty("loanAmount");
        invoice.addDoubleProperty("loyaltyPoints");
        invoice.addDoubleProperty("taxAmount");
        invoice.addDoubleProperty("preTaxAmount");
        invoice.addDoubleProperty("receiveQuantity");
        invoice.addDoubleProperty("issueQuantity");
        invoice.addDoubleProperty("receiveAmount");
        invoice.addDoubleProperty("issueAmount");
        invoice.addDoubleProperty("commissionAmount");
        invoice.addStringProperty("invoiceName");
        // cancelDate, cfrDttm, confirmDate, deliveryDate, effectiveDate and packageDate are each a
        // nullable millisecond Date that stays null until its step is recorded.
        invoice.addDateProperty("cancelDate");
        invoice.addDateProperty("cfrDttm");
        invoice.addDateProperty("confirmDate");
        invoice.addDateProperty("deliveryDate");
        invoice.addDateProperty("effectiveDate");
        // effectiveTime is also a Date property, so a time of day is stored as a full millisecond
        // timestamp, date part included.
        invoice.addDateProperty("effectiveTime");
        invoice.addDateProperty("packageDate");
        // partnerLocationId is a long, the same type as the locations key. supplierId and
        // partnerStoreId are strings, like the store key.
        invoice.addLongProperty("partnerLocationId");
        invoice.addStringProperty("supplierId");
        invoice.addDateProperty("updDttm");
        invoice.addStringProperty("partnerStoreId");
        // numOfGuest is a boxed Long and reads as null when no guest count was stored.
        invoice.addLongProperty("numOfGuest");
        invoice.addStringProperty("invoiceDescription");
        invoice.addStringProperty("locationAddress");
        invoice.addStringProperty("locationPhone");
        // Only tableName and areaName are kept here. Invoices carry no tableId or areaId column,
        // unlike orders, so an invoice cannot be matched back to a table by id.
        invoice.addStringProperty("tableName");
        invoice.addStringProperty("areaName");
        invoice.addStringProperty("locationName");
        invoice.addStringProperty("storeName");
        invoice.addStringProperty("channelType");
        invoice.addStringProperty("invoiceType");
        invoice.addStringProperty("receiveIssue");
        // The customer block copies id, code, name, category, phone and address at the time of
        // sale. Later edits to the customer row do not reach stored invoices.
        invoice.addStringProperty("customerId");
        invoice.addStringProperty("customerCode");
        invoice.addStringProperty("customerName");
        invoice.addStringProperty("customerCategoryId");
        invoice.addStringProperty("customerCategoryName");
        invoice.addStringProperty("customerPhone");
        invoice.addStringProperty("customerAddress");
    }

    /**
     * Create InvoiceDetail table
     *
     * @param schema
     */
    private static void createInvoiceDetail(Schema schema) {
        // Each line of an invoice is one InvoiceDetailEntity in the invoiceDetails table.
        Entity invoiceDetail = schema.addEntity("InvoiceDetailEntity");
        invoiceDetail.setTableName("invoiceDetails");

        // Each detail row has its own string key. It also carries invoiceId and invoiceCode of its
        // invoice, so the lines of one invoice are found by querying invoiceId.
        invoiceDetail.addStringProperty("invoiceDetailId").primaryKey();

        invoiceDetail.addLongProperty("accountId");
        invoiceDetail.addLongProperty("locationId");
        invoiceDetail.addStringProperty("accountNo");
        invoiceDetail.addStringProperty("invoiceId");
        invoiceDetail.addStringProperty("invoiceCode");
        invoiceDetail.addStringProperty("productId");
        invoiceDetail.addStringProperty("productCode");
        invoiceDetail.addStringProperty("productName");
        // Quantities, prices and amounts are doubles stored as REAL, with the same rounding
        // behaviour as the invoice totals.
        invoiceDetail.addDoubleProperty("quantity");
        invoiceDetail.addDoubleProperty("baseQuantity");
        invoiceDetail.addDoubleProperty("receiveQuantity");
        invoiceDetail.addDoubleProperty("issueQuantity");
        invoiceDetail.addDoubleProperty("wholesalePrice");
        invoiceDetail.addDoubleProperty("productPrice");
        invoiceDetail.addDoubleProperty("reductionPrice");
        invoiceDetail.addDoubleProperty("price");
        invoiceDetail.addDoubleProperty("currentAveragePrice");
        invoiceDetail.addDoubleProperty("wholesaleAmount");
        invoiceDetail.addDoubleProperty("productAmount");
        invoiceDetail.addDoubleProperty("reductionAmount");
        invoiceDetail.addDoubleProperty("amount");
        invoiceDetail.addDoubleProperty("profitAmount");
        invoiceDetail.addDoubleProperty("receiveAmount");
        invoiceDetail.addDoubleProperty("issueAmount");
        invoiceDetail.addDoubleProperty("reductionPercent");
        // reductionDisplay, reductionAmountDisplay and reductionPercentDisplay are strings kept
        // beside the numeric reduction columns. The schema does not compute them from those
        // columns, so the writer fills both.
        invoiceDetail.addStringProperty("reductionDisplay");
        invoiceDetail.addStringProperty("productBalanceOption");
        invoiceDetail.addStringProperty("productMaterialOption");
        invoiceDetail.addDoubleProperty("averagePrice");
        invoiceDetail.addLongProperty("partnerLocationId");
        invoiceDetail.addStringProperty("supplierId");
        invoiceDetail.addStringProperty("partnerStoreId");
        invoiceDetail.addDateProperty("cfrDttm");
        invoiceDetail.addDateProperty("updDttm");
        invoiceDetail.addStringProperty("reductionAmountDisplay");
        invoiceDetail.addStringProperty("reductionPercentDisplay");
        // taxPercent, taxAmount and includeTaxAmount are stored per line as well as on the
        // invoice, and the two levels are not linked here.
        invoiceDetail.addDoubleProperty("taxPercent");
        invoiceDetail.addDoubleProperty("taxAmount");
        invoiceDetail.addDoubleProperty("includeTaxAmount");
        invoiceDetail.addDoubleProperty("invoiceReductionPercent");
        // Invoice-level values such as invoiceType, channelType, invoiceUser and invoiceFullName
        // are repeated on every line, so a change to one must be written to each detail row.
        invoiceDetail.addStringProperty("invoiceType");
        invoiceDetail.addStringProperty("receiveIssue");
        invoiceDetail.addStringProperty("productType");
        invoiceDetail.addStringProperty("dispStatus");
        invoiceDetail.addStringProperty("invoiceName");
        invoiceDetail.addStringProperty("channelType");
        invoiceDetail.addStringProperty("accessType");
        invoiceDetail.addStringProperty("deviceType");
        invoiceDetail.addStringProperty("invoiceFullName");
        invoiceDetail.addStringProperty("invoiceUser");
        invoiceDetail.addStringProperty("description");
        invoiceDetail.addStringProperty("productCategoryId");
        invoiceDetail.addStringProperty("productUnitId");
        invoiceDetail.addStringProperty("categoryName");
        invoiceDetail.addStringProperty("manufactureId");
        invoiceDetail.addStringProperty("manufactureName");
        invoiceDetail.addStringProperty("storeId");
        invoiceDetail.addStringProperty("storeName");
        // baseUnitId and baseUnitName sit next to productUnitId and unitName. A line therefore
        // stores two unit references, each as an id string plus a copied name.
        invoiceDetail.addStringProperty("baseUnitId");
        invoiceDetail.addStringProperty("baseUnitName");
        invoiceDetail.addStringProperty("unitName");
    }

    /**
     * Create Invoice Code table
     *
     * @param schema
     */
    private static void createInvoiceCode(Schema schema) {
        // No primary key is declared. Each row pairs a prefix string with an int counter for an
        // account and location, and reading it means querying those columns.
        Entity invoiceCode = schema.addEntity("InvoiceCodeEntity");
        invoiceCode.setTableName("invoiceCodes");
        invoiceCode.addLongProperty("accountId");
        invoiceCode.addLongProperty("locationId");
        invoiceCode.addStringProperty("prefix");
        // addIntProperty gives a boxed Integer, so maxOrder reads as null on a row where it was
        // never set. Code that increments it must treat that case first.
        invoiceCode.addIntProperty("maxOrder");
    }

    /**
     * Create TaxCategories table
     *
     * @param schema
     */
    private static void createTaxCategory(Schema schema) {
        // TaxCategoryEntity stores a category name and its tax percent for an account and
        // location.
        Entity taxCategory = schema.addEntity("TaxCategoryEntity");
        taxCategory.setTableName("taxCategories");
        // taxCategoryId is a string key, the type held by products.defaultTaxCategoryId.
        taxCategory.addStringProperty("taxCategoryId").primaryKey();
        taxCategory.addLongProperty("accountId");
        taxCategory.addLongProperty("locationId");
        taxCategory.addStringProperty("categoryName");
        // taxPercent is a double, and copies of it on products or invoice lines do not change when
        // this value changes.
        taxCategory.addDoubleProperty("taxPercent");
    }

    /**
     * Create SystemParams table
     *
     * @param schema
     */
    private static void createSystemParam(Schema schema) {
        // SystemParamEntity stores free-form name and value pairs for an account and location.
        Entity systemParam = schema.addEntity("SystemParamEntity");
        systemParam.setTableName("systemParams");
        // paramId is a long INTEGER PRIMARY KEY, so SQLite assigns one when it is null on insert.
        systemParam.addLongProperty("paramId").primaryKey();
        systemParam.addLongProperty("accountId");
        systemParam.addLongProperty("locationId");
        // Parameters are stored as name and value strings. No unique constraint is placed on
        // paramName, so two rows can share a name and a lookup by name may return more than one.
        systemParam.addStringProperty("paramName");
        systemParam.addStringProperty("paramValue");
    }

    /**
     * Create Printers table
     *
     * @param schema
     */
    private static void createPrinter(Schema schema) {
        // PrinterEntity records printers per account and location, with name, type, paper size and
        // a default flag.
        Entity printer = schema.addEntity("PrinterEntity");
        printer.setTableName("printers");
        // printerId is a string key, which the caller sets before insert.
        printer.addStringProperty("printerId").primaryKey();
        printer.addLongProperty("accountId");
        printer.addLongProperty("locationId");
        printer.addStringProperty("printerName");
        // ipAddress and paperSize are plain strings with no format check at this level.
        printer.addStringProperty("ipAddress");
        printer.addStringProperty("printerType");
        printer.addStringProperty("paperSize");
        printer.addStringProperty("isDefault");
    }

    /**
     * Create Account Journey table
     *
     * @param schema
     */
    private static void createAccountJourney(Schema schema) {
        // Registers AccountJourneyEntity, whose local variable starts with a capital letter but
        // behaves like any other Entity reference.
        Entity AccountJourney = schema.addEntity("AccountJourneyEntity");
        // The table name keeps its given case, so it is AccountJourney rather than a lowercase
        // plural like the earlier tables. SQLite compares table names without regard to case, so
        // no other table name here may differ from it only in case.
        AccountJourney.setTableName("AccountJourney");
        // journeyId is a long INTEGER PRIMARY KEY, filled by SQLite when it is left null on
        // insert.
        AccountJourney.addLongProperty("journeyId").primaryKey();
        AccountJourney.addLongProperty("accountId");
        AccountJourney.addLongProperty("locationId");
        AccountJourney.addStringProperty("accountNo");
        // action and stepFlow are free strings whose values are set by the writing code.
        AccountJourney.addStringProperty("action");
        AccountJourney.addStringProperty("stepFlow");
    }

    /**
     * Create EzOption table
     * @param schema
     */
    private static void createEzOption(Schema schema){
        // EzOptionEntity is a key and value store kept in table EzOption.
        Entity EzOption = schema.addEntity("EzOptionEntity");
        EzOption.setTableName("EzOption");
        // optionId is the key, not optionKey. Options are looked up by querying optionKey, and
        // nothing prevents the same optionKey from appearing in two rows.
        EzOption.addLongProperty("optionId").primaryKey();
        EzOption.addStringProperty("optionKey");
        EzOption.addStringProperty("optionValue");
    }

    /**
     * Create Activemodule table
     * @param schema
     */
    private static void createCheckActive(Schema schema){
        // Although the method is named createCheckActive, it adds the entity ActiveModuleEntity
        // with table ActiveModule.
        Entity ActiveModule = schema.addEntity("ActiveModuleEntity");
        ActiveModule.setTableName("ActiveModule");
        // activeId is a string key, which the caller sets before insert.
        ActiveModule.addStringProperty("activeId").primaryKey();
        ActiveModule.addStringProperty("activeName");
        ActiveModule.addStringProperty("activeCode");
        ActiveModule.addStringProperty("description");
        // active is a string column, not a boolean, so checks must compare its stored text.
        ActiveModule.addStringProperty("active");
        ActiveModule.addDateProperty("activeDate");
        // createdAt and updatedAt become columns CREATED_AT and UPDATED_AT. They are millisecond
        // dates like the regDttm and updDttm used elsewhere, but under different names.
        ActiveModule.addDateProperty("createdAt");
        ActiveModule.addDateProperty("updatedAt");

    }

    /**
     * Create Areas table
     *
     * @param schema
     */
    private static void createArea(Schema schema) {
        // AreaEntity maps to table Areas and stores named areas per account and location, arranged
        // through parent references.
        Entity area = schema.addEntity("AreaEntity");
        area.setTableName("Areas");
        // areaId is the string key that tables and orders hold in their own areaId columns.
        area.addStringProperty("areaId").primaryKey();
        area.addLongProperty("accountId");
        area.addLongProperty("locationId");
        area.addStringProperty("accountNo");
        area.addStringProperty("areaName");
        area.addStringProperty("dispStatus");
        // parentId has the same string type as areaId. treePath is stored beside it, and neither
        // is checked here, so the writing code keeps the hierarchy consistent.
        area.addStringProperty("parentId");
        area.addStringProperty("treePath");
        area.addStringProperty("isDefault");
        // position is an int property, a boxed Integer that reads as null if never set. Sorting by
        // it must decide where null rows go.
        area.addIntProperty("position");
        area.addDateProperty("regDttm");
        area.addStringProperty("regUser");
        area.addDateProperty("updDttm");
        area.addStringProperty("updUser");
    }

    /**
     * Create tables
     *
     * @param schema
     */
    private static void createTable(Schema schema) {
        // The entity class is TableEntity, and its SQL table is Tables.
        Entity table = schema.addEntity("TableEntity");
        table.setTableName("Tables");
        // tableId is a string key, the type held in orders.tableId.
        table.addStringProperty("tableId").primaryKey();
        // The property tableName becomes column TABLE_NAME, which is separate from the SQL table
        // name set above.
        table.addStringProperty("tableName");
        table.addLongProperty("accountId");
        table.addLongProperty("locationId");
        table.addStringProperty("accountNo");
        // areaId is a string matching the Areas key, so tables in an area are found by querying
        // this column.
        table.addStringProperty("areaId");
        table.addStringProperty("isDefault");
        table.addStringProperty("dispStatus");
        // topPosition and leftPosition are doubles stored as REAL, and servicePrice is also a
        // double.
        table.addDoubleProperty("topPosition");
        table.addDoubleProperty("leftPosition");
        table.addDoubleProperty("servicePrice");
        table.addDateProperty("regDttm");
        table.addStringProperty("regUser");
        table.addDateProperty("updDttm");
        table.addStringProperty("updUser");
    }

    /**
     * Create favourites table
     *
     * @param schema
     */
    private static void createFavourite(Schema schema) {
        Entity favourite = schema.addEntity("FavouriteEntity");
        favourite.setTableName("Favourites");
        favourite.addStringProperty("favouriteId").primaryKey();
        favourite.addStringProperty("parentId");
        favourite.addLongProperty("levelDepth");
        favourite.addStringProperty("favouriteName");
        favourite.addStringProperty("favouriteType");
        favourite.addIntProperty("position");
        favourite.addStringProperty("dispStatus");
        favourite.addStringProperty("isDefault");
        favourite.addLongProperty("accountId");
        favourite.addStringProperty("accountNo");
        favourite.addLongProperty("locationId");
        favourite.addStringProperty("regUser");
        favourite.addDateProperty("regDttm");
    }

    /**
     * Create FavouriteItems table
     *
     * @param schema
     */
    private static void createFavouriteItem(Schema schema) {
        Entity favouriteItem = schema.addEntity("FavouriteItemEntity");
        favouriteItem.setTableName("FavouriteItems");
        favouriteItem.addStringProperty("favouriteItemId").primaryKey();
        favouriteItem.addStringProperty("favouriteId");
        favouriteItem.addStringProperty("itemId");
        favouriteItem.addStringProperty("itemType");
        favouriteItem.addIntProperty("position");
        favouriteItem.addLongProperty("accountId");
        favouriteItem.addStringProperty("accountNo");
        favouriteItem.addLongProperty("locationId");
        favouriteItem.addStringProperty("regUser");
        favouriteItem.addDateProperty("regDttm");
    }

    /**
     * Create Orders table
     *
     * @param schema
     */
    private static void createOrder(Schema schema) {
        // Orders repeat most invoice columns and add check-in and check-out dates, receiver
        // details, tableId, areaId, sessionId and sync tracking.
        Entity order = schema.addEntity("OrderEntity");
        order.setTableName("Orders");
        order.addLongProperty("accountId");
        order.addStringProperty("accountNo");
        order.addLongProperty("locationId");
        order.addStringProperty("locationName");
        // orderId is the primary key even though four other properties are added before it.
        // greenDAO takes the key from the primaryKey mark, not from position, while the column
        // order still follows the call order.
        order.addStringProperty("orderId").primaryKey();
        order.addStringProperty("orderCode");
        order.addStringProperty("orderType");
        order.addStringProperty("orderName");
        order.addDateProperty("orderDate");
        // checkinDate and checkoutDate are nullable millisecond dates, stored separately from
        // orderDate and deliveryDate.
        order.addDateProperty("checkinDate");
        order.addDateProperty("checkoutDate");
        order.addStringProperty("orderUser");
        order.addStringProperty("orderFullName");
        order.addStringProperty("refTransactionCode");
        order.addStringProperty("channelType");
        order.addStringProperty("accessType");
        order.addStringProperty("deviceType");
        order.addStringProperty("paymentType");
        order.addStringProperty("dispStatus");
        order.addStringProperty("paymentStatus");
        order.addStringProperty("receiveIssue");
        // The quantity, amount and payment columns match the invoice ones in name and double type,
        // so values can be copied across one to one.
        order.addDoubleProperty("quantity");
        order.addDoubleProperty("receiveQuantity");
        order.addDoubleProperty("issueQuantity");
        order.addDoubleProperty("wholesaleAmount");
        order.addDoubleProperty("productAmount");
        order.addDoubleProperty("productReductionAmount");
        order.addDoubleProperty("totalAmount");
        order.addDoubleProperty("reductionAmount");
        order.addDoubleProperty("reductionPercent");
        order.addDoubleProperty("preTaxAmount");
        order.addDoubleProperty("taxAmount");
        order.addDoubleProperty("amount");
        order.addDoubleProperty("profitAmount");
        order.addDoubleProperty("receiveAmount");
        order.addDoubleProperty("issueAmount");
        order.addDoubleProperty("payAmount");
        order.addDoubleProperty("cashAmount");
        order.addDoubleProperty("paymentByCash");
        order.addDoubleProperty("paymentByBank");
        order.addDoubleProperty("paymentByPrepaid");
        order.addDoubleProperty("paymentByVoucher");
        order.addDoubleProperty("changeAmount");
        order.addDoubleProperty("loanAmount");
        order.addDoubleProperty("commissionAmount");
        order.addDoubleProperty("loyaltyPoints");
        order.addStringProperty("customerId");
        order.addStringProperty("customerCode");
        order.addStringProperty("customerName");
        order.addStringProperty("customerPhone");
        order.addStringProperty("customerCategoryId");
        order.addStringProperty("customerCategoryName");
        order.addStringProperty("customerAddress");
        // receiveIssueName, receiveIssuePhone and receiveIssueAddress are strings stored beside
        // the copied customer columns, so an order can hold receiver details that differ from the
        // customer's.
        order.addStringProperty("receiveIssueName");
        order.addStringProperty("receiveIssuePhone");
        order.addStringProperty("receiveIssueAddress");
        order.addDateProperty("deliveryDate");
        order.addStringProperty("storeId");
        order.addStringProperty("sessionId");
        // tableId and areaId are strings matching the keys of Tables and Areas, and tableName and
        // areaName are copies stored with them.
        order.addStringProperty("tableId");
        order.addStringProperty("tableName");
        order.addStringProperty("areaId");
        order.addStringProperty("areaName");
        order.addStringProperty("description");
        order.addDoubleProperty("taxPercent");
        order.addStringProperty("taxDescription");
        order.addStringProperty("regUser");
        order.addDateProperty("regDttm");
        order.addDateProperty("updDttm");
        order.addStringProperty("updUser");
        // syncStatus is a string, and numSynOrder is a boxed Long that reads as null on rows where
        // it was never set.
        order.addStringProperty("syncStatus");
        order.addLongProperty("numSynOrder");
    }

    /**
     * Create OrderPrints table
     *
     * @param schema
     */
    private static void createOrderPrint(Schema schema) {
        Entity order = schema.addEntity("OrderPrintEntity");
        order.setTableName("OrderPrints");
        order.addLongProperty("accountId");
        order.addStringProperty("accountNo");
        order.addLongProperty("locationId");
        order.addStringProperty("orderId").primaryKey();
        order.addStringProperty("orderCode");
        order.addStringProperty("orderType");
        order.addStringProperty("orderName");
        order.addDateProperty("orderDate");
        order.addDateProperty("checkinDate");
        order.addDateProperty("checkoutDate");
        order.addStringProperty("orderUser");
        order.addStringProperty("orderFullName");
        order.addStringProperty("refTransactionCode");
        order.addStringProperty("channelType");
        order.addStringProperty("accessType");
        order.addStringProperty("deviceType");
        order.addStringProperty("paymentType");
        order.addStringProperty("dispStatus");
        order.addStringProperty("paymentStatus");
        order.addStringProperty("receiveIssue");
        order.addDoubleProperty("quantity");
        order.addDoubleProperty("receiveQuantity");
        order.addDoubleProperty("issueQuantity");
        order.addDoubleProperty("wholesaleAmount");
        order.addDoubleProperty("productAmount");
        order.addDoubleProperty("productReductionAmount");
        order.addDoubleProperty("totalAmount");
        order.addDoubleProperty("reductionAmount");
        order.addDoubleProperty("reductionPercent");
        order.addDoubleProperty("preTaxAmount");
        order.addDoubleProperty("taxAmount");
        order.addDoubleProperty("amount");
        order.addDoubleProperty("profitAmount");
        order.addDoubleProperty("receiveAmount");
        order.addDoubleProperty("issueAmount");
        order.addDoubleProperty("payAmount");
        order.addDoubleProperty("cashAmount");
        order.addDoubleProperty("paymentByCash");
        order.addDoubleProperty("paymentByBank");
        order.addDoubleProperty("paymentByPrepaid");
        order.addDoubleProperty("paymentByVoucher");
        order.addDoubleProperty("changeAmount");
        order.addDoubleProperty("loanAmount");
        order.addDoubleProperty("commissionAmount");
        order.addDoubleProperty("loyaltyPoints");
        order.addStringProperty("customerId");
        order.addStringProperty("customerCode");
        order.addStringProperty("customerName");
        order.addStringProperty("customerPhone");
        order.addStringProperty("customerCategoryId");
        order.addStringProperty("customerCategoryName");
        order.addStringProperty("storeId");
        order.addStringProperty("sessionId");
        order.addStringProperty("tableId");
        order.addStringProperty("tableName");
        order.addStringProperty("areaId");
        order.addStringProperty("areaName");
        order.addStringProperty("description");
        order.addDoubleProperty("taxPercent");
        order.addStringProperty("taxDescription");
        order.addStringProperty("regUser");
        order.addDateProperty("regDttm");
        order.addDateProperty("updDttm");
        order.addStringProperty("updUser");
        order.addStringProperty("syncStatus");
        order.addLongProperty("numSynOrder");
    }

    /**
     * Create OrderDetails table
     *
     * @param schema
     */
    private static void createOrderDetail(Schema schema) {
        // Each order line is one OrderDetailEntity in table OrderDetails.
        Entity orderDetail = schema.addEntity("OrderDetailEntity");
        orderDetail.setTableName("OrderDetails");
        // orderDetailId is the string key of the line. orderId points back to the order in the
        // same way invoice details point to invoices, with no foreign key, so lines are found by
        // querying orderId.
        orderDetail.addStringProperty("orderDetailId").primaryKey();
        orderDetail.addLongProperty("accountId");
        orderDetail.addStringProperty("accountNo");
        orderDetail.addLongProperty("locationId");
        orderDetail.addStringProperty("categoryName");
        orderDetail.addStringProperty("orderId");
        orderDetail.addStringProperty("orderCode");
        orderDetail.addStringProperty("orderType");
        orderDetail.addStringProperty("orderName");
        orderDetail.addDateProperty("orderDate");
        orderDetail.addStringProperty("orderUser");
        orderDetail.addStringProperty("orderFullName");
        orderDetail.addStringProperty("channelType");
        orderDetail.addStringProperty("accessType");
        orderDetail.addStringProperty("deviceType");
        orderDetail.addStringProperty("dispStatus");
        orderDetail.addStringProperty("receiveIssue");
        orderDetail.addStringProperty("productId");
        orderDetail.addStringProperty("productCode");
        orderDetail.addStringProperty("productType");
        orderDetail.addStringProperty("productName");
        orderDetail.addStringProperty("productUnitId");
        orderDetail.addStringProperty("unitName");
        // Quantities, prices and amounts are doubles with the same names as the invoice detail
        // columns.
        orderDetail.addDoubleProperty("quantity");
        orderDetail.addDoubleProperty("baseQuantity");
        orderDetail.addDoubleProperty("receiveQuantity");
        orderDetail.addDoubleProperty("issueQuantity");
        orderDetail.addDoubleProperty("wholesalePrice");
        orderDetail.addDoubleProperty("productPrice");
        orderDetail.addDoubleProperty("reductionPrice");
        orderDetail.addDoubleProperty("reductionPercent");
        orderDetail.addDoubleProperty("price");
        orderDetail.addDoubleProperty("currentAveragePrice");
        orderDetail.addDoubleProperty("averagePrice");
        orderDetail.addDoubleProperty("wholesaleAmount");
        orderDetail.addDoubleProperty("productAmount");
        orderDetail.addDoubleProperty("reductionAmount");
        orderDetail.addDoubleProperty("invoiceReductionPercent");
        orderDetail.addDoubleProperty("amount");
        orderDetail.addDoubleProperty("includeTaxAmount");
        orderDetail.addDoubleProperty("taxAmount");
        orderDetail.addDoubleProperty("taxPercent");
        orderDetail.addDoubleProperty("profitAmount");
        orderDetail.addDoubleProperty("receiveAmount");
        orderDetail.addDoubleProperty("issueAmount");
        orderDetail.addStringProperty("description");
        orderDetail.addStringProperty("productBalanceOption");
        orderDetail.addStringProperty("productMaterialOption");
        orderDetail.addStringProperty("regUser");
        orderDetail.addDateProperty("regDttm");
        orderDetail.addDateProperty("updDttm");
        orderDetail.addStringProperty("updUser");
        orderDetail.addStringProperty("productCategoryId");
        orderDetail.addLongProperty("manufactureId");
        orderDetail.addStringProperty("manufactureName");
        orderDetail.addStringProperty("storeId");
        orderDetail.addStringProperty("storeName");
        // baseUnitId and baseUnitName are string copies stored alongside productUnitId and
        // unitName.
        orderDetail.addStringProperty("baseUnitId");
        orderDetail.addStringProperty("baseUnitName");
    }

    /**
     * Create OrderPrintDetails table
     *
     * @param schema
     */
    private static void createOrderPrintDetail(Schema schema) {
        Entity orderDetail = schema.addEntity("OrderPrintDetailEntity");
        orderDetail.setTableName("OrderPrintDetails");
        orderDetail.addStringProperty("orderDetailId").primaryKey();
        orderDetail.addLongProperty("accountId");
        orderDetail.addStringProperty("accountNo");
        orderDetail.addLongProperty("locationId");
        orderDetail.addStringProperty("categoryName");
        orderDetail.addStringProperty("orderId");
        orderDetail.addStringProperty("orderCode");
        orderDetail.addStringProperty("orderType");
        orderDetail.addStringProperty("orderName");
        orderDetail.addDateProperty("orderDate");
        orderDetail.addStringProperty("orderUser");
        orderDetail.addStringProperty("orderFullName");
        orderDetail.addStringProperty("channelType");
        orderDetail.addStringProperty("accessType");
        orderDetail.addStringProperty("deviceType");
        orderDetail.addStringProperty("dispStatus");
        orderDetail.addStringProperty("receiveIssue");
        orderDetail.addStringProperty("productId");
        orderDetail.addStringProperty("productCode");
        orderDetail.addStringProperty("productType");
        orderDetail.addStringProperty("productName");
        orderDetail.addStringProperty("productUnitId");
        orderDetail.addStringProperty("unitName");
        orderDetail.addDoubleProperty("quantity");
        orderDetail.addDoubleProperty("baseQuantity");
        orderDetail.addDoubleProperty("receiveQuantity");
        orderDetail.addDoubleProperty("issueQuantity");
        orderDetail.addDoubleProperty("wholesalePrice");
        orderDetail.addDoubleProperty("productPrice");
        orderDetail.addDoubleProperty("reductionPrice");
        orderDetail.addDoubleProperty("reductionPercent");
        orderDetail.addDoubleProperty("price");
        orderDetail.addDoubleProperty("currentAveragePrice");
        orderDetail.addDoubleProperty("averagePrice");
        orderDetail.addDoubleProperty("wholesaleAmount");
        orderDetail.addDoubleProperty("productAmount");
        orderDetail.addDoubleProperty("reductionAmount");
        orderDetail.addDoubleProperty("invoiceReductionPercent");
        orderDetail.addDoubleProperty("amount");
        orderDetail.addDoubleProperty("includeTaxAmount");
        orderDetail.addDoubleProperty("taxAmount");
        orderDetail.addDoubleProperty("taxPercent");
        orderDetail.addDoubleProperty("profitAmount");
        orderDetail.addDoubleProperty("receiveAmount");
        orderDetail.addDoubleProperty("issueAmount");
        orderDetail.addStringProperty("description");
        orderDetail.addStringProperty("productBalanceOption");
        orderDetail.addStringProperty("productMaterialOption");
        orderDetail.addStringProperty("regUser");
        orderDetail.addDateProperty("regDttm");
        orderDetail.addDateProperty("updDttm");
        orderDetail.addStringProperty("updUser");
    }

    /**
     * Create PromotionProgram table
     *
     * @param schema
     */
    private static void createPromotionProgram(Schema schema) {
        // PromotionProgramEntity stores a promotion's type, validity period and discount values in
        // table PromotionProgram.
        Entity promotionProgram = schema.addEntity("PromotionProgramEntity");
        promotionProgram.setTableName("PromotionProgram");
        // promotionProgramId is a string key, which the caller sets before insert.
        promotionProgram.addStringProperty("promotionProgramId").primaryKey();
        promotionProgram.addStringProperty("promotionName");
        promotionProgram.addStringProperty("promotionType");
        promotionProgram.addStringProperty("discountType");
        promotionProgram.addStringProperty("objectType");
        // beginDate, endDate, beginTime and endTime are all Date properties. The two times are
        // therefore stored as full millisecond timestamps, and any time-of-day check must extract
        // the hours and minutes from them.
        promotionProgram.addDateProperty("beginDate");
        promotionProgram.addDateProperty("endDate");
        promotionProgram.addDateProperty("beginTime");
        promotionProgram.addDateProperty("endTime");
        // discountAmount, discountPercent and buyMinimumAmount are independent doubles. The schema
        // does not decide which one applies; discountType and the code that uses this row make
        // that choice.
        promotionProgram.addDoubleProperty("discountAmount");
        promotionProgram.addDoubleProperty("discountPercent");
        promotionProgram.addDoubleProperty("buyMinimumAmount");
        promotionProgram.addStringProperty("description");
        promotionProgram.addStringProperty("dispStatus");
        promotionProgram.addLongProperty("accountId");
        promotionProgram.addLongProperty("locationId");
        promotionProgram.addStringProperty("accountNo");
        promotionProgram.addDateProperty("regDttm");
        promotionProgram.addDateProperty("updDttm");
        promotionProgram.addStringProperty("regUser");
        promotionProgram.addStringProperty("updUser");
        // detailIds and objectIds are single string columns. Any list they carry is encoded and
        // decoded by the code that fills and reads them.
        promotionProgram.addStringProperty("detailIds");
        promotionProgram.addStringProperty("objectIds");

    }

    /**
     * Create CustomerCategories table
     *
     * @param schema
     */
    private static void createCustomerCategory(Schema schema) {
        // CustomerCategoryEntity maps to table CustomerCategories and stores categories arranged
        // through parentId, treePath and levelDepth.
        Entity customerCategory = schema.addEntity("CustomerCategoryEntity");
        customerCategory.setTableName("CustomerCategories");
        // customerCategoryId is the string key held by customers.customerCategoryId and by the
        // customerCategoryId copies on invoices and orders.
        customerCategory.addStringProperty("customerCategoryId").primaryKey();
        customerCategory.addLongProperty("accountId");
        customerCategory.addLongProperty("locationId");
        customerCategory.addStringProperty("accountNo");
        customerCategory.addStringProperty("categoryName");
        // parentId is a string of the same type as the key. treePath is stored with it and is not
        // derived here, so both must be written together.
        customerCategory.addStringProperty("parentId");
        customerCategory.addStringProperty("description");
        customerCategory.addStringProperty("dispStatus");
        customerCategory.addStringProperty("isDefault");
        // levelDepth is an int property, a boxed Integer that reads as null if unset.
        customerCategory.addIntProperty("levelDepth");
        customerCategory.addStringProperty("treePath");
        customerCategory.addDateProperty("regDttm");
        customerCategory.addStringProperty("regUser");
    }

    /**
     * Create OrderAddress table
     * @param schema
     */
    private static void createOrderAddress(Schema schema) {
        // OrderAddressEntity stores the receiver and delivery options for an order in table
        // OrderAddress.
        Entity orderAddress = schema.addEntity("OrderAddressEntity");
        orderAddress.setTableName("OrderAddress");
        // orderAddressId is an ordinary column here, and orderId is the key. The table therefore
        // holds at most one row per order: a second insert for the same orderId conflicts, while
        // insertOrReplace overwrites the earlier row.
        orderAddress.addStringProperty("orderAddressId");
        orderAddress.addStringProperty("orderId").primaryKey();
        orderAddress.addStringProperty("orderCode");
        orderAddress.addLongProperty("accountId");
        orderAddress.addLongProperty("locationId");
        orderAddress.addStringProperty("accountNo");
        orderAddress.addStringProperty("customerId");
        orderAddress.addStringProperty("customerName");
        orderAddress.addStringProperty("customerCode");
        // cusOrderAddrId is a string column kept beside the copied customer id, code and name.
        orderAddress.addStringProperty("cusOrderAddrId");
        orderAddress.addStringProperty("receiverAddress");
        orderAddress.addStringProperty("receiverName");
        orderAddress.addStringProperty("receiverPhone");
        orderAddress.addStringProperty("description");
        orderAddress.addStringProperty("dispStatus");
        // isShip and isCod are string flags, so checks compare their stored text.
        orderAddress.addStringProperty("isShip");
        orderAddress.addStringProperty("isCod");
        // appointmentDate is a nullable millisecond date.
        orderAddress.addDateProperty("appointmentDate");
        orderAddress.addDateProperty("regDttm");
        orderAddress.addStringProperty("regUser");
        orderAddress.addDateProperty("updDttm");
        orderAddress.addStringProperty("updUser");
    }

    /**
     * Create OrderDelivery table
     * @param schema
     */
    private static void createOrderDelivery(Schema schema){
        // OrderDeliveryEntity stores delivery details per order in table OrderDelivery.
        Entity orderDelivery = schema.addEntity("OrderDeliveryEntity");
        orderDelivery.setTableName("OrderDelivery");
        // Unlike OrderAddress, this entity is keyed on its own long orderDeliveryId, which SQLite
        // fills when it is null. Several delivery rows can therefore share one orderId.
        orderDelivery.addLongProperty("orderDeliveryId").primaryKey();
        orderDelivery.addStringProperty("orderId");
        orderDelivery.addStringProperty("orderCode");
        orderDelivery.addLongProperty("accountId");
        orderDelivery.addLongProperty("locationId");
        orderDelivery.addStringProperty("accountNo");
        orderDelivery.addStringProperty("customerId");
        orderDelivery.addStringProperty("customerName");
        orderDelivery.addStringProperty("customerCode");
        orderDelivery.addStringProperty("cusOrderAddrId");
        orderDelivery.addStringProperty("receiverAddress");
        orderDelivery.addStringProperty("receiverName");
        orderDelivery.addStringProperty("receiverPhone");
        // isInternalShip is a string flag stored next to deliveryUser and the two external
        // delivery fields. The schema does not enforce which of those fields are filled.
        orderDelivery.addStringProperty("isInternalShip");
        orderDelivery.addStringProperty("deliveryUser");
        orderDelivery.addStringProperty("deliveryUserExternal");
        orderDelivery.addStringProperty("deliveryExternalCode");
        // deliveryFee is a double, and deliveryDttm is a nullable millisecond date.
        orderDelivery.addDoubleProperty("deliveryFee");
        orderDelivery.addDateProperty("deliveryDttm");
        orderDelivery.addStringProperty("description");
        orderDelivery.addStringProperty("dispStatus");
        orderDelivery.addDateProperty("regDttm");
        orderDelivery.addStringProperty("regUser");
        orderDelivery.addDateProperty("updDttm");
        orderDelivery.addStringProperty("updUser");
    }
}
