/*
 * Serializable on/off switch with an optional map from Long keys to transition sets.
 */
package com.dallenia.safepath.family.shared.data.model

import java.io.Serializable

data class GeofenceConfiguration(
    var enabled: Boolean = true,
    var exceptions: Map<Long, Set<GeofenceTransition>>?
) : Serializable
