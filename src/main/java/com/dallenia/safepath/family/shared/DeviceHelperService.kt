package com.dallenia.safepath.family.shared

import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper

/**
 * Hands out the app's device info helper (the SOS and check-in state of a device).
 */
interface DeviceHelperService {
    val deviceHelper: DeviceInfoHelper
}
