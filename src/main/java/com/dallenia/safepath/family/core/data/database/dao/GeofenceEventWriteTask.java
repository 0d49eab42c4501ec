/*
 * Runs one batch write of GeofenceEvent rows as a Callable. classId picks insert, delete or
 * update. performWrite wraps the chosen adapter call in a single database transaction, so the
 * whole array is written together or not at all. call returns null in every branch.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;

import java.util.concurrent.Callable;

public final class GeofenceEventWriteTask implements Callable<Object> {
    // 0 inserts, 1 deletes, any other value updates
    public final int classId;
    public final GeofenceEventDao_Impl dao;
    /**
     * The array goes straight to the adapter; an empty array still opens and commits a transaction
     * that writes nothing.
     */
    public final GeofenceEvent[] events;

    public GeofenceEventWriteTask(GeofenceEventDao_Impl geofenceEventDao_Impl, GeofenceEvent[] geofenceEventArr, int i) {
        this.classId = i;
        this.dao = geofenceEventDao_Impl;
        this.events = geofenceEventArr;
    }

    public final void performWrite() {
        switch (this.classId) {
            case 0:
                GeofenceEventDao_Impl geofenceEventDao_Impl = this.dao;
                // setTransactionSuccessful is reached only if the insert returns normally. If it
                // throws, endTransaction in the finally rolls back every row from this batch.
                GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl).beginTransaction();
                try {
                    GeofenceEventDao_Impl.getInsertionAdapterOfGeofenceEvent(geofenceEventDao_Impl).insert(this.events);
                    GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl).setTransactionSuccessful();
                } finally {
                    GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl).endTransaction();
                }
                return;
            case 1:
                GeofenceEventDao_Impl geofenceEventDao_Impl2 = this.dao;
                GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl2).beginTransaction();
                try {
                    // handleMultiple runs the delete statement once per event; the row count it
                    // returns is discarded here.
                    GeofenceEventDao_Impl.getDeletionAdapterOfGeofenceEvent(geofenceEventDao_Impl2).handleMultiple(this.events);
                    GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl2).setTransactionSuccessful();
                } finally {
                    GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl2).endTransaction();
                }
                return;
            default:
                GeofenceEventDao_Impl geofenceEventDao_Impl3 = this.dao;
                GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl3).beginTransaction();
                try {
                    GeofenceEventDao_Impl.getUpdateAdapterOfGeofenceEvent(geofenceEventDao_Impl3).handleMultiple(this.events);
                    GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl3).setTransactionSuccessful();
                } finally {
                    GeofenceEventDao_Impl.getDb(geofenceEventDao_Impl3).endTransaction();
                }
                return;
        }
    }

    @Override
    public final Object call() {
        // This switch does not change behaviour; performWrite makes the real choice.
        switch (this.classId) {
            case 0:
                performWrite();
                return null;
            case 1:
                performWrite();
                return null;
            default:
                performWrite();
                return null;
        }
    }
}
