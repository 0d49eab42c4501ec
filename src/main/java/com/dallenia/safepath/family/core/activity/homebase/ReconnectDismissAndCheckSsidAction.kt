/*
 * Dialog callback that dismisses the received `MaterialDialog`, then asks the activity to run
 * `checkDelayedSsid`. A non-dialog argument fails the cast.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.afollestad.materialdialogs.MaterialDialog

class ReconnectDismissAndCheckSsidAction(private val activity: HomeBaseReconnectToWiFiActivity) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as MaterialDialog).dismiss()
        activity.checkDelayedSsid()
    }
}
