/*
 * Destination content that draws activity.MainScreen from the shared state holder and the
 * navigation controller.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.runtime.a5
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState

class MainScreenComposable(
    private val activity: ScreenTimeActivity,
    private val state: a5<ScreenTimeState>,
    private val navController: androidx.navigation.NavHostController
) : Function4<androidx.compose.animation.w, androidx.navigation.j, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        contentScope: androidx.compose.animation.w,
        backStackEntry: androidx.navigation.j,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        // A fixed 576 is passed whatever the incoming changed argument is, and the scope and
        // back-stack entry go unused.
        activity.MainScreen(state, navController, composer, 576)
    }
}
