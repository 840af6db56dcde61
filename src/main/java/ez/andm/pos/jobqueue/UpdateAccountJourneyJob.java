package ez.andm.pos.jobqueue;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import ez.andm.pos.core.RemoteCallerFactory;

import java.net.ConnectException;

/**
 * This job reports an account journey action
 *
 */
public class UpdateAccountJourneyJob extends Job {

    private static final int HIGH_PRIORITY = 1000;
    private static final int MID_PRIORITY = 500;
    private static final int LOW_PRIORITY = 0;
    private static final int RETRY_LIMIT = 5;

    /**
     * These fields are stored with the job because it is persisted, so any field added here must
     * be serializable too.
     */
    private Long accountId;
    private Long locationId;
    private String action;

    /**
     * Creates a new account journey job object
     *
     */
    public UpdateAccountJourneyJob(Long accountId, Long locationId, String action) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(HIGH_PRIORITY).requireNetwork().persist().groupBy("UPDATE_JOURNEY"));
        this.accountId = accountId;
        this.locationId = locationId;
        this.action = action;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        RemoteCallerFactory.getSystemRemoteCaller().trackAccountJourney(accountId, locationId, action);
    }

    /**
     * Only a NullPointerException or ConnectException leads to another attempt. Any other
     * throwable ends the job, and the empty onCancel runs.
     */
    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // An error occurred in onRun.
        return throwable instanceof NullPointerException || throwable instanceof ConnectException;
    }

    @Override
    protected void onCancel() {
    }

}
