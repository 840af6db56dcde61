package ez.andm.pos.jobupdate;

import android.content.Context;
import android.os.Handler;

import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;

import java.util.Date;

/**
 * Tells the back-office server, off the main thread, that this registered device has opened the
 * app: the date and the app version (notificationDevices/updateLoginDate). A device with no guid
 * yet is registered at login instead, so it is skipped here. Failures are only tracked.
 */
public class UpdateRunnable implements Runnable {

    /**
     * @param context the screen that starts the check
     * @param handler the starting thread's handler; the check posts nothing back to it
     */
    public UpdateRunnable(Context context, Handler handler) {
    }

    public void start() {
        new Thread(this).start();
    }

    @Override
    public void run() {
        String deviceGuid = Session.getCurrentDeviceGuid();
        if (deviceGuid == null || deviceGuid.isEmpty()) {
            return;
        }
        try {
            RemoteCallerFactory.getSystemRemoteCaller().updateMobileDeviceLogin(Session.getAccountId(), deviceGuid,
                    new Date(), Session.getVersionNumber());
        } catch (Exception e) {
            EzTracker.getInstance().trackException(e);
        }
    }
}
