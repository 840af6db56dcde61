package ez.andm.totango;

import android.util.Log;

/**
 * Stand-in for the Totango analytics client: no network. EzTracker uses it only when the
 * totangoId setting is non-empty; this class then keeps the service id and identified user and
 * writes each tracked event to the log (tag "Totango").
 */
public class Totango {

    private static final Totango instance = new Totango();

    private String serviceId;
    private String accountId;
    private String userName;

    private Totango() {
    }

    public static Totango getInstance() {
        return instance;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void identify(String accountId, String userName) {
        this.accountId = accountId;
        this.userName = userName;
    }

    /**
     * Throws when no service id is set or the activity is missing.
     */
    public void track(String accountId, String userName, String activity, String module) throws TotangoException {
        if (serviceId == null || serviceId.length() == 0)
            throw new TotangoException("Totango service id not set");
        if (activity == null)
            throw new TotangoException("Totango activity missing");

        Log.d("Totango", String.format("service=%s account=%s user=%s activity=%s module=%s", serviceId,
                accountId != null ? accountId : this.accountId, userName != null ? userName : this.userName,
                activity, module));
    }
}
