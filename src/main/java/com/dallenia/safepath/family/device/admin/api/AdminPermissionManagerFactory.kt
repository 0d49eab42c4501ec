package com.dallenia.safepath.family.device.admin.api

/**
 * Implementations expose an AdminPermissionManager through this single read-only property.
 */
interface AdminPermissionManagerFactory {
    val adminPermissionManager: AdminPermissionManager
}
