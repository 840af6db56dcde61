package ez.andm.pos.jobqueue;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import ez.andm.pos.core.RemoteCallerFactory;
import ez.andm.pos.core.Session;

import java.math.BigInteger;
import java.net.ConnectException;

/**
 * This job reports that a product has been updated
 *
 */
public class UpdateProductJob extends Job {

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
    private String pathProductImage;
    private Long accountId;
    private Long locationId;

    /**
     * Creates a new product job object
     *
     */
    public UpdateProductJob(BigInteger id, Boolean doInsert, String pathProductImage) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(HIGH_PRIORITY).requireNetwork().persist().groupBy("UPDATE_PRODUCT"));
        this.id = id;
        this.doInsert = doInsert;
        this.pathProductImage = pathProductImage;
        this.accountId = Session.getAccountId();
        this.locationId = Session.getLocationId();
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Account and location ids are the ones the job was queued under, so a restored job still
        // saves the product of that account and location.
        RemoteCallerFactory.getProductRemoteCaller()
                .saveProduct(accountId, locationId, id, pathProductImage, doInsert);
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
