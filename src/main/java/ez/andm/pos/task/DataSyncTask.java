/*
 * Runs one data synchronization for the account, location and user held in Session, and turns any
 * failure into a false result instead of an exception.
 */
package ez.andm.pos.task;

import android.content.Context;

import ez.andm.biz.sync.DataManager;
import ez.andm.pos.core.Session;
import ez.andm.pos.track.EzTracker;

public class DataSyncTask {
    /**
     * Returns true only when synchronizeData returns normally; any exception is reported through
     * EzTracker and false is returned.
     */
    public Boolean doSynchronize(Context context) {
        try {
            DataManager dataManager = new DataManager();
            dataManager.setAccountId(Session.getAccountId());
            dataManager.setLocationId(Session.getLocationId());
            dataManager.setUsername(Session.getUserName());
            dataManager.setContext(context);
            dataManager.synchronizeData();

            return true;
        } catch (Exception ex) {
            EzTracker.getInstance().trackException(ex);
        }

        return false;
    }
}
