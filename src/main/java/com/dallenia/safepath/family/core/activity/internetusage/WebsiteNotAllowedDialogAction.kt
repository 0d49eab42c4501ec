/*
 * Deferred callback that shows the activity's website-not-allowed dialog. It is passed as a
 * profile patch callback.
 */
package com.dallenia.safepath.family.core.activity.internetusage

class WebsiteNotAllowedDialogAction(private val activity: InternetUsageActivity) : () -> Unit {
    override fun invoke() {
        activity.showWebsiteNotAllowedDialog()
    }
}
