/*
 * Destination content for the permissions route. It hands the profile and device names to the
 * permissions content along with PermissionsEventNavigationLambda, so button events both reach
 * onEvent and move to the matching route.
 */
package com.dallenia.safepath.family.core.activity.screentime

class PermissionsScreenComposable(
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
        // The scope, back-stack entry and changed argument are unused, and 0 is always passed.
        com.afollestad.materialdialogs.utils.a.p(
            profileName,
            deviceName,
            PermissionsEventNavigationLambda(onEvent, navController),
            composer,
            0
        )
    }
}
