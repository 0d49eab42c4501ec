/*
 * On a patched Profile, resets the summary activity's view model and emits true on its
 * bedTimeSavedSubject before navigating.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import com.dallenia.safepath.family.core.data.model.Profile
import io.reactivex.rxjava3.functions.Consumer

class OnPatchSuccessConsumer constructor(
    private val activity: SetBedTimeSummaryActivity
) : Consumer<Profile> {
    override fun accept(t: Profile) {
        activity.viewModel.reset()
        activity.viewModel.bedTimeSavedSubject.onNext(true)
        // Onboarding moves on to the smartphone invite step; otherwise showDelaySnackMessage runs
        // and the activity finishes.
        if (activity.onboardingFlow) {
            activity.goToInviteSmartphoneActivity()
        } else {
            activity.showDelaySnackMessage()
            activity.finish()
        }
    }
}
