package com.dallenia.safepath.family.core.activity.homebase

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.helpers.HomeBaseHelper
import com.dallenia.safepath.homebase.data.service.HomeBaseService

/**
 * The constructor takes the home base and device services and the helper; no members use them yet.
 */
class HomeBaseEnterWiFiPasswordViewModel(
    private val homeBaseService: HomeBaseService,
    private val deviceService: DeviceService,
    private val homeBaseHelper: HomeBaseHelper
) : ViewModel() {

    /**
     * Carries no message or cause, so catching it by type is the only way to tell it apart.
     */
    class WifiPasswordException : Exception()
}
