/*
 * Sets up printers in PrinterActivity against a printer server on DEFAULT_PORT that records each
 * job it receives, then sells from StoreActivity and inspects the bill's bytes. A duplicate name
 * and a duplicate IP are each refused with a dialog. Editing and deleting go through list rows.
 * The test page is compared byte for byte, and the bill is checked by its structure.
 */
package ez.andm.pos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.PrinterActivity;
import ez.andm.pos.activity.SettingsActivity;
import ez.andm.pos.activity.StoreActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubprinter.StandInPrinter;

@RunWith(RobolectricTestRunner.class)
public class PrinterJobTest {

    @Test
    public void aLanPrinterIsSetUpTestedAndPrintsTheBill() throws Exception {
        try (AppDriver app = new AppDriver(false); StandInPrinter printer = StandInPrinter.start(StandInPrinter.DEFAULT_PORT, "EZ-80")) {
            app.loginAsAdmin();
            app.waitFor(MainActivity.class);
            app.click(R.id.imageViewMenu);
            app.click(R.id.menu_setup);
            SettingsActivity settings = app.waitFor(SettingsActivity.class);
            app.click(R.id.relaySetupPrinter);
            app.waitFor(PrinterActivity.class);

            add(app, "Bếp", "127.0.0.2");
            add(app, "Quầy", "127.0.0.3");
            add(app, "Quầy", "127.0.0.1");
            assertTrue(app.texts().contains(app.app.getString(R.string.printer_name_existed)));
            app.click(R.id.buttonPositive);
            app.type(R.id.editPrinterName, "Quầy 2");
            app.type(R.id.editIpAddress, "127.0.0.2");
            app.click(R.id.imSave);
            assertTrue(app.texts().contains(app.app.getString(R.string.printer_ip_existed)));
            app.click(R.id.buttonPositive);
            app.click(R.id.imBack);
            assertEquals(2, list(app).getCount());

            // edit "Quầy" (sorted second) to the stand-in printer, delete "Bếp"
            open(app, 1);
            app.type(R.id.editIpAddress, "127.0.0.1");
            app.click(R.id.imSave);
            // Row 0 is Bếp; it is removed through btnDelete and the tvOk confirmation.
            open(app, 0);
            app.click(R.id.btnDelete);
            app.click(R.id.tvOk);
            assertEquals(1, list(app).getCount());

            open(app, 0);
            app.click(R.id.btnPrintTest);
            // The wait ends when jobs() holds one entry, the test page; the bill later makes it
            // two.
            app.waitUntil("the test page", () -> printer.jobs().size() == 1);
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            page.write("\nSAMPLE COMPANY\nTest LAN PRINTER from DEMOAPP Android\n\n\n\n\n\n\f".getBytes(StandardCharsets.US_ASCII));
            page.write(new byte[]{0x1B, 0x69}); // ESC i: cut
            assertArrayEquals(page.toByteArray(), printer.jobs().get(0));
            app.click(R.id.imBack);

            // a cash sale: the bill goes to the default printer as 24-dot image bands
            app.click(R.id.imBack);
            // Later clicks, such as imMenu, have to be looked up on SettingsActivity again.
            app.current = settings; // the printer screen closed
            app.click(R.id.imMenu);
            app.click(R.id.menu_sell);
            app.waitFor(StoreActivity.class);
            ListView products = app.view(R.id.lvProduct);
            app.waitUntil("the products", () -> products.getAdapter() != null && products.getAdapter().getCount() > 0);
            products.performItemClick(products.getAdapter().getView(0, null, products), 0, 0);
            app.click(R.id.layoutPay);
            app.click(R.id.relayCash);
            app.click(R.id.btnPay);
            app.click(R.id.btnDone);
            app.waitUntil("the bill", () -> printer.jobs().size() == 2);
            byte[] bill = printer.jobs().get(1);
            // The bill must open with these six query bytes, followed by the 24-dot line spacing,
            // before any image band.
            byte[] query = {0x1D, 0x49, 0x43, 0x7E, 0x21, 0x54}, spacing24 = {0x1B, 0x33, 0x18};
            assertArrayEquals(query, Arrays.copyOfRange(bill, 0, 6));
            assertArrayEquals(spacing24, Arrays.copyOfRange(bill, 6, 9));
            // Each band is ESC * with mode 33, then a little-endian width nL + 256 × nH, three
            // bytes per column, and a line feed. For example, nL 0x80 and nH 0x01 give a width of
            // 384, so the band's data is 3 × 384 = 1,152 bytes after its 5-byte header.
            int at = 9, bands = 0;
            while (bill[at] == 0x1B && bill[at + 1] == 0x2A) { // ESC * 33 nL nH, 3 bytes a column, LF
                assertEquals(33, bill[at + 2]);
                int width = (bill[at + 3] & 0xFF) | (bill[at + 4] & 0xFF) << 8;
                // The at += inside the index skips the header and data and lands on the byte that
                // must be the LF; the at++ below then steps past it.
                assertEquals(0x0A, bill[at += 5 + 3 * width]);
                at++;
                bands++;
            }
            assertTrue(bands > 0);
            byte[] end = {0x1B, 0x33, 0x1E, 0x0A, 0x0A}; // an EZ printer (by its answered name) feeds two lines
            // Everything after the last band must be exactly this sequence, so no trailing bytes
            // are allowed.
            assertArrayEquals(end, Arrays.copyOfRange(bill, at, bill.length));
        }
    }

    private static void add(AppDriver app, String name, String ip) {
        app.click(R.id.imAdd);
        app.type(R.id.editPrinterName, name);
        app.type(R.id.editIpAddress, ip);
        app.click(R.id.imSave);
    }

    private static ListView list(AppDriver app) {
        return app.view(R.id.listViewPrinter);
    }

    private static void open(AppDriver app, int row) {
        ListView v = list(app);
        // The row view is built from the adapter, and the row position is also passed as the item
        // id.
        v.performItemClick(v.getAdapter().getView(row, null, v), row, row);
        app.idle();
    }
}
