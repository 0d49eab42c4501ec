package com.dallenia.safepath.family.core.activity.profile

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Records that the user chose to handle the emergency alert later; the dialog is left as it is.
 */
class ErrorLaterDismissHandler(private val activity: ProfileDetailsActivity) : (MaterialDialog) -> Any? {
    override fun invoke(dialog: MaterialDialog): Any? {
        activity.analytics.broadcastEvent("FamilyAlertERDismissedErrorLaterBtn")
        return Unit
    }
}
