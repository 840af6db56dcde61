/*
 * Background service that checks every two seconds, on its own thread, whether the app's tasks
 * still look alive, and stops itself once they do not. While it runs, the shared preference
 * InAppStatusService is true. onDestroy sets it back to false and sets FirstCall to true.
 * stackSize keeps the last task count between checks so that isAppRunning can see a drop.
 */
package com.ixvora.ixvora;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

public class AppStatusService extends Service {

	/**
	 * Last task count seen by isAppRunning, written on each check that finds tasks.
	 */
	public int stackSize = 0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The polling loop blocks, so it runs on a new thread rather than on the main thread that
		// calls onStartCommand.
		new Thread() {
			public void run() {
				Log.e("InFirstService", "!!!!!");

				SharedPreferences prefs = getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("InAppStatusService",true);
				editor.commit();

				setAppStatus();
			};
		}.start();

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Loops until isAppRunning returns false. An interrupt is only logged, and polling goes on.
	 */
	public void setAppStatus() {
		while (isAppRunning()) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Stopping the service leads to onDestroy, which resets the preference flags.
		stopSelf();
	}

	public boolean isAppRunning() {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// At most five tasks are returned, so stackSize stays between 0 and 5. With stackSize 0
		// and no task, the very first call already returns false.
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(5);

		// a shrinking task stack means the app is being closed
		if (stackSize - tasks.size() > 0) {
			stackSize = tasks.size();
			return false;
		}else if(tasks.size() > 0){
			stackSize = tasks.size();
			return true;
		}
		return false;

	}

	@Override
	public void onDestroy() {
		SharedPreferences prefs = getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("FirstCall", true);
		editor.putBoolean("InAppStatusService",false);
		editor.commit();
		super.onDestroy();
	}
}
