package com.att.securefamilyplus.activities.subscription.strategy

/**
 * What a subscription strategy reports back to the subscription screen: the purchase went through,
 * or it failed with a message to show.
 */
interface SubscriptionListener {
    fun onPurchaseError(message: String, suppressDialog: Boolean = false, suppressAnalytics: Boolean = false)

    fun onPurchaseSuccess()
}
