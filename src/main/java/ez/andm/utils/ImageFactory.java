package ez.andm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;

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
	    		fis.close();
			} catch (Exception e) {
				e.printStackTrace();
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
     * Builds the same path as getProductPath.
     */
    public static String getProductThumbPath(Context context, Long place, Long partner, BigInteger product) {
        File externalStorage = context.getExternalFilesDirs(null)[0];
        return String.format(externalStorage.getPath() + "/ez/%s/%s/images/products/%s.jpg", String.valueOf(place), String.valueOf(partner), String.valueOf(product));
    }

    public static String getLogoPath(Context context, Long place, Long partner) {
        File externalStorage = context.getExternalFilesDirs(null)[0];
        return String.format(externalStorage.getPath() + "/ez/%s/%s/images/logo.jpg", String.valueOf(place), String.valueOf(partner));
    }
}
