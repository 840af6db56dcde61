package ez.andm.biz.remotecallers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ez.andm.biz.core.DalController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.biz.sync.DataManager;
import ez.andm.contracts.SummaryInvoice;
import ez.andm.contracts.UserPrincipal;
import ez.andm.entities.SystemEntity;
import ez.andm.models.InvoiceDetailModel;
import ez.andm.models.InvoiceModel;
import ez.andm.models.ProductModel;
import ez.andm.pos.biz.BizController;
import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.utils.FormatUtil;
import ez.andm.utils.SystemUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

/** The app's remote callers against the stand-in server (stubs/server) started in this JVM. */
@RunWith(RobolectricTestRunner.class)
public class RemoteCallersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private UserPrincipal user;
    private long locationId;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        MapperProvider.getInstance().initialize();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** As LoginActivity and BaseLoginActivity.doLogin do. */
    private UserPrincipal login(String password) throws Exception {
        SystemRemoteCaller system = RemoteCallerFactory.getSystemRemoteCaller();
        system.setCredential("an.nguyen@example.com", password, "demo");
        user = system.loginWithDomain();
        if (user != null) {
            system.updateCredential(user.getAccountNo(), user.getUserName());
            locationId = system.getUserLocations(user.getAccountId(), user.getUserId(), user.getIsAdmin()).get(0).getLocationId();
        }
        return user;
    }

    /** As BaseLoginActivity (insertSystem, then DataSyncTask) does. */
    private void sync() throws Exception {
        SystemEntity system = new SystemEntity();
        system.setAccountId(user.getAccountId());
        system.setLocationId(locationId);
        DalController.getSystemController(context).insertSystem(system);
        DataManager sync = new DataManager();
        sync.setContext(context);
        sync.setAccountId(user.getAccountId());
        sync.setLocationId(locationId);
        sync.synchronizeData();
    }

    @Test
    public void theSeededAdminLogsInAndAWrongPasswordFails() throws Exception {
        assertNull(login("wrong"));
        UserPrincipal admin = login("demo123");
        assertTrue(admin.getIsAdmin());
        assertEquals("1001", admin.getAccountNo());
        assertEquals(101L, locationId);
    }

    @Test
    public void theSyncFillsTheLocalDatabaseWithTheSeededProductsAndCustomers() throws Exception {
        login("demo123");
        sync();
        assertEquals(3, DalController.getProductController(context).searchProducts(user.getAccountId(), locationId, "", 0, 20).size());
        assertEquals("KL", DalController.getCustomerController(context).getCustomerDefault(user.getAccountId()).getCustomerCode());
    }

    @Test
    public void anUploadedInvoiceComesBackInInvoiceSearch() throws Throwable {
        login("demo123");
        sync();
        ProductModel product = DalController.getProductController(context).searchProducts(user.getAccountId(), locationId, "SP001", 0, 1).get(0);
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId(SystemUtil.genNextId(user.getAccountNo()));
        invoice.setAccountId(user.getAccountId());
        invoice.setLocationId(locationId);
        invoice.setInvoiceCode("BL.test.00001");
        invoice.setInvoiceDate(new Date());
        invoice.setInvoiceUser(user.getUserName());
        invoice.setAmount(new BigDecimal("15000"));
        invoice.setTotalAmount(new BigDecimal("15000"));
        InvoiceDetailModel line = new InvoiceDetailModel();
        line.setInvoiceDetailId(SystemUtil.genNextId(user.getAccountNo()));
        line.setInvoiceId(invoice.getInvoiceId());
        line.setProductId(product.getProductId());
        line.setQuantity(new BigDecimal("3"));
        line.setPrice(product.getPrice());
        invoice.setInvoiceDetails(Collections.singletonList(line));
        BizController.getInstance(context).saveInvoice(invoice); // as the sell screen stores it

        InvoiceRemoteCaller invoices = RemoteCallerFactory.getInvoiceRemoteCaller();
        assertEquals(invoice.getInvoiceId(), invoices.saveInvoice(invoice.getInvoiceId())); // as UpdateInvoiceJob uploads it

        String today = FormatUtil.formatDate_YYYYMMDD(invoice.getInvoiceDate());
        List<SummaryInvoice> found = invoices.getInvoiceMobile(user.getAccountId(), locationId, "", "test", today, today, 0);
        assertEquals(1, found.size());
        assertEquals("BL.test.00001", found.get(0).getInvoiceCode());
        assertEquals(0, new BigDecimal("15000").compareTo(found.get(0).getTotalAmount()));
        assertEquals(invoice.getInvoiceDate(), FormatUtil.serverLongToDate(found.get(0).getInvoiceDate()));
        List<InvoiceDetailModel> lines = invoices.getInvoiceDetailsByCode(user.getAccountId(), locationId, "BL.test.00001");
        assertEquals(product.getProductId(), lines.get(0).getProductId());
        assertEquals(0, BigDecimal.valueOf(3).compareTo(lines.get(0).getQuantity()));
    }
}
