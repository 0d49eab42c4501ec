/*
 * Exposes two debug switches as Boolean properties, each delegated to a PreferenceBooleanDelegate
 * built from the given SharedPreferences and its own key constant.
 */
package com.att.securefamilyplus.debug

import android.content.SharedPreferences

class DebugPreferences(
    private val prefs: SharedPreferences
) {
    private val eapFailureDelegate = PreferenceBooleanDelegate(prefs, PREFS_DEBUG_FORCE_EAP_FAILURE)
    private val mockPhoneNumberDelegate = PreferenceBooleanDelegate(prefs, PREFS_MOCKED_PHONE_NUMBER_ENABLED)

    /**
     * Reads and writes of this property go through eapFailureDelegate, and mockPhoneNumberEnabled
     * goes through mockPhoneNumberDelegate; neither touches prefs directly.
     */
    var shouldForceEapFailure: Boolean by eapFailureDelegate
    var mockPhoneNumberEnabled: Boolean by mockPhoneNumberDelegate

    companion object {
        private const val PREFS_DEBUG_FORCE_EAP_FAILURE = "PREFS_DEBUG_FORCE_EAP_FAILURE"
        private const val PREFS_MOCKED_PHONE_NUMBER_ENABLED = "PREFS_MOCKED_PHONE_NUMBER_ENABLED"
    }
}
