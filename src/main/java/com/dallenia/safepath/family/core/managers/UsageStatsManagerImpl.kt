/*
 * Reports daily screen usage and whether the app may read usage statistics. Daily usage is
 * delegated to UsageTimeTracker, with the cached flag passed through unchanged.
 */
package com.dallenia.safepath.family.core.managers

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import com.dallenia.safepath.family.core.UsageTimeTracker
import com.dallenia.safepath.family.device.admin.api.UsageStatsManager
import java.time.Duration
import java.time.ZoneId

class UsageStatsManagerImpl : UsageStatsManager {
    override fun getDailyScreenUsage(context: Context, zoneId: ZoneId, cached: Boolean): Duration {
        return UsageTimeTracker.getDailyUsage(context, zoneId, cached)
    }

    override fun isUsageStatsEnabled(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Android Q the op is checked with unsafeCheckOpNoThrow, which replaces
        // checkOpNoThrow, deprecated there but still used on older releases. Both return a mode
        // instead of throwing.
        val mode: Int = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.packageName
            )
        } else {
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.packageName
            )
        }
        // MODE_DEFAULT means there is no explicit per-app decision, so the manifest permission
        // decides. Otherwise only MODE_ALLOWED counts, and MODE_IGNORED or MODE_ERRORED give
        // false.
        return if (mode == AppOpsManager.MODE_DEFAULT) {
            (context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED)
        } else {
            (mode == AppOpsManager.MODE_ALLOWED)
        }
    }
}
