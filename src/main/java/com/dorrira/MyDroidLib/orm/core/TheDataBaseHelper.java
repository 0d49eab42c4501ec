package com.dorrira.MyDroidLib.orm.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
<<<<<<< HEAD
 * Opens the ORM's database. It starts empty: the session creates each entity's table when it is
 * first stored.
 */
public class TheDataBaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "mydroidlib_orm.db";
    public static final int DATABASE_VERSION = 1;
=======
 * Opens the ORM's SQLite database. Its tables are made when a session first meets an entity class
 * (CREATE TABLE IF NOT EXISTS), so opening creates none.
 */
public class TheDataBaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "mydroidlib.db";
    private static final int DATABASE_VERSION = 1;
>>>>>>> part-finder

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
