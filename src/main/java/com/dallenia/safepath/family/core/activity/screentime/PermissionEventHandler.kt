/*
 * Routes permission-screen events to the owning activity: Close finishes it, result events resend
 * the page analytics, and fix events broadcast a named button event.
 */
package com.dallenia.safepath.family.core.activity.screentime

class PermissionEventHandler(
    private val activity: ScreenTimePermissionsActivity
) : (ScreenTimeBase) -> Unit {
    override fun invoke(event: ScreenTimeBase) {
        // Matched by equality against PermissionsAction objects; any other event, including other
        // ScreenTimeBase types, falls to the else branch and is ignored.
        when (event) {
            PermissionsAction.Close -> activity.finish()
            PermissionsAction.AccessibilityPermissionResult -> activity.sendAnalytics()
            PermissionsAction.AccessibilityPermissionFix -> activity.analytics.broadcastEvent(
                USER_ACCESSIBILITY_PERMISSION_FIX
            )

            PermissionsAction.UsageAccessPermissionResult -> activity.sendAnalytics()
            PermissionsAction.UsageAccessPermissionFix -> activity.analytics.broadcastEvent(USER_USAGE_ACCESS_PERMISSION_FIX)
            else -> Unit
        }
    }

    private companion object {
        private const val USER_ACCESSIBILITY_PERMISSION_FIX = "AccessibilityPermissionFixBtn"
        private const val USER_USAGE_ACCESS_PERMISSION_FIX = "UsageAccessPermissionFixBtn"
    }
}
