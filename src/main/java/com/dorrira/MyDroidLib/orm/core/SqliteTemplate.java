package com.dorrira.MyDroidLib.orm.core;

import java.util.List;

/**
 * The ORM's access to SQLite: batches of inserts or updates through one compiled statement, and
 * queries whose rows a RowMapper turns into objects.
 */
public interface SqliteTemplate {

    long[] batchInsert(String sql, CompiledStatementSetter pstmsetter);

    long[] batchUpdate(String sql, CompiledStatementSetter pstmsetter);

    List<Object> query(String sql, String[] selectionArgs, int[] paramTypes, RowMapper rowMapper);
}
