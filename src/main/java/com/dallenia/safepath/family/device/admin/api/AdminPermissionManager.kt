/*
 * Declares the device-admin permission contract: getting an intent, checking and deactivating
 * admin state, turning off accessibility and reporting analytics. The host state and callbacks
 * come from the handler set through setHandler.
 */
package com.dallenia.safepath.family.device.admin.api

import android.content.Context
import android.content.Intent

interface AdminPermissionManager {
    /**
     * The return is nullable, so callers must handle the case where no intent is given.
     */
    fun getIntent(context: Context): Intent?
    fun setHandler(handler: AdminPermissionsManagerHandler)
    fun isDeviceAdminEnabled(context: Context): Boolean
    fun disableAccessibility()
    fun deactivateDeviceAdmin(context: Context)
    fun onAnalyticsEvent(event: String, value: Boolean)
    fun getAppName(): String
    fun isDeviceAdminOptionEnabled(): Boolean
}
