/*
 * When the button is clicked, shows the activity's delay snack message and then dismisses the
 * dialog.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.afollestad.materialdialogs.MaterialDialog

internal class DelaySnackDismissCallback(private val activity: InternetHistoryActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.showDelaySnackMessage()
        dialog.dismiss()
    }
}
