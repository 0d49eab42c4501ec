/*
 * Composable lambda rendering the permissions content with fixed literal names and an event
 * listener that does nothing.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.Composable

val PermissionsDialogContent: @Composable () -> Unit = {
    ScreenTimePermissionsContent(
        profileName = "profileName",
        deviceName = "deviceName",
        eventListener = NoOpEventHandler,
    )
}
