/*
 * Captures a changed-flags value, a back callback and a parental-controls flag, and forwards them
 * once a Composer is supplied.
 */
package com.dallenia.safepath.family.core.activity.profile.device.ui

import androidx.compose.runtime.Composer

class ProfileDevicesHelpComposable(
    private val changedFlags: Int,
    private val onBackPressed: () -> Unit,
    private val allowsParentalControls: Boolean
) : (Composer, Int) -> Unit {

    // Recomposes the help screen with the captured changed flags
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored and the captured flags are used with bit 1 set.
        // For example, 4 becomes 5, and 5 stays 5.
        com.android.billingclient.api.x.h(
                kotlin.reflect.f0.L0(changedFlags or 1),
                composer,
                onBackPressed,
                allowsParentalControls
        )
    }
}
