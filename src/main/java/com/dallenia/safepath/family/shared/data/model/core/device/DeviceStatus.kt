/*
 * A device is either CONFIRMED or PENDING_REGISTRATION, which is defaultDevice's starting value.
 */
package com.dallenia.safepath.family.shared.data.model.core.device

enum class DeviceStatus {
    CONFIRMED,
    PENDING_REGISTRATION
}
