/*
 * Serializable settings that Geofence writes into its Parcel whole.
 */
package com.dallenia.safepath.family.core.data.model

import java.io.Serializable

data class GeofenceConfiguration(
        var enabled: Boolean = true,
        var exceptions: Map<Long, Set<GeofenceTransition>>?
) : Serializable
