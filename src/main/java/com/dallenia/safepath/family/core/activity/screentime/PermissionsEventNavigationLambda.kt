/*
 * Wraps onEvent so that every event is forwarded first. AccessibilityClick then opens the
 * accessibility route and UsageStatsClick the usageAccess route, while other events only reach
 * onEvent.
 */
package com.dallenia.safepath.family.core.activity.screentime

class PermissionsEventNavigationLambda(
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val navController: androidx.navigation.NavHostController
) : (ScreenTimeBase) -> Unit {
    override fun invoke(e: ScreenTimeBase) {
        onEvent.invoke(e)
        if (e == PermissionsAction.AccessibilityClick) {
            navController.navigate(AccessibilityPermissionState.accessibility.name)
        } else if (e == PermissionsAction.UsageStatsClick) {
            navController.navigate(UsageAccessPermissionState.usageAccess.name)
        }
    }
}
