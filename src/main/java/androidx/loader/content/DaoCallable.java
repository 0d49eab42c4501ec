/*
 * Runs one Room database operation for a DAO when call() is invoked, picked by the integer kind
 * given with the DAO and its argument. Each write kind takes the DAO's RoomDatabase and opens a
 * transaction. It then runs the DAO's insertion or update adapter on the argument, marks the
 * transaction successful and ends it in a finally block, so an adapter that throws leaves the
 * write rolled back. Kind 11 instead runs the argument as a prepared query and maps each cursor
 * row to a GeofenceEvent. That query object stays held by this task until finalize releases it.
 */
package androidx.loader.content;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dallenia.safepath.family.core.data.database.converter.Converters;
import com.dallenia.safepath.family.core.data.database.dao.ContactDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.GeofenceEventDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.UsageControlsContactDao_Impl;
import com.dallenia.safepath.family.core.data.database.dao.VoiceMessageDao_Impl;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The app's single-call task of a Room DAO (moved into this package by the shrinker), by kind:
 * 9 inserts one contact and 10 a list of contacts, 12 one geofence event, 13 a list of usage-controls
 * contacts and 14 one, each replacing a row with the same key; 11 reads every geofence event; 15
 * inserts one voice message and returns its row id; 16 writes a voice message's upload result
 * (VoiceMessageUpload). The writes run in a transaction.
 */
public final class DaoCallable implements Callable {
    /**
     * Selects the branch of call(); only 9 to 16 are handled, and any other value makes call()
     * throw IllegalArgumentException.
     */
    public final int kind;
    /**
     * The generated DAO implementation; its class must match the kind, or the cast in call()
     * throws ClassCastException.
     */
    public final Object dao;
    /**
     * The entity, an Iterable of entities, or for kind 11 the RoomSQLiteQuery to run; its type
     * must match the kind, since call() casts it.
     */
    public final Object argument;

    public DaoCallable(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 9:
            case 10: {
                ContactDao_Impl contactDao = (ContactDao_Impl) this.dao;
                // The DAO exposes its database through a static accessor, so the transaction can
                // be opened around the adapter call.
                RoomDatabase database = ContactDao_Impl.getDb(contactDao);
                // With the transaction around it, a list insert for kind 10 is committed all at
                // once or not at all.
                database.beginTransaction();
                try {
                    if (this.kind == 9) {
                        // Kind 9 passes a single entity; the same adapter's Iterable overload
                        // handles kind 10.
                        ContactDao_Impl.getInsertionAdapterOfContact1(contactDao).insert(this.argument);
                    } else {
                        ContactDao_Impl.getInsertionAdapterOfContact1(contactDao).insert((Iterable) this.argument);
                    }
                    // Marking success before endTransaction is what commits; if insert throws,
                    // this line is skipped and endTransaction rolls back.
                    database.setTransactionSuccessful();
                    // A contact insert yields no value, so the Callable returns null.
                    return null;
                } finally {
                    // Runs on both success and exception, so the transaction is not left open on
                    // this thread.
                    database.endTransaction();
                }
            }
            case 11:
                // The read opens no transaction of its own.
                return readGeofenceEvents();
            case 12: {
                GeofenceEventDao_Impl geofenceEventDao = (GeofenceEventDao_Impl) this.dao;
                RoomDatabase database = GeofenceEventDao_Impl.getDb(geofenceEventDao);
                database.beginTransaction();
                try {
                    GeofenceEventDao_Impl.getInsertionAdapterOfGeofenceEvent1(geofenceEventDao).insert(this.argument);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            case 13:
            case 14: {
                UsageControlsContactDao_Impl contactDao = (UsageControlsContactDao_Impl) this.dao;
                RoomDatabase database = UsageControlsContactDao_Impl.getDb(contactDao);
                database.beginTransaction();
                try {
                    // Unlike the contact branch, the single-entity case here is kind 14 and the
                    // list case kind 13.
                    if (this.kind == 14) {
                        UsageControlsContactDao_Impl.getInsertionAdapterOfUsageControlsContact_1(contactDao).insert(this.argument);
                    } else {
                        UsageControlsContactDao_Impl.getInsertionAdapterOfUsageControlsContact_1(contactDao).insert((Iterable) this.argument);
                    }
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            case 15:
            case 16: {
                VoiceMessageDao_Impl voiceMessageDao = (VoiceMessageDao_Impl) this.dao;
                RoomDatabase database = VoiceMessageDao_Impl.getDb(voiceMessageDao);
                database.beginTransaction();
                try {
                    // Stays null for kind 16, so an update returns null while kind 15 returns the
                    // boxed row id.
                    Long rowId = null;
                    if (this.kind == 15) {
                        rowId = VoiceMessageDao_Impl.getInsertionAdapterOfVoiceMessage(voiceMessageDao).insertAndReturnId(this.argument);
                    } else {
                        // The update adapter's affected-row count is not kept, so nothing of the
                        // update reaches the caller.
                        VoiceMessageDao_Impl.getUpdateAdapterOfVoiceMessageUploadAsVoiceMessage(voiceMessageDao).handle(this.argument);
                    }
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            default:
                // Reached for any kind outside 9 to 16, before any database work.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    /**
     * Builds one GeofenceEvent per cursor row, in cursor order; an empty result gives an empty
     * list, not null.
     */
    private List<GeofenceEvent> readGeofenceEvents() {
        GeofenceEventDao_Impl geofenceEventDao = (GeofenceEventDao_Impl) this.dao;
        // The DAO's converters turn the stored text and timestamp columns back into the type,
        // origin, location and date values.
        Converters converters = GeofenceEventDao_Impl.getConverters(geofenceEventDao);
        // false asks Room not to copy the cursor into memory, and with a null cancellation signal
        // the read can't be cancelled.
        Cursor cursor = DBUtil.query(GeofenceEventDao_Impl.getDb(geofenceEventDao), (RoomSQLiteQuery) this.argument, false, null);
        try {
            // Indexes are looked up by name once, before the loop; a column missing from the
            // result throws IllegalArgumentException instead of reading wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int geofenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geofenceId");
            int geofenceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geofenceName");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int notifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notify");
            // Sizing the list to getCount() avoids regrowth while rows are added.
            List<GeofenceEvent> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A SQL NULL in location or createdAt reaches the converters as null instead of an
                // empty string or 0; notify is stored as an integer, and any non-zero value
                // becomes true.
                events.add(new GeofenceEvent(
                        cursor.getString(idIndex),
                        cursor.getString(geofenceIdIndex),
                        cursor.getString(geofenceNameIndex),
                        converters.toGeofenceEventType(cursor.getString(typeIndex)),
                        converters.toGeofenceEventOrigin(cursor.getString(originIndex)),
                        converters.locationFromString(cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex)),
                        converters.dateFromTimestamp(cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex)),
                        cursor.getInt(notifyIndex) != 0));
            }
            return events;
        } finally {
            // Closing in finally frees the cursor even if an index lookup or a converter throws.
            cursor.close();
        }
    }

    /**
     * The geofence events' query is released when this task is collected, since each subscription
     * runs it again.
     */
    @Override
    protected final void finalize() {
        // Only kind 11 holds a RoomSQLiteQuery; the other kinds' arguments are entities and are
        // left alone.
        if (this.kind == 11) {
            ((RoomSQLiteQuery) this.argument).release();
        }
    }
}
