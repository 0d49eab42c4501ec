package com.att.securefamilyplus.activities.subscription.strategy

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dallenia.safepath.family.core.billing.BillingManagerImpl
import com.google.android.material.shape.e
import kotlin.reflect.f0
import timber.log.Timber

/**
 * Callback for [BillingClient.queryPurchasesAsync].
 */
class PurchaseQueryCallback(
    private val strategy: GooglePlayStrategy,
    private val productId: String
) : (BillingResult, List<Purchase>?) -> Unit {
    /**
     * An existing purchase for the product is reused through onPurchaseSuccess; a new purchase
     * flow is launched only when the query returns null or an empty list.
     */
    override fun invoke(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.i(e.u("queryPurchasesAsync", billingResult))
        if (!purchases.isNullOrEmpty() && purchases.firstOrNull() != null) {
            strategy.onPurchaseSuccess(billingResult, purchases.first())
        } else {
            // No existing purchase for the product, so start a new one: the product's details are
            // requested, and onProductsRequested launches the purchase flow with them.
            // A failure is logged and shown to the listener; success needs no handling here
            // because the purchase result arrives through a separate path.
            (strategy.billingClient as BillingManagerImpl).observeProducts(arrayListOf(productId)).subscribe({}, { failure ->
                Timber.e(failure)
                val message = f0.errorMessage(strategy.context, com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(failure))
                strategy.getListener().onPurchaseError(message)
            })
        }
    }
}
