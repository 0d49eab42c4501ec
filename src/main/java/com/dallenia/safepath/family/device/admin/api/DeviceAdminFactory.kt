/*
 * Gives out the admin permission, accessibility and usage-stats managers from one place.
 */
package com.dallenia.safepath.family.device.admin.api

interface DeviceAdminFactory {
    fun getAdminPermissionManager(): AdminPermissionManager
    fun getAccessibilityManager(): AccessibilityManager
    fun getUsageStatsManager(): UsageStatsManager
}
