/*
 * Binds GeofenceEvent entities into an eight-column insert on geofence_events for Room's insertion
 * adapter. The constructor's classId fixes the conflict rule that createQuery returns, abort or
 * replace. Parameter binding in bindEvent is the same in both branches, so two instances differ
 * only in what happens when a row with the same key already exists. Type, origin, location and
 * creation time go through the DAO's converters before binding; the other fields are bound
 * directly.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;

public final class GeofenceEventInsertAdapter extends EntityInsertionAdapter {
    // 0 selects INSERT OR ABORT, any other value INSERT OR REPLACE
    public final int classId;
    /**
     * Held so bindEvent can reach the DAO's converters through
     * GeofenceEventDao_Impl.getConverters.
     */
    public final GeofenceEventDao_Impl dao;

    public GeofenceEventInsertAdapter(GeofenceEventDao_Impl geofenceEventDao_Impl, RoomDatabase database, int i) {
        super(database);
        this.classId = i;
        this.dao = geofenceEventDao_Impl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches call bindEvent, which repeats the classId switch itself.
        switch (this.classId) {
            case 0:
                bindEvent(statement, (GeofenceEvent) obj);
                return;
            default:
                bindEvent(statement, (GeofenceEvent) obj);
                return;
        }
    }

    /**
     * Parameter positions 1 to 8 follow the column order in createQuery: id, geofenceId,
     * geofenceName, type, origin, location, createdAt, notify. Changing one list without the other
     * would store values in the wrong columns.
     */
    public final void bindEvent(SupportSQLiteStatement statement, GeofenceEvent entity) {
        switch (this.classId) {
            case 0:
                // Each nullable value is tested first and bound as SQL NULL when absent, so
                // bindString only ever receives non-null text.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getGeofenceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGeofenceId());
                }
                if (entity.getGeofenceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGeofenceName());
                }
                // The converter result, not the raw field, is checked for null, so a type that the
                // converter maps to null is stored as NULL.
                String fromGeofenceEventType = GeofenceEventDao_Impl.getConverters(this.dao).fromGeofenceEventType(entity.getType());
                if (fromGeofenceEventType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromGeofenceEventType);
                }
                String fromGeofenceEventOrigin = GeofenceEventDao_Impl.getConverters(this.dao).fromGeofenceEventOrigin(entity.getOrigin());
                if (fromGeofenceEventOrigin == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fromGeofenceEventOrigin);
                }
                String locationToString = GeofenceEventDao_Impl.getConverters(this.dao).locationToString(entity.getLocation());
                if (locationToString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, locationToString);
                }
                // dateToTimestamp turns createdAt into a Long, which is bound as an integer; a
                // null result stores NULL.
                Long dateToTimestamp = GeofenceEventDao_Impl.getConverters(this.dao).dateToTimestamp(entity.getCreatedAt());
                if (dateToTimestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, dateToTimestamp.longValue());
                }
                // notify is a primitive flag with no null case: true is stored as 1 and false as
                // 0.
                statement.bindLong(8, entity.getNotify() ? 1L : 0L);
                return;
            // Binds exactly as the case above; only the statement text from createQuery differs.
            default:
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getGeofenceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGeofenceId());
                }
                if (entity.getGeofenceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGeofenceName());
                }
                String fromGeofenceEventType2 = GeofenceEventDao_Impl.getConverters(this.dao).fromGeofenceEventType(entity.getType());
                if (fromGeofenceEventType2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromGeofenceEventType2);
                }
                String fromGeofenceEventOrigin2 = GeofenceEventDao_Impl.getConverters(this.dao).fromGeofenceEventOrigin(entity.getOrigin());
                if (fromGeofenceEventOrigin2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fromGeofenceEventOrigin2);
                }
                String locationToString2 = GeofenceEventDao_Impl.getConverters(this.dao).locationToString(entity.getLocation());
                if (locationToString2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, locationToString2);
                }
                Long dateToTimestamp2 = GeofenceEventDao_Impl.getConverters(this.dao).dateToTimestamp(entity.getCreatedAt());
                if (dateToTimestamp2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, dateToTimestamp2.longValue());
                }
                statement.bindLong(8, entity.getNotify() ? 1L : 0L);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                // With INSERT OR ABORT, a constraint conflict makes this statement fail and undo
                // its own changes, and an exception reaches the caller.
                return "INSERT OR ABORT INTO `geofence_events` (`id`,`geofenceId`,`geofenceName`,`type`,`origin`,`location`,`createdAt`,`notify`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // With INSERT OR REPLACE, a row that already holds the same unique key is deleted
                // first and the new row takes its place, so inserting an event with an existing id
                // overwrites it.
                return "INSERT OR REPLACE INTO `geofence_events` (`id`,`geofenceId`,`geofenceName`,`type`,`origin`,`location`,`createdAt`,`notify`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}
