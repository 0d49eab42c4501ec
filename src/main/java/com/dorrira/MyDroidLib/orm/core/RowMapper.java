package com.dorrira.MyDroidLib.orm.core;

import android.database.Cursor;

/**
<<<<<<< HEAD
 * Turns the cursor's current row into an object.
=======
 * Turns the current row of a query's cursor into an object.
>>>>>>> part-finder
 */
public interface RowMapper {

    Object mapRow(Cursor cursor, int rowNum);
}
