/*
 * Passes the profile name, both feature flags and the event callback unchanged, in that order, to
 * another composable that draws the screen.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composable

@Composable
fun AccessibilityScreenComposable(
    profileName: String,
    isParentalControlsEnabled: Boolean,
    isScreenTimeEnabled: Boolean,
    onEvent: (AccessibilityStepBase) -> Unit
) {
    com.afollestad.materialdialogs.utils.a.a(
        profileName,
        isParentalControlsEnabled,
        isScreenTimeEnabled,
        onEvent
    )
}
