/*
 * Back-press callback: with save enabled, changes pending and not onboarding, it shows the
 * progress state and stays; otherwise it finishes the activity. A TimeLimitBackBtn event is
 * recorded either way.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.activity.OnBackPressedCallback

internal class TimeLimitsBackHandler(private val activity: TimeLimitsActivity) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(
        callback: OnBackPressedCallback
    ) {
        if (activity.viewModel.uiState.isSaveEnabled && activity.viewModel.uiState.hasChanges && !activity.isOnboardFlow) {
            activity.viewModel.setProgressVisible(true)
        } else {
            activity.finish()
        }
        activity.apptentiveRatingEngine.engageEvent("TimeLimitBackBtn")
    }
}
