/*
 * Creates and versions the local SQLite file that holds five tables: error definitions with
 * English and Spanish title, message, footer and action text; service and group friendly-name
 * pairs; and two tables with one text column each, built from the MccMnc and HSIM packages
 * contracts. SQLiteOpenHelper calls onCreate the first time the file is opened, and calls
 * onUpgrade when DATABASE_VERSION is higher than the version stored in the file. Upgrade drops
 * every table and rebuilds it empty, so all cached rows are lost. Table and column names come from
 * the contract classes.
 */
package com.att.halox.HaloCHotUpdate.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opening is lazy, so no table exists until a caller asks for a readable or writable database.
 */
public class RemoteErrorDBHelper extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 7;
    /**
     * The file lives in the app's databases directory, and changing this name starts a fresh file
     * without deleting the old one.
     */
    public static final String DATABASE_NAME = "RemoteErrors.db";

    /**
     * Each _ID INTEGER PRIMARY KEY column is an alias for SQLite's rowid, so an insert that omits
     * it gets the next id automatically; error_type is the only INTEGER data column here.
     */
    private static final String SQL_CREATE_ENTRIES =
        "CREATE TABLE " + RemoteErrorContract.ErrorEntry.TABLE_NAME + " (" +
            RemoteErrorContract.ErrorEntry._ID + " INTEGER PRIMARY KEY," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_DES + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_TYPE + " INTEGER," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_ICON + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_TITLE_ENGLISH + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_TITLE_SPANISH + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_MSG_ENGLISH + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_MSG_SPANISH + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_FOOTER_ENGLISH + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_FOOTER_SPANISH + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_ACTION_ENGLISH + " TEXT," +
            RemoteErrorContract.ErrorEntry.COLUMN_NAME_ERROR_ACTION_SPANISH + " TEXT)";

    /**
     * The service and group tables share one shape: a key column next to its friendly-name column.
     */
    private static final String SQL_CREATE_SERVICE_TABLE =
        "CREATE TABLE " + ServiceNameContract.ServiceEntry.TABLE_NAME + " (" +
            ServiceNameContract.ServiceEntry._ID + " INTEGER PRIMARY KEY," +
            ServiceNameContract.ServiceEntry.COLUMN_NAME_SERVICE + " TEXT," +
            ServiceNameContract.ServiceEntry.COLUMN_NAME_SERVICE_NAME + " TEXT)";

    private static final String SQL_CREATE_GROUP_TABLE =
        "CREATE TABLE " + GroupNameContract.GroupEntry.TABLE_NAME + " (" +
            GroupNameContract.GroupEntry._ID + " INTEGER PRIMARY KEY," +
            GroupNameContract.GroupEntry.COLUMN_NAME_GROUP + " TEXT," +
            GroupNameContract.GroupEntry.COLUMN_NAME_GROUP_NAME + " TEXT)";

    private static final String SQL_CREATE_MCC_MNC_TABLE =
        "CREATE TABLE " + MccMncContract.MccMncEntry.TABLE_NAME + " (" +
            MccMncContract.MccMncEntry._ID + " INTEGER PRIMARY KEY," +
            MccMncContract.MccMncEntry.COLUMN_NAME + " TEXT)";

    private static final String SQL_CREATE_HSIM_PACKAGES_TABLE =
        "CREATE TABLE " + HSIMPackagesContract.HSIMPackagesEntry.TABLE_NAME + " (" +
            HSIMPackagesContract.HSIMPackagesEntry._ID + " INTEGER PRIMARY KEY," +
            HSIMPackagesContract.HSIMPackagesEntry.COLUMN_NAME + " TEXT)";

    /**
     * IF EXISTS lets every drop succeed even when the file lacks that table, so onUpgrade does not
     * stop partway through.
     */
    private static final String SQL_DELETE_ENTRIES =
        "DROP TABLE IF EXISTS " + RemoteErrorContract.ErrorEntry.TABLE_NAME;

    private static final String SQL_DELETE__SERVICE_ENTRIES =
        "DROP TABLE IF EXISTS " + ServiceNameContract.ServiceEntry.TABLE_NAME;

    private static final String SQL_DELETE__GROUP_ENTRIES =
        "DROP TABLE IF EXISTS " + GroupNameContract.GroupEntry.TABLE_NAME;

    private static final String SQL_DELETE__MCC_MNC_ENTRIES =
        "DROP TABLE IF EXISTS " + MccMncContract.MccMncEntry.TABLE_NAME;

    private static final String SQL_DELETE__HSIM_PACKAGES_ENTRIES =
        "DROP TABLE IF EXISTS " + HSIMPackagesContract.HSIMPackagesEntry.TABLE_NAME;

    public RemoteErrorDBHelper(Context context) {
        // The null factory selects the default cursor factory, and version 7 is compared with the
        // file's stored version on first open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The order does not matter because no table refers to another.
        db.execSQL(SQL_CREATE_ENTRIES);
        db.execSQL(SQL_CREATE_SERVICE_TABLE);
        db.execSQL(SQL_CREATE_GROUP_TABLE);
        db.execSQL(SQL_CREATE_MCC_MNC_TABLE);
        db.execSQL(SQL_CREATE_HSIM_PACKAGES_TABLE);
    }

    /**
     * Runs once for any jump in version, for example 5 to 7, with no per-version steps; setting a
     * DATABASE_VERSION lower than the file's would reach SQLiteOpenHelper's default onDowngrade
     * instead, which throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upgrade policy is to simply discard the data and start over
        db.execSQL(SQL_DELETE_ENTRIES);
        db.execSQL(SQL_DELETE__SERVICE_ENTRIES);
        db.execSQL(SQL_DELETE__GROUP_ENTRIES);
        db.execSQL(SQL_DELETE__MCC_MNC_ENTRIES);
        db.execSQL(SQL_DELETE__HSIM_PACKAGES_ENTRIES);
        // Rebuilds all five tables so the schema matches the current contracts; callers then see
        // empty tables.
        onCreate(db);
    }
}
