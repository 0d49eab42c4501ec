package com.dorrira.MyDroidLib.orm.core;

import android.database.sqlite.SQLiteStatement;

/**
<<<<<<< HEAD
 * Binds the values of each row of a batch to the compiled statement before it runs.
 */
public interface CompiledStatementSetter {

    int getBatchSize();

    void setValue(SQLiteStatement st, int index);
=======
 * Binds the values of one row of a batch to a compiled statement.
 */
public interface CompiledStatementSetter {

    /** How many rows the batch has. */
    int getBatchSize();

    /** Binds the values of row i to the statement. */
    void setValue(SQLiteStatement statement, int i);
>>>>>>> part-finder
}
