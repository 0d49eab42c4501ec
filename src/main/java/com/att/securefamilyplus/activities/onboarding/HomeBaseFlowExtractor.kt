/*
 * Reads the activity's IS_HOME_BASE_FLOW intent extra, giving false when it is absent.
 */
package com.att.securefamilyplus.activities.onboarding

internal class HomeBaseFlowExtractor(private val activity: OverrideParentalConsentDeclinedActivity) : () -> Boolean {
    override fun invoke(): Boolean = activity.intent.getBooleanExtra("IS_HOME_BASE_FLOW", false)
}
