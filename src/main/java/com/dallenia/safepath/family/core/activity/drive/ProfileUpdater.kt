/*
 * One Rx Function whose operation is chosen by selector. caller and data are cast to whatever type
 * that branch needs. apply sends selector 0 to applyRecent with a DriveStatistic and selector 3 to
 * applyFamilyRank. Every other selector goes through applyToProfile, which picks the off-time
 * removal, main-view or price-plan update. The off-time branch (selector 2) builds a second
 * ProfileUpdater with selector 3 to patch the profile, so the two branches work as one sequence.
 * Any mismatch of selector, caller, data or input type throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.drive

import androidx.lifecycle.ViewModel
import com.att.securefamilyplus.activities.carousel.base.CarouselActionFunction
import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction
import com.dallenia.safepath.family.core.activity.history.FunctionPredicate
import com.dallenia.safepath.family.core.activity.main.MainViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeRemoveOnError
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeIdPredicate
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel
import com.dallenia.safepath.family.core.data.service.DriveStatisticFunction
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileTimeService
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.time.LocalDate

/**
 * Rx function shared by several view models; [selector] picks the operation.
 */
class ProfileUpdater(
    val caller: ViewModel,
    val profileId: Long,
    val data: Any,
    val selector: Int
) : Function<Any, Any> {

    /**
     * Selector 1 and 2 pick their own branch; any other value, 0 and 3 included, falls to
     * applyListProfileRank.
     */
    fun applyToProfile(profile: Profile): io.reactivex.rxjava3.core.CompletableSource {
        return when (selector) {
            1 -> applyProfile(profile)
            2 -> applyDriveEventsRank(profile)
            else -> applyListProfileRank(profile)
        }
    }

    /**
     * Selector 0 needs a DriveStatistic and all others a Profile. For example, selector 4 goes
     * through applyToProfile and ends in applyListProfileRank. Selector 0 returns a Single, 3
     * returns the patch result and the rest return a CompletableSource.
     */
    override fun apply(input: Any): Any {
        return when (selector) {
            0 -> applyRecent(input as DriveStatistic)
            1 -> applyToProfile(input as Profile)
            2 -> applyToProfile(input as Profile)
            3 -> applyFamilyRank(input as Profile)
            else -> applyToProfile(input as Profile)
        }
    }

    /**
     * caller must be an OffTimeDetailsViewModel and data the ID String of the off-time to remove.
     */
    private fun applyDriveEventsRank(profile: Profile): io.reactivex.rxjava3.core.CompletableSource {
        val profileData = profile.data
        // toMutableList makes a new list, so the removal leaves the profile's own list untouched.
        val offTimes = profile.data.offTimes.toMutableList()
        val id = data as String
        // If no entry matches the ID, the list stays the same and the patch below still runs.
        offTimes.removeIf(FunctionPredicate(10, OffTimeIdPredicate(id)))
        val updatedData = profileData.copy(offTimes = offTimes)
        val viewModel = caller as OffTimeDetailsViewModel
        val profileService = viewModel.profileService as ProfileServiceImpl
        // Reads the current profile from the flow and hands it to a selector-3 updater, which
        // patches it with the trimmed data.
        val update = profileService.getProfileFlow(profileId)
            .flatMapMaybe(ProfileUpdater(viewModel, profileId, updatedData, 3) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.MaybeSource<Any>>)
        // The patch result is dropped; an error is passed to OffTimeRemoveOnError with value 1.
        return update.ignoreElement()
            .onErrorResumeNext(OffTimeRemoveOnError(viewModel, profileId, 1) as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.CompletableSource>)
    }

    /**
     * data must be a ProfileData. The profile copied with that data and the original profile are
     * both used to build the patch request.
     */
    private fun applyFamilyRank(profile: Profile): Any {
        val viewModel = caller as OffTimeDetailsViewModel
        val profileService = viewModel.profileService as ProfileServiceImpl
        return profileService.patch(
            profileId,
            com.android.billingclient.api.x.z(profile.copy(data = data as ProfileData), profile)
        )
    }

    /**
     * caller must be a ProfilePricePlanViewModel and data a (Profile) -> Any. The profile is
     * fetched again with getProfile and handed to ProfileActionFunction with value 6.
     */
    private fun applyListProfileRank(profile: Profile): io.reactivex.rxjava3.core.CompletableSource {
        val viewModel = caller as ProfilePricePlanViewModel
        return viewModel.getProfile(profileId)
            .flatMapCompletable(ProfileActionFunction(viewModel, profile, data as (Profile) -> Any, 6) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>)
    }

    private fun applyRecent(statistic: DriveStatistic): Any {
        // A statistic with zero trips skips any repository lookup. It gives Single of (statistic,
        // empty list) right away.
        if (statistic.driverTrips == 0L) {
            return Single.just(Pair(statistic, emptyList<Any>()))
        }
        // caller must implement DriveViewModelHolder with a ProfileTimeService, and data must be a
        // LocalDate.
        val service = (caller as DriveViewModelHolder).driveService as ProfileTimeService
        val date = data as LocalDate
        // Takes only the first emitted profile, and errors if the stream completes without one.
        val statistics = service.profileRepository.getProfileById(profileId).firstOrError()
        val forDate = statistics.map(DriveStatisticFunction(date, 3))
        // The value derived for the date is mapped once more, with the statistic given to
        // CarouselActionFunction.
        return forDate.map(CarouselActionFunction(statistic, 12))
    }

    /**
     * caller must be a MainViewModel and data a (Profile) -> Any. The profile comes from
     * getProfileFlow and is passed to ProfileActionFunction with value 3.
     */
    private fun applyProfile(profile: Profile): io.reactivex.rxjava3.core.CompletableSource {
        val viewModel = caller as MainViewModel
        val profileService = viewModel.profileService as ProfileServiceImpl
        return profileService.getProfileFlow(profileId)
            .flatMapCompletable(ProfileActionFunction(viewModel, profile, data as (Profile) -> Any, 3) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>)
    }
}
