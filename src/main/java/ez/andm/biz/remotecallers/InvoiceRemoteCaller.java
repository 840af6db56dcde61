/*
 * Bridges invoice screens and the invoice rest service. List queries and code lookups forward to
 * the rest caller from RemoteController, and results are turned into models with MapperProvider's
 * shared mappers. Saving goes the other way: it reads the invoice and its detail rows through
 * InvoiceDataManager, maps both to contracts, attaches the details and posts the whole invoice.
 * Lookups return null when the server returns no invoice, and detail lists are always mapped as a
 * separate list step.
 */
package ez.andm.biz.remotecallers;

import android.content.Context;

import ez.andm.api.callers.InvoiceRestCaller;
import ez.andm.biz.core.RemoteController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.contracts.Invoice;
import ez.andm.contracts.InvoiceDetail;
import ez.andm.contracts.SummaryInvoice;
import ez.andm.dal.datamanager.InvoiceDataManager;
import ez.andm.entities.InvoiceEntity;
import ez.andm.models.InvoiceDetailModel;
import ez.andm.models.InvoiceModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.modelmapper.TypeToken;

public class InvoiceRemoteCaller extends RemoteCaller {
    public InvoiceRemoteCaller(Context context) {
        _context = context;
    }

    /**
     * Fetches one page of invoice summaries for a single location; the filters and the page number
     * pass through unchanged.
     */
    public List<SummaryInvoice> getInvoiceMobile(long accountId, long locationId, String invoiceUser, String searchText,
                                                 String fromDate, String toDate, int page) throws Exception {
        InvoiceRestCaller caller = RemoteController.getInvoiceRestCaller();
        List<SummaryInvoice> invoices = caller.getInvoiceMobile(accountId, locationId, invoiceUser, searchText, fromDate,
                toDate, page);
        return invoices;
    }

    /**
     * Same query as getInvoiceMobile, but across several locations given as string ids.
     */
    public List<SummaryInvoice> getInvoiceMobileForManager(long accountId, List<String> locationIds, String invoiceUser, String searchText,
                                                           String fromDate, String toDate, int page) throws Exception {
        InvoiceRestCaller caller = RemoteController.getInvoiceRestCaller();
        List<SummaryInvoice> invoices = caller.getInvoiceMobileForManager(accountId, locationIds, invoiceUser,
                searchText, fromDate, toDate, page);
        return invoices;
    }

