/*
 * Handles the clear-alert dialog's negative button by sending one analytics event and leaving the
 * alert untouched.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog

class CancelAlertDialogAction(private val activity: ProfileDetailsActivity) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.analytics.broadcastEvent("FamilyAlertDismissedCancelledBtn")
    }
}
