/*
 * Sets the activity's shouldRetryAcceptSideEffects flag to true on each call and never clears it.
 */
package com.att.securefamilyplus.activities.onboarding

internal class RetryFlagSetter(private val activity: BaseTermsAndConditionsActivity) : () -> Unit {
    override fun invoke() {
        activity.shouldRetryAcceptSideEffects = true
    }
}
