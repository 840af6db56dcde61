/*
 * Printer records for an account and location, passed through to the printer data manager. Every
 * method catches exceptions: reads return null, an empty string or false, and writes only log, so
 * callers never see a failure directly.
 */
package ez.andm.biz.dalcontrollers;

import android.content.Context;
import android.util.Log;

import ez.andm.biz.core.BaseController;
import ez.andm.entities.PrinterEntity;

import java.util.List;

public class PrinterController extends BaseController {
    public PrinterController(Context context) {
        _context = context;
    }

    /**
     * Any exception gives null, not an empty list.
     */
    public List<PrinterEntity> getAll(Long accountId, Long locationId) {
        try {
            return getPrinterDataManager().getAll(accountId, locationId);
        } catch (Exception ex) {
            Log.d("EZ",String.valueOf(ex.getMessage()));
            return null;
        }
    }

    /**
     * On failure this returns an empty string rather than null.
     */
    public String getIpAddress(Long accountId, Long locationId) {
        try {
            return getPrinterDataManager().getIpAddress(accountId, locationId);
        } catch (Exception ex) {
            Log.d("EZ",String.valueOf(ex.getMessage()));
            return "";
        }
    }

    public void deleteAll(long accountId, long locationId) {
        try {
            getPrinterDataManager().deleteAll(accountId, locationId);
        } catch (Exception ex) {
            Log.d("EZ",String.valueOf(ex.getMessage()));
        }
    }

    public void delete(PrinterEntity entity) {
        try {
            getPrinterDataManager().delete(entity);
        } catch (Exception ex) {
            Log.d("EZ",String.valueOf(ex.getMessage()));
        }
    }

    /**
     * A failed save is only logged under the EZ tag, and the caller gets no signal that it failed.
     */
    public void save(PrinterEntity entity) {
        try {
            getPrinterDataManager().save(entity);
        } catch (Exception ex) {
            Log.d("EZ",String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Errors print a stack trace instead of using Log and give false, so a failed check reads as
     * the name being free.
     */
    public boolean isExistPrinterName(long accountId, long locationId, String printerName) {
        try {
            return getPrinterDataManager().isPrinterNameExist(accountId, locationId, printerName);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * As with the name check, an error gives false and reads as the address being unused.
     */
    public boolean isExistIpAddress(long accountId, long locationId, String ipAddress) {
        try {
            return getPrinterDataManager().isExistIpAddress(accountId, locationId, ipAddress);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
