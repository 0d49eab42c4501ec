package androidx.work.impl;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.att.astb.lib.room.SdkRoomDatabase_Impl;

/**
 * The app's open-helper delegate of its Room databases: it creates, drops and checks their tables.
 * Kind 1 is the sign-in SDK's key database (table jsonwebkeyset).
 */
public final class e0 extends RoomOpenHelper.Delegate {
    private final RoomDatabase database;
    private final int kind;

    public e0(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    private void checkKind() {
        if (kind != 1) {
            throw new IllegalStateException("No schema for database kind " + kind);
        }
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        db.execSQL("CREATE TABLE IF NOT EXISTS `jsonwebkeyset` (`kid` TEXT NOT NULL, `key_use` TEXT, `key_algorithm` TEXT, `family_algorithm` TEXT, `modulus` TEXT, `exponent` TEXT, `key_cert` TEXT, `cert_thumbprint` TEXT, `cert_s256` TEXT, PRIMARY KEY(`kid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '631f2b2866ede9a2dad19f80c84c2f1b')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        db.execSQL("DROP TABLE IF EXISTS `jsonwebkeyset`");
        notifyCallbacks(db, false);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        notifyCallbacks(db, true);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        SdkRoomDatabase_Impl.setDatabase((SdkRoomDatabase_Impl) database, db);
        SdkRoomDatabase_Impl.internalInitInvalidationTracker((SdkRoomDatabase_Impl) database, db);
        List<? extends RoomDatabase.Callback> callbacks = SdkRoomDatabase_Impl.getCallbacks((SdkRoomDatabase_Impl) database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    private void notifyCallbacks(SupportSQLiteDatabase db, boolean created) {
        List<? extends RoomDatabase.Callback> callbacks = SdkRoomDatabase_Impl.getCallbacks((SdkRoomDatabase_Impl) database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                if (created) {
                    callback.onCreate(db);
                } else {
                    callback.onDestructiveMigration(db);
                }
            }
        }
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
        columns.put("kid", new TableInfo.Column("kid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String name : new String[]{"key_use", "key_algorithm", "family_algorithm", "modulus", "exponent", "key_cert", "cert_thumbprint", "cert_s256"}) {
            columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo("jsonwebkeyset", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "jsonwebkeyset");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "jsonwebkeyset(com.att.astb.lib.room.KeyEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
