package com.att.astb.lib.room;

import androidx.lifecycle.n1;
import androidx.room.b0;
import androidx.room.n;
import androidx.sqlite.db.framework.c;
import androidx.sqlite.db.framework.j;
import androidx.work.impl.e0;

import com.google.android.gms.gcm.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SdkRoomDatabase_Impl extends SdkRoomDatabase {
    public volatile e dao;

    @Override
    public final androidx.sqlite.db.e createOpenHelper(androidx.room.c config) {
        final b0 _openCallback = new b0(config, new e0(this, 1, 1), "631f2b2866ede9a2dad19f80c84c2f1b", "6ba764258a2ee43ab675aa0defe1f9c0");
        final androidx.sqlite.db.c configuration = n1.f(config.a);
        configuration.b = config.b;
        configuration.c = _openCallback;
        return config.c.e(configuration.a());
    }

    @Override
    public final n createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the jsonwebkeyset table is tracked, with no shadow tables or views.
        return new n(this, _shadowTablesMap, _viewTables, "jsonwebkeyset");
    }

    @Override
    public final void clearAllTables() {
        // This throws when called on the main thread, so callers must use a background thread.
        super.assertNotMainThread();
        final androidx.sqlite.db.b _db = ((j) super.getOpenHelper()).a();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction so it is applied completely or not at all.
            _db.t("DELETE FROM `jsonwebkeyset`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction because SQLite rejects VACUUM
            // inside an open transaction. They run in finally, so they also run when the delete
            // fails.
            _db.j0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.B0()) {
                _db.t("VACUUM");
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

    /**
     * Lazy DAO creation with double-checked locking on this. The volatile dao lets the unlocked
     * first read see a fully assigned value.
     */
    @Override
    public final KeyDao getSdkDao() {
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
     * All three getters return the same mCallbacks list reference directly.
     */
    public static List getCallbacks(SdkRoomDatabase_Impl obj) {
        return obj.mCallbacks;
    }

    public static void setDatabase(SdkRoomDatabase_Impl obj, c object) {
        obj.mDatabase = object;
    }

    public static List getCallbacksForMigration(SdkRoomDatabase_Impl obj) {
        return obj.mCallbacks;
    }

    public static List getCallbacksForInvalidation(SdkRoomDatabase_Impl obj) {
        return obj.mCallbacks;
    }
}
