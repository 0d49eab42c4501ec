/*
 * Extends DeviceData with mutable classification and internet mode.
 */
package com.dallenia.safepath.family.core.data.model

import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData

data class ProfileDeviceData(
    var classification: Classification?,
    var mode: InternetMode?,
) : DeviceData() {
    /**
     * Evaluated once at construction and not updated when mode is reassigned; a null mode yields
     * true.
     */
    val isInternetEnabled = mode != InternetMode.Pause
}
