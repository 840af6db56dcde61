package ez.andm.biz.dalcontrollers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ez.andm.biz.core.DalController;
import ez.andm.biz.mappers.MapperProvider;
import ez.andm.models.ProductModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Products saved in and searched from the local database, as the product screens and the sell list do. The data
 * managers keep one database for the whole run, so these tests use an account and locations of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductControllerTest {
    private final ProductController products = DalController.getProductController(RuntimeEnvironment.getApplication());

    {
        MapperProvider.getInstance().initialize();
    }

    private ProductModel save(long id, long locationId, String code, String name, String nameAsci) {
        ProductModel p = new ProductModel();
        p.setProductId(BigInteger.valueOf(id));
        p.setAccountId(2L);
        p.setLocationId(locationId);
        p.setProductCode(code);
        p.setProductName(name);
        p.setProductNameAsci(nameAsci);
        p.setPrice(new BigDecimal("15000"));
        assertTrue(products.saveProduct(p));
        return p;
    }

    private List<String> search(String keyword, int page, int pageSize) throws Exception {
        List<String> codes = new ArrayList<>();
        for (ProductModel p : products.searchProducts(2L, 201L, keyword, page, pageSize))
            codes.add(p.getProductCode());
        return codes;
    }

    @Test
    public void searchFindsTheLocationsProductsByNameAsciiNameOrCodeInNameOrderAndPages() throws Exception {
        save(1, 201, "TD01", "Trà đào", "tra dao");
        save(2, 201, "CF01", "Cà phê sữa", "ca phe sua");
        save(3, 201, "CF02", "Cà phê đen", "ca phe den");
        save(4, 202, "CF03", "Cà phê muối", "ca phe muoi"); // another location

        assertEquals(List.of("CF02", "CF01", "TD01"), search("", 0, 20));
        assertEquals(List.of("CF02", "CF01"), search("ca phe", 0, 20));
        assertEquals(List.of("CF01"), search("sữa", 0, 20));
        assertEquals(List.of("TD01"), search("td0", 0, 20));
        assertEquals(List.of("CF01"), search("", 1, 1));

        save(2, 201, "CF01", "Cà phê sữa đá", "ca phe sua da"); // saving again updates
        assertEquals(List.of("CF01"), search("sua da", 0, 20));
        ProductModel updated = products.get(BigInteger.valueOf(2));
        assertEquals("Cà phê sữa đá", updated.getProductName());
        assertEquals(0, new BigDecimal("15000").compareTo(updated.getPrice()));

        products.deleteProductByIds(Collections.singletonList("2"));
        assertEquals(List.of("CF02", "TD01"), search("", 0, 20));
        assertNull(products.get(BigInteger.valueOf(2)));
    }

    @Test
    public void aCodeOrNameCountsAsTakenOnlyWhenAnotherProductOfTheLocationHoldsIt() {
        save(11, 301, "TD01", "Trà đào", "tra dao");
        save(14, 302, "CF03", "Cà phê muối", "ca phe muoi");

        assertTrue(products.checkProductExist(2L, 301L, BigInteger.valueOf(19), "td01", "Bánh mì"));
        assertTrue(products.checkProductExist(2L, 301L, BigInteger.valueOf(19), "", "Trà đào"));
        assertFalse(products.checkProductExist(2L, 301L, BigInteger.valueOf(11), "TD01", "Trà đào")); // itself
        assertFalse(products.checkProductExist(2L, 301L, BigInteger.valueOf(19), "CF03", "Cà phê muối")); // other location
        assertFalse(products.checkProductExist(2L, 301L, BigInteger.valueOf(19), "", "Trà"));
    }
}
