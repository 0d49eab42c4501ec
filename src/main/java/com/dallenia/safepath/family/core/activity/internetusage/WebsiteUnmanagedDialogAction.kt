/*
 * Deferred callback that shows the activity's website-unmanaged dialog. It is passed as a profile
 * patch callback.
 */
package com.dallenia.safepath.family.core.activity.internetusage

class WebsiteUnmanagedDialogAction(private val activity: InternetUsageActivity) : () -> Unit {
    override fun invoke() {
        activity.showWebsiteUnmanagedDialog()
    }
}
