package ez.andm.pos.jobqueue;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import ez.andm.pos.core.RemoteCallerFactory;

import java.math.BigInteger;
import java.net.ConnectException;

/**
 * This job reports that an invoice has been updated
 *
 */
public class UpdateInvoiceJob extends Job {

    private static final int HIGH_PRIORITY = 1000;
    private static final int MID_PRIORITY = 500;
    private static final int LOW_PRIORITY = 0;
    private static final int RETRY_LIMIT = 5;

    /**
     * The id is stored with the persisted job, so it must stay serializable, as BigInteger is.
     */
    private BigInteger id;

    /**
     * Creates a new invoice job object
     *
     */
    public UpdateInvoiceJob(BigInteger id) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(HIGH_PRIORITY).requireNetwork().persist().groupBy("UPDATE_INVOICE"));
        this.id = id;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        RemoteCallerFactory.getInvoiceRemoteCaller().saveInvoice(id);
    }

    /**
     * Only a NullPointerException or ConnectException leads to another attempt. Any other
     * throwable ends the job.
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
