/*
 * Implements an RxJava Function that applies one update or lookup, chosen by the numeric variant,
 * using key as the new name, the entry to remove, the map key to look up or the preset message
 * text. Most variants take a Device and return a changed copy. Variants 3 and 4 take a map and
 * return a Flowable, and any other variant returns a work Result. A caller must pair each variant
 * with the matching input type and handle the result type that variant produces.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.data.model.PresetMessage
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

/**
 * Applies one of several device or lookup operations, selected by [variant], using [key].
 */
class DeviceUpdateFunction(
    val key: String,
    val variant: Int,
) : Function<Any, Any> {
    /**
     * The unchecked cast in each branch throws ClassCastException when the input does not match
     * the variant, for example a Map passed to variant 0.
     */
    override fun apply(value: Any): Any {
        return when (variant) {
            0 -> {
                val device = value as Device
                device.copy(name = key)
            }
            1 -> {
                val device = value as Device
                val deviceData = device.data as? SingleDeviceData
                val wearableSubDevice = deviceData?.device as? WearableSubDevice
                if (wearableSubDevice != null) {
                    wearableSubDevice.contacts?.remove(key)
                }
                // When the data is not SingleDeviceData, or holds no wearable sub-device, nothing
                // is removed and the copy keeps the original data object.
                device.copy(data = deviceData ?: device.data)
            }
            2 -> {
                val device = value as Device
                val deviceData = device.getData(SingleDeviceData::class.java)
                // The removal acts on the object getData returned, before the copy is built; a key
                // that is not present leaves it unchanged.
                deviceData.quietModes.remove(key)
                device.copy(data = deviceData)
            }
            3 -> {
                // A missing key and a null value both take the error path; wrapping the result in
                // a Flowable lets it be used inside a flatMap.
                val device = (value as Map<*, *>)[key] as Device?
                if (device != null) {
                    io.reactivex.rxjava3.core.Flowable.just(device)
                } else {
                    io.reactivex.rxjava3.core.Flowable.error<Device>(RepositoryException(ErrorType.UNKNOWN_ERROR))
                }
            }
            4 -> {
                val geofence = (value as Map<*, *>)[key] as Geofence?
                if (geofence != null) {
                    io.reactivex.rxjava3.core.Flowable.just(geofence)
                } else {
                    // Unlike variant 3, a missing geofence is logged before the error is emitted.
                    val exception = RepositoryException(ErrorType.UNKNOWN_ERROR)
                    Timber.d(exception)
                    io.reactivex.rxjava3.core.Flowable.error<Geofence>(exception)
                }
            }
            5 -> {
                val device = value as Device
                val deviceData = device.getData(SingleDeviceData::class.java)
                deviceData.alarms.remove(key)
                device.copy(data = deviceData)
            }
            6 -> {
                val device = value as Device
                // The id is the current epoch time in milliseconds as text, and the UTC zone does
                // not change that value. Two messages added in the same millisecond share an id,
                // so the later one replaces the earlier one in the map.
                val message = PresetMessage(
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis.toString(),
                    key,
                )
                val deviceData = device.getData(SingleDeviceData::class.java)
                (deviceData.presetMessages as MutableMap<String, PresetMessage>)[message.id] = message
                device.copy(deviceData, device.name)
            }
            7 -> {
                val device = value as Device
                val deviceData = device.getData(SingleDeviceData::class.java)
                (deviceData.presetMessages as MutableMap<String, PresetMessage>).remove(key)
                device.copy(deviceData, device.name)
            }
            8 -> {
                val device = value as Device
                val deviceData = device.getData(SingleDeviceData::class.java)
                deviceData.quests.remove(key)
                device.copy(data = deviceData)
            }
            9 -> {
                val device = value as Device
                val deviceData = device.getData(SingleDeviceData::class.java)
                deviceData.reminders.remove(key)
                device.copy(deviceData, device.name)
            }
            else -> {
                // An unknown variant does not throw: it logs key as a device id and returns a
                // failure Result, which is neither a Device nor a Flowable.
                Timber.d("Failed to get device|udid:$key")
                androidx.work.ListenableWorker.Result.failure()
            }
        }
    }
}
