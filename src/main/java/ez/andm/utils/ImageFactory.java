package ez.andm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import ez.andm.models.ProductModel;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class ImageFactory {

    /**
     * Decodes in two passes. The first reads only the dimensions; the second decodes with a sample
     * size. If the image already fits, the default sample size decodes at full size.
     */
    public static Bitmap getBitmapFromFile(String filePath, int requiredWidth, int requiredHeight){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, options);

        int originalHeight = options.outHeight;
        int originalWidth = options.outWidth;

        if(originalHeight > requiredHeight || originalWidth > requiredWidth){
            int heightRatio = Math.round((float)originalHeight / (float)requiredHeight);
            int widthRatio = Math.round((float)originalWidth / (float)requiredWidth);

            // The smaller ratio keeps at least one side near the requested size: 4000x3000 to
            // 1000x1000 gives ratios 4 and 3, so 3.
            options.inSampleSize = heightRatio<widthRatio ?heightRatio:widthRatio;
        }

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    public static byte[] getByteFromFile(String pathFile){
    	
       	File pictureFile = new File(pathFile);
       	if(pictureFile.exists()){
        	// The buffer is sized from the file length. The array is returned even if reading
        	// throws; a missing file gives null.
        	byte[] bytes = new byte[(int)pictureFile.length()];
        	FileInputStream fis = null;
        	try {
				fis = new FileInputStream(pictureFile);
				fis.read(bytes);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

           	return bytes;
       	}
    	return null;	
    }

    public static String getProductPath(Context context, Long place, Long partner, BigInteger product) {
        // The first entry is the primary external storage.
        File externalStorage = context.getExternalFilesDirs(null)[0];
        // Place 1, partner 2, product 3 gives ".../ez/1/2/images/products/3.jpg". A null id
        // appears as "null".
        return String.format(externalStorage.getPath() + "/ez/%s/%s/images/products/%s.jpg", String.valueOf(place), String.valueOf(partner), String.valueOf(product));
    }

    /**
     * Builds the thumbnail's path, beside the image that getProductPath gives.
     */
    public static String getProductThumbPath(Context context, Long place, Long partner, BigInteger product) {
        File externalStorage = context.getExternalFilesDirs(null)[0];
        return String.format(externalStorage.getPath() + "/ez/%s/%s/images/products/%s_thumb.jpg", String.valueOf(place), String.valueOf(partner), String.valueOf(product));
    }

    public static String getLogoPath(Context context, Long place, Long partner) {
        File externalStorage = context.getExternalFilesDirs(null)[0];
        return String.format(externalStorage.getPath() + "/ez/%s/%s/images/logo.jpg", String.valueOf(place), String.valueOf(partner));
    }

    public static String getProductPath(Context context, ProductModel product) {
        return getProductPath(context, product.getAccountId(), product.getLocationId(), product.getProductId());
    }

    public static String getProductThumbPath(Context context, ProductModel product) {
        return getProductThumbPath(context, product.getAccountId(), product.getLocationId(), product.getProductId());
    }

    /**
     * Draws the view as it is laid out. A view not laid out yet (e.g. hidden) is first measured
     * at its natural size and laid out at that size.
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws every row of the list's adapter, not only the rows on screen, one below the other at
     * the list's width. Each row is measured to its full height. An empty list gives a 1 px high
     * blank image.
     */
    public static Bitmap getBitmapFromListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int width = listView.getWidth();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.UNSPECIFIED;
        List<View> rows = new ArrayList<View>();
        int height = 0;
        for (int i = 0; i < count; i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            width = Math.max(width, row.getMeasuredWidth());
            height += row.getMeasuredHeight();
            rows.add(row);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View row : rows) {
            row.draw(canvas);
            canvas.translate(0, row.getHeight());
        }
        return bitmap;
    }

    /**
     * Shrinks the image to maxWidth wide, keeping its proportions (e.g. 1140x300 to 570 gives
     * 570x150). An image no wider than that is returned as it is.
     */
    public static Bitmap scaleDown(Bitmap image, float maxWidth, boolean filter) {
        if (image.getWidth() <= maxWidth) {
            return image;
        }
        float ratio = maxWidth / image.getWidth();
        int width = Math.round(ratio * image.getWidth());
        int height = Math.max(1, Math.round(ratio * image.getHeight()));
        return Bitmap.createScaledBitmap(image, width, height, filter);
    }

    /**
     * One bit per pixel, row by row (index x + y * width): set for a dark pixel to print, clear for
     * a light or transparent one.
     */
    public static BitSet convertBitmap(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        BitSet bits = new BitSet(pixels.length);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
            if (Color.alpha(pixel) >= 128 && luminance < 128) {
                bits.set(i);
            }
        }
        return bits;
    }
}
