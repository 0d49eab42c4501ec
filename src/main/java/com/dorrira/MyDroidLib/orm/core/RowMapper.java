package com.dorrira.MyDroidLib.orm.core;

import android.database.Cursor;

/**
 * Turns the cursor's current row into an object.
 */
public interface RowMapper {

    Object mapRow(Cursor cursor, int rowNum);
}
