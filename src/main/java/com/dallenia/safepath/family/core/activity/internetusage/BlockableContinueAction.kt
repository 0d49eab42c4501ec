/*
 * Runs when the user confirms a blockable state change. It first sends the matching continue
 * event, then asks the activity to apply the state to the category.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class BlockableContinueAction(
    private val state: ProfileBlockableState,
    private val activity: InternetUsageActivity,
    private val appName: String,
    private val categoryId: String,
    private val updateBlockableAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (state == ProfileBlockableState.Unmanaged) {
            activity.sendAppEvent("SetAppAsUnmanagedContinueBtn", appName)
        } else {
            activity.sendAppEvent("SetAppAsNotAllowedContinueBtn", appName)
        }
        // categoryId is passed as the blockable id and updateBlockableAction runs as the callback.
        // The event is sent before this update is requested, so it goes out even if the update
        // later fails.
        activity.updateProfileBlockable(
            profileBlockableId = categoryId,
            newState = state,
            callback = updateBlockableAction,
        )
    }
}
