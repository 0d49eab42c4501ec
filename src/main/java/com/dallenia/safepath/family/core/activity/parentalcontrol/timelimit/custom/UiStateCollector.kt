/*
 * Shows the activity's progress HUD with an empty message while savingState is true and hides it
 * when false; collect suspends while the flow runs.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

internal class UiStateCollector(private val activity: CustomTimeLimitsActivity) {
    suspend fun collect() {
        activity.viewModel.savingState.collect { isSaving ->
            if (isSaving) {
                activity.showProgressHud("")
            } else {
                activity.hideProgressHud()
            }
        }
    }
}
