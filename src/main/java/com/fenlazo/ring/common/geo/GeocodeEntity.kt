package com.fenlazo.ring.common.geo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached geocoding result: the point that was asked for (posLat/posLon, under its cache key),
 * the address found for it and the point of that address, and when the entry was last read.
 */
@Entity
data class GeocodeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val cacheKey: String,
    val posLon: Double,
    val posLat: Double,
    val streetAddress: String,
    val city: String,
    val state: String,
    val geocodeLon: Double,
    val geocodeLat: Double,
    val lastAccess: Long
)
