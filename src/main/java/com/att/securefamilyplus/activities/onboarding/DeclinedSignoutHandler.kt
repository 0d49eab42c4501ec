/*
 * Dialog button callback that broadcasts the SubscriptionTermsDeclinedSignoutBtn event first, then
 * logs out through the view model's session manager.
 */
package com.att.securefamilyplus.activities.onboarding

import com.afollestad.materialdialogs.MaterialDialog

internal class DeclinedSignoutHandler(private val activity: BaseTermsAndConditionsActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.analytics.broadcastEvent("SubscriptionTermsDeclinedSignoutBtn")
        activity.viewModel.sessionManager.logout()
    }
}
