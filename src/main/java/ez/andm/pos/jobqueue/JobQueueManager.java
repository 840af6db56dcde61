/*
 * Keeps one shared job queue and turns invoice, order, product, customer and account-journey
 * updates into their matching job objects for it. getInstance builds the object on its first call
 * and returns that same object afterwards. The constructor stores the context in a static field
 * before initJobQueue reads it, so that order is required. Each add method starts a new thread
 * that calls addJobInBackground, so the caller returns at once and enqueuing never runs on the
 * calling thread.
 */
package ez.andm.pos.jobqueue;

import android.content.Context;

import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import java.math.BigInteger;

@SuppressWarnings("unused")
public class JobQueueManager {

    protected JobManager jobManager;
    private static JobQueueManager instance;
    private static Context context;

    /**
     * The Context from the first call is the one kept; once instance exists, later arguments are
     * ignored.
     */
    public static JobQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new JobQueueManager(context);
        }
        return instance;
    }

    public JobQueueManager(Context context) {
        // Must run before initJobQueue, which builds its Configuration and JobManager from this
        // static field rather than from the parameter.
        JobQueueManager.context = context;
        initJobQueue();
    }

    public void initJobQueue() {
        // Logging of the job queue is switched off
        Configuration configuration = new Configuration.Builder(context)
                .customLogger(new CustomLogger() {
                    @Override
                    public boolean isDebugEnabled() {
                        // Returning false tells the queue that debug output is not wanted, and the
                        // empty d and e bodies below also drop error messages, so job failures
                        // leave no log from this logger.
                        return false;
                    }

                    @Override
                    public void d(String text, Object... args) {
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                    }

                    @Override
                    public void e(String text, Object... args) {
                    }
                })
                .build();
        // Calling initJobQueue again replaces jobManager with a new manager built from the current
        // static context.
        jobManager = new JobManager(context, configuration);
    }

    public void addInvoiceToJobQueue(final BigInteger invoiceId) {
        // Each call gets its own thread, and started threads have no fixed run order, so two quick
        // calls may be enqueued in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                jobManager.addJobInBackground(new UpdateInvoiceJob(invoiceId));
            }
        }).start();
    }

    public void addOrderToJobQueue(final BigInteger orderId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                jobManager.addJobInBackground(new UpdateOrderJob(orderId));
            }
        }).start();
    }

    /**
     * UpdateProductJob reads the account and location from Session in its constructor, which runs
     * on the new thread, so it sees the session as it is when that thread runs.
     */
    public void addProductToJobQueue(final BigInteger productId, final Boolean doInsert, final String pathProductImage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                jobManager.addJobInBackground(new UpdateProductJob(productId, doInsert, pathProductImage));
            }
        }).start();
    }

    /**
     * The third argument, though named pathProductImage, becomes the customer job's image path.
     */
    public void addCustomerToJobQueue(final BigInteger customerId, final Boolean doInsert, final String pathProductImage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                jobManager.addJobInBackground(new UpdateCustomerJob(customerId, doInsert, pathProductImage));
            }
        }).start();
    }

    /**
     * Account and location come from the caller here, while the product and customer jobs read
     * them from Session.
     */
    public void addAccountJourneyToJobQueue(final Long accountId, final Long locationId, final String action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                jobManager.addJobInBackground(new UpdateAccountJourneyJob(accountId, locationId, action));
            }
        }).start();
    }

}
