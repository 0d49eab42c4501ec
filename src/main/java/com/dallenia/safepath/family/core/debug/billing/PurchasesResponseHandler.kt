/*
 * Handles the result of a purchases query: it logs the response code and purchase count, then
 * passes any returned purchases to a PurchaseRestoreRunnable that runs later on the main thread.
 */
package com.dallenia.safepath.family.core.debug.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import timber.log.Timber

internal class PurchasesResponseHandler(private val activity: InAppSubscriptionActivity) :
    (BillingResult, List<Purchase>?) -> Unit {
    override fun invoke(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.i(
            "Successfully got the purchases|responseCode:%d|purchasesCount:%d",
            billingResult.responseCode,
            purchases?.size
        )

        // A null list posts nothing, but an empty list is still posted. View.post queues the
        // runnable on the UI thread's message queue instead of running it here.
        purchases?.let { purchasesDetails ->
            activity.binding.rootView.post(PurchaseRestoreRunnable(activity, purchasesDetails))
        }
    }
}
