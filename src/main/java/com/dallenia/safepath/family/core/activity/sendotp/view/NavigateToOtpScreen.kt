package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.navigation.w

/** Navigates to the OTP screen when a navigation controller is available. */
class NavigateToOtpScreen(
    private val navController: w?
) : () -> Unit {
    override fun invoke() {
        // With a null controller the call is skipped and nothing happens.
        navController?.m("OtpScreen")
    }
}
