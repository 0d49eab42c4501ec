/*
 * Destination content for the usage-access route. It renders GeofenceScreen with the profile and
 * device names and a CloseClickAction, so dismissing it reports Close and then pops the back
 * stack.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.core.geofence.RxSchedulers

class GeofenceScreenComposable(
    private val profileName: String,
    private val deviceName: String,
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val navController: androidx.navigation.NavHostController
) : Function4<androidx.compose.animation.w, androidx.navigation.j, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        contentScope: androidx.compose.animation.w,
        backStackEntry: androidx.navigation.j,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        // Nothing from the scope, back-stack entry or changed argument reaches the screen, and the
        // flags passed are always 0.
        RxSchedulers.GeofenceScreen(
            profileName,
            deviceName,
            CloseClickAction(onEvent, navController),
            composer,
            0
        )
    }
}
