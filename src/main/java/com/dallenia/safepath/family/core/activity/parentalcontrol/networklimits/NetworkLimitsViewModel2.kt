package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.UsageType
import com.dallenia.safepath.family.shared.data.model.core.profile.LimitConfiguration
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import kotlin.properties.Delegates

/**
 * Both usageType and profileId must be set before use; reading either unset throws.
 */
class NetworkLimitsViewModel2(
    private val deviceService: DeviceService2,
    private val profileService: ProfileService
) : ViewModel() {
    lateinit var usageType: UsageType

    var profileId: Long by Delegates.notNull()

    /**
     * Fails rather than returning null when the profile has no configuration for usageType, naming
     * both values in the message.
     */
    fun findLimitConfiguration(profile: Profile): LimitConfiguration {
        return profile.data.limitConfigurations.find { it.type == usageType }
            ?: throw IllegalStateException("Unable to get limit configuration($usageType) profileId=$profileId")
    }

    /**
     * Requires the service to be ProfileServiceImpl; any other ProfileService throws
     * ClassCastException.
     */
    fun updateProfile(profile: Profile) = (profileService as ProfileServiceImpl).let { service ->
        val profileWithDiff = com.android.billingclient.api.x.z(profile, service.getProfileFlow(profile.id).b())
        io.reactivex.rxjava3.internal.operators.maybe.u(service.patchProfile(profile.id, profileWithDiff))
    }
}
