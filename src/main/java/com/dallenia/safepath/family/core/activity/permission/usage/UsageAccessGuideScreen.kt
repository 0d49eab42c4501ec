package com.dallenia.safepath.family.core.activity.permission.usage

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.geofence.BaseScreen

/**
 * The guide to turning usage access back on for a profile's device: the back arrow in the app bar
 * and the guide's header and steps under it; onBackPressed is the screen's close callback.
 */
@Composable
fun UsageAccessGuideScreen(
    profileName: String,
    deviceName: String,
    onBackPressed: () -> Unit,
) {
    BaseScreen(dsAppBar = { BackPressedAppBar(onBackPressed) }) {
        UsageAccessGuideBody(profileName, deviceName)
    }
}
