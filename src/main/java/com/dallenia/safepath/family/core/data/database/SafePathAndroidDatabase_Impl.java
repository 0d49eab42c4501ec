/*
 * Room database implementation over five tables: Message, VoiceMessage, contacts,
 * usage_controls_contacts and geofence_events. It creates one DAO per kind lazily on first request
 * and hands each one this database. It also builds the open helper and invalidation tracker that
 * Room uses to open the file and notify observers, reports the type converters each DAO needs, and
 * can wipe every table in one transaction. The static accessors at the end expose protected
 * members (the callbacks, the open database and tracker setup) to the open delegate.
 */
package com.dallenia.safepath.family.core.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.DatabaseOpenDelegate;

import com.dallenia.safepath.family.core.data.database.dao.ContactDao;
import com.dallenia.safepath.family.core.data.database.dao.ContactDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.GeofenceEventDao;
import com.dallenia.safepath.family.core.data.database.dao.GeofenceEventDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.MessageDao;
import com.dallenia.safepath.family.core.data.database.dao.MessageDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.UsageControlsContactDao;
import com.dallenia.safepath.family.core.data.database.dao.UsageControlsContactDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao;
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SafePathAndroidDatabase_Impl extends SafePathAndroidDatabase {
    /**
     * Volatile so that the unlocked fast-path read in each getter sees a fully built DAO published
     * by another thread.
     */
    private volatile ContactDao _contactDao;
    private volatile GeofenceEventDao _geofenceEventDao;
    private volatile MessageDao _messageDao;
    private volatile UsageControlsContactDao _usageControlsContactDao;
    private volatile VoiceMessageDao _voiceMessageDao;

    @Override
    public void clearAllTables() {
        // Room throws here when this runs on the main thread, unless the builder allowed
        // main-thread queries, because the bulk deletes are blocking work.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Using super.beginTransaction keeps Room's own transaction bookkeeping in step, and
            // all five deletes commit together or none do.
            super.beginTransaction();
            database.execSQL("DELETE FROM `Message`");
            database.execSQL("DELETE FROM `VoiceMessage`");
            database.execSQL("DELETE FROM `contacts`");
            database.execSQL("DELETE FROM `usage_controls_contacts`");
            database.execSQL("DELETE FROM `geofence_events`");
            super.setTransactionSuccessful();
        } finally {
            // If any DELETE threw, setTransactionSuccessful was skipped and ending the transaction
            // rolls back every delete; the checkpoint and vacuum still run afterwards.
            super.endTransaction();
            // Moves WAL content into the main file; the cursor is closed at once because only the
            // side effect is wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open, for example when this call was nested inside another
            // transaction.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ContactDao contactDao() {
        ContactDao contactDao;
        // Double-checked locking: the common case returns without taking the lock, and the second
        // check inside the lock stops two threads that both saw null from building two DAOs. For
        // example, if threads A and B both see null, A builds the DAO under the lock and B then
        // finds it set and returns A's instance.
        if (this._contactDao != null) {
            return this._contactDao;
        }
        synchronized (this) {
            if (this._contactDao == null) {
                this._contactDao = new ContactDao_Impl(this);
            }
            contactDao = this._contactDao;
        }
        return contactDao;
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Room's InvalidationTracker takes a shadow-table map and a view-to-tables map; both are
        // empty here, so only the five named tables are tracked.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "Message", "VoiceMessage", "contacts", "usage_controls_contacts", "geofence_events");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the two hash strings against the schema identity stored in the
        // file when it opens it; the delegate's int arguments are passed through unchanged.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this, 10, 2), "8740b9a677a3d67efebd7ed163ab7d6c", "5f5e8535e5aec51de0ce8435308e3b51");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);
        // The file name comes from the configuration, and a null name gives an in-memory database;
        // the helper is created by whatever factory the configuration holds.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public GeofenceEventDao geofenceEventsDao() {
        GeofenceEventDao geofenceEventDao;
        if (this._geofenceEventDao != null) {
            return this._geofenceEventDao;
        }
        synchronized (this) {
            if (this._geofenceEventDao == null) {
                this._geofenceEventDao = new GeofenceEventDao_Impl(this);
            }
            geofenceEventDao = this._geofenceEventDao;
        }
        return geofenceEventDao;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared; the spec map is ignored and a fresh empty list is
        // returned on each call.
        return new ArrayList();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks at build time that every converter class listed here was supplied; each DAO
        // reports an empty list, so nothing has to be registered.
        Map hashMap = new HashMap();
        hashMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
        hashMap.put(VoiceMessageDao.class, VoiceMessageDao_Impl.getRequiredConverters());
        hashMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
        hashMap.put(UsageControlsContactDao.class, UsageControlsContactDao_Impl.getRequiredConverters());
        hashMap.put(GeofenceEventDao.class, GeofenceEventDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public MessageDao messagesDao() {
        MessageDao messageDao;
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new MessageDao_Impl(this);
            }
            messageDao = this._messageDao;
        }
        return messageDao;
    }

    @Override
    public UsageControlsContactDao usageControlsContactDao() {
        UsageControlsContactDao usageControlsContactDao;
        if (this._usageControlsContactDao != null) {
            return this._usageControlsContactDao;
        }
        synchronized (this) {
            if (this._usageControlsContactDao == null) {
                this._usageControlsContactDao = new UsageControlsContactDao_Impl(this);
            }
            usageControlsContactDao = this._usageControlsContactDao;
        }
        return usageControlsContactDao;
    }

    @Override
    public VoiceMessageDao voiceMessageDao() {
        VoiceMessageDao voiceMessageDao;
        if (this._voiceMessageDao != null) {
            return this._voiceMessageDao;
        }
        synchronized (this) {
            if (this._voiceMessageDao == null) {
                this._voiceMessageDao = new VoiceMessageDao_Impl(this);
            }
            voiceMessageDao = this._voiceMessageDao;
        }
        return voiceMessageDao;
    }

    // Accessors for the open-helper delegate, which opens the database for this class.
    public static List<? extends RoomDatabase.Callback> getCallbacks(SafePathAndroidDatabase_Impl obj) {
        return obj.mCallbacks;
    }

    public static void setDatabase(SafePathAndroidDatabase_Impl obj, SupportSQLiteDatabase db) {
        // Writes RoomDatabase's protected mDatabase field on behalf of the delegate, which cannot
        // reach it directly.
        obj.mDatabase = db;
    }

    public static void internalInitInvalidationTracker(SafePathAndroidDatabase_Impl obj, SupportSQLiteDatabase db) {
        // Forwards to the protected instance method of the same name so the delegate can start
        // change tracking on the opened database.
        obj.internalInitInvalidationTracker(db);
    }
}
