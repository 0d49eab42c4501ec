package com.fenlazo.ring.common.geo

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The geocoding cache's Room database (one table, GeocodeEntity).
 */
@Database(entities = [GeocodeEntity::class], version = 1)
abstract class GeocodeCacheDatabase : RoomDatabase() {
    abstract fun getDao(): GeocodeCacheDao
}
