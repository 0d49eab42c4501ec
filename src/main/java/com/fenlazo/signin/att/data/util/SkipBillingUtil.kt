/*
 * Reports billing as skipped only when a client flag and a stored preference are both true, and
 * lets callers write that preference.
 */
package com.fenlazo.signin.att.data.util

import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory
import com.fenlazo.ring.commons.clientflags.ClientFlags

object SkipBillingUtil {

    @JvmStatic
    fun isBillingSkipped(): Boolean {
        return ClientFlags.get().skipBillingEnabled && getSkipBillingPref()
    }

    private fun getSkipBillingPref(): Boolean {
        val  signedUpPref = SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.SkipBillingStore)
        // An unset key reads as true, so the flag alone decides until setSkipBilling runs.
        return signedUpPref.getBoolean("SKIP_BILLING", true)
    }

    @JvmStatic
    fun setSkipBilling(skipBilling: Boolean) {
        val  skipBillingPref = SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.SkipBillingStore)
        skipBillingPref.edit().putBoolean("SKIP_BILLING", skipBilling).apply()
    }
}
