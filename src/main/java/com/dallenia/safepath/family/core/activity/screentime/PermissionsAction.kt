package com.dallenia.safepath.family.core.activity.screentime

/**
 * What the screen-time permissions screen reports: the clicks of its buttons, closing and going
 * back, and the results and fix clicks of the accessibility and usage-access permissions.
 */
sealed class PermissionsAction : ScreenTimeBase() {
    object Close : PermissionsAction()
    object Back : PermissionsAction()
    object AccessibilityClick : PermissionsAction()
    object UsageStatsClick : PermissionsAction()
    object GetReportClick : PermissionsAction()
    object AccessibilityPermissionResult : PermissionsAction()
    object AccessibilityPermissionFix : PermissionsAction()
    object UsageAccessPermissionResult : PermissionsAction()
    object UsageAccessPermissionFix : PermissionsAction()
}
