package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.NoSuchElementException

/**
 * Mode 0 saves the bedtime off times into the given profile; any other mode
 * recovers from a missing profile by falling back to the cached one.
 */
class OffTimeSaveFunction(
    private val viewModel: BedTimeOffTimeManager,
    private val profileId: Long,
    private val mode: Int
) : Function<Any, Single<Profile>> {
    /**
     * Mode 0 expects a Profile as input, and every other mode expects a Throwable; a wrong input
     * type throws ClassCastException.
     */
    override fun apply(input: Any): Single<Profile> = when (mode) {
        0 -> {
            val profile = input as Profile
            val offTimes = profile.data.offTimes.toMutableList()
            // Every existing bedtime entry is dropped first so that the temp entries added next
            // replace them instead of duplicating them.
            offTimes.removeIf { BedTimeOffTimeFilter(it) }
            viewModel.loadTempOffTime(ProfileOffTimeType.BedTimeWeekday)?.let { offTimes.add(it) }
            viewModel.loadTempOffTime(ProfileOffTimeType.BedTimeWeekend)?.let { offTimes.add(it) }
            // isOffTimesEnabled is true when any off time is enabled, including ones that are not
            // bedtimes, and false when the list is empty.
            val anyEnabled = offTimes.firstOrNull { it.enabled } != null
            val profiles = com.android.billingclient.api.x.z(
                profile.copy(data = profile.data.copy(offTimes = offTimes, isOffTimesEnabled = anyEnabled)),
                profile
            )
            (viewModel.profileService as ProfileServiceImpl)
                .patch(profileId, profiles)
                .ignoreElement()
                .toSingleDefault(profile)
        }
        else -> {
            val error = input as Throwable
            var cached: Profile? = null
            // The cached profile is used only when the failure is NoSuchElementException; any
            // other error is passed on unchanged.
            if (error is NoSuchElementException) {
                cached = (viewModel.profileService as ProfileServiceImpl).getProfile(profileId)
            }
            if (cached != null) {
                Single.just(cached)
            } else {
                Single.error(error)
            }
        }
    }
}
