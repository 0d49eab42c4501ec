package com.dallenia.safepath.family.core.activity.invite

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

/**
 * View model of the parental consent explanation screen: reads the server's error bodies with
 * [gson] and fetches this phone's device after the consent was given.
 */
class ParentalConsentViewModel(
    val gson: Gson,
    val deviceService: DeviceService,
) : ViewModel() {

    /** The devices are refreshed from the server first, then this phone's stored device is read. */
    fun fetchOwnDevice(): Single<Device> =
        deviceService.deviceRepository.refresh().andThen(deviceService.getCurrentDevice())
}
