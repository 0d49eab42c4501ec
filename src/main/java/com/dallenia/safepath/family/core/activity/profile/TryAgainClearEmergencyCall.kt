package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog

/**
 * "Try again" of the clear-emergency-call error dialog: clears the same device's emergency call
 * once more.
 */
class TryAgainClearEmergencyCall(
    private val activity: ProfileDetailsActivity,
    private val name: String,
    private val udid: String
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.clearEmergencyCall(name, udid)
    }
}
