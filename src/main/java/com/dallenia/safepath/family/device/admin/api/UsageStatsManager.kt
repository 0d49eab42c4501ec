/*
 * Declares a query for the device's daily screen usage as a Duration and a check that usage-stats
 * access is enabled.
 */
package com.dallenia.safepath.family.device.admin.api

import android.content.Context

import java.time.Duration
import java.time.ZoneId

interface UsageStatsManager {
    fun getDailyScreenUsage(context: Context, zoneId: ZoneId, forceUpdate: Boolean): Duration
    fun isUsageStatsEnabled(context: Context): Boolean
}
