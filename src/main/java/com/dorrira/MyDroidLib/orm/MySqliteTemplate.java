/*
 * Runs SQL on the writable database that TheDataBaseHelper supplies. The batch methods compile one
 * statement and, inside one transaction, let the CompiledStatementSetter bind row i before each
 * execution. query walks a raw cursor and hands each row to the RowMapper. Every method closes its
 * statement or cursor and the database in a finally block, so no handle stays open after a call
 * returns or throws.
 */
package com.dorrira.MyDroidLib.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter;
import com.dorrira.MyDroidLib.orm.core.RowMapper;
import com.dorrira.MyDroidLib.orm.core.SqliteTemplate;
import com.dorrira.MyDroidLib.orm.core.TheDataBaseHelper;

import java.util.ArrayList;
import java.util.List;

public class MySqliteTemplate implements SqliteTemplate {

	private TheDataBaseHelper dbHelper;
	private Context mCntext;

	public MySqliteTemplate(Context cntext, TheDataBaseHelper dbHelper) {
		this.dbHelper = dbHelper;
		this.mCntext = cntext;
	}

	@Override
	public long[] batchInsert(String sql, CompiledStatementSetter pstmsetter) {
		// getBatchSize sizes the array and is read again on every loop test, so it must return the
		// same count throughout or the loop can run past the array.
		long[] resultArrays = new long[pstmsetter.getBatchSize()];
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteStatement stmt = db.compileStatement(sql);
		// All rows run in one transaction; if setValue or an insert throws,
		// the transaction is ended without being marked successful and the statement and
		// database are closed here.
		db.beginTransaction();
		try {
			for (int i = 0; i < pstmsetter.getBatchSize(); i++) {
				pstmsetter.setValue(stmt, i);
				// executeInsert gives the new row id, or -1 when that insert fails, and the id is
				// stored at the row's index.
				resultArrays[i] = stmt.executeInsert();
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			stmt.close();
			db.close();
		}
		return resultArrays;
	}

	@Override
	public long[] batchUpdate(String sql, CompiledStatementSetter pstmsetter) {
		long[] resultArrays = new long[pstmsetter.getBatchSize()];
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteStatement stmt = db.compileStatement(sql);
		db.beginTransaction();
		try {
			for (int i = 0; i < pstmsetter.getBatchSize(); i++) {
				pstmsetter.setValue(stmt, i);
				// executeUpdateDelete gives the number of rows this binding changed, for example 0
				// when no row matched.
				resultArrays[i] = stmt.executeUpdateDelete();
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			stmt.close();
			db.close();
		}
		return resultArrays;
	}

	@Override
	public List<Object> query(String sql, String[] selectionArgs,
			int[] paramTypes, RowMapper rowMapper) {
		SQLiteDatabase mdb = dbHelper.getWritableDatabase();
		Cursor cursor = mdb.rawQuery(sql, selectionArgs);
		List<Object> results = new ArrayList<Object>();
		// rowNum counts from 0 in cursor order; with no rows the loop never runs and an empty list
		// is returned.
		int rowNum = 0;
		try {
			while (cursor.moveToNext()) {
				results.add(rowMapper.mapRow(cursor, rowNum++));
			}
		} finally {
			cursor.close();
			mdb.close();
		}
		return results;
	}

}
