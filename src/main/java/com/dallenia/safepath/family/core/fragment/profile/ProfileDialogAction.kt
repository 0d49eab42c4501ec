/*
 * Packs two MaterialDialog callbacks into one callable type chosen by kind, with one shared
 * instance of each in the companion. Kind 0 fills in the single-admin alert's title, message and
 * OK button and returns the dialog. Any other kind dismisses the dialog and returns Unit.
 */
package com.dallenia.safepath.family.core.fragment.profile

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class ProfileDialogAction(val kind: Int) : (Any?) -> Any? {
    companion object {
        val adminAlertDialog = ProfileDialogAction(0)
        val dismissDialog = ProfileDialogAction(1)
    }

    override fun invoke(dialog: Any?): Any? {
        // Only 0 is matched explicitly, so every kind other than 0 takes the dismiss branch, not
        // just 1.
        return when (kind) {
            0 -> {
                // The argument is typed Any?, so passing anything but a MaterialDialog throws
                // ClassCastException here.
                val dialog = dialog as MaterialDialog
                dialog.title(res = StringResourceIds.profile_settings_change_profile_type_single_admin_alert_title)
                dialog.message(res = StringResourceIds.profile_settings_change_profile_type_single_admin_alert_message)
                dialog.negativeButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok)
                dialog
            }

            else /* 1 */ -> {
                val dialog = dialog as MaterialDialog
                dialog.dismiss()
                Unit
            }
        }
    }
}
