/*
 * Handles a purchases update by ignoring the billing result and passing the purchases list, which
 * may be null, together with the view model's subscriptionProductDetails, to
 * processSubscriptionFlow.
 */
package com.dallenia.safepath.family.core.activity.subscription

import com.android.billingclient.api.h

internal class PurchasesUpdatedHandler(
    private val activity: SubscriptionActivity,
) : Function2<h, List<*>?, Unit> {

    override fun invoke(billingResult: h, purchases: List<*>?) {
        activity.processSubscriptionFlow(purchases, activity.viewModel.subscriptionProductDetails)
    }
}
