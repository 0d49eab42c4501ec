/*
 * Bundles a price plan id with a subscription-flow flag and the billing trial length and on/off
 * setting.
 */
package com.dallenia.safepath.family.shared.data.model

data class RequestErrorData(
    val pricePlanId: Long,
    val isSubscriptionFlow: Boolean,
    val billingTrialDuration: Int,
    val billingTrialEnabled: Boolean,
)
