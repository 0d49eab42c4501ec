/*
 * SQLite open helper for a single app_friends table in the social.ui.talvario.db file at schema
 * version 2. getDatabase opens the file once and keeps the writable handle in a static field, so
 * every caller shares it. The framework calls onCreate for a new file and onUpgrade for an older
 * version. Both upgrade branches drop the table and create it empty again.
 */
package com.talvario.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper for the locally cached list of friends.
 */
@Deprecated
public class FriendManagerDb extends SQLiteOpenHelper {
    public static final String TAG = "FriendManagerDb";

    /**
     * Process-wide handle created on the first getDatabase call; only the opened database is kept,
     * not the helper.
     */
    private static SQLiteDatabase database = null;

    private FriendManagerDb(final Context context) {
        super(context, "social.ui.talvario.db", null/*cursor factory*/, 2);
    }

    /**
     * Synchronized so two threads cannot both open the file; only the context of the first call is
     * used.
     */
    public synchronized static SQLiteDatabase getDatabase(final Context context) {
        if (database == null) {
            final FriendManagerDb openHelper = new FriendManagerDb(context);
            database = openHelper.getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        CLog.d(TAG, "Creating database");

        final String FRIEND_TABLE_CREATE = "CREATE TABLE app_friends(" +
                "id INTEGER not null primary key, " +
                "name TEXT," +
                "email TEXT," +
                "score REAL default 0," +
                "rank INTEGER default 0," +
                "photo_url TEXT," +
                "ehash TEXT," +
                "gender INT," +
                "badge_handle_0 TEXT," +
                "badge_text_0 TEXT," +
                "badge_handle_1 TEXT," +
                "badge_text_1 TEXT," +
                "badge_handle_2 TEXT," +
                "badge_text_2 TEXT," +
                "badge_handle_3 TEXT," +
                "badge_text_3 TEXT" +
                ")";
        db.execSQL(FRIEND_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVer, final int newVer) {
        // Version 2 is hard-coded in the constructor, so newVer differs only if the two are
        // changed apart; throwing stops the open.
        if (newVer != 2) {
            CLog.w(TAG, "someone updated the sqlite db version without updating OpenHelper");
            throw new SQLiteException("someone updated the sqlite db version without updating OpenHelper");
        }
        CLog.i(TAG, "Upgrading database");
        // Both branches end the same way: the table is dropped, losing stored friends, and
        // recreated with the version 2 columns.
        if (oldVer == 1) {
            // upgrade from version 1 to 2
            // drop all tables and recreate
            db.execSQL("DROP TABLE IF EXISTS app_friends");
            // recreate the tables
            db.execSQL("CREATE TABLE app_friends(id INTEGER not null primary key, name TEXT,email TEXT,score REAL default 0,rank INTEGER default 0,photo_url TEXT,ehash TEXT,gender INT,badge_handle_0 TEXT,badge_text_0 TEXT,badge_handle_1 TEXT,badge_text_1 TEXT,badge_handle_2 TEXT,badge_text_2 TEXT,badge_handle_3 TEXT,badge_text_3 TEXT)");

        } else {
            // not worth preserving the old data
            CLog.i(TAG, "Upgrading database by dropping tables and recreating.");
            // drop all tables and recreate
            db.execSQL("DROP TABLE IF EXISTS app_friends");
            // recreate the tables
            onCreate(db);
        }
    }

}
