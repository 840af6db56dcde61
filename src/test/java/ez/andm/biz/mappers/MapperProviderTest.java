package ez.andm.biz.mappers;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import ez.andm.contracts.Invoice;
import ez.andm.contracts.InvoiceDetail;
import ez.andm.contracts.Product;
import ez.andm.entities.InvoiceDetailEntity;
import ez.andm.entities.InvoiceEntity;
import ez.andm.entities.ProductEntity;
import ez.andm.models.InvoiceDetailModel;
import ez.andm.models.InvoiceModel;
import ez.andm.models.ProductModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mappers the sync (contract -> entity -> model) and the upload (model -> entity -> contract) go through. */
@RunWith(RobolectricTestRunner.class)
public class MapperProviderTest {
    private final MapperProvider mappers = MapperProvider.getInstance();

    {
        mappers.initialize(); // as the splash screen does
    }

    @Test
    public void aSyncedProductKeepsItsIdsPricesAndDatesFromContractToEntityToModel() {
        Product contract = new Gson().fromJson("{\"ProductId\":10011700000000000123,\"DefaultProductUnitId\":401,"
                + "\"Price\":12500.5,\"WholesalePrice\":11000,\"RegDttm\":1700000000123,\"ProductName\":\"Trà đào\"}", Product.class);

        ProductEntity entity = mappers.mapperProductContractToEntity.map(contract, ProductEntity.class);
        ProductModel model = mappers.mapperProductEntityToModel.map(entity, ProductModel.class);

        assertEquals("10011700000000000123", entity.getProductId());
        assertEquals(new BigInteger("10011700000000000123"), model.getProductId());
        assertEquals(BigInteger.valueOf(401), model.getDefaultProductUnitId());
        assertEquals(0, new BigDecimal("12500.5").compareTo(model.getPrice()));
        assertEquals(0, new BigDecimal("11000").compareTo(model.getWholeSalePrice()));
        assertEquals(1700000000123L, model.getRegDttm().getTime());
        assertEquals("Trà đào", model.getProductName());
    }

    @Test
    public void aSoldInvoiceKeepsItsIdsAmountsAndDatesFromModelToEntityToContract() {
        InvoiceModel sold = new InvoiceModel();
        sold.setInvoiceId(new BigInteger("10011700000000000456"));
        sold.setCustomerId(BigInteger.valueOf(801));
        sold.setInvoiceDate(new Date(1700000000456L));
        sold.setTotalAmount(new BigDecimal("25001.5"));
        InvoiceDetailModel line = new InvoiceDetailModel();
        line.setProductId(BigInteger.valueOf(601));
        line.setQuantity(new BigDecimal("3"));
        line.setPrice(new BigDecimal("5000"));

        InvoiceEntity entity = mappers.mapperInvoiceModelToEntity.map(sold, InvoiceEntity.class);
        Invoice contract = mappers.mapperInvoiceEntityToContract.map(entity, Invoice.class);
        InvoiceDetailEntity lineEntity = mappers.mapperInvoiceDetailModelToEntity.map(line, InvoiceDetailEntity.class);
        InvoiceDetail lineContract = mappers.mapperInvoiceDetailEntityToContract.map(lineEntity, InvoiceDetail.class);

        assertEquals(new BigInteger("10011700000000000456"), contract.getInvoiceId());
        assertEquals(BigInteger.valueOf(801), contract.getCustomerId());
        assertEquals(Long.valueOf(1700000000456L), contract.getInvoiceDate());
        assertEquals(0, new BigDecimal("25001.5").compareTo(contract.getTotalAmount()));
        assertEquals(BigInteger.valueOf(601), lineContract.getProductId());
        assertEquals(0, BigDecimal.valueOf(3).compareTo(lineContract.getQuantity()));
        assertEquals(0, BigDecimal.valueOf(5000).compareTo(lineContract.getPrice()));
    }
}
