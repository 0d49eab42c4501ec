package com.dallenia.safepath.family.core.activity.invite

import com.afollestad.materialdialogs.f
import com.afollestad.materialdialogs.p
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds

/**
 * Configures the delete confirmation dialog for the parental consent screen and returns the same
 * dialog instance.
 */
class ParentalConsentDeleteDialogSetup(private val activity: ParentalConsentRequiredActivity) : ((f) -> f) {
    override operator fun invoke(dialog: f): f {
        dialog.n(null, StringResourceIds.parental_consent_delete_dialog_title)
        dialog.f(StringResourceIds.parental_consent_delete_dialog_message, null, null)
        // Only the delete button carries an action, and it removes the profile through the
        // activity.
        dialog.h(StringResourceIds.delete, null, RemoveProfileDeclineHandler(activity))
        dialog.k(StringResourceIds.cancel, null, null)
        // Colours the negative button so cancel stands apart from delete.
        androidx.work.impl.model.f.P(dialog, p.NEGATIVE).b(activity.resources.getColor(ColorResourceIds.dialog_button_cancel, null))
        return dialog
    }
}
