/*
 * Holds a profile's optional classification and internet mode.
 */
package com.dallenia.safepath.family.shared.data.model.core.device.data

import com.dallenia.safepath.family.shared.data.model.Classification
import com.dallenia.safepath.family.shared.data.model.InternetMode

data class ProfileDeviceData(
    var classification: Classification?,
    var mode: InternetMode?,
) : DeviceData() {
    /**
     * A null mode counts as enabled, since only InternetMode.Pause gives false.
     */
    val isInternetEnabled get() = mode != InternetMode.Pause
}
