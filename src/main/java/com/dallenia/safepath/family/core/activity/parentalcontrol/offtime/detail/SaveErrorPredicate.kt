package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import io.reactivex.rxjava3.functions.Predicate

/**
 * Which errors of an off time save end it as done: a profile that the server gave no answer for
 * (NoSuchElementException) while the app still holds it, as the bed time save falls back on the
 * held profile in the same case; any other error fails the save.
 */
class SaveErrorPredicate(
    private val viewModel: OffTimeDetailsViewModel,
    private val profileId: Long,
    @Suppress("unused") private val kind: Int,
) : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean =
        error is NoSuchElementException &&
            (viewModel.profileService as ProfileServiceImpl).getProfile(profileId) != null
}
