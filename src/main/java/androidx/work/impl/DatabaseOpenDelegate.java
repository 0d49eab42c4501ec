/*
 * Gives Room's open helper the schema of one of two databases, picked by kind. It creates the
 * tables on first open, drops them for a destructive migration, attaches the opened connection to
 * the database object and checks the tables on disk against the expected column layout. Each
 * public override first calls checkKind, so a kind other than 1 or 2 fails before any SQL runs.
 * Kind 2 takes the if branches and kind 1 the rest. The database's registered callbacks hear of
 * creation, destructive migration and opening at the matching step.
 */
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
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabase_Impl;

/**
 * The app's open-helper delegate of its Room databases: it creates, drops and checks their tables.
 * Kind 1 is the sign-in SDK's key database (table jsonwebkeyset); kind 2 the app's own database
 * (SafePathAndroidDatabase: messages, voice messages, contacts, usage-controls contacts and geofence
 * events).
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The generated Room database object this delegate serves; its class must match the kind,
     * since onOpen and the callback lookup cast it.
     */
    private final RoomDatabase database;
    /**
     * 1 or 2; checkKind rejects any other value.
     */
    private final int kind;

    public DatabaseOpenDelegate(RoomDatabase database, int version, int kind) {
        // The schema version is kept by Room's Delegate base class.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Every public entry point calls this first, so an unknown kind throws IllegalStateException
     * before any table is touched.
     */
    private void checkKind() {
        if (kind != 1 && kind != 2) {
            throw new IllegalStateException("No schema for database kind " + kind);
        }
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        if (kind == 2) {
            // Kind 2 creates its five tables; IF NOT EXISTS keeps a repeat call from failing on
            // tables already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `payload` TEXT, `from` TEXT, `to` TEXT, `createdAt` INTEGER, `payload_data_id` INTEGER, `conversation_id` TEXT, `seen` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceMessage` (`fileName` TEXT NOT NULL, `url` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `length` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contactId` TEXT NOT NULL, `name` TEXT, `trustState` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `rank` INTEGER NOT NULL, `systemContact` INTEGER, `contactNameSource` TEXT, `deviceId` TEXT NOT NULL, PRIMARY KEY(`contactId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `usage_controls_contacts` (`name` TEXT, `state` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_events` (`id` TEXT NOT NULL, `geofenceId` TEXT NOT NULL, `geofenceName` TEXT NOT NULL, `type` TEXT NOT NULL, `origin` TEXT NOT NULL, `location` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `notify` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Room's master table holds the schema's identity hash in row 42; INSERT OR REPLACE
            // overwrites any earlier hash, and Room compares this stored value on later opens to
            // detect a changed schema.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8740b9a677a3d67efebd7ed163ab7d6c')");
            return;
        }
        // Kind 1 has a single table keyed by kid; its other eight columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jsonwebkeyset` (`kid` TEXT NOT NULL, `key_use` TEXT, `key_algorithm` TEXT, `family_algorithm` TEXT, `modulus` TEXT, `exponent` TEXT, `key_cert` TEXT, `cert_thumbprint` TEXT, `cert_s256` TEXT, PRIMARY KEY(`kid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '631f2b2866ede9a2dad19f80c84c2f1b')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        if (kind == 2) {
            // Drops the same five tables that createAllTables makes, using the table-name array;
            // IF EXISTS tolerates a table that is already gone.
            for (String table : SAFE_PATH_TABLES) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
        } else {
            db.execSQL("DROP TABLE IF EXISTS `jsonwebkeyset`");
        }
        // Callbacks hear of the destructive migration only after the tables are dropped.
        notifyCallbacks(db, false);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        // Room calls this after createAllTables, so creation callbacks see the new tables.
        notifyCallbacks(db, true);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        checkKind();
        if (kind == 2) {
            // The connection is attached and the invalidation tracker set up before the open
            // callbacks run, so each callback sees a database already wired to this connection.
            SafePathAndroidDatabase_Impl.setDatabase((SafePathAndroidDatabase_Impl) database, db);
            SafePathAndroidDatabase_Impl.internalInitInvalidationTracker((SafePathAndroidDatabase_Impl) database, db);
            List<? extends RoomDatabase.Callback> callbacks = SafePathAndroidDatabase_Impl.getCallbacks((SafePathAndroidDatabase_Impl) database);
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    callback.onOpen(db);
                }
            }
            return;
        }
        // Kind 1 repeats the same three steps on its own database class.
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
        // The callback list comes from the database class that matches the kind; a null list means
        // none were registered, and nothing is called.
        List<? extends RoomDatabase.Callback> callbacks = kind == 2
                ? SafePathAndroidDatabase_Impl.getCallbacks((SafePathAndroidDatabase_Impl) database)
                : SdkRoomDatabase_Impl.getCallbacks((SdkRoomDatabase_Impl) database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                // true comes from onCreate and false from dropAllTables, so one loop serves both
                // notices.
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
        if (kind == 2) {
            return validateSafePathSchema(db);
        }
        // Expected kind 1 layout: kid is TEXT, not null and primary-key position 1; the other
        // eight TEXT columns are nullable with position 0. No foreign keys or indexes are
        // expected.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
        columns.put("kid", new TableInfo.Column("kid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String name : new String[]{"key_use", "key_algorithm", "family_algorithm", "modulus", "exponent", "key_cert", "cert_thumbprint", "cert_s256"}) {
            columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo("jsonwebkeyset", columns, new HashSet<>(0), new HashSet<>(0));
        // TableInfo.read takes the live layout from SQLite, and any difference in a column's name,
        // type, nullability or key position makes the comparison fail.
        TableInfo existing = TableInfo.read(db, "jsonwebkeyset");
        if (!expected.equals(existing)) {
            // A failed result carries both layouts in its message, and Room then refuses to open
            // the database.
            return new RoomOpenHelper.ValidationResult(false, "jsonwebkeyset(com.att.astb.lib.room.KeyEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Table names in the order shared by the column and entity arrays below, so index t means the
     * same table in all three.
     */
    private static final String[] SAFE_PATH_TABLES = {"Message", "VoiceMessage", "contacts", "usage_controls_contacts", "geofence_events"};

    /**
     * Kind 2: each table's columns as "name type notNull primaryKeyPosition", in the order of the
     * entities' fields; the tables are in the order of SAFE_PATH_TABLES.
     */
    private static final String[][] SAFE_PATH_COLUMNS = {
            {"id INTEGER 1 1", "type TEXT 0 0", "payload TEXT 0 0", "from TEXT 0 0", "to TEXT 0 0", "createdAt INTEGER 0 0",
                    "payload_data_id INTEGER 0 0", "conversation_id TEXT 0 0", "seen INTEGER 1 0"},
            {"fileName TEXT 1 0", "url TEXT 1 0", "uploaded INTEGER 1 0", "downloaded INTEGER 1 0", "length INTEGER 1 0", "id INTEGER 1 1"},
            {"contactId TEXT 1 1", "name TEXT 0 0", "trustState TEXT 1 0", "phoneNumbers TEXT 1 0", "rank INTEGER 1 0",
                    "systemContact INTEGER 0 0", "contactNameSource TEXT 0 0", "deviceId TEXT 1 0"},
            {"name TEXT 0 0", "state TEXT 1 0", "deviceId TEXT 1 0", "phoneNumber TEXT 1 0", "id TEXT 1 1"},
            {"id TEXT 1 1", "geofenceId TEXT 1 0", "geofenceName TEXT 1 0", "type TEXT 1 0", "origin TEXT 1 0", "location TEXT 1 0",
                    "createdAt INTEGER 1 0", "notify INTEGER 1 0"},
    };

    /**
     * Entity class names, used only in the mismatch message.
     */
    private static final String[] SAFE_PATH_ENTITIES = {"com.dallenia.safepath.family.core.data.model.Message",
            "com.dallenia.safepath.family.core.data.model.VoiceMessage",
            "com.dallenia.safepath.family.core.data.model.callandtext.Contact",
            "com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact",
            "com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent"};

    /**
     * Checks the tables in array order and returns at the first mismatch, so at most one table is
     * reported per check.
     */
    private static RoomOpenHelper.ValidationResult validateSafePathSchema(SupportSQLiteDatabase db) {
        for (int t = 0; t < SAFE_PATH_TABLES.length; t++) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(SAFE_PATH_COLUMNS[t].length);
            for (String column : SAFE_PATH_COLUMNS[t]) {
                // Each descriptor splits on single spaces into name, SQL type, not-null flag and
                // primary-key position: "id INTEGER 1 1" gives column id, INTEGER, not null, key
                // position 1, while "seen INTEGER 1 0" is not null but outside the key.
                String[] parts = column.split(" ");
                columns.put(parts[0], new TableInfo.Column(parts[0], parts[1], "1".equals(parts[2]), Integer.parseInt(parts[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            // As for kind 1, no foreign keys or indexes are expected.
            TableInfo expected = new TableInfo(SAFE_PATH_TABLES[t], columns, new HashSet<>(0), new HashSet<>(0));
            TableInfo existing = TableInfo.read(db, SAFE_PATH_TABLES[t]);
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, SAFE_PATH_TABLES[t] + "(" + SAFE_PATH_ENTITIES[t] + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
