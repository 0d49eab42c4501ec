/*
 * Dialog button callback that only broadcasts the SubscriptionTermsDeclinedConfirmBtn analytics
 * event and ignores the clicked dialog.
 */
package com.att.securefamilyplus.activities.onboarding

import com.afollestad.materialdialogs.MaterialDialog

internal class DeclinedConfirmHandler(private val activity: BaseTermsAndConditionsActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.analytics.broadcastEvent("SubscriptionTermsDeclinedConfirmBtn")
    }
}
