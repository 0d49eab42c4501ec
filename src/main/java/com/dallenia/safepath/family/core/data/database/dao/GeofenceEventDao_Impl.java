/*
 * Geofence-event DAO over the geofence_events table, shaped like the contact DAO. The constructor
 * builds two insertion adapters, one delete adapter, one update adapter and a delete-all statement
 * on the shared database. Static accessors expose these to the task classes. Every public method
 * returns a Completable or Maybe that does its work only when subscribed.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import com.dallenia.safepath.family.core.data.database.converter.Converters;
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

public final class GeofenceEventDao_Impl implements GeofenceEventDao {
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGeofenceEvent;
    private final EntityInsertionAdapter __insertionAdapterOfGeofenceEvent;
    private final EntityInsertionAdapter __insertionAdapterOfGeofenceEvent_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfGeofenceEvent;

    public GeofenceEventDao_Impl(@NonNull RoomDatabase db) {
        this.__db = db;
        // The same adapter class is built twice, with 0 and with 1, and reached through
        // getInsertionAdapterOfGeofenceEvent and getInsertionAdapterOfGeofenceEvent1.
        this.__insertionAdapterOfGeofenceEvent = new GeofenceEventInsertAdapter(this, db, 0);
        this.__insertionAdapterOfGeofenceEvent_1 = new GeofenceEventInsertAdapter(this, db, 1);
        this.__deletionAdapterOfGeofenceEvent = new GeofenceEventMutationAdapter(this, db, 0);
        this.__updateAdapterOfGeofenceEvent = new GeofenceEventMutationAdapter(this, db, 1);
        // The same DeleteAllStatement class the contact DAO uses, here given 2 instead of 1.
        this.__preparedStmtOfDeleteAll = new androidx.work.impl.model.DeleteAllStatement(this, db, 2);
    }

    // Accessors for the helper classes that run the statements of this DAO.
    public static Converters getConverters(GeofenceEventDao_Impl impl) {
        return impl.__converters;
    }

    public static RoomDatabase getDb(GeofenceEventDao_Impl impl) {
        return impl.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapterOfGeofenceEvent(GeofenceEventDao_Impl impl) {
        return impl.__deletionAdapterOfGeofenceEvent;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfGeofenceEvent(GeofenceEventDao_Impl impl) {
        return impl.__insertionAdapterOfGeofenceEvent;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfGeofenceEvent1(GeofenceEventDao_Impl impl) {
        return impl.__insertionAdapterOfGeofenceEvent_1;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteAll(GeofenceEventDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapterOfGeofenceEvent(GeofenceEventDao_Impl impl) {
        return impl.__updateAdapterOfGeofenceEvent;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list, so GeofenceEventDao adds no converter requirement to the
        // database's map.
        return Collections.emptyList();
    }

    @Override
    public Completable delete(GeofenceEvent... values) {
        // insert, delete and update share GeofenceEventWriteTask with 0, 1 and 2; the order
        // differs from ContactBatchTask, where delete passes 2 and update passes 0.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new GeofenceEventWriteTask(this, values, 1));
    }

    @Override
    public Completable deleteAll() {
        // The same task class as the contact DAO's deleteAll, built with this DAO and 4.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new com.android.billingclient.api.s(this, 4));
    }

    @Override
    public Maybe<List<GeofenceEvent>> getAll() {
        // This returns a Maybe rather than a Single: Maybe.fromCallable completes with no value
        // when the callable returns null and emits the result otherwise. The query is acquired
        // when getAll is called, not when it is subscribed.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.loader.content.DaoCallable(11, this, RoomSQLiteQuery.acquire("SELECT * FROM geofence_events", 0)));
    }

    @Override
    public Completable insert(GeofenceEvent... events) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new GeofenceEventWriteTask(this, events, 0));
    }

    @Override
    public Completable insertEvent(GeofenceEvent event) {
        // The shared DaoCallable with code 12, holding the single event until subscription.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new androidx.loader.content.DaoCallable(12, this, event));
    }

    @Override
    public Completable update(GeofenceEvent... events) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new GeofenceEventWriteTask(this, events, 2));
    }
}
