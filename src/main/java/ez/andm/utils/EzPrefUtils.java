/*
 * Stores and reads one flag, loadedProduct, in the EzMobile preferences file; the read gives false
 * until a value is written, and apply() saves the write in the background.
 */
package ez.andm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class EzPrefUtils {
	
	public static boolean getLoadedProduct(Context pContext){
		SharedPreferences prefs = pContext.getSharedPreferences("EzMobile", Context.MODE_PRIVATE);
		return prefs.getBoolean("loadedProduct", false);
	}
	
	public static void setLoadedProduct(Context pContext, boolean pLoad){
		SharedPreferences pref = pContext.getSharedPreferences("EzMobile", Context.MODE_APPEND);
    	SharedPreferences.Editor editor = pref.edit();
    	editor.putBoolean("loadedProduct", pLoad);
    	editor.apply();
	}
	
}
