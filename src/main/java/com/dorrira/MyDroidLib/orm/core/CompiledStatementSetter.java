package com.dorrira.MyDroidLib.orm.core;

import android.database.sqlite.SQLiteStatement;

/**
 * Binds the values of one row of a batch to a compiled statement.
 */
public interface CompiledStatementSetter {

    /** How many rows the batch has. */
    int getBatchSize();

    /** Binds the values of row i to the statement. */
    void setValue(SQLiteStatement statement, int i);
}
