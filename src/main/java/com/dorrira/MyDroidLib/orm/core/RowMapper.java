package com.dorrira.MyDroidLib.orm.core;

import android.database.Cursor;

/**
 * Turns the current row of a query's cursor into an object.
 */
public interface RowMapper {

    Object mapRow(Cursor cursor, int rowNum);
}
