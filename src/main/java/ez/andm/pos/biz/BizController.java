/*
 * Builds and prices point-of-sale invoices and orders held in memory, then saves them through
 * DalController. New documents take their header fields from Session and a sequential code whose
 * counter is stored per account, location and prefix. addProductToInvoice merges a product into an
 * existing line or inserts a new one, then calculateInvoiceAmounts recomputes every line and the
 * header totals. The payment methods fill in cash, bank, change and status fields from those
 * totals, and a local payment ends in saveOrderOrInvoice. Table status views join the stored
 * tables of an area with its stored orders, and getPosSuccess starts background threads that seed
 * the code counters from the server.
 */
package ez.andm.pos.biz;

import android.content.Context;
import android.util.Log;

import ez.andm.base.MiddleConsts;
import ez.andm.biz.core.DalController;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.CusOrderAddrContract;
import ez.andm.contracts.ProductBalance;
import ez.andm.entities.InvoiceCodeEntity;
import ez.andm.entities.InvoiceDetailEntity;
import ez.andm.entities.InvoiceEntity;
import ez.andm.entities.OrderAddressEntity;
import ez.andm.entities.OrderDeliveryEntity;
import ez.andm.entities.OrderDetailEntity;
import ez.andm.entities.OrderEntity;
import ez.andm.models.AddressModel;
import ez.andm.models.AreaModel;
import ez.andm.models.CustomerCategoryModel;
import ez.andm.models.CustomerModel;
import ez.andm.models.IInvoice;
import ez.andm.models.IInvoiceDetail;
import ez.andm.models.InvoiceDetailModel;
import ez.andm.models.InvoiceModel;
import ez.andm.models.OrderDetailModel;
import ez.andm.models.OrderModel;
import ez.andm.models.OrderPrintDetailModel;
import ez.andm.models.OrderPrintModel;
import ez.andm.models.PosModel;
import ez.andm.models.ProductModel;
import ez.andm.models.ProductUnitProductModel;
import ez.andm.models.TableModel;
import ez.andm.models.TableStatusModel;
import ez.andm.models.TaxCategoryJson;
import ez.andm.models.TaxCategoryModel;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.core.SystemParamProvider;
import ez.andm.pos.track.EzTracker;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.LogUtil;
import ez.andm.utils.StringUtil;
import ez.andm.utils.SystemUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.modelmapper.TypeToken;

/**
 * Holds only the Android context used to reach DalController; all other state lives in Session or
 * in the models passed in, so instances are cheap and interchangeable.
 */
public class BizController {
    /**
     * Context handed to each DalController lookup made by this instance.
     */
    public Context _context;

    /**
     * Returns a new instance on each call, not a shared one; payInvoice and completePayment call
     * through it and so run on a fresh object with the same context.
     */
    public static BizController getInstance(Context context){
        return new BizController(context);
    }

    public BizController(Context context){
        this._context = context;
    }

    /**
     * Creates an unpaid invoice stamped with the session's account, user, location and store.
     * Throws if generating the id or the code fails.
     */
    public InvoiceModel newInvoice() throws Exception {
        InvoiceModel invoice = new InvoiceModel();

        invoice.setInvoiceId(SystemUtil.genNextId(Session.getAccountNo()));
        invoice.setAccountId(Session.getAccountId());
        invoice.setAccountNo(Session.getAccountNo());
        invoice.setRefTransactionCode("");
        invoice.setInvoiceUser(Session.getUserName());
        invoice.setRegUser(Session.getUserName());

        invoice.setLocationId(Session.getLocationId());
        invoice.setLocationName(Session.getLocationName());
        // genInvoiceCode reserves the next sequence number as a side effect by writing it back
        // through updateInvoiceCode, so an invoice that is built and then discarded still uses up
        // its code.
        invoice.setInvoiceCode(genInvoiceCode());
        invoice.setStoreId(Session.getStoreId());
        invoice.setStoreName(Session.getStoreName());

        invoice.setChannelType(MiddleConsts.CHANNEL_DIRECT);
        invoice.setInvoiceType("3");
        invoice.setReceiveIssue(MiddleConsts.TRANSACTION_FLOW_ISSUE);
        invoice.setDeviceType("4");
        invoice.setAccessType("7");
        invoice.setInvoiceName(MiddleConsts.INVOICE_NAME);

        invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_NOT_PAY);
        invoice.setDispStatus("4");
        invoice.setInvoiceFullName(Session.getUserFullname());

        // One Date instance feeds the invoice, registration and effective dates, so the three are
        // identical.
        Date date = new Date();
        invoice.setInvoiceDate(date);
        invoice.setRegDttm(date);
        invoice.setEffectiveDate(date);
        
        // A missing default customer leaves all customer fields unset rather than failing.
        CustomerModel defaultCus = DalController.getCustomerController(_context).getCustomerDefault(Session.getAccountId());
        if(defaultCus != null) {
            setInvoiceCustomer(invoice, defaultCus);
        }

