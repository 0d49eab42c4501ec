/*
 * Implements the Room database over one table, jsonwebkeyset. It builds the SQLite open helper,
 * tracks invalidations on that table, empties it on request and creates the DAO lazily. Room calls
 * createOpenHelper and createInvalidationTracker while it sets the database up. The static
 * accessors at the end let code outside the subclass reach the protected callback list and
 * database field.
 */
package com.att.astb.lib.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.DatabaseOpenDelegate;

import com.google.android.gms.gcm.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SdkRoomDatabase_Impl extends SdkRoomDatabase {
    /**
     * Created lazily by getSdkDao. It is volatile so that threads reading it without the lock see
     * a reference that was set under the lock.
     */
    public volatile e dao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate and the two hash strings are passed to RoomOpenHelper as its open delegate,
        // identity hash and legacy hash. That helper then becomes the callback of the SQLite
        // configuration built below.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(this, 1, 1), "631f2b2866ede9a2dad19f80c84c2f1b", "6ba764258a2ee43ab675aa0defe1f9c0");
        final SupportSQLiteOpenHelper.Configuration.Builder configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        configuration.name(config.name);
        configuration.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(configuration.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables and no views, so jsonwebkeyset is the only table watched.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jsonwebkeyset");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and vacuum below all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `jsonwebkeyset`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even if the delete failed. The WAL is checkpointed first, and VACUUM then
            // reclaims space only when no transaction is open, because SQLite refuses VACUUM
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(KeyDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final KeyDao getSdkDao() {
        // The fast path reads the volatile field without locking. The second check under the lock
        // keeps two threads from each creating an e.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new e(this,29);
                }
                return dao;
            }
        }
    }

    /**
     * All three list accessors return the same mCallbacks list itself, not a copy.
     */
    public static List<? extends RoomDatabase.Callback> getCallbacks(SdkRoomDatabase_Impl obj) {
        return obj.mCallbacks;
    }

    public static void setDatabase(SdkRoomDatabase_Impl obj, SupportSQLiteDatabase object) {
        obj.mDatabase = object;
    }

    public static void internalInitInvalidationTracker(SdkRoomDatabase_Impl obj, SupportSQLiteDatabase db) {
        obj.internalInitInvalidationTracker(db);
    }

    public static List getCallbacksForMigration(SdkRoomDatabase_Impl obj) {
        return obj.mCallbacks;
    }

    public static List getCallbacksForInvalidation(SdkRoomDatabase_Impl obj) {
        return obj.mCallbacks;
    }
}
