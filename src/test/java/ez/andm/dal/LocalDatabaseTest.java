package ez.andm.dal;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import ez.andm.dal.database.DatabaseManager;
import ez.andm.dal.datamanager.PrinterDataManager;
import ez.andm.entities.PrinterEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    private static PrinterEntity printer(long id, String name, String ip) {
        PrinterEntity p = new PrinterEntity();
        p.setPrinterId(String.valueOf(id));
        p.setPrinterName(name);
        p.setIpAddress(ip);
        p.setIsDefault(id == 1 ? "1" : "0");
        p.setAccountId(7L);
        p.setLocationId(3L);
        return p;
    }

    @Test
    public void printersAreSavedReadAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseManager.getInstance(app).createDb();
        PrinterDataManager printers = PrinterDataManager.getInstance(app);
        printers.save(printer(1, "Quầy", "127.0.0.1"));
        printers.save(printer(2, "Bếp", "10.0.0.2"));

        List<PrinterEntity> all = printers.getAll(7L, 3L);
        assertEquals(2, all.size());
        assertEquals("Bếp", all.get(0).getPrinterName());
        assertEquals("127.0.0.1", printers.getIpAddress(7L, 3L));

        printers.delete(all.get(0));
        all = printers.getAll(7L, 3L);
        assertEquals(1, all.size());
        assertEquals("Quầy", all.get(0).getPrinterName());
    }
}
