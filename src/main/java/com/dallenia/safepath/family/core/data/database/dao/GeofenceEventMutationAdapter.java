/*
 * Binds GeofenceEvent entities to a delete or an update on geofence_events, both keyed on the id
 * column, for Room's delete-or-update adapter. classId is fixed at construction and decides both
 * the SQL from createQuery and how many parameters bindEvent fills: one for the delete, nine for
 * the update. Type, origin, location and createdAt are converted through the DAO's converters
 * before binding.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;

public final class GeofenceEventMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement
    public final int classId;
    /**
     * Reached only through GeofenceEventDao_Impl.getConverters during binding.
     */
    public final GeofenceEventDao_Impl dao;

    public GeofenceEventMutationAdapter(GeofenceEventDao_Impl geofenceEventDao_Impl, RoomDatabase database, int i) {
        super(database);
        this.classId = i;
        this.dao = geofenceEventDao_Impl;
    }

    @Override
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                return "DELETE FROM `geofence_events` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `geofence_events` SET `id` = ?,`geofenceId` = ?,`geofenceName` = ?,`type` = ?,`origin` = ?,`location` = ?,`createdAt` = ?,`notify` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches delegate; the split between one and nine parameters happens in bindEvent.
        switch (this.classId) {
            case 0:
                bindEvent(statement, (GeofenceEvent) obj);
                return;
            default:
                bindEvent(statement, (GeofenceEvent) obj);
                return;
        }
    }

    public final void bindEvent(SupportSQLiteStatement statement, GeofenceEvent entity) {
        switch (this.classId) {
            case 0:
                // The delete needs only the key. A null id is bound as NULL, which compares
                // unequal to every row, so nothing is deleted.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, entity.getId());
                    return;
                }
            default:
                // Parameters 1 to 8 match the order of the SET list in createQuery.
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
                // A null timestamp from the converter is stored as NULL rather than as a number.
                Long dateToTimestamp = GeofenceEventDao_Impl.getConverters(this.dao).dateToTimestamp(entity.getCreatedAt());
                if (dateToTimestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, dateToTimestamp.longValue());
                }
                // Stored as 1 or 0; notify is a primitive, so there is no null branch.
                statement.bindLong(8, entity.getNotify() ? 1L : 0L);
                // Parameter 9 is the WHERE key and repeats the id bound at 1. An event with id e1
                // updates the row whose id is e1 and leaves that id as e1; an id that matches no
                // row updates nothing, without an error.
                if (entity.getId() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, entity.getId());
                    return;
                }
        }
    }
}
