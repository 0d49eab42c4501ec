/*
 * Runs when the user cancels a blockable state change. It sends one app event to the activity:
 * Unmanaged gets its own event name, and every other state gets the not-allowed one.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

class BlockableCancelAction(
    private val state: ProfileBlockableState,
    private val activity: InternetUsageActivity,
    private val appName: String,
) : () -> Unit {
    override fun invoke() {
        // Any state other than Unmanaged, On included, is reported as the not-allowed cancel.
        if (state == ProfileBlockableState.Unmanaged) {
            activity.sendAppEvent("SetAppAsUnmanagedCancelBtn", appName)
        } else {
            activity.sendAppEvent("SetAppAsNotAllowedCancelBtn", appName)
        }
    }
}
