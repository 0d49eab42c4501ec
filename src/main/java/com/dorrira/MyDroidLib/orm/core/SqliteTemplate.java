package com.dorrira.MyDroidLib.orm.core;

import java.util.List;

/**
<<<<<<< HEAD
 * The ORM's access to SQLite: batches of inserts or updates through one compiled statement, and
 * queries whose rows a RowMapper turns into objects.
 */
public interface SqliteTemplate {

    long[] batchInsert(String sql, CompiledStatementSetter pstmsetter);

    long[] batchUpdate(String sql, CompiledStatementSetter pstmsetter);

=======
 * Runs the ORM's statements against the SQLite database: batches of inserts and updates, each row
 * bound by a CompiledStatementSetter, and queries whose rows a RowMapper turns into objects.
 */
public interface SqliteTemplate {

    /** Runs the insert once for each row of the setter's batch and returns the new row ids. */
    long[] batchInsert(String sql, CompiledStatementSetter pstmsetter);

    /** Runs the update once for each row of the setter's batch and returns the changed row counts. */
    long[] batchUpdate(String sql, CompiledStatementSetter pstmsetter);

    /** Runs the query and maps each row of the result. */
>>>>>>> part-finder
    List<Object> query(String sql, String[] selectionArgs, int[] paramTypes, RowMapper rowMapper);
}
