/*
 * Button handler that asks the activity to show its delay snack message, then dismisses the dialog
 * that was clicked.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.afollestad.materialdialogs.MaterialDialog

class DelaySnackDismissListener(
    private val activity: InternetUsageActivity,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.showDelaySnackMessage()
        dialog.dismiss()
    }
}
