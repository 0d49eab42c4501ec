/*
 * Models one device record, with the JSON key "default" mapped onto isDefault through Gson.
 * getData returns the typed payload, or an empty instance of the requested class when none is
 * stored. The copy overloads swap the data, name and image and keep the rest. create turns the
 * record into a DeviceCreate, and defaultDevice builds placeholder records whose unknown profile
 * makes create leave out both profile and type.
 */
package com.dallenia.safepath.family.shared.data.model.core.device

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.dallenia.safepath.family.shared.data.model.DeviceState
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.ProfileDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import java.util.Date

data class Device(
    val name: String,
    val udid: String,
    val type: DeviceType,
    val data: DeviceData?,
    val status: DeviceStatus,
    val imageUrl: String?,
    val registrationDate: Date,
    val lastAccessDate: Date?,
    val deviceState: DeviceState?,
    val profile: Long,
    @SerializedName("default") val isDefault: Boolean,
    val isCircleGoDevice: Boolean,
    var extras: JsonObject? = null
) {
    /**
     * A stored payload is returned as T without being compared to type; the type argument only
     * picks the empty fallback when data is null.
     */
    fun <T : DeviceData> getData(type: Class<T>): T {
        if (data != null) {
            return data as T
        }
        // No data present: fall back to an empty instance of the requested type
        var data: DeviceData? = null
        try {
            // Classes are matched by exact equality, so SingleDeviceData::class.java yields
            // SingleDeviceData(), and any class not listed gets a plain DeviceData.
            when (type) {
                SmartPhoneData::class.java -> data = SmartPhoneData.empty()
                SingleDeviceData::class.java -> data = SingleDeviceData()
                ProfileDeviceData::class.java -> data = ProfileDeviceData(null, null)
                else -> data = DeviceData()
            }
            return data as T
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException(e)
        } catch (e: SecurityException) {
            throw RuntimeException(e)
        }

    }

    /**
     * Changes only data and, optionally, name; every other field is carried over unchanged.
     */
    fun copy(updatedDeviceData: DeviceData?, newName: String = name): Device =
        copy(name = newName, data = updatedDeviceData)

    fun copy(updatedDeviceData: DeviceData?, newName: String, newImageUrl: String? = imageUrl): Device =
        copy(name = newName, data = updatedDeviceData, imageUrl = newImageUrl)

    /**
     * An unknown profile and an empty udid both become null, and type is kept only when the
     * profile is known. Example: defaultDevice("Phone", null).create() gives DeviceCreate("Phone",
     * null, profile = null, udid = null, type = null).
     */
    fun create(): DeviceCreate {
        return DeviceCreate(
            name = name,
            imageUrl = imageUrl,
            profile = profile.takeUnless { it == ProfileConstants.UNKNOWN_PROFILE_ID },
            udid = udid.takeUnless { it.isEmpty() },
            type = type.takeUnless { profile == ProfileConstants.UNKNOWN_PROFILE_ID }
        )
    }

    companion object {
        /**
         * Both dates default to the moment of the call, and status starts as PENDING_REGISTRATION.
         */
        fun defaultDevice(
            name: String = "",
            udid: String = "",
            type: DeviceType = DeviceType.SmartPhone,
            data: DeviceData? = null,
            status: DeviceStatus = DeviceStatus.PENDING_REGISTRATION,
            imageUrl: String? = null,
            registrationDate: Date = Date(),
            lastAccessDate: Date = Date(),
            deviceState: DeviceState? = null,
            profile: Long = ProfileConstants.UNKNOWN_PROFILE_ID,
            isDefault: Boolean = false,
            isCircleGoDevice: Boolean = false,
            extras: JsonObject? = null
        ) = Device(name, udid, type, data, status, imageUrl, registrationDate, lastAccessDate, deviceState, profile, isDefault, isCircleGoDevice, extras)

        fun defaultDevice(name: String, imageUrl: String?) = defaultDevice(name = name, udid = "", imageUrl = imageUrl)
    }
}
