/*
 * Describes one geofence event: which geofence it belongs to, its type and origin, where and when
 * it happened, and whether to notify. Origin defaults to GeofenceEventOrigin.API, and location and
 * notify are var, so they can change after creation and still count in equals and hashCode.
 */
package com.dallenia.safepath.family.core.data.model.notification

import android.location.Location
import com.dallenia.safepath.family.core.data.model.GeofenceEventOrigin
import com.dallenia.safepath.family.core.data.model.GeofenceEventType
import java.util.Date

data class GeofenceEvent(
    val id: String,
    val geofenceId: String,
    val geofenceName: String,
    val type: GeofenceEventType,
    val origin: GeofenceEventOrigin = GeofenceEventOrigin.API,
    var location: Location,
    val createdAt: Date,
    var notify: Boolean,
) {
    // Name, location and closing brace style differ from the generated data class form
    override fun toString(): String {
        // geofenceName and location are left out, so two events that differ only in those fields
        // print the same text.
        return "GeofenceEvent{id=$id, geofenceId=$geofenceId, type=$type, origin=$origin, createdAt=$createdAt, notify=$notify}"
    }

    companion object {
        const val TABLE_NAME = "geofence_events"
    }
}
