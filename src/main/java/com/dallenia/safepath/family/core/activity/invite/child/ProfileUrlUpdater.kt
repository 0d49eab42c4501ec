/*
 * RxJava mapping function that takes a URL string and writes it as imageUrl into a copy of the
 * given profile. The mode decides between a remote update and a local save, and either way the
 * result is a CompletableSource.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ProfileUrlUpdater(
    private val profile: Profile?,
    private val owner: CreateChildProfileViewModel,
    private val mode: Int,
) : Function<String, CompletableSource> {
    override fun apply(t: String): CompletableSource {
        return when (mode) {
            // Mode 0 needs a non-null profile because of the !! operator. ignoreElement drops the
            // updated value, so the stream only signals completion or error.
            0 -> {
                (owner.profileService as ProfileServiceImpl)
                    .updateProfile(profile!!.copy(imageUrl = t)).ignoreElement()
            }
            else -> {
                // Any mode other than 0 (for example 1) saves locally at the moment apply runs,
                // not on subscription, and returns a Completable that has already completed. A
                // null profile stays null and is passed to saveLocalProfile as is.
                val localProfile = profile?.copy(imageUrl = t)
                (owner.profileService as ProfileServiceImpl)
                    .saveLocalProfile(localProfile)
                Completable.complete()
            }
        }
    }
}
