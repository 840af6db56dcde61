/*
 * Manages the printers configured for an account and location: listing, saving, deleting,
 * duplicate checks on name and IP address, and finding the default printer's IP. Each method opens
 * the database, works on PrinterEntityDao from the inherited daoSession and closes it before
 * returning. IsDefault holds the text "1" for the default printer and "0" otherwise; save demotes
 * another default when a new one is written, and getIpAddress relies on that flag to pick the
 * printer to use.
 */
package ez.andm.dal.datamanager;

import android.content.Context;

import de.greenrobot.dao.query.WhereCondition;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.entities.PrinterEntity;
import ez.andm.entities.PrinterEntityDao;

import java.util.List;

public class PrinterDataManager extends DatabaseManager {
    private static PrinterDataManager instance = null;
    private PrinterDataManager(Context context) {
        super(context);
    }
    public static PrinterDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrinterDataManager(context);
        }
        return instance;
    }
    /**
     * Clears the printer table for every account and location through asyncSession; failures are
     * printed and not rethrown.
     */
    @Override
    public synchronized void dropDatabase() {
        try {
            openWritableDb();
            asyncSession.deleteAll(PrinterEntity.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public synchronized List<PrinterEntity> getAll(Long accountId, Long locationId) throws Exception {
        openReadableDb();
        PrinterEntityDao printerDao = daoSession.getPrinterEntityDao();
        WhereCondition whereCondition= printerDao.queryBuilder().and(
                PrinterEntityDao.Properties.AccountId.eq(accountId),
                PrinterEntityDao.Properties.LocationId.eq(locationId)
        );
        // Results are sorted ascending by printer name.
        List<PrinterEntity> listIp = printerDao.queryBuilder().where(whereCondition).orderAsc(PrinterEntityDao.Properties.PrinterName).list();
        closeDb();
        return listIp;
    }
    /**
     * like("1") has no wildcard, so it matches only the value "1". Returns the IP of the first
     * default printer, or an empty string when the location has none, so callers test for an empty
     * string rather than null.
     */
    public synchronized String getIpAddress(Long accountId, Long locationId) throws Exception {
        openWritableDb();
        PrinterEntityDao printerEntityDao = daoSession.getPrinterEntityDao();

        WhereCondition whereCondition= printerEntityDao.queryBuilder().and(
                PrinterEntityDao.Properties.AccountId.eq(accountId),
                PrinterEntityDao.Properties.LocationId.eq(locationId),
                PrinterEntityDao.Properties.IsDefault.like("1")
        );
        List<PrinterEntity> printerEntities = printerEntityDao.queryBuilder().where(whereCondition).list();
        closeDb();
        if(printerEntities!= null && printerEntities.size() > 0){
            return printerEntities.get(0).getIpAddress();
        }
        return "";

    }
    /**
     * Loads the location's printers and deletes them by key in one transaction.
     */
    public  synchronized  void deleteAll(long accountId,long locationId) throws Exception {
        openWritableDb();
        PrinterEntityDao printerEntityDao = daoSession.getPrinterEntityDao();
        WhereCondition whereCondition= printerEntityDao.queryBuilder().and(
                PrinterEntityDao.Properties.AccountId.eq(accountId),
                PrinterEntityDao.Properties.LocationId.eq(locationId)
        );
        List<PrinterEntity> listprinters = printerEntityDao.queryBuilder().where(whereCondition).list();
        printerEntityDao.deleteInTx(listprinters);

        closeDb();
    }
    public  synchronized  void delete(PrinterEntity printer) throws Exception {
        if(printer != null){
            openWritableDb();
            PrinterEntityDao printerEntityDao = daoSession.getPrinterEntityDao();
            printerEntityDao.delete(printer);
            closeDb();
        }
    }
    /**
     * When the printer being saved is marked default, the first other printer of the same account
     * and location still marked "1" is switched to "0" before the write; the printer's own row is
     * excluded by id, so re-saving the current default does not demote it. Example: with A as
     * default, saving B with IsDefault "1" updates A to "0", then writes B. Returns true when
     * insertOrReplace reports a positive row id; null returns false.
     */
    public  synchronized  boolean save(PrinterEntity printer) throws Exception {
        if(printer != null){
            openWritableDb();
            PrinterEntityDao printerEntityDao = daoSession.getPrinterEntityDao();
            if("1".compareTo(printer.getIsDefault()) == 0){
                WhereCondition where= printerEntityDao.queryBuilder()
                        .and(  PrinterEntityDao.Properties.AccountId.eq(printer.getAccountId()),
                                PrinterEntityDao.Properties.LocationId.eq(printer.getLocationId()),
                                PrinterEntityDao.Properties.IsDefault.like("1"),
                                PrinterEntityDao.Properties.PrinterId.notEq(printer.getPrinterId())
                        );
                List<PrinterEntity> lst = printerEntityDao.queryBuilder().where(where).list();
                if(lst!= null && lst.size() > 0){
                    PrinterEntity entity = lst.get(0);
                    entity.setIsDefault("0");
                    printerEntityDao.update(entity);
                }
            }
            long res = printerEntityDao.insertOrReplace(printer);
            closeDb();
           return res > 0;
        }
        return false;
    }
    /**
     * True when at least one printer of the account and location has exactly this name.
     */
    public synchronized boolean isPrinterNameExist(Long accountId, Long locationId, String printerName) throws Exception {
        openReadableDb();
        PrinterEntityDao printerEntityDao = daoSession.getPrinterEntityDao();
        WhereCondition where= printerEntityDao.queryBuilder()
                .and(   PrinterEntityDao.Properties.AccountId.eq(accountId),
                        PrinterEntityDao.Properties.LocationId.eq(locationId),
                        PrinterEntityDao.Properties.PrinterName.eq(printerName)
                );
        List<PrinterEntity> lst = printerEntityDao.queryBuilder().where(where).list();
        boolean result = lst != null&& lst.size() > 0 ;
        closeDb();
        return result;
    }
    /**
     * Same check on the IP address column, compared as exact text.
     */
    public synchronized boolean isExistIpAddress(Long accountId, Long locationId, String ipAddres) throws Exception {
        openReadableDb();
        PrinterEntityDao printerEntityDao = daoSession.getPrinterEntityDao();
        WhereCondition where= printerEntityDao.queryBuilder()
                .and(   PrinterEntityDao.Properties.AccountId.eq(accountId),
                        PrinterEntityDao.Properties.LocationId.eq(locationId),
                        PrinterEntityDao.Properties.IpAddress.eq(ipAddres)
                );
        List<PrinterEntity> lst = printerEntityDao.queryBuilder().where(where).list();
        boolean result = lst != null&& lst.size() > 0 ;
        closeDb();
        return result;
    }

}
