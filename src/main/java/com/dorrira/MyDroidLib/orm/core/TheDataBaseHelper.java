package com.dorrira.MyDroidLib.orm.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the ORM's database. It starts empty: the session creates each entity's table when it is
 * first stored.
 */
public class TheDataBaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "mydroidlib_orm.db";
    public static final int DATABASE_VERSION = 1;

    public TheDataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
