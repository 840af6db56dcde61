/*
 * Wraps the helper for the ezm.db file and hands out a greenDAO DaoSession and AsyncSession over
 * whichever connection was opened last. Callers open with openReadableDb, openWritableDb or
 * openTransaction, work through daoSession or asyncSession, and then finish with closeDb or
 * closeDbConnections. closeDb commits any open transaction. closeDbConnections also closes the
 * database and discards the helper, so the open methods fail afterwards until createDb obtains a
 * fresh helper or a new instance is made.
 */
package ez.andm.dal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import de.greenrobot.dao.async.AsyncOperation;
import de.greenrobot.dao.async.AsyncOperationListener;
import de.greenrobot.dao.async.AsyncSession;

import ez.andm.entities.DaoMaster;
import ez.andm.entities.DaoSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DatabaseManager implements IDatabaseManager, AsyncOperationListener {
    protected AsyncSession asyncSession;
    /**
     * Appended by onAsyncOperationCompleted; the copy-on-write list lets readers iterate while
     * another thread appends.
     */
    protected List<AsyncOperation> completedOperations = new CopyOnWriteArrayList<>();
    protected SQLiteDatabase database;
    protected DaoSession daoSession;
    protected Context context;
    protected DatabaseHelper mHelper;
    public DatabaseManager(Context context) {
        this.context = context;
        mHelper = DatabaseHelper.getInstance(context, "ezm.db", null);
    }

    public static DatabaseManager getInstance(Context context) {
        // Builds a new manager, and with it a new helper, on every call.
        DatabaseManager databaseManager = new DatabaseManager(context);
        return databaseManager;
    }

    @Override
    public void onAsyncOperationCompleted(AsyncOperation operation) {
        completedOperations.add(operation);
    }

    public void assertWaitForCompletion() {
        // Blocks for up to 1000 ms while queued async operations finish; one of the open methods
        // must have set asyncSession first.
        asyncSession.waitForCompletion(1000);
        asyncSession.isCompleted();
    }

    /**
     * Hàm tạo db nếu chưa tồn tại
     */
    public void createDb() throws SQLiteException {
        try {
            // Opening runs onCreate or onUpgrade as needed. The finally then closes the helper
            // and obtains it again, so this instance can still open the database.
            database = mHelper.getReadableDatabase();
        } finally {
            closeDbConnections();
            mHelper = DatabaseHelper.getInstance(context, "ezm.db", null);
        }
    }

    /**
     * Mở cơ sở dữ liệu chỉ để đọc
     *
     * @throws SQLiteException
     */
    public void openReadableDb() throws SQLiteException {
        database = mHelper.getReadableDatabase();
        // Each open replaces database, daoSession and asyncSession, so earlier sessions are no
        // longer reachable through this manager.
        daoSession = new DaoMaster(database).newSession();
        asyncSession = daoSession.startAsyncSession();
    }

    public void openWritableDb() throws SQLiteException {
        database = mHelper.getWritableDatabase();
        daoSession = new DaoMaster(database).newSession();
        asyncSession = daoSession.startAsyncSession();
    }

    /**
     * Mở cơ sở dữ liệu để ghi / đọc và bắt đầu một giao dịch
     *
     * @throws SQLiteException
     */
    public void openTransaction() throws SQLiteException {
        database = mHelper.getWritableDatabase();
        // The transaction begins before the session is built, so every DAO write through this
        // session belongs to it until closeDb ends it.
        database.beginTransaction();
        daoSession = new DaoMaster(database).newSession();
        asyncSession = daoSession.startAsyncSession();
    }

    public void closeDb() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        if (database != null && database.inTransaction()) {
            // Marking the transaction successful before ending it commits the work begun by
            // openTransaction; the connection itself stays open.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    @Override
    public void closeDbConnections() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        if (database != null && database.isOpen()) {
            database.close();
        }
        if (mHelper != null) {
            // Nulling the helper is what prevents reopening; createDb is the only method here that
            // obtains a new one.
            mHelper.close();
            mHelper = null;
        }
    }

    @Override
    public synchronized void dropDatabase() {
        // Recreates the schema in place by dropping every table and then running onCreate, whose
        // unconditional creates need the tables to be gone. Failures are only printed, so callers
        // cannot tell whether the reset finished.
        try {
            openWritableDb();
            DaoMaster.dropAllTables(database, true);
            mHelper.onCreate(database);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
