/*
 * Dialog callback that only sends the FamilyAlertERDismissedErrorLaterBtn analytics event and does
 * nothing with the dialog.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog

class ErrorLaterDismissHandler(private val activity: ProfileDetailsActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog): Unit {
        activity.analytics.broadcastEvent("FamilyAlertERDismissedErrorLaterBtn")
        return Unit
    }
}
