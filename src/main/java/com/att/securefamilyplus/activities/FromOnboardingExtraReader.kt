/*
 * Reads the EXTRA_FROM_ONBOARDING flag from the activity's current intent on each invoke,
 * defaulting to false when the extra is absent.
 */
package com.att.securefamilyplus.activities

import kotlin.jvm.internal.Lambda

class FromOnboardingExtraReader(private val activity: OverrideExpiredAccountActivity) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        return activity.intent.getBooleanExtra("EXTRA_FROM_ONBOARDING", false)
    }
}
