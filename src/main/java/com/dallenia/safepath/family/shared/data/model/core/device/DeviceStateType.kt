/*
 * Enumerates the named states a device can be in, from Driving to InvalidLocation.
 */
package com.dallenia.safepath.family.shared.data.model.core.device

enum class DeviceStateType {
    Driving,
    InGeofence,
    Unavailable,
    NotSharingLocation,
    ReverseGeocoding,
    LocationNotFound,
    InvalidLocation
}
