package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The app's clear-table statement of a Room DAO (moved into this package by the shrinker), by
 * kind: 1 the contacts table (ContactDao.deleteAll), 2 the geofence events table
 * (GeofenceEventDao.deleteAll).
 */
public final class DeleteAllStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public DeleteAllStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 1:
                return "DELETE FROM contacts";
            case 2:
                return "DELETE FROM geofence_events";
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