        return invoice;
    }

    /**
     * Creates an unpaid order with the same session-derived header as newInvoice, one guest, a
     * check-in time and an attached address contract.
     */
    public OrderModel newOrder() throws Exception {
        OrderModel order = new OrderModel();

        order.setOrderId(SystemUtil.genNextId(Session.getAccountNo()));
        order.setOrderUser(Session.getUserName());
        order.setOrderFullName(Session.getUserFullname());
        order.setAccountId(Session.getAccountId());
        order.setAccountNo(Session.getAccountNo());

        order.setDeviceType("4");
        order.setAccessType("7");
        order.setRegUser(Session.getUserName());

        order.setLocationId(Session.getLocationId());
        order.setLocationName(Session.getLocationName());
        // As with invoices, the order code's sequence number is stored as soon as it is generated.
        order.setOrderCode(genOrderCode());
        order.setStoreId(Session.getStoreId());
        order.setStoreName(Session.getStoreName());
        order.setChannelType(MiddleConsts.CHANNEL_DIRECT);
        order.setOrderType(MiddleConsts.ORDER_TYPE);
        order.setReceiveIssue(MiddleConsts.TRANSACTION_FLOW_ISSUE);
        order.setDispStatus("2");
        order.setOrderName(MiddleConsts.ORDER_NAME);

        order.setPaymentType(MiddleConsts.PAYMENT_TYPE_NOT_PAID);
        order.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_NOT_PAY);

        order.setRefTransactionCode("");
        order.setCheckinDate(new Date());
        order.setNumOfGuest(1);

        Date date = new Date();
        order.setRegDttm(date);
        order.setEffectiveDate(date);
        order.setOrderDate(date);

        CustomerModel defaultCus = DalController.getCustomerController(_context).getCustomerDefault(Session.getAccountId());
        if(defaultCus != null){
            setInvoiceCustomer(order, defaultCus);
        }
        // Runs even when defaultCus is null: setInvoiceCustomerAddress then attaches an address
        // contract with only account, location and order fields filled, so an order from this
        // overload always carries one.
        setOrderAddressDefault(order, defaultCus);

        return order;
    }

    /**
     * Same header as newOrder() but with a different display status and, when a table is given,
     * its table and area. Unlike the no-argument overload it attaches no address contract;
     * setReceiverInfo creates one later on demand.
     */
    public OrderModel newOrder(TableStatusModel selectedTable) throws Exception {
        OrderModel order = new OrderModel();

        order.setOrderId(SystemUtil.genNextId(Session.getAccountNo()));
        order.setOrderUser(Session.getUserName());
        order.setOrderFullName(Session.getUserFullname());
        order.setAccountId(Session.getAccountId());
        order.setAccountNo(Session.getAccountNo());
        order.setDeviceType("4");
        order.setAccessType("7");
        order.setRegUser(Session.getUserName());

        order.setLocationId(Session.getLocationId());
        order.setLocationName(Session.getLocationName());
        order.setOrderCode(genOrderCode());
        order.setStoreId(Session.getStoreId());
        order.setStoreName(Session.getStoreName());

        order.setChannelType(MiddleConsts.CHANNEL_DIRECT);
        order.setOrderType(MiddleConsts.ORDER_TYPE);

        order.setReceiveIssue(MiddleConsts.TRANSACTION_FLOW_ISSUE);
        order.setDispStatus("4");
        order.setOrderName(MiddleConsts.ORDER_NAME);

        order.setPaymentType(MiddleConsts.PAYMENT_TYPE_NOT_PAID);
        order.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_NOT_PAY);

        order.setRefTransactionCode("");
        order.setCheckinDate(new Date());
        order.setNumOfGuest(1);
        // A null table leaves the table and area fields unset.
        if(selectedTable != null) {
            order.setTableId(selectedTable.getTableId());
            order.setTableName(selectedTable.getTableName());
            order.setAreaId(selectedTable.getAreaId());
            order.setAreaName(selectedTable.getAreaName());
        }

        Date date = new Date();
        order.setRegDttm(date);
        order.setEffectiveDate(date);
        order.setOrderDate(date);

        CustomerModel defaultCus = DalController.getCustomerController(_context).getCustomerDefault(Session.getAccountId());
        if(defaultCus != null){
            setInvoiceCustomer(order, defaultCus);
        }
        return order;
    }

    /**
     * Copies customer identity, category, phone and address onto the header. The mobile number is
     * preferred; the fixed phone is used only when mobile is empty, and if both are empty the
     * phone already on the invoice is kept. A null address is stored as an empty string.
     */
    public void setInvoiceCustomer(IInvoice invoice, CustomerModel customer){
        if(!StringUtil.isEmpty(customer.getMobile())){
            invoice.setCustomerPhone(customer.getMobile());
        }else if(!StringUtil.isEmpty(customer.getPhone())){
            invoice.setCustomerPhone(customer.getPhone());
        }

        String customerAddress = customer.getAddress();
        if(customerAddress == null){
            customerAddress = "";
        }
        invoice.setCustomerAddress(customerAddress);

        invoice.setCustomerCode(customer.getCustomerCode());
        invoice.setCustomerId(customer.getCustomerId());
        invoice.setCustomerName(customer.getCustomerFullName());
        invoice.setCustomerCategoryId(customer.getCustomerCategoryId());
        invoice.setCustomerCategoryName(customer.getCategoryName());

        // In order mode the invoice must be an OrderModel, or this cast throws ClassCastException.
        // The receiver phone and address are read back from the order after the setters above, so
        // they mirror the customer values just written.
        if(Session.isOrder()) {
            OrderModel order = (OrderModel) invoice;
            order.setReceiveIssueName(customer.getCustomerFullName());
            order.setReceiveIssuePhone(order.getCustomerPhone());
            order.setReceiveIssueAddress(order.getCustomerAddress());
        }

    }

    /**
     * Requires an OrderModel. Writes the receiver fields both on the order header and on its
     * address contract; when no contract exists yet, a customer-less default is created first so
     * the setters below have a target. The contract also takes the address id of the given
     * contract.
     */
    public void setReceiverInfo(IInvoice invoice, CusOrderAddrContract addressContract, Date deliveryDate) {
        OrderModel orderModel = (OrderModel) invoice;
        orderModel.setReceiveIssueName(addressContract.getReceiverName());
        orderModel.setReceiveIssuePhone(addressContract.getReceiverPhone());
        orderModel.setReceiveIssueAddress(addressContract.getReceiverAddress());
        orderModel.setDeliveryDate(deliveryDate);

        if(invoice.getAddressContract() == null){
            setOrderAddressDefault(invoice, null);
        }
        invoice.getAddressContract().setCusOrderAddrId(addressContract.getCusOrderAddrId());
        invoice.getAddressContract().setReceiverName(addressContract.getReceiverName());
        invoice.getAddressContract().setReceiverAddress(addressContract.getReceiverAddress());
        invoice.getAddressContract().setReceiverPhone(addressContract.getReceiverPhone());
        invoice.getAddressContract().setAppointmentDate(deliveryDate);
    }

    /**
     * Builds a fresh address model scoped to the session account and location and keyed to the
     * invoice's order id and the code from getInvoiceCode, with address id zero and the ship and
     * cash-on-delivery flags set to their "no" constants, then hands it on to be filled from the
     * customer and attached.
     */
    public void setOrderAddressDefault(IInvoice invoice, CustomerModel defaultCus){
        AddressModel addressModel = new AddressModel();

        addressModel.setAccountId(Session.getAccountId());
        addressModel.setAccountNo(Session.getAccountNo());
        addressModel.setLocationId(Session.getLocationId());
        addressModel.setOrderId(invoice.getOrderId());
        addressModel.setOrderCode(invoice.getInvoiceCode());
        addressModel.setCusOrderAddrId(BigInteger.ZERO);
        addressModel.setIsShip(MiddleConsts.ORDER_SHIP_NO);
        addressModel.setIsCod(MiddleConsts.ORDER_COD_NO);

        setInvoiceCustomerAddress(invoice, addressModel, defaultCus);
    }

    /**
     * A null customer skips the customer and receiver fields, but the model is still attached and
     * replaces any contract the invoice had. The receiver phone comes from getContactPhone, not
     * from the mobile-then-phone choice used by setInvoiceCustomer.
     */
    public void setInvoiceCustomerAddress(IInvoice invoice, AddressModel addressModel, CustomerModel customerModel){
        if(customerModel != null){
            addressModel.setCustomerId(customerModel.getCustomerId());
            addressModel.setCustomerCode(customerModel.getCustomerCode());
            addressModel.setCustomerName(customerModel.getCustomerFullName());
            addressModel.setReceiverAddress(customerModel.getAddress());
            addressModel.setReceiverName(customerModel.getCustomerFullName());
            addressModel.setReceiverPhone(customerModel.getContactPhone());
        }

        invoice.setAddressContract(addressModel);
    }

    /**
     * Re-prices existing lines only outside restaurant mode and when the SellWholeSale parameter
     * is on. A customer whose close-partner flag is "1" moves lines to the wholesale price; any
     * other customer moves them back to the regular price, so switching customers in either
     * direction is reflected.
     */
    public void reloadInvoiceSelectCustomer(IInvoice invoice, CustomerModel customer){
        setInvoiceCustomer(invoice, customer);
        if(!Session.isRestaurant() && SystemParamProvider.instance().SellWholeSale){
            reloadInvoiceDetailsWithWholeSalePrice(invoice, "1".equals(customer.getIsClosePartner()));
        }
    }

    /**
     * The code is a fixed prefix text, today's date as yyMMdd and the session token code,
     * dot-separated, followed by a sequence number. The stored maximum for that exact prefix plus
     * one is used and immediately written back. A new date gives a new prefix, so the count is
     * looked up separately per day.
     */
    public String genInvoiceCode() throws Exception {
        String prefixCode = "BL." + FormatUtil.dateToString(new Date(), "yyMMdd") + "." + Session.getTokenCode() + ".";
        int maxOrder = DalController.getInvoiceController(_context).getMaxInvoiceCode(Session.getAccountId(), Session.getLocationId(), prefixCode) + 1;
        String invoiceCode = createCodeByPrefix(prefixCode, maxOrder);
        updateInvoiceCode(Session.getAccountId(), Session.getLocationId(), prefixCode, maxOrder);
        return invoiceCode;
    }

    /**
     * Same scheme as genInvoiceCode with its own prefix text. The maximum is read from the order
     * store, but the new value is written back through the same updateInvoiceCode used for
     * invoices, keyed by this prefix.
     */
    public String genOrderCode() throws Exception {
        String prefixCode = "DH." + FormatUtil.dateToString(new Date(), "yyMMdd") + "." + Session.getTokenCode() + ".";
        int maxOrder = DalController.getOrderController(_context).getMaxOrderCode(Session.getAccountId(), Session.getLocationId(), prefixCode) + 1;
        String orderCode = createCodeByPrefix(prefixCode, maxOrder);
        updateInvoiceCode(Session.getAccountId(), Session.getLocationId(), prefixCode, maxOrder);
        return orderCode;
    }

    /**
     * Lets a code that arrived from elsewhere push the local invoice counter forward. All failures
     * are reported to the tracker and swallowed.
     */
    public void checkUpdateInvoiceCode(final String orderCode) {
        try {
            // A code of the form PREFIX.yyMMdd.TOKEN.00042 splits into four segments; the first
            // three rebuild the prefix with its trailing dot.
            final String[] idItems = orderCode.split("\\.");
            String prefixOrderCode = String.format("%s.%s.%s.", idItems[0], idItems[1], idItems[2]);
            // Integer.valueOf ignores leading zeros, so 00042 gives 42. A code with fewer than
            // four segments, or a non-numeric fourth one, throws and ends up in the catch below.
            final int maxOrder = Integer.valueOf(idItems[3]);
            String prefixCode = "BL." + FormatUtil.dateToString(new Date(), "yyMMdd") + "." + Session.getTokenCode() + ".";
            int maxOrderHere = DalController.getInvoiceController(_context).getMaxInvoiceCode(Session.getAccountId(), Session.getLocationId(), prefixCode);
            // Only a code carrying today's invoice prefix and a higher number than the local
            // maximum moves the counter: incoming 42 with a local maximum of 40 stores 42 as the
            // prefix's maximum, while 38 changes nothing.
            if(prefixCode.equals(prefixOrderCode) && maxOrder > maxOrderHere)
                updateInvoiceCode(Session.getAccountId(), Session.getLocationId(), prefixCode, maxOrder);
        }catch(Exception ex){
            EzTracker.getInstance().trackException(ex);
        }
    }

    /**
     * Left-pads the number with zeros to five digits: 7 gives 00007, 123 gives 00123, 12345 stays
     * 12345. Numbers of six or more digits are appended unpadded, not truncated, so 123456 gives
     * 123456.
     */
    private String createCodeByPrefix(String prefixCode, Integer maxOrder) {
        String invoiceCode;
        if (maxOrder < 10) {
            invoiceCode = prefixCode + "0" + "0" + "0" + "0" + maxOrder;
        } else if (maxOrder < 100) {
            invoiceCode = prefixCode + "0" + "0" + "0" + maxOrder;
        } else if (maxOrder < 1000) {
            invoiceCode = prefixCode + "0" + "0" + maxOrder;
        } else if (maxOrder < 10000) {
            invoiceCode = prefixCode + "0" + maxOrder;
        } else {
            invoiceCode = prefixCode + maxOrder;
        }
        return invoiceCode;
    }

    /**
     * Returns false both when no code row exists and when the lookup throws, so callers cannot
     * tell the two apart. The message is logged; String.valueOf turns a null message into the text
     * "null".
     */
    public boolean checkInvoiceCodeExists(Long accountId, Long locationId) {
        try {
            return DalController.getInvoiceController(_context).checkCodeExists(accountId, locationId);
        }
        catch (Exception e){
            Log.d("EZ", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Mirror of checkInvoiceCodeExists for the order store, with the same false-on-failure rule.
     */
    public boolean checkOrderCodeExists(Long accountId, Long locationId) {
        try {
            return DalController.getOrderController(_context).checkOrderCodeExists(accountId, locationId);
        }
        catch (Exception e){
            Log.d("EZ", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Builds a counter row for account, location and prefix and hands it to the invoice store;
     * invoice and order prefixes both go through this single path.
     */
    public void updateInvoiceCode(long accountId, long locationId, String prefixOrderCode, int maxOrder) throws Exception {
        InvoiceCodeEntity invoiceCodeEntity = new InvoiceCodeEntity();
        invoiceCodeEntity.setAccountId(accountId);
        invoiceCodeEntity.setLocationId(locationId);
        invoiceCodeEntity.setPrefix(prefixOrderCode);
        invoiceCodeEntity.setMaxOrder(maxOrder);
        DalController.getInvoiceController(_context).updateInvoiceCode(invoiceCodeEntity);
    }

    /**
     * Returns null only for a null area; otherwise a list, empty when the area has no tables.
     */
    public List<TableStatusModel> getListTableStatus(AreaModel area) {
        if (area == null) {
            return null;
        }
        List<TableStatusModel> tableStatuses = new ArrayList<TableStatusModel>();
        try {
            // Orders are loaded by area id alone, while tables are also filtered by the session
            // account and location.
            List<OrderModel> listOrder = DalController.getOrderController(_context).getOrdersForAreaId( area.getAreaId());
            List<TableModel> listTable = DalController.getOrderController(_context).getTablesByAreaId(Session.getAccountId(), Session.getLocationId(), area.getAreaId());

            if(listTable != null && listTable.size() > 0) {
                // Every table of the area appears in the result, occupied or not. Each table is
                // checked against every order, so the work grows with tables times orders.
                for(TableModel t : listTable){
                    TableStatusModel tableStatusModel = createTableStatus(t, area);
                    if(listOrder != null && listOrder.size() > 0){
                        for(OrderModel o :listOrder){
                            if(o.getTableId().equals(t.getTableId())){
                                addOrderToTable(tableStatusModel, o);
                            }
                        }
                    }
                    tableStatuses.add(tableStatusModel);
                }
            }

        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
        return tableStatuses;
    }

    /**
     * Copies table identity from the stored table and the area id and name from the area passed
     * in.
     */
    private TableStatusModel createTableStatus(TableModel dbTableModel, AreaModel areaModel){
        TableStatusModel tableStatusModel = new TableStatusModel();
        tableStatusModel.setAccountId(dbTableModel.getAccountId());
        tableStatusModel.setLocationId(dbTableModel.getLocationId());
        tableStatusModel.setAccountNo(dbTableModel.getAccountNo());
        tableStatusModel.setTableId(dbTableModel.getTableId());
        tableStatusModel.setTableName(dbTableModel.getTableName());
        tableStatusModel.setAreaId(areaModel.getAreaId());
        tableStatusModel.setAreaName(areaModel.getAreaName());
        return tableStatusModel;
    }

    /**
     * When several orders share a table, customer, status and check-in date come from the last
     * order matched, while order ids and amounts accumulate: two orders of 100 and 50 add 150 to
     * the table amount.
     */
    private void addOrderToTable(TableStatusModel tableStatusModel, OrderModel orderModel){
        tableStatusModel.setCustomerId(orderModel.getCustomerId());
        tableStatusModel.setCustomerName(orderModel.getCustomerName());
        tableStatusModel.setStatus(getTableStatus(orderModel.getDispStatus()));
        tableStatusModel.setOrderDate(orderModel.getCheckinDate());
        tableStatusModel.getListOrderId().add(orderModel.getOrderId());
        tableStatusModel.setAmount(tableStatusModel.getAmount().add(orderModel.getAmount()));
    }

    /**
     * Maps "2" and "4" to themselves, "5" to "3" and anything else to "0". dispStatus must not be
     * null, since a switch on a null String throws NullPointerException.
     */
    private String getTableStatus(String dispStatus){
        switch (dispStatus){
            case "2":
                return "2";
            case "4":
                return "4";
            case "5":
                return "3";
        }

        return "0";
    }

    /**
     * A null order is ignored.
     */
    public void saveOrder(OrderModel order){
        if(order == null)
            return;

        try {
            List<OrderDetailEntity> orderDetailEntities = null;
            if (order.getOrderDetails() != null && order.getOrderDetails().size() > 0) {
                orderDetailEntities = MapperProvider.getInstance().mapperOrderDetailModelToEntity.map(order.getOrderDetails(), new TypeToken<List<OrderDetailEntity>>() {}.getType());
            }

            List<OrderDeliveryEntity> orderDeliveryEntities = null;
            if(order.getOrderDeliveryModels() != null && order.getOrderDeliveryModels().size() > 0){
                orderDeliveryEntities = MapperProvider.getInstance().mapperOrderDeliveryModelToEntity.map(order.getOrderDeliveryModels(), new TypeToken<List<OrderDeliveryEntity>>() {}.getType());
            }

            OrderAddressEntity orderAddressEntity = null;
            if(order.getAddressContract() != null){
                orderAddressEntity = MapperProvider.getInstance().mapperAddressModelToEntity.map(order.getAddressContract(), OrderAddressEntity.class);
            }

            OrderEntity orderEntity = MapperProvider.getInstance().mapperOrderModelToEntity.map(order, OrderEntity.class);
            // The order id is set on the entity as a string after mapping, overriding whatever the
            // mapper produced for it.
            orderEntity.setOrderId(String.valueOf(order.getOrderId()));

            // Lines, deliveries and address go to the store as null, not as empty lists, when the
            // order has none.
            DalController.getOrderController(this._context).saveOrder(orderEntity, orderDetailEntities, orderDeliveryEntities, orderAddressEntity);

        } catch (Exception e) {
            // Any mapping or storage failure is only reported to the tracker; the caller gets no
            // signal that the save failed.
            EzTracker.getInstance().trackException(e);
        }
    }

    /**
     * Dispatches on the exact runtime class: a subclass of either model, or any other IInvoice
     * such as OrderPrintModel, is not saved at all.
     */
    public void saveOrderOrInvoice(IInvoice invoice) {
        if (invoice.getClass().equals(InvoiceModel.class)) {
            saveInvoice((InvoiceModel) invoice);
        } else if (invoice.getClass().equals(OrderModel.class)) {
            saveOrder((OrderModel) invoice);
        }
    }

    /**
     * Maps the header and, when present, its lines, then saves both together. Failures are logged
     * through LogUtil and swallowed, so the caller gets no result.
     */
    public void saveInvoice(InvoiceModel invoiceModel) {
        try {
            InvoiceEntity invoiceEntity = MapperProvider.getInstance().mapperInvoiceModelToEntity.map(invoiceModel, InvoiceEntity.class);

            List<InvoiceDetailEntity> invoiceDetailEntities = null;
            if (invoiceModel.getInvoiceDetails() != null && invoiceModel.getInvoiceDetails().size() > 0) {
                Type listType = new TypeToken<List<InvoiceDetailEntity>>() {}.getType();
                invoiceDetailEntities = MapperProvider.getInstance().mapperInvoiceDetailModelToEntity.map(invoiceModel.getInvoiceDetails(), listType);
            }

            DalController.getInvoiceController(_context).saveInvoice(invoiceEntity, invoiceDetailEntities);
        } catch (Exception e) {
            LogUtil.createLog(e);
        }
    }


    /**
     * Adds quantity of a product, in the given unit or the product's default unit, to the invoice
     * or order. quantityAble caps the resulting base quantity, and null means no cap.
     * productPrice, when given, overrides catalogue prices. Returns false, leaving the document
     * unchanged, only when the cap would be exceeded; otherwise returns true after recomputing all
     * totals.
     */
    public Boolean addProductToInvoice(
            final IInvoice invoice,
            final ProductModel product,
            ProductUnitProductModel productUnit,
            final BigDecimal quantity,
            final BigDecimal quantityAble,
            final BigDecimal taxRate,
            final BigDecimal reductionPrice,
            final BigDecimal reductionRate,
            boolean isWholeSale,
            final BigDecimal productPrice) throws Exception{

        // Without an explicit unit, the product's default unit is looked up; if that lookup finds
        // nothing, the product-level price is used instead of a unit price.
        ProductUnitProductModel productUnitProduct;
        if(productUnit == null) {
            productUnitProduct = DalController.getProductController(_context).getProductUnitProduct(product.getAccountId(), product.getLocationId(), product.getProductId(), product.getDefaultProductUnitId());
        }else{
            productUnitProduct = productUnit;
        }

        BigDecimal price = productUnitProduct == null ? getPriceProduct(product, isWholeSale, productPrice) : getPriceUnitProduct(productUnitProduct, isWholeSale, product.getProductType(), productPrice);

        Boolean exists = false;
        Date now = new Date();
        // Looks for a line to merge with: same product, same price and the same per-line
        // discounts. BigDecimal.equals also compares scale, so 10.0 and 10.00 do not match and
        // give separate lines. reductionRate and reductionPrice are compared with equals, so they
        // must not be null once the invoice has lines.
        if(invoice != null && invoice.getDetails() != null && invoice.getDetails().size() > 0) {

            for (IInvoiceDetail invoiceDetail : invoice.getDetails()) {
                if(product == null || invoiceDetail == null){
                    continue;
                }

                if (invoiceDetail.getProductId().equals(product.getProductId())
                        && price.equals(invoiceDetail.getProductPrice())
                        && reductionRate.equals(invoiceDetail.getReductionPercent())   //pd đc add bt phải cùng %CK
                        && reductionPrice.equals(invoiceDetail.getReductionPrice())) {   //pd đc add bt phải cùng CK số tiền

                    // Without a unit, a line merges only if it uses the product's default unit,
                    // and base quantity grows by the quantity unconverted.
                    if(productUnitProduct == null) {
                        if(invoiceDetail.getProductUnitId().equals(product.getDefaultProductUnitId())) {
                            invoiceDetail.setProductCategoryId(product.getDefaultProductCategoryId());

                            BigDecimal baseQuantity = invoiceDetail.getBaseQuantity().add(quantity);

                            // The cap is checked against the merged base quantity before anything
                            // changes, so a refusal leaves the line as it was.
                            if(quantityAble != null && baseQuantity.compareTo(quantityAble) > 0) {
                                return false;
                            }

                            // The previous quantity is kept in OriQuantity before the addition.
                            invoiceDetail.setOriQuantity(invoiceDetail.getQuantity());
                            invoiceDetail.setQuantity(invoiceDetail.getQuantity().add(quantity));
                            invoiceDetail.setBaseQuantity(baseQuantity);
                            invoiceDetail.setIssueQuantity(invoiceDetail.getIssueQuantity().add(quantity));

                            invoiceDetail.setTaxCategoryId(product.getDefaultTaxCategoryId());
                            invoiceDetail.setUpdUser(Session.getUserName());
                            invoiceDetail.setUpdDttm(now);
                            invoiceDetail.setCfrDttm(now);
                            exists = true;
                            break;
                        }
                    }else{
                        if(invoiceDetail.getProductUnitId().equals(productUnitProduct.getProductUnitId())) {
                            // With a unit, the added quantity is converted to base units by the
                            // unit's factor: a factor of 12, an existing base of 24 and one more
                            // unit give 36, which a quantityAble of 30 refuses.
                            BigDecimal baseQuantity = invoiceDetail.getBaseQuantity().add(quantity.multiply(productUnitProduct.getQuantity()));

                            if(quantityAble != null && baseQuantity.compareTo(quantityAble) > 0) {
                                return false;
                            }

                            invoiceDetail.setOriQuantity(invoiceDetail.getQuantity());
                            invoiceDetail.setProductCategoryId(product.getDefaultProductCategoryId());
                            invoiceDetail.setQuantity(invoiceDetail.getQuantity().add(quantity));
                            invoiceDetail.setBaseQuantity(baseQuantity);
                            invoiceDetail.setIssueQuantity(invoiceDetail.getIssueQuantity().add(quantity));
                            invoiceDetail.setUpdUser(Session.getUserName());
                            invoiceDetail.setUpdDttm(now);
                            invoiceDetail.setCfrDttm(now);
                            exists = true;
                            break;
                        }
                    }
                }
            }
        }

        // No mergeable line was found, so a new one is built.
        if(!exists) {
            IInvoiceDetail invoiceDetail;
            // An InvoiceDetailModel is the default; an OrderModel swaps in an OrderDetailModel.
            // Only an exact InvoiceModel or OrderModel gets the id fields filled.
            invoiceDetail = new InvoiceDetailModel();
            if (invoice.getClass().equals(OrderModel.class)) {
                invoiceDetail = new OrderDetailModel();
                invoiceDetail.setOrderDetailId(SystemUtil.genNextId(Session.getAccountNo()));
                invoiceDetail.setOrderId(invoice.getOrderId());
            } else if (invoice.getClass().equals(InvoiceModel.class)) {
                invoiceDetail.setInvoiceDetailId(SystemUtil.genNextId(Session.getAccountNo()));
                invoiceDetail.setInvoiceId(invoice.getInvoiceId());
            }

            invoiceDetail.setInvoiceType("3");
            invoiceDetail.setReceiveIssue(MiddleConsts.TRANSACTION_FLOW_ISSUE);

            invoiceDetail.setAccessType("4");

            invoiceDetail.setProductId(product.getProductId());
            invoiceDetail.setProductCode(product.getProductCode());
            invoiceDetail.setProductType(product.getProductType());
            invoiceDetail.setProductName(product.getProductName());

            invoiceDetail.setProductCategoryId(product.getDefaultProductCategoryId());
            invoiceDetail.setManufactureId(product.getManufactureId());
            invoiceDetail.setCategoryName(product.getCategoryName());
            invoiceDetail.setManufactureName(product.getManufactureName());

            invoiceDetail.setProductBalanceOption(product.getProductBalanceOption() != null ? product.getProductBalanceOption() : "");
            invoiceDetail.setProductMaterialOption(product.getProductMaterialOption() != null ? product.getProductMaterialOption() : "");

            if(productUnitProduct == null){
                // For a new line without a unit, the requested quantity itself is the base
                // quantity checked against the cap.
                if(quantityAble != null && quantity.compareTo(quantityAble) > 0) {
                    return false;
                }

                invoiceDetail.setProductUnitId(product.getDefaultProductUnitId());
                invoiceDetail.setBaseUnitId(product.getDefaultProductUnitId());
                invoiceDetail.setUnitName(product.getUnitName() != null ? product.getUnitName() : "");
                invoiceDetail.setBaseUnitName(product.getUnitName() != null ? product.getUnitName() : "");

                invoiceDetail.setBaseQuantity(quantity);

                //giá sỉ
                invoiceDetail.setWholesalePrice(product.getWholeSalePrice());

                invoiceDetail.setProductPrice(price);
                invoiceDetail.setPrice(price);
            }
            else{
                // With a unit, base quantity is quantity times the unit factor, and both unit ids
                // and names on the line are taken from the chosen unit.
                BigDecimal quantityUnit = quantity.multiply(productUnitProduct.getQuantity());

                if(quantityAble != null && quantityUnit.compareTo(quantityAble) > 0) {
                    return false;
                }

                invoiceDetail.setProductUnitId(productUnitProduct.getProductUnitId());
                invoiceDetail.setBaseUnitId(productUnitProduct.getProductUnitId());
                invoiceDetail.setUnitName(productUnitProduct.getUnitName() != null ? productUnitProduct.getUnitName() : "");
                invoiceDetail.setBaseUnitName(productUnitProduct.getUnitName() != null ? productUnitProduct.getUnitName() : "");
                invoiceDetail.setBaseQuantity(quantity.multiply(productUnitProduct.getQuantity()));

                //giá sỉ
                invoiceDetail.setWholesalePrice(productUnitProduct.getWholesalePrice());

                invoiceDetail.setProductPrice(price);
                invoiceDetail.setPrice(price);
            }

            // Quantity and issue quantity are in the chosen unit, while base quantity above is in
            // converted units; receive quantity starts at zero.
            invoiceDetail.setQuantity(quantity);
            invoiceDetail.setReceiveQuantity(BigDecimal.ZERO);
            invoiceDetail.setIssueQuantity(quantity);

            // A null discount leaves the line's own value in place instead of overwriting it.
            if (reductionPrice != null) {
                invoiceDetail.setReductionPrice(reductionPrice);
            }
            if (reductionRate != null) {
                invoiceDetail.setReductionPercent(reductionRate);
            }

            invoiceDetail.setCurrentAveragePrice(BigDecimal.ZERO);

            // Called with overwrite false, so header fields are copied only if the line has no
            // account id yet; customer, status, area and table are copied in either case.
            copyInfoFromInvoiceToDetail(invoice, invoiceDetail, false);

            invoiceDetail.setDispStatus("1");

            // taxRate is stored as given; only the tax category id comes from the product, and its
            // name is filled only when the category lookup returns one.
            invoiceDetail.setTaxPercent(taxRate);
            invoiceDetail.setTaxCategoryId(product.getDefaultTaxCategoryId());

            if (getTaxCategory(product.getDefaultTaxCategoryId()) != null)
                invoiceDetail.setTaxCategoryName(getTaxCategory(product.getDefaultTaxCategoryId()).getCategoryName());

            invoiceDetail.setUpdUser(Session.getUserName());
            invoiceDetail.setUpdDttm(now);
            invoiceDetail.setCfrDttm(now);
            invoiceDetail.setRegDttm(now);

            // The line goes to position 0, so the newest line comes first. For any other IInvoice
            // class the line is built but not added.
            if (invoice.getClass().equals(InvoiceModel.class)) {
                ((InvoiceModel) invoice).getInvoiceDetails().add(0, (InvoiceDetailModel) invoiceDetail);
            } else if (invoice.getClass().equals(OrderModel.class)) {
                ((OrderModel) invoice).getOrderDetails().add(0, (OrderDetailModel) invoiceDetail);
            }
        }

        // Totals are recomputed after both a merge and an insert, which also refreshes the amounts
        // on every other line.
        calculateInvoiceAmounts(invoice);
        return true;
    }

    /**
     * Header fields are copied once, or again when overwrite is set. Order fields go only to lines
     * of an exact OrderModel or OrderPrintModel header, and those lines must be the matching
     * detail type or the casts fail. The customer fields, display status, area and table at the
     * end are copied on every call, so they follow later header changes.
     */
    private void copyInfoFromInvoiceToDetail(IInvoice invoice, IInvoiceDetail invoiceDetail, boolean overwrite){
        if (overwrite || invoiceDetail.getAccountId() == null) {
            invoiceDetail.setChannelType(invoice.getChannelType());
            invoiceDetail.setAccountId(invoice.getAccountId());
            invoiceDetail.setAccountNo(invoice.getAccountNo());
            invoiceDetail.setRegUser(invoice.getRegUser());
            invoiceDetail.setLocationId(invoice.getLocationId());
            invoiceDetail.setLocationName(invoice.getLocationName());
            invoiceDetail.setInvoiceCode(invoice.getInvoiceCode());
            invoiceDetail.setInvoiceDate(invoice.getInvoiceDate());

            invoiceDetail.setInvoiceUser(invoice.getInvoiceUser());
            invoiceDetail.setDeviceType(invoice.getDeviceType());

            invoiceDetail.setStoreId(invoice.getStoreId());
            invoiceDetail.setStoreName(invoice.getStoreName());
            invoiceDetail.setInvoiceFullName(invoice.getInvoiceFullName());

            invoiceDetail.setAccessType("4");
            invoiceDetail.setInvoiceType("3");
            invoiceDetail.setReceiveIssue(MiddleConsts.TRANSACTION_FLOW_ISSUE);

            invoiceDetail.setDeliveryUser(invoice.getDeliveryUser());

            invoiceDetail.setEffectiveDate(invoice.getEffectiveDate());
            invoiceDetail.setEffectiveTime(invoice.getEffectiveTime());
            invoiceDetail.setDeliveryDate(invoice.getDeliveryDate());
            invoiceDetail.setDeliveryFullName(invoice.getDeliveryFullName());
            invoiceDetail.setInvoiceReductionPercent(invoice.getReductionPercent());

            if (invoice.getClass() == OrderModel.class) {
                OrderModel order = (OrderModel) invoice;
                OrderDetailModel orderDetail = (OrderDetailModel) invoiceDetail;

                orderDetail.setOrderCode(order.getOrderCode());
                orderDetail.setOrderDate(order.getOrderDate());
                orderDetail.setOrderFullName(order.getOrderFullName());
                orderDetail.setOrderId(order.getOrderId());
                orderDetail.setOrderName(order.getOrderName());
                orderDetail.setOrderType(order.getOrderType());
                orderDetail.setOrderUser(order.getOrderUser());
            } else if (invoice.getClass() == OrderPrintModel.class) {
                OrderPrintModel orderPrint = (OrderPrintModel) invoice;
                OrderPrintDetailModel orderPrintDetail = (OrderPrintDetailModel) invoiceDetail;

                orderPrintDetail.setOrderCode(orderPrint.getOrderCode());
                orderPrintDetail.setOrderDate(orderPrint.getOrderDate());
                orderPrintDetail.setOrderFullName(orderPrint.getOrderFullName());
                orderPrintDetail.setOrderId(orderPrint.getOrderId());
                orderPrintDetail.setOrderName(orderPrint.getOrderName());
                orderPrintDetail.setOrderType(orderPrint.getOrderType());
                orderPrintDetail.setOrderUser(orderPrint.getOrderUser());
            }
        }

        invoiceDetail.setCustomerId(invoice.getCustomerId());
        invoiceDetail.setCustomerName(invoice.getCustomerName());
        invoiceDetail.setCustomerCategoryId(invoice.getCustomerCategoryId());
        invoiceDetail.setCustomerCode(invoice.getCustomerCode());
        invoiceDetail.setCustomerCategoryName(invoice.getCustomerCategoryName());
        invoiceDetail.setDispStatus(invoice.getDispStatus());
        invoiceDetail.setAreaName(invoice.getAreaName());
        invoiceDetail.setTableName(invoice.getTableName());
    }

    /**
     * An explicit price wins. Only product type "1" can take the big-sale price, and only when
     * isWholeSale is true; any other type, or a sale that is not wholesale, uses getPrice.
     */
    public BigDecimal getPriceProduct(ProductModel product, boolean isWholeSale, BigDecimal productPrice){
        if(productPrice != null){
            return productPrice;
        }

        if(!"1".equals(product.getProductType())){
            return product.getPrice();
        }
        return isWholeSale ? product.getPriceBigSale() : product.getPrice();
    }

    /**
     * Same rule as getPriceProduct but reading prices from the unit; the product type comes from
     * the caller.
     */
    public BigDecimal getPriceUnitProduct(ProductUnitProductModel productUnitProduct, boolean isWholeSale, String productType, BigDecimal productPrice) {
        if(productPrice != null){
            return productPrice;
        }
        if(!"1".equals(productType)){
            return productUnitProduct.getPrice();
        }
        return isWholeSale ? productUnitProduct.getPriceBigSale() :  productUnitProduct.getPrice();
    }

    /**
     * Recomputes every line, then the header. Order matters: line amounts and taxes first, then
     * the tax description, then the header reduction on the summed line amounts, then the pre-tax
     * amount, and only then the surcharge, which is taken from the pre-tax amount. Aggregates are
     * reset at the start, so repeated calls on unchanged lines give the same totals.
     */
    public void calculateInvoiceAmounts(IInvoice invoice) {
        invoice.setQuantity(BigDecimal.ZERO);
        invoice.setProductAmount(BigDecimal.ZERO);
        invoice.setWholesaleAmount(BigDecimal.ZERO);
        invoice.setProductReductionAmount(BigDecimal.ZERO);
        invoice.setTotalAmount(BigDecimal.ZERO);
        // A fixed header reduction is kept across recalculations; only a null is replaced by zero.
        if (invoice.getReductionAmount() == null){
            invoice.setReductionAmount(BigDecimal.ZERO);
        }
        //sau khi co % se tinh lai
        BigDecimal preAmount = BigDecimal.ZERO;
        BigDecimal taxAmount = BigDecimal.ZERO;

        // Each line first receives the header's reduction percent and a surcharge percent, zero
        // unless the header's is positive, because its tax is computed on the amount after both.
        for(final IInvoiceDetail invoiceDetail : invoice.getDetails()){

            invoiceDetail.setInvoiceReductionPercent(invoice.getReductionPercent());
            if(invoice.getSurchargePercent() != null && invoice.getSurchargePercent().compareTo(BigDecimal.ZERO) > 0) {
                invoiceDetail.setInvoiceSurchargePercent(invoice.getSurchargePercent());
            }else{
                invoiceDetail.setInvoiceSurchargePercent(BigDecimal.ZERO);
            }

            calculateInvoiceDetailAmounts(invoiceDetail);

            invoice.setQuantity(invoice.getQuantity().add(invoiceDetail.getQuantity()));
            invoice.setProductAmount(invoice.getProductAmount().add(invoiceDetail.getProductAmount()));
            invoice.setWholesaleAmount(invoice.getWholesaleAmount().add(invoiceDetail.getWholesaleAmount()));
            invoice.setProductReductionAmount(invoice.getProductReductionAmount().add(invoiceDetail.getReductionAmount()));
            preAmount = preAmount.add(invoiceDetail.getAmount());
            taxAmount = taxAmount.add(invoiceDetail.getTaxAmount());
        }

        // The header tax is the sum of line taxes, each of which already accounts for the header
        // reduction and surcharge percents.
        invoice.setTaxAmount(taxAmount);
        updateTaxCategory(invoice);

        BigDecimal reductionAmount = BigDecimal.ZERO;
        //Tax alway is included.
        BigDecimal includeTaxAmount = BigDecimal.ZERO;

        // A positive reduction percent takes precedence over a fixed reduction amount: 10% of a
        // 200000 pre-amount gives 20000 before rounding. getReductionPercent must not be null.
        // Dividing by 100 always has an exact decimal result, so divide without a MathContext
        // cannot throw here.
        reductionAmount = invoice.getReductionPercent().compareTo(BigDecimal.ZERO) > 0 ?
                preAmount.multiply(invoice.getReductionPercent().divide(new BigDecimal(100))) : invoice.getReductionAmount();
        reductionAmount = FormatUtil.roundReductionAmountValue(reductionAmount);
        invoice.setTotalAmount(preAmount);
        invoice.setPreTaxAmount(preAmount.subtract(reductionAmount));
        // The surcharge reads the pre-tax amount just set. Example: pre-amount 200000 with a 10%
        // reduction gives pre-tax 180000; a 5% surcharge adds 9000; with 18000 of line tax the
        // amount is 207000.
        BigDecimal surcharge = calculateSurchargeAmount(invoice);
        includeTaxAmount = invoice.getPreTaxAmount().add(invoice.getTaxAmount()).add(surcharge);
        invoice.setAmount(includeTaxAmount);

        invoice.setProductReductionAmount(invoice.getProductReductionAmount());
        // Profit is the pre-tax amount less the summed wholesale cost of the lines.
        invoice.setProfitAmount(invoice.getPreTaxAmount().subtract(invoice.getWholesaleAmount()));
    }

    /**
     * A positive fixed reduction is subtracted from the product price; otherwise a non-negative
     * percent is applied, with zero giving the product price back. A negative percent with no
     * fixed reduction keeps the line's current price. Example: product price 50000 at 10% off
     * gives price 45000 and, for quantity 3, amount 135000. Both discount fields must not be null.
     */
    public void calculateInvoiceDetailAmounts(IInvoiceDetail invoiceDetail) {
        BigDecimal availableQuantity = BigDecimal.ZERO;

        if (invoiceDetail.getReductionPrice().compareTo(BigDecimal.ZERO) > 0) {
            invoiceDetail.setPrice(invoiceDetail.getProductPrice().subtract(invoiceDetail.getReductionPrice()));
        } else if (invoiceDetail.getReductionPercent().compareTo(BigDecimal.ZERO) >= 0) {
            invoiceDetail.setPrice(invoiceDetail.getProductPrice().subtract(invoiceDetail.getProductPrice().multiply(invoiceDetail.getReductionPercent().divide(new BigDecimal(100)))));
        }

        invoiceDetail.setAmount(FormatUtil.roundAmountValue(invoiceDetail.getPrice().multiply(invoiceDetail.getQuantity())));

        //Upgrade surcharge rate, reduction rate for tax amount
        BigDecimal renewAmount = invoiceDetail.getAmount();
        BigDecimal taxPercent = BigDecimal.ZERO;
        BigDecimal reductionPercent = BigDecimal.ZERO;
        BigDecimal surchargePercent = BigDecimal.ZERO;
        // Missing tax, reduction or surcharge percents count as zero.
        taxPercent = invoiceDetail.getTaxPercent() != null ? invoiceDetail.getTaxPercent() : taxPercent;
        reductionPercent = invoiceDetail.getInvoiceReductionPercent() != null ? invoiceDetail.getInvoiceReductionPercent() : reductionPercent;
        surchargePercent = invoiceDetail.getInvoiceSurchargePercent() != null ? invoiceDetail.getInvoiceSurchargePercent() : surchargePercent;
        // Tax is charged on the line amount scaled by the header reduction and surcharge percents:
        // 135000 with 10% off and a 5% surcharge is 127575, and a 10% tax gives 12757.5 before
        // roundAmountValue. The line amount itself is not changed by these percents.
        renewAmount = renewAmount.multiply(((new BigDecimal(100)).subtract(reductionPercent)).divide(new BigDecimal(100)));
        renewAmount = renewAmount.multiply(((new BigDecimal(100)).add(surchargePercent)).divide(new BigDecimal(100)));
        BigDecimal taxAmount = renewAmount.multiply(taxPercent.divide(new BigDecimal(100)));
        invoiceDetail.setTaxAmount(FormatUtil.roundAmountValue(taxAmount));
        invoiceDetail.setIncludeTaxAmount(invoiceDetail.getAmount().add(invoiceDetail.getTaxAmount()));

        // Product amount uses the undiscounted price, so the reduction amount is the difference:
        // 150000 less 135000 is 15000 in the example above.
        invoiceDetail.setProductAmount(FormatUtil.roundAmountValue(invoiceDetail.getProductPrice().multiply(invoiceDetail.getQuantity())));
        invoiceDetail.setWholesaleAmount(invoiceDetail.getWholesalePrice().multiply(invoiceDetail.getQuantity()));
        invoiceDetail.setReductionAmount(FormatUtil.roundReductionAmountValue(invoiceDetail.getProductAmount().subtract((invoiceDetail.getAmount()))));
        // The issue amount is set to zero, and the receive amount is price times quantity without
        // the rounding applied to the line amount.
        invoiceDetail.setIssueAmount(availableQuantity);
        invoiceDetail.setReceiveAmount(invoiceDetail.getPrice().multiply(invoiceDetail.getQuantity()));
        // Line profit is the discounted amount less the unrounded wholesale cost.
        invoiceDetail.setProfitAmount(invoiceDetail.getAmount().subtract(invoiceDetail.getWholesaleAmount()));
    }

    /**
     * Requires the pre-tax amount to be set. A positive surcharge percent is taken of the pre-tax
     * amount and overrides any fixed surcharge amount; otherwise the fixed amount is used, and a
     * null result becomes zero.
     */
    public BigDecimal calculateSurchargeAmount(IInvoice invoice) {
        BigDecimal surcharge;
        if(invoice.getSurchargePercent() != null && invoice.getSurchargePercent().compareTo(BigDecimal.ZERO) > 0){
            surcharge = invoice.getPreTaxAmount().multiply(invoice.getSurchargePercent().divide(new BigDecimal(100)));
        }else{
            surcharge = invoice.getSurchargeAmount();
        }
        return surcharge == null ? BigDecimal.ZERO : surcharge;
    }

    /**
     * Groups lines by tax category, skipping lines with a null or non-positive category id, and
     * sums their tax amounts; name and percent come from the first line seen for each category.
     * Lines in categories A, A and B give two entries, A carrying both taxes.
     */
    private void updateTaxCategory(IInvoice invoice) {
        List<TaxCategoryJson> listTaxCategory = new ArrayList<TaxCategoryJson>();
        StringBuilder sbTaxCategory = new StringBuilder();

        for(IInvoiceDetail invoiceDetail : invoice.getDetails()){
            if(invoiceDetail.getTaxCategoryId() != null && invoiceDetail.getTaxCategoryId().compareTo(BigInteger.ZERO) > 0) {
                boolean exist = false;
                for (TaxCategoryJson tax : listTaxCategory) {
                    if(tax.getId().compareTo(invoiceDetail.getTaxCategoryId()) == 0){
                        tax.setAmount(tax.getAmount().add(invoiceDetail.getTaxAmount()));
                        exist = true;
                        break;
                    }
                }

                if(!exist){
                    TaxCategoryJson tax = new TaxCategoryJson();
                    tax.setId(invoiceDetail.getTaxCategoryId());
                    tax.setName(invoiceDetail.getTaxCategoryName());
                    tax.setPercent(invoiceDetail.getTaxPercent());
                    tax.setAmount(invoiceDetail.getTaxAmount());

                    listTaxCategory.add(tax);
                }
            }
        }

        // Writes the groups as a JSON array of objects with id, name, percent and amount, in
        // first-seen order, separated by commas with no trailing comma.
        int count = listTaxCategory.size();
        if(count > 0) {
            sbTaxCategory.append("[");
            for (int i = 0; i < count; i++) {
                sbTaxCategory.append("{");
                sbTaxCategory.append(String.format("\"id\":%s,\"name\":\"%s\",\"percent\":%s,\"amount\":%s",
                        String.valueOf(listTaxCategory.get(i).getId()),
                        listTaxCategory.get(i).getName(),
                        listTaxCategory.get(i).getPercent().toString(),
                        listTaxCategory.get(i).getAmount().toString()));
                sbTaxCategory.append("}");
                if(i < count - 1){
                    sbTaxCategory.append(",");
                }
            }
            sbTaxCategory.append("]");
            invoice.setTaxDescription(sbTaxCategory.toString());
        } else{
            // With no categorised lines the description is set to the empty string, not null.
            invoice.setTaxDescription(sbTaxCategory.toString());
        }

    }

    /**
     * Returns null when the lookup throws, after printing the stack trace.
     */
    public TaxCategoryModel getTaxCategory(BigInteger taxCategoryId) {
        try {
            return DalController.getSystemController(_context).getTaxCategory(taxCategoryId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Restaurant mode treats the document as an OrderModel, otherwise as an InvoiceModel. position
     * must index the same line as invoiceDetail. The line leaves the in-memory list before the
     * store delete, so a failing delete still leaves it removed from memory. Totals are not
     * recomputed here.
     */
    public void deleteDetail(IInvoice invoice, IInvoiceDetail invoiceDetail, int position) throws Exception {
        if(Session.isRestaurant()){
            ((OrderModel)invoice).getOrderDetails().remove(position);
            DalController.getOrderController(_context).deleteOrderDetail(invoiceDetail.getOrderDetailId());
        }else{
            ((InvoiceModel)invoice).getInvoiceDetails().remove(position);
            DalController.getInvoiceController(_context).deleteInvoiceDetail(invoiceDetail.getInvoiceDetailId());
        }
    }


    /**
     * Looks up the customer by account and id; a missing customer counts as not wholesale.
     */
    public boolean isWholeSaleCustomer(long accountId, long locationId, BigInteger customerId) throws Exception {
        CustomerModel customer = DalController.getCustomerController(this._context).getCustomer(accountId, customerId);
        return customer != null && "1".equals(customer.getIsClosePartner());
    }

    /**
     * Product type "3" returns a fixed 1000000 without a remote call; a null product, or any other
     * type, asks the remote system service, and a null reply gives zero.
     */
    public BigDecimal getProductBalance(ProductModel productModel, Long accountId, Long locationId, BigInteger storeId, BigInteger productId) throws Exception {
        if(productModel != null && productModel.getProductType().compareTo("3") == 0){
            return new BigDecimal(1000000);
        }

        ProductBalance balance = RemoteController.getSystemRestCaller().getProductBalance(accountId, locationId, storeId, productId);

        return balance != null ? balance.getProductBalanceValue() : BigDecimal.ZERO;
    }

    /**
     * Any payment type other than cash or bank does nothing. Failures are printed, and a payment
     * to be stored (isLocalPayment) rethrows them unchecked, so that its caller neither queues it
     * nor shows it as done.
     */
    public void payInvoice(IInvoice invoice, final BigDecimal amountCalculate, final BigDecimal cashBack, final String payType, boolean isLocalPayment){
        try{
            if(MiddleConsts.PAYMENT_TYPE_CASH.equals(payType)){
                // The new instance carries the same context, so the result is the same as calling
                // the method on this one.
                BizController.getInstance(_context).payInvoiceByCash(invoice, amountCalculate, cashBack, isLocalPayment);
            }else if(MiddleConsts.PAYMENT_TYPE_BANK.equals(payType)){
                BizController.getInstance(_context).payInvoiceByBank(invoice, amountCalculate, cashBack, isLocalPayment);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            if (isLocalPayment) throw new RuntimeException(ex);
        }
    }

    /**
     * amountCalculate is the total tendered across cash and bank, settle the change to give back.
     * The bank part already on the invoice is taken out to get the cash part, and null points
     * count as zero; bank and prepaid amounts must be set.
     */
    public void payInvoiceByCash(IInvoice invoice, final BigDecimal amountCalculate, final BigDecimal settle, final boolean isLocalPayment) throws Exception {
        BigDecimal totalPoint;

        if(invoice.getPaymentByPoint() == null){
            totalPoint = BigDecimal.ZERO;
        }else{
            totalPoint = invoice.getPaymentByPoint();
        }

        // PaymentByCash keeps the tendered cash before change, while CashAmount below is what
        // stays after the change is given back.
        BigDecimal paymentByCash = amountCalculate.subtract(invoice.getPaymentByBank());

        BigDecimal changeAmount;
        BigDecimal cashAmount;
        BigDecimal payAmount;
        if (invoice.getAmount().compareTo(BigDecimal.ZERO) >= 0) {
            changeAmount = settle == null || settle.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : settle;
            // Example: amount 207000, 250000 tendered, no bank and settle 43000 give a cash amount
            // of 207000 and, with no prepaid or points, a pay amount of 207000, status paid and a
            // loan of zero.
            cashAmount = amountCalculate.subtract(invoice.getPaymentByBank()).subtract(changeAmount);

            invoice.setPaymentByCash(paymentByCash);
            invoice.setChangeAmount(changeAmount);
            invoice.setCashAmount(cashAmount);
            payAmount = invoice.getCashAmount().add(invoice.getPaymentByBank()).add(invoice.getPaymentByPrepaid()).add(totalPoint);

            // Status comes from the sum of cash, bank, prepaid and points: zero or less is unpaid,
            // below the amount due (after the invoice discount) is partly paid, otherwise paid.
            if (payAmount.compareTo(BigDecimal.ZERO) <= 0) {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_NOT_PAY);
            } else if (payAmount.compareTo(invoice.getAmount()) < 0) {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PART_PAYED);
            } else {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PAYED);
            }

        } else {
            // For a negative amount, the change may only be zero or negative; a positive change is
            // treated as zero. The comparisons below are mirrored: a sum at or under the amount
            // due counts as paid.
            changeAmount = settle == null || settle.compareTo(BigDecimal.ZERO) > 0 ? BigDecimal.ZERO : settle;
            cashAmount = amountCalculate.subtract(invoice.getPaymentByBank()).subtract(changeAmount);

            invoice.setPaymentByCash(paymentByCash);
            invoice.setChangeAmount(changeAmount);
            invoice.setCashAmount(cashAmount);
            payAmount = invoice.getCashAmount().add(invoice.getPaymentByBank()).add(invoice.getPaymentByPrepaid()).add(totalPoint);

            if (payAmount.compareTo(invoice.getAmount()) <= 0) {
                invoice.setPayAmount(payAmount);

                // A zero payment on a document whose total is also zero stays unpaid.
                if (payAmount.compareTo(BigDecimal.ZERO) == 0 && invoice.getTotalAmount().compareTo(BigDecimal.ZERO) == 0)
                    invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_NOT_PAY);
                else
                    invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PAYED);
            } else {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PART_PAYED);
            }
        }

        // Loan is what remains due; it goes negative when more than the amount is paid.
        invoice.setLoanAmount(invoice.getAmount().subtract(invoice.getPayAmount()));

        invoice.setPaymentType(MiddleConsts.PAYMENT_TYPE_CASH);
        invoice.setInvoiceUser(Session.getUserName());
        invoice.setInvoiceFullName(Session.getUserFullname());
        invoice.setRegUser(Session.getUserName());

        // Only an exact InvoiceModel gets the saved display status here; orders keep theirs.
        if(invoice.getClass().equals(InvoiceModel.class)){
            invoice.setDispStatus(MiddleConsts.STATUS_SAVED);
        }

        // Saving happens only for a local payment; otherwise only the in-memory document is
        // updated.
        completePayment(invoice, isLocalPayment);
    }

    /**
     * Here the bank part is the tender less the cash already recorded, and the change is
     * subtracted from the pay amount instead of from the cash amount. Example: amount 207000, no
     * cash, 210000 through the bank and settle 3000 give a pay amount of 207000 and status paid.
     * Cash and prepaid amounts must be set.
     */
    public void payInvoiceByBank(IInvoice invoice, final BigDecimal amountCalculate, final BigDecimal settle, final boolean isLocalPayment) throws Exception {
        BigDecimal totalPoint = BigDecimal.ZERO;
        invoice.setPaymentByBank(amountCalculate.subtract(invoice.getPaymentByCash()));

        if(invoice.getPaymentByPoint() == null){
            totalPoint = BigDecimal.ZERO;
        }else{
            totalPoint = invoice.getPaymentByPoint();
        }

        BigDecimal changeAmount;
        BigDecimal payAmount;

        if (invoice.getAmount().compareTo(BigDecimal.ZERO) >= 0) {
            changeAmount = settle == null || settle.compareTo(BigDecimal.ZERO) < 0  ? BigDecimal.ZERO : settle;
            invoice.setChangeAmount(changeAmount);

            payAmount = invoice.getCashAmount().add(invoice.getPaymentByBank()).add(invoice.getPaymentByPrepaid()).add(totalPoint).subtract(changeAmount);

            if (payAmount.compareTo(BigDecimal.ZERO) <= 0) {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_NOT_PAY);
            } else if (payAmount.compareTo(invoice.getAmount()) < 0) {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PART_PAYED);
            } else {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PAYED);
            }

        } else {
            changeAmount = settle == null || settle.compareTo(BigDecimal.ZERO) > 0 ? BigDecimal.ZERO : settle;
            invoice.setChangeAmount(changeAmount);

            payAmount = invoice.getCashAmount().add(invoice.getPaymentByBank()).add(invoice.getPaymentByPrepaid()).add(totalPoint).subtract(changeAmount);

            // Unlike the cash path, this branch has no unpaid outcome: the result is either paid
            // or partly paid.
            if (payAmount.compareTo(invoice.getAmount()) <= 0) {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PAYED);
            } else {
                invoice.setPayAmount(payAmount);
                invoice.setPaymentStatus(MiddleConsts.PAYMENT_STATUS_PART_PAYED);
            }
        }

        invoice.setLoanAmount(invoice.getAmount().subtract(invoice.getPayAmount()));

        invoice.setPaymentType(MiddleConsts.PAYMENT_TYPE_BANK);
        invoice.setInvoiceUser(Session.getUserName());
        invoice.setInvoiceFullName(Session.getUserFullname());
        invoice.setRegUser(Session.getUserName());

        if(invoice.getClass().equals(InvoiceModel.class)){
            invoice.setDispStatus(MiddleConsts.STATUS_SAVED);
        }

        completePayment(invoice, isLocalPayment);
    }

    /**
     * Does nothing for a null document or one without lines. Unit prices for all products on the
     * document are loaded in one lookup.
     */
    public void reloadInvoiceDetailsWithWholeSalePrice(final IInvoice invoice, final boolean wholesale){
        if(invoice != null && invoice.getDetails() != null && invoice.getDetails().size() > 0){

            List<String> listProductId = new ArrayList<String>();

            for(final IInvoiceDetail invoiceDetail : invoice.getDetails()) {
                listProductId.add(invoiceDetail.getProductId().toString());
            }

            HashMap<String, ProductUnitProductModel> productUnitProductMaps = DalController.getProductController(_context).getProductUnitProductsByIds(invoice.getAccountId(), invoice.getLocationId(), listProductId);

            for(final IInvoiceDetail invoiceDetail : invoice.getDetails()) {
                // Prices are matched by product id and unit id joined with a dash; a line whose
                // pair is missing keeps its price.
                String productUnitProductKey = invoiceDetail.getProductId().toString() + "-" + invoiceDetail.getProductUnitId().toString();
                if(!productUnitProductMaps.containsKey(productUnitProductKey)){
                    continue;
                }

                BigDecimal productPrice = getPriceUnitProduct(productUnitProductMaps.get(productUnitProductKey), wholesale, invoiceDetail.getProductType(), null);

                // Both price and product price are replaced; calculateInvoiceDetailAmounts then
                // derives the price again from the product price and the line's discounts, so
                // existing discounts are reapplied to the new price.
                invoiceDetail.setPrice(productPrice);
                invoiceDetail.setProductPrice(productPrice);
            }

            calculateInvoiceAmounts(invoice);
        }
    }

    /**
     * Only a local payment is stamped and saved. An invoice gets the current time as its date; an
     * order does so only when it is not being edited, so an edited order keeps its original date.
     */
    public void completePayment(IInvoice invoice, final boolean isLocalPayment) throws Exception {
        if(isLocalPayment) {
            if(invoice.getClass().equals(InvoiceModel.class)) {
                invoice.setInvoiceDate(new Date());
            }else if(!invoice.isEditing()){
                ((OrderModel)invoice).setOrderDate(new Date());
            }
            BizController.getInstance(_context).saveOrderOrInvoice(invoice);
        }
    }

    /**
     * Never returns null: without a default customer the category model comes back with its fields
     * unset.
     */
    public CustomerCategoryModel getCustomerCategoryDefault() {
        CustomerCategoryModel customerCategoryModel = new CustomerCategoryModel();
        CustomerModel defaultCus = DalController.getCustomerController(_context).getCustomerDefault(Session.getAccountId());
        if(defaultCus != null) {
            customerCategoryModel.setCustomerCategoryId(defaultCus.getCustomerCategoryId());
            customerCategoryModel.setCategoryName(defaultCus.getCustomerCategoryName());
        }
        return customerCategoryModel;
    }

    /**
     * Stores in Session the printer address held for the session account and location.
     */
    public void setPrinterIp() {
        Session.setPrinterIp(DalController.getPrinterController(_context).getIpAddress(Session.getAccountId(), Session.getLocationId()));
    }

    /**
     * Seeds the local invoice counter from the server on a background thread. It stops early when
     * a local counter row already exists, when no POS is current, or when the server returns an
     * empty code; all failures are printed and swallowed.
     */
    public void getMaxInvoiceCode(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (checkInvoiceCodeExists(Session.getAccountId(), Session.getLocationId())) return;
                    PosModel posModel = Session.getCurrentPos();
                    if(posModel == null) return;
                    String invoiceCode = RemoteCallerFactory.getInvoiceRemoteCaller().getMaxInvoiceCode(Session.getAccountId(), Session.getLocationId(), Session.getTokenCode());
                    if(invoiceCode == null || invoiceCode.trim().length() <= 0) return;
                    String[] idItems = invoiceCode.split("\\.");
                    // A server code PREFIX.yyMMdd.TOKEN.00057 gives prefix PREFIX.yyMMdd.TOKEN.
                    // and stores 58, one above the server's number.
                    String prefixOrderCode = String.format("%s.%s.%s.", idItems[0], idItems[1], idItems[2]);
                    int maxOrder = Integer.valueOf(idItems[3]) + 1;
                    updateInvoiceCode(Session.getAccountId(), Session.getLocationId(), prefixOrderCode, maxOrder);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // The thread is started and not joined, so this method returns at once, and codes
        // generated before the thread finishes do not see the stored value.
        thread.start();
    }

    /**
     * Order counterpart of getMaxInvoiceCode with the same early exits and parsing; the result is
     * stored through updateInvoiceCode like invoice counters.
     */
    public void getMaxOrderCode(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(checkOrderCodeExists(Session.getAccountId(), Session.getLocationId())) return;
                    PosModel posModel = Session.getCurrentPos();
                    if(posModel == null) return;
                    String orderCode = RemoteCallerFactory.getOrderRemoteCaller().getMaxOrderCode(Session.getAccountId(), Session.getLocationId(), Session.getTokenCode());
                    if(orderCode == null || orderCode.trim().length() <= 0) return;
                    String[] idItems = orderCode.split("\\.");
                    String prefixOrderCode = String.format("%s.%s.%s.", idItems[0], idItems[1], idItems[2]);
                    int maxOrder = Integer.valueOf(idItems[3]) + 1;
                    updateInvoiceCode(Session.getAccountId(), Session.getLocationId(), prefixOrderCode, maxOrder);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * The POS must be set in Session first, because both background tasks return early without a
     * current POS. The two tasks then run independently in either order.
     */
    public void getPosSuccess(PosModel posModel) {
        Session.setCurrentPos(posModel);
        getMaxInvoiceCode();
        getMaxOrderCode();
    }
}
