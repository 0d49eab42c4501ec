/*
 * Fills a MaterialDialog with a resource title, literal message text and an OK button, then
 * returns the same instance.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds

class InfoDialogBuilder(
    private val title: Int,
    private val content: String,
    private val activity: InternetUsageActivity,
) : (MaterialDialog) -> MaterialDialog {
    override fun invoke(info: MaterialDialog): MaterialDialog {
        with(info) {
            title(res = title)
            message(text = content)
            // The OK label comes from the shared module's StringResourceIds, not the core one
            // imported above. Clicking it shows the delay snack and closes the dialog.
            positiveButton(res = com.dallenia.safepath.family.shared.StringResourceIds.ok, click = DelaySnackDismissListener(activity))
        }
        return info
    }
}
