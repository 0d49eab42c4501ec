package com.fenlazo.ring.common.geo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The geocoding cache's table: entries are found by their cache key, touched when read and
 * dropped once not read since a time.
 */
@Dao
interface GeocodeCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(geocode: GeocodeEntity)

    @Query("SELECT * FROM GeocodeEntity")
    fun getAll(): List<GeocodeEntity>

    @Query("SELECT COUNT(1) FROM GeocodeEntity")
    fun getRowCount(): Int

    @Query("UPDATE GeocodeEntity SET lastAccess= :lastAccess WHERE id = :id")
    fun updateLastAccess(id: Long?, lastAccess: Long)

    @Query("DELETE FROM GeocodeEntity WHERE lastAccess <= :lastAccessThreshold")
    fun deleteOlderThan(lastAccessThreshold: Long?): Int

    @Query("SELECT * FROM GeocodeEntity WHERE cacheKey = :cacheKey")
    fun findByCacheKey(cacheKey: String?): List<GeocodeEntity>
}
