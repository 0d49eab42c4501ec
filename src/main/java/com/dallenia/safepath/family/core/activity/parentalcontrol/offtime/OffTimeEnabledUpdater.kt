/*
 * Serves as an RxJava mapping function on a loaded profile: it sets one off time's enabled flag
 * and rebuilds the profile data. It sends the result through the profile service's patchProfile
 * and emits the patched profile's off time list as a Single.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime

import com.android.billingclient.api.x
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class OffTimeEnabledUpdater(
    private val offTimeId: String,
    private val enabled: Boolean,
    private val viewModel: OffTimeViewModel,
    private val profileId: Long
) : Function<Any, SingleSource<out Any?>> {
    override fun apply(profile: Any): SingleSource<out Any?> {
        val profile = profile as Profile
        val offTimes = profile.data.offTimes.toMutableList()
        Timber.i("udpating Offtime|offtimeId:$offTimeId|enabled:$enabled")
        offTimes[offTimes.indexOfFirst { it.id == offTimeId }].enabled = enabled
        if (!enabled)
            // Disabling also clears that entry's extensions; enabling keeps whatever extensions it
            // had.
            offTimes[offTimes.indexOfFirst { it.id == offTimeId }].extensions = null
        val other = profile.data.copy(
            offTimes = offTimes,
            offTimesEnabled = offTimes.any { it.enabled }
        )
        return viewModel.profileService.patchProfile(
            profileId, x.z(
                profile.copy(data = other),
                viewModel.profileService.getProfile(profileId)
            )
        ).map { it.data.offTimes }.toSingle()
    }

}
