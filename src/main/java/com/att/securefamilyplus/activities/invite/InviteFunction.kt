package com.att.securefamilyplus.activities.invite

import com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * The invite and provisioning error steps that the shrinker merged into one function; [kind]
 * picks the step. 11: the home base's provisioning for the Home profile ([arg]) failed: the
 * failure is logged and the profiles are loaded again (the profile and its router device were
 * stored on the server before provisioning), then the failure goes on to the screen.
 */
class InviteFunction(private val kind: Int, private val owner: Any, private val arg: Any?) :
    Function<Throwable, SingleSource<Any>> {

    override fun apply(error: Throwable): SingleSource<Any> = when (kind) {
        11 -> {
            Timber.e(error, "Home base provisioning failed for profile %s", arg)
            ((owner as HomeBaseViewModel).profileService as ProfileServiceImpl).refreshProfiles()
                .onErrorComplete()
                .andThen(Single.error<Any>(error))
        }
        else -> Single.error(error)
    }
}
