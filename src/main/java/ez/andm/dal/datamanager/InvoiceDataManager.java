/*
 * Stores and looks up invoices, their detail lines and the invoice code prefixes kept per account
 * and location, through the inherited greenDAO session. Every method places its DAO work between
 * an open call and closeDb in a finally block, so the database is closed even when a query throws.
 * Invoice and detail keys are strings: BigInteger ids become their decimal text with
 * String.valueOf before each lookup or delete, so 1024 is queried as "1024". updateInvoiceCode
 * treats account, location and prefix together as the identity of a code row.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.InvoiceCodeEntity;
import ez.andm.entities.InvoiceCodeEntityDao;
import ez.andm.entities.InvoiceDetailEntity;
import ez.andm.entities.InvoiceDetailEntityDao;
import ez.andm.entities.InvoiceEntity;
import ez.andm.entities.InvoiceEntityDao;

import java.math.BigInteger;
import java.util.List;

public class InvoiceDataManager extends DatabaseManager{
    private static InvoiceDataManager instance = null;
    public InvoiceDataManager(Context context) {
        super(context);
    }
    /**
     * Creates the shared instance on the first call; later calls return that object and ignore the
     * context passed in.
     */
    public static InvoiceDataManager getInstance(final Context context) {
        if (instance == null) {
            instance = new InvoiceDataManager(context);
        }
        return instance;
    }
    /**
     * Writes the invoice with a plain insert, so an existing row with the same key is not
     * overwritten, then inserts the detail list in its own transaction. Returns true when the new
     * invoice row id is positive; a null invoice returns false and opens nothing.
     */
    public synchronized boolean saveInvoice(InvoiceEntity invoice, List<InvoiceDetailEntity> invoiceDetail) throws Exception {
        if(invoice != null){
            openWritableDb();
            try {
                long idInvoice = daoSession.getInvoiceEntityDao().insert(invoice);
                daoSession.getInvoiceDetailEntityDao().insertInTx(invoiceDetail);
                return idInvoice > 0;
            } finally {
                closeDb();
            }
        }
        return false;
    }
    public synchronized InvoiceEntity getInvoice(BigInteger invoiceId) throws Exception {
        openReadableDb();
        try {
            // load returns null when no invoice has this key.
            return daoSession.getInvoiceEntityDao().load(String.valueOf(invoiceId));
        } finally {
            closeDb();
        }
    }
    /**
     * All three fields must match; no ordering is applied, so with several matches the one
     * returned is whichever SQLite lists first, and no match yields null.
     */
    public synchronized InvoiceEntity getInvoiceByCode(Long accountId, Long locationId, String invoiceCode) throws Exception {
        openReadableDb();
        try {
            InvoiceEntityDao invoiceEntityDao = daoSession.getInvoiceEntityDao();

            WhereCondition whereCondition= invoiceEntityDao.queryBuilder().and(
                    InvoiceEntityDao.Properties.AccountId.eq(accountId), InvoiceEntityDao.Properties.LocationId.eq(locationId),
                    InvoiceEntityDao.Properties.InvoiceCode.eq(invoiceCode));
            List<InvoiceEntity> listInvoice = invoiceEntityDao.queryBuilder().where(whereCondition).list();

            if(listInvoice.size()>0){
                return listInvoice.get(0);
            }else {
                return null;
            }
        } finally {
            closeDb();
        }
    }
    public synchronized  List<InvoiceDetailEntity> getInvoiceDetails(BigInteger invoiceId) throws Exception {
        openReadableDb();
        try {
            return daoSession.getInvoiceDetailEntityDao().queryBuilder()
                    .where(InvoiceDetailEntityDao.Properties.InvoiceId.eq(String.valueOf(invoiceId))).list();
        } finally {
            closeDb();
        }
    }
    public synchronized boolean updateInvoiceCode(InvoiceCodeEntity invoiceCode) throws Exception {
        if(invoiceCode != null){
            openWritableDb();
            try {
                InvoiceCodeEntityDao invoiceCodeEntityDao = daoSession.getInvoiceCodeEntityDao();
                WhereCondition whereCondition = invoiceCodeEntityDao.queryBuilder().and(
                        InvoiceCodeEntityDao.Properties.AccountId.eq(invoiceCode.getAccountId()),
                        InvoiceCodeEntityDao.Properties.LocationId.eq(invoiceCode.getLocationId()),
                        InvoiceCodeEntityDao.Properties.Prefix.eq(invoiceCode.getPrefix()));
                // Removing every row with the same account, location and prefix before the insert
                // makes this a replace on that triple rather than adding a second row; the delete
                // runs as SQL and leaves already-loaded entities in the session cache.
                invoiceCodeEntityDao.queryBuilder().where(whereCondition).buildDelete().executeDeleteWithoutDetachingEntities();
                long idInvoice = invoiceCodeEntityDao.insert(invoiceCode);
                return idInvoice>0;
            } finally {
                closeDb();
            }
        }
        return false;
    }
    /**
     * The orderCode argument is matched against the Prefix column; returns the first matching code
     * or null.
     */
    public synchronized InvoiceCodeEntity getInvoiceCode(Long accountId, Long locationId, String orderCode) throws Exception {
        openReadableDb();
        try {
            InvoiceCodeEntityDao orderCodeEntityDao = daoSession.getInvoiceCodeEntityDao();
            WhereCondition whereCondition= orderCodeEntityDao.queryBuilder().and(
                    InvoiceCodeEntityDao.Properties.AccountId.eq(accountId),
                    InvoiceCodeEntityDao.Properties.LocationId.eq(locationId),
                    InvoiceCodeEntityDao.Properties.Prefix.eq(orderCode));
            List<InvoiceCodeEntity> listOrderCode= orderCodeEntityDao.queryBuilder().where(whereCondition).list();

            if(listOrderCode.size()>0){
                return listOrderCode.get(0);
            }else {
                return null;
            }
        } finally {
            closeDb();
        }
    }
    public synchronized  boolean checkInvoiceCodeExists(Long accountId,Long locationId) throws Exception {
        openReadableDb();
        List<InvoiceCodeEntity> invoiceCode;
        try {
            InvoiceCodeEntityDao invoiceCodeEntityDao = daoSession.getInvoiceCodeEntityDao();
            WhereCondition whereCondition = invoiceCodeEntityDao.queryBuilder().and(
                    InvoiceCodeEntityDao.Properties.AccountId.eq(accountId),
                    InvoiceCodeEntityDao.Properties.LocationId.eq(locationId));
            invoiceCode = invoiceCodeEntityDao.queryBuilder().where(whereCondition).list();
        } finally {
            closeDb();
        }
        // The prefix check runs on the loaded list after closeDb; contains is case-sensitive, so a
        // prefix such as "BL01" counts but "bl01" does not.
        if(invoiceCode != null){
            for (InvoiceCodeEntity item: invoiceCode) {
                if(item.getPrefix().contains("BL")){
                    return true;
                }
            }
        }
        return false;
    }
    public synchronized  void deleteInvoiceDetail(BigInteger invoiceDetailId) throws Exception {
        openWritableDb();
        try {
            daoSession.getInvoiceDetailEntityDao().queryBuilder()
                    .where(InvoiceDetailEntityDao.Properties.InvoiceDetailId.eq(String.valueOf(invoiceDetailId))).buildDelete().executeDeleteWithoutDetachingEntities();
        } finally {
            closeDb();
        }
    }
}
