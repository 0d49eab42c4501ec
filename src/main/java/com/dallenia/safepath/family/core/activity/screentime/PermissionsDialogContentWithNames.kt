/*
 * Builds the composable content for the permissions activity, wiring its events back to that
 * activity.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.Composable

/**
 * Analytics are sent every time the returned lambda composes, before the screen is drawn.
 */
fun PermissionsDialogContentWithNames(
    activity: ScreenTimePermissionsActivity,
    profileName: String,
    deviceName: String,
): @Composable () -> Unit = {
    activity.sendAnalytics()
    ScreenTimePermissionsScreen(
        profileName = profileName,
        deviceName = deviceName,
        eventListener = PermissionEventHandler(activity),
    )
}
