/*
 * A dialog-button callback that sends SubscriptionDeclinedSignOutBtn through the activity, then
 * forces a logout through the activity's SessionManager.
 */
package com.att.securefamilyplus.activities.subscription

import com.afollestad.materialdialogs.MaterialDialog

class SignOutClickHandler(private val activity: SubscriptionActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.analytics.broadcastEvent("SubscriptionDeclinedSignOutBtn")
        activity.sessionManager.forceLogout()
    }
}
