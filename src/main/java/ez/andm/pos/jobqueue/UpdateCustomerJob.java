package ez.andm.pos.jobqueue;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;

import java.math.BigInteger;
import java.net.ConnectException;

/**
 * This job reports that an customer has been updated
 *
 */
public class UpdateCustomerJob extends Job {

    private static final int HIGH_PRIORITY = 1000;
    private static final int MID_PRIORITY = 500;
    private static final int LOW_PRIORITY = 0;
    private static final int RETRY_LIMIT = 5;

    /**
     * These fields are stored with the job because it is persisted, so any field added here must
     * be serializable too.
     */
    private BigInteger id;
    private Boolean doInsert;
    private String pathCustomerImage;
    private Long accountId;

    /**
     * Creates a new customer job object
     *
     */
    public UpdateCustomerJob(BigInteger id, Boolean doInsert, String pathCustomerImage) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(HIGH_PRIORITY).requireNetwork().persist().groupBy("UPDATE_CUSTOMER"));
        this.id = id;
        this.doInsert = doInsert;
        this.pathCustomerImage = pathCustomerImage;
        this.accountId = Session.getAccountId();
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // The account id is the one the job was queued under, so a job restored after a restart,
        // a logout or an account switch still saves the customer of that account.
        RemoteCallerFactory.getCustomerRemoteCaller()
                .saveCustomer(accountId, id, pathCustomerImage, doInsert);
    }

    /**
     * Only a NullPointerException or ConnectException leads to another attempt. Any other
     * throwable ends the job, and onCancel does nothing.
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
