package com.dallenia.safepath.family.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * Defines the methods used to access and adjust the [GeofenceEvent] records in the database.
 */
@Dao
interface GeofenceEventDao : BaseDao<GeofenceEvent> {

    /**
     * Removes all records from the "geofence_events" database table.
     *
     * @return Completable object
     */
    @Query("DELETE FROM geofence_events")
    fun deleteAll(): Completable


    /**
     * Returns all items from the database.
     *
     * @return A [Maybe] of list [GeofenceEvent]
     */
    @Query("SELECT * from geofence_events ORDER BY event_time DESC")
    fun getAll(): Maybe<List<GeofenceEvent>>


    /**
     * Adds Geofence Event to the database.
     *
     * @return A [Completable]
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(geofenceEvent: GeofenceEvent): Completable
}
