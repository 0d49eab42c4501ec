/*
 * Wraps a list of shared Geofence models in one value object.
 */
package com.dallenia.safepath.family.core.data.model.notification

import com.dallenia.safepath.family.shared.data.model.Geofence

data class Geofences(
    val geofences: List<Geofence>,
)
