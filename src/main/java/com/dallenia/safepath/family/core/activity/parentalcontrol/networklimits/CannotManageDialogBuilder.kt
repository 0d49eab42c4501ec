/*
 * Fills a MaterialDialog that says network limits cannot be managed without a phone number, then
 * returns the same dialog. The title comes from the core resources, while the message and OK label
 * come from the shared resources.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class CannotManageDialogBuilder(
    private val activity: NetworkLimitsListActivity
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        with(dialog) {
            title(res = StringResourceIds.network_limits_cannot_be_managed_title)
            message(res = com.dallenia.safepath.family.shared.StringResourceIds.network_limits_no_phone_number_text)
            // Pressing OK opens profile details from the list activity through
            // StartProfileDetailsAction.
            positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, click = StartProfileDetailsAction(activity))
        }
        return dialog
    }
}
