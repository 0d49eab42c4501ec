/*
 * Sets up a check-in message dialog in place and returns the same instance. It gets the given
 * string as its message, the app name as its title, a single OK button and a dismiss listener tied
 * to the activity.
 */
package com.dallenia.safepath.family.core.activity.checkin

import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.activities.DialogDismissListener
import com.dallenia.safepath.family.core.StringResourceIds

class CheckInDialogConfigurer(
    private val activity: CheckInActivity,
    @StringRes private val stringId: Int
) : (MaterialDialog) -> MaterialDialog {

    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        dialog
            .message(stringId, null, null)
            .title(StringResourceIds.app_name)
            .cancelable(false)
            .positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok, null, null)
            .setOnDismissListener(DialogDismissListener(activity, 6))
        return dialog
    }
}
