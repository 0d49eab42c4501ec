/*
 * Dialog button handler: logs the RemoveProfileConfirmBtn event, then has the activity decline
 * legal documents; the dialog argument is unused.
 */
package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.MaterialDialog

class RemoveProfileDeclineHandler(private val activity: ParentalConsentRequiredActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.analytics.broadcastEvent("RemoveProfileConfirmBtn")
        activity.declineLegalDocuments()
    }
}
