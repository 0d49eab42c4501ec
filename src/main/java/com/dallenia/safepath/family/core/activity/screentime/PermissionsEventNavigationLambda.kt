package com.dallenia.safepath.family.core.activity.screentime

class PermissionsEventNavigationLambda(
    private val onEvent: (ScreenTimeBase) -> Unit,
    private val navController: androidx.navigation.t0
) : (ScreenTimeBase) -> Unit {
    /**
     * onEvent always receives the action first, and navigation happens after it.
     */
    override fun invoke(e: ScreenTimeBase) {
        onEvent.invoke(e)
        // Only AccessibilityClick and UsageStatsClick navigate; every other action is just
        // forwarded.
        if (e == PermissionsAction.AccessibilityClick) {
            androidx.navigation.w.m(navController, AccessibilityPermissionState.accessibility.a)
        } else if (e == PermissionsAction.UsageStatsClick) {
            androidx.navigation.w.m(navController, UsageAccessPermissionState.usageAccess.a)
        }
    }
}
