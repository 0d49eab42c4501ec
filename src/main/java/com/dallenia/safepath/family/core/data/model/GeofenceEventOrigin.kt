package com.dallenia.safepath.family.core.data.model

/** Where a geofence event came from: the platform's geofencing API. */
enum class GeofenceEventOrigin {
    API,
}
