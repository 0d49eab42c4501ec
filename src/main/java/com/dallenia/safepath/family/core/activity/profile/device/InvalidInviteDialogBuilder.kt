/*
 * Stateless singleton that fills a MaterialDialog as an error popup saying the pending device
 * invitation is invalid. The popup has only an OK button with no click callback, and the same
 * dialog is returned for chaining.
 */
package com.dallenia.safepath.family.core.activity.profile.device

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

object InvalidInviteDialogBuilder : Function1<MaterialDialog, MaterialDialog> {
    override operator fun invoke(it: MaterialDialog): MaterialDialog = it.apply {
        title(StringResourceIds.error_proceed_popup_title)
        message(com.dallenia.safepath.family.shared.StringResourceIds.pending_device_invitation_invalid_dialog)
        positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok)
    }
}
