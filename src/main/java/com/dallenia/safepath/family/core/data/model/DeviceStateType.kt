package com.dallenia.safepath.family.core.data.model

/** Device states which mean that device is not available.
 */
enum class DeviceStateType {
    /**
     * Entries are referenced by name, so renaming one changes its serialized value.
     */
    Driving,
    InGeofence,
    NotResponding,
    NotSharingLocation,
    ReverseGeocoding
}
