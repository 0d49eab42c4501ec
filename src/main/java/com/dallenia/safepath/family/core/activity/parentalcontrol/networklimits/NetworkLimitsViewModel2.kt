/*
 * Reads and changes one usage type's limit on a profile using RxJava. Callers set usageType and
 * profileId first. getData loads the profile and its devices into NetworkLimitsEditData. save and
 * delete go through changeLimit, which rewrites the matching limit entries and hands the profile
 * to updateProfile for patching.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.UsageType
import com.dallenia.safepath.family.shared.data.model.core.profile.LimitConfiguration
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlin.properties.Delegates

class NetworkLimitsViewModel2(
    private val deviceService: DeviceService2,
    private val profileService: ProfileService
) : ViewModel() {
    /**
     * This must be assigned before any lookup, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var usageType: UsageType

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var profileId: Long by Delegates.notNull()

    fun findLimitConfiguration(profile: Profile): LimitConfiguration {
        // Picks the first entry of this type. When there is none, the error message carries
        // usageType and profileId.
        return profile.data.limitConfigurations.find { it.type == usageType }
            ?: throw IllegalStateException("Unable to get limit configuration($usageType) profileId=$profileId")
    }

    fun updateProfile(profile: Profile): Completable = (profileService as ProfileServiceImpl).let { service ->
        val profileWithDiff = com.android.billingclient.api.x.z(profile, service.getProfileFlow(profile.id).blockingGet())
        // ignoreElement drops the patch result and keeps only success or error.
        service.patch(profile.id, profileWithDiff).ignoreElement()
    }

    /**
     * The profile's limit of usageType with the profile's name and its default device's name
     * (empty when it has none).
     */
    fun getData(): Single<NetworkLimitsEditData> =
        profileService.getProfileFlow(profileId).flatMap { profile ->
            (deviceService.getDevicesByProfileFlowable(profileId) as Flowable<List<Device>>).firstOrError().map { devices ->
                val defaultDevice = ProfileWithDevices(profile, devices).defaultDevice
                // firstOrError uses only the first device list and errors if the stream ends
                // empty. An exception from findLimitConfiguration inside this map becomes the
                // Single's error.
                NetworkLimitsEditData(findLimitConfiguration(profile), profile.name, defaultDevice?.name ?: "")
            }
        }

    /**
     * Turns the limit of usageType on with this value and sends the change.
     */
    fun save(value: Double, notifyOnly: Boolean): Completable =
        changeLimit { it.copy(enabled = true, value = value, notifyOnly = notifyOnly) }

    /**
     * Turns the limit of usageType off and sends the change.
     */
    fun delete(): Completable = changeLimit { it.copy(enabled = false) }

    private fun changeLimit(change: (LimitConfiguration) -> LimitConfiguration): Completable =
        profileService.getProfileFlow(profileId).flatMapCompletable { profile ->
            val limits = profile.data.limitConfigurations.map { if (it.type == usageType) change(it) else it }
            updateProfile(profile.copy(data = profile.data.copy(limitConfigurations = limits)))
        }
}
