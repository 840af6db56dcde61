/*
 * Sends text or a throwable's message to the Android log under the tag EZ; the "" prefix turns a
 * null message into the text null.
 */
package ez.andm.utils;

import android.util.Log;

public class LogUtil {

	public static void createLog(String msg){
		Log.d("EZ", ""+msg);
	}
	
	public static void createLog(Throwable throwable){
		Log.d("EZ", ""+throwable.getMessage());
	}

	public static void createLogDebug(String msg) {
		Log.d("EZ", ""+msg);
	}

	public static void createLogError(Throwable throwable) {
		Log.e("EZ", ""+throwable.getMessage());
	}
}
