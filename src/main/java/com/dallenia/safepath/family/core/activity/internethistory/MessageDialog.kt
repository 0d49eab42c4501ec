/*
 * Builds a titled dialog with a plain-text body and one OK button, which shows the activity's
 * delay snack and then closes the dialog.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

internal class MessageDialog(
    private val title: Int,
    private val activity: InternetHistoryActivity,
    private val content: String
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog) = dialog.apply {
        title(res = title)
        message(text = content)
        // The OK label comes from the shared module's string resources, not the core ones used
        // elsewhere here.
        positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok, click = DelaySnackDismissCallback(activity))
    }
}
