/*
 * Dialog callback that dismisses the received `MaterialDialog`, then sends the activity to the
 * home base introduction screen. The argument must be a `MaterialDialog`.
 */
package com.dallenia.safepath.family.core.activity.homebase

import com.afollestad.materialdialogs.MaterialDialog

class ReconnectDismissAndGoToIntroAction(private val activity: HomeBaseReconnectToWiFiActivity) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as MaterialDialog).dismiss()
        activity.goToHomeBaseIntroductionActivity()
    }
}
