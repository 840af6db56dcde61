/*
 * Declares the database reset and shutdown calls that DatabaseManager provides.
 */
package ez.andm.dal.database;

public interface IDatabaseManager {
    public void dropDatabase();
    void closeDbConnections();
}
