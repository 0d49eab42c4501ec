/*
 * Applies a profile-changed notification to local profile data. Deleting the selected profile (or
 * the default id when none is selected) forces a logout and stops. Deleting any other profile
 * removes its stored copy through the profile repository. Add and Update re-sync that profile by
 * id. Errors from these calls are logged rather than thrown, and any other action does nothing.
 */
package com.dallenia.safepath.family.core.notificationhandler.core

import android.content.Context
import androidx.work.impl.model.f
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileChangedAction
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.data.model.notification.ProfileChanged
import com.dallenia.safepath.family.core.data.repository.ProfileFunction
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.core.Single

class ProfileChangedNotificationHandler(
    context: Context,
    notification: Notification<*>
) : BaseNotificationHandler(context, notification) {

    /**
     * Taken once when the handler is built, and used only for the forced logout.
     */
    private val sessionManager: SessionManager = (q.K0() as ApplicationComponent).sessionManager

    override fun handle() {
        super.handle()
        val data = Notification<ProfileChanged>(notification).data as ProfileChanged
        if (data.action == ProfileChangedAction.Delete.stringValue) {
            val selectedProfileId = (profileService as ProfileServiceImpl).currentProfileId ?: ProfileConstants.DEFAULT_PROFILE_ID
            // Ids are compared as strings, data.id against the selected id's toString, so "42"
            // matches 42 but "042" does not.
            if (data.id == selectedProfileId.toString()) {
                sessionManager.forceLogout()
                // Returning here skips the second Delete branch, so the selected profile is not
                // also removed locally by this handler.
                return
            }
        }
        if (data.action == ProfileChangedAction.Delete.stringValue) {
            // data.id is parsed with toLong, so a non-numeric id throws here. A null result means
            // there is no stored profile, and nothing is removed.
            val profile = (profileService as ProfileServiceImpl).getProfile(data.id.toLong())
            if (profile != null) {
                val profileServiceImpl = this.profileService as ProfileServiceImpl
                val repository = profileServiceImpl.repository
                val error = f.u(
                    Single.just(profile).flatMapCompletable(ProfileFunction(repository, 2) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
                        .doOnComplete(androidx.room.rxjava3.ActionRunnable(19, profileServiceImpl, profile))
                )
                if (error != null) {
                    timber.log.Timber.e(error)
                }
            }
        } else if (data.action == ProfileChangedAction.Add.stringValue ||
            data.action == ProfileChangedAction.Update.stringValue
        ) {
            // Add and Update share one path, which re-syncs that profile by its numeric id.
            val error = f.u((profileService as ProfileServiceImpl).syncProfile(data.id.toLong()))
            if (error != null) {
                timber.log.Timber.e(error)
            }
        }
    }
}
