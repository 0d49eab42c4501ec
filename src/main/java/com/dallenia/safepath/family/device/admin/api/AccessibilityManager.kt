/*
 * Declares checks for whether an accessibility service is supported and running, and a call that
 * disables it.
 */
package com.dallenia.safepath.family.device.admin.api

import android.content.Context

interface AccessibilityManager {
    fun isServiceRunning(context: Context): Boolean
    fun disable()
    fun isSupported(context: Context): Boolean
}
