/*
 * Adds a product through ProductActivity with a generated PNG picked from the gallery. It checks
 * the upload and the image on the server and on the device, then edits the price and finds the
 * product in StoreActivity's sell list. One ProductRestCaller from RemoteController backs the
 * uploaded and image helpers that poll server state. rows and pick read and click list adapters by
 * position.
 */
package ez.andm.pos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;

import ez.andm.api.callers.ProductRestCaller;
import ez.andm.biz.core.RemoteController;
import ez.andm.contracts.Product;
import ez.andm.pos.activity.MainActivity;
import ez.andm.pos.activity.ProductActivity;
import ez.andm.pos.activity.StoreActivity;
import ez.andm.pos.core.Session;
import ez.andm.utils.ImageFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo as the start program does
public class ProductJobTest {

    @Test
    public void anAddedThenEditedProductIsUploadedAndSold() throws Exception {
        try (AppDriver app = new AppDriver(false)) {
            app.loginAsAdmin();
            app.waitFor(MainActivity.class);
            app.click(R.id.imageViewMenu);
            app.click(R.id.menu_product);
            app.waitFor(ProductActivity.class);
            // Three rows are expected at first; the unaccented search banh quy must leave one, and
            // clearing it restores the list before the add.
            app.waitUntil("the product list", () -> rows(app, R.id.listViewProduct) == 3);
            app.type(R.id.editTextSearch, "banh quy");
            assertEquals(1, rows(app, R.id.listViewProduct));
            app.type(R.id.editTextSearch, "");

            app.click(R.id.imAdd);
            app.click(R.id.layoutAddProduct);
            app.type(R.id.editProductCode, "SP001"); // the seeded water's code
            app.type(R.id.editProductName, "Trà xanh 0 độ");
            app.type(R.id.editPrice, "10000");
            app.type(R.id.edImportPrice, "7000");
            app.type(R.id.edWholePrice, "9000");
            app.click(R.id.layoutCategory);
            // Choice rows are picked by position; unit row 2 must be Thùng, as the server check
            // below confirms.
            pick(app, R.id.listViewChoice, 0);
            app.click(R.id.layoutProductUnit);
            pick(app, R.id.listViewChoice, 2); // Thùng
            // a photo from the gallery, with the storage permission granted in the settings
            File photo = new File(app.app.getCacheDir(), "tea.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // The PNG is 40×40, so its width can later be told apart from the list's 96 px
                // placeholder.
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The permission is granted before tvChooseImage so that an activity is started for a
            // result; that request is then answered with RESULT_OK and the file's URI.
            shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            app.click(R.id.tvChooseImage);
            shadowOf(app.current).receiveResult(shadowOf(app.current).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            app.click(R.id.imSave);
            // The first save reuses SP001 and must show product_error_code_name_exist. After the
            // dialog is dismissed, the code becomes SP010 and the save goes through.
            assertTrue(app.texts().contains(app.app.getString(R.string.product_error_code_name_exist)));
            app.click(R.id.buttonPositive);
            app.type(R.id.editProductCode, "SP010");
            app.click(R.id.imSave);

            ProductRestCaller server = RemoteController.getProductRestCaller();
            // uploaded() scans the whole list from getProductByDate with an empty date and matches
            // by code, returning null until the product is there.
            app.waitUntil("the upload", () -> uploaded(server, "SP010") != null);
            Product p = uploaded(server, "SP010");
            assertEquals("Trà xanh 0 độ", p.getProductName());
            assertEquals("Thùng", p.getUnitName());
            assertEquals(0, new BigDecimal(10000).compareTo(p.getPrice()));
            app.waitUntil("the image upload", () -> image(server, p) != null);
            // The server must hold exactly the bytes of the written PNG.
            assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), image(server, p)));
            // the photo stays on the device, with its thumbnail in a file of its own
            File local = new File(ImageFactory.getProductPath(app.app, Session.getAccountId(), Session.getLocationId(), p.getProductId()));
            assertTrue(local.length() > 0);
            // The device copy must match the server's bytes as well, while the thumbnail file only
            // has to be non-empty.
            assertTrue(Arrays.equals(image(server, p), Files.readAllBytes(local.toPath())));
            assertTrue(new File(ImageFactory.getProductThumbPath(app.app, Session.getAccountId(), Session.getLocationId(), p.getProductId())).length() > 0);

            // edit it: a new price reaches the server through products/update
            app.type(R.id.editTextSearch, "tra xanh");
            assertEquals(1, rows(app, R.id.listViewProduct));
            ListView list = app.view(R.id.listViewProduct);
            // A row is built from the adapter and its ImageView is polled until it holds a bitmap
            // 40 px wide, the photo itself.
            ImageView shown = list.getAdapter().getView(0, null, list).findViewById(R.id.imProduct);
            app.waitUntil("the photo in the list", () -> shown.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 40); // not the 96 px placeholder
            pick(app, R.id.listViewProduct, 0);
            app.type(R.id.editPrice, "12000");
            app.click(R.id.imSave);
            // The price is re-read on every poll, so the wait passes only once the server reports
            // 12,000 for SP010.
            app.waitUntil("the update", () -> new BigDecimal(12000).compareTo(uploaded(server, "SP010").getPrice()) == 0);

            app.click(R.id.imageViewMenu);
            app.click(R.id.menu_sell);
            app.waitFor(StoreActivity.class);
            app.type(R.id.editTextSearch, "tra xanh");
            // The sell screen's own search must narrow lvProduct to exactly this product.
            app.waitUntil("the product in the sell list", () -> rows(app, R.id.lvProduct) == 1);
            assertTrue(app.texts().contains("Trà xanh 0 độ"));
        }
    }

    private static int rows(AppDriver app, int list) {
        ListView v = app.view(list);
        // A list with no adapter yet counts as zero rows, so the waits can poll it before it is
        // filled.
        return v.getAdapter() == null ? 0 : v.getAdapter().getCount();
    }

    private static void pick(AppDriver app, int list, int position) {
        ListView v = app.view(list);
        v.performItemClick(v.getAdapter().getView(position, null, v), position, position);
        app.idle();
    }

    private static byte[] image(ProductRestCaller server, Product p) {
        try (InputStream in = server.getProductImage(Session.getAccountId(), Session.getLocationId(), p.getProductId())) {
            // A null stream means no image yet, which keeps the image wait polling; failures
            // become AssertionError so lambdas can call this.
            return in == null ? null : in.readAllBytes();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Product uploaded(ProductRestCaller server, String code) {
        try {
            for (Product p : server.getProductByDate(Session.getAccountId(), Session.getLocationId(), ""))
                if (code.equals(p.getProductCode())) return p;
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
