package com.att.securefamilyplus.activities.carousel.base

import com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The app's profile steps that the shrinker merged into one function; [kind] picks the step.
 * 15: a Home profile was just created for the home base: the profiles are loaded again (so the
 * stored list holds it), then the profile goes on.
 */
class CarouselFunction(private val owner: Any, private val kind: Int) : Function<Profile, SingleSource<Profile>> {

    override fun apply(profile: Profile): SingleSource<Profile> = when (kind) {
        15 -> ((owner as HomeBaseViewModel).profileService as ProfileServiceImpl).refreshProfiles()
            .toSingleDefault(profile)
        else -> Single.just(profile)
    }
}