    /**
     * Returns null when no invoice matches the code, and an empty list when the invoice has no
     * details, so callers can tell "not found" apart from "no lines".
     */
    public List<InvoiceDetailModel> getInvoiceDetailsByCode(long accountId, long locationId, String invoiceCode)
            throws Exception {
        InvoiceRestCaller caller = RemoteController.getInvoiceRestCaller();
        Invoice invoice = caller.getInvoiceByCode(accountId, locationId, invoiceCode);
        if (invoice == null) {
            return null;
        }

        List<InvoiceDetailModel> invoiceDetailModels;
        if (invoice.getInvoiceDetails() == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass carries the generic List<InvoiceDetailModel> type,
        // which erasure would otherwise drop before it reached the mapper.
        invoiceDetailModels = MapperProvider.getInstance().mapperInvoiceDetailContractToModel.map(
                invoice.getInvoiceDetails(),
                new TypeToken<List<InvoiceDetailModel>>() {
                }.getType());

        return invoiceDetailModels;
    }

    /**
     * Forwards the account, location and token and returns the rest caller's string as is.
     */
    public String getMaxInvoiceCode(long accountId, long locationId, String token) throws Exception {
        InvoiceRestCaller caller = RemoteController.getInvoiceRestCaller();
        return caller.getMaxInvoiceCode(accountId, locationId, token);
    }


    /**
     * Reads the invoice header and its detail rows from local storage and posts them as one
     * contract; a missing header throws NullPointerException before any request.
     */
    public BigInteger saveInvoice(BigInteger invoiceId) throws Throwable {
        InvoiceEntity invoiceEntity = new InvoiceDataManager(_context).getInvoice(invoiceId);
        Objects.requireNonNull(invoiceEntity);
        List invoiceDetailEntities = new InvoiceDataManager(_context).getInvoiceDetails(invoiceId);

        Invoice invoice = MapperProvider.getInstance().mapperInvoiceEntityToContract.map(invoiceEntity, Invoice.class);
        Objects.requireNonNull(invoice);
        List<InvoiceDetail> invoiceDetails = MapperProvider.getInstance().mapperInvoiceDetailEntityToContract
                .map(invoiceDetailEntities, new TypeToken<List<InvoiceDetail>>() {
                }.getType());

        // Details are mapped on their own and attached here, so the posted contract holds the
        // header and all its lines together.
        invoice.setInvoiceDetails(invoiceDetails);

        InvoiceRestCaller invoiceRestCaller = RemoteController.getInvoiceRestCaller();
        BigInteger savedId = invoiceRestCaller.saveInvoice(invoice);

        return savedId;
    }

    /**
     * Maps the whole contract first. Then, only when the mapped model has at least one detail, it
     * replaces those details with a list built by the detail mapper from the contract's own
     * details.
     */
    public InvoiceModel getInvoiceByCode(long accountId, long locationId, String invoiceCode) throws Exception {
        InvoiceRestCaller caller = RemoteController.getInvoiceRestCaller();
        Invoice invoiceContract = caller.getInvoiceByCode(accountId, locationId, invoiceCode);

        if (invoiceContract != null) {

            InvoiceModel invoiceModel = MapperProvider.getInstance().mapperInvoiceContractToModel.map(invoiceContract,
                    InvoiceModel.class);
            Objects.requireNonNull(invoiceModel);

            if (invoiceModel.getInvoiceDetails() != null && invoiceModel.getInvoiceDetails().size() > 0) {
                List<InvoiceDetailModel> invoiceDetailModels;
                invoiceDetailModels = MapperProvider.getInstance().mapperInvoiceDetailContractToModel.map(
                        invoiceContract.getInvoiceDetails(),
                        new TypeToken<List<InvoiceDetailModel>>() {
                        }.getType());

                invoiceModel.setInvoiceDetails(invoiceDetailModels);
            }

            return invoiceModel;
        }

        return null;
    }

    /**
     * Fetches the invoice tied to a notification, sending the invoice id as its decimal string,
     * and builds the model in two steps.
     */
    public InvoiceModel getInvoiceForNotification(long accountId, long locationId, BigInteger invoiceId,
                                                  Long notificationId) throws Exception {
        InvoiceRestCaller caller = RemoteController.getInvoiceRestCaller();
        Invoice invoiceContract = caller.getInvoiceForNotification(accountId, locationId, String.valueOf(invoiceId),
                notificationId);

        if (invoiceContract != null) {

            List<InvoiceDetailModel> invoiceDetailModels = null;

            if (invoiceContract.getInvoiceDetails() != null && invoiceContract.getInvoiceDetails().size() > 0) {

                invoiceDetailModels = MapperProvider.getInstance().mapperInvoiceDetailContractToModel.map(
                        invoiceContract.getInvoiceDetails(),
                        new TypeToken<List<InvoiceDetailModel>>() {
                        }.getType());
            }


            // The contract's details are cleared before the header mapping, so the contract mapper
            // does not handle them; the list mapped above is set afterwards. This changes the
            // contract object returned by the rest caller.
            invoiceContract.setInvoiceDetails(null);

            InvoiceModel invoiceModel = MapperProvider.getInstance().mapperInvoiceContractToModel.map(invoiceContract,
                    InvoiceModel.class);
            Objects.requireNonNull(invoiceModel);
            // This is null when the contract had no details, so an invoice without lines ends with
            // null rather than an empty list.
            invoiceModel.setInvoiceDetails(invoiceDetailModels);

            return invoiceModel;
        }

        return null;
    }

    /**
     * Makes the same request as getInvoiceForNotification but returns the raw contract, details
     * included, without mapping.
     */
    public Invoice getInvoiceNotification(long accountId, long locationId, BigInteger invoiceId,
                                          Long notificationId) throws Exception {
        InvoiceRestCaller caller = RemoteController.getInvoiceRestCaller();
        Invoice invoiceContract = caller.getInvoiceForNotification(accountId, locationId, String.valueOf(invoiceId),
                notificationId);
        return invoiceContract;
    }
}
