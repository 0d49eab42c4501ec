/*
 * Destination content for the accessibility route. It draws the accessibility guide screen with
 * the profile name and a BackClickAction, so leaving it reports Back and pops the stack.
 */
package com.dallenia.safepath.family.core.activity.screentime

class ErrorScreenComposable(
    private val profileName: String,
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val navController: androidx.navigation.NavHostController
) : Function4<androidx.compose.animation.w, androidx.navigation.j, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        contentScope: androidx.compose.animation.w,
        backStackEntry: androidx.navigation.j,
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        // The animation scope, back-stack entry and incoming changed value are ignored, and 0 is
        // always passed on.
        com.google.firebase.crashlytics.internal.common.g.AccessibilityGuideScreen(profileName, BackClickAction(onEvent, navController), composer, 0)
    }
}
