/*
 * Works as a dialog callback for one profile. It logs the consent-accepted event, then updates
 * that profile through the main view model using ProfileLocationConsentTransform. Activity-side
 * callbacks run when the update subscribes, finishes, succeeds or fails.
 */
package com.dallenia.safepath.family.core.activity.main

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.activity.drive.ProfileUpdater
import com.dallenia.safepath.family.core.geofence.applyCompletableScheduler
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ProfileLocationConsentListener(
    private val activity: MainActivity,
    private val profile: Profile
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.analytics.broadcastEvent("ProfileLocationConsentAccepted")

        val mainViewModel = activity.mainViewModel
        val profileId = profile.id
        // The profile is looked up by id, and each emission is turned into an update by
        // ProfileUpdater. The disposable is added to the activity's CompositeDisposable, so its
        // life is tied to the activity rather than to the dialog.
        activity.compositeDisposable.add(
            mainViewModel.profileService.getProfileFlow(profileId)
                .flatMapCompletable(ProfileUpdater(mainViewModel, profileId, ProfileLocationConsentTransform, 1) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>)
                .applyCompletableScheduler(activity.schedulerProvider)
                .doOnSubscribe(MainActivityCallback(activity, 7))
                .doFinally(MainRunnable(activity, 3))
                .subscribe(MainRunnable(activity, 4), MainActivityCallback(activity, 8))
        )
    }
}
