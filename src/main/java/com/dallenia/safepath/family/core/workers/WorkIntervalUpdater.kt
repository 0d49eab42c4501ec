/*
 * Chooses the key-update interval from battery and power-save state, and reschedules
 * RemoteLoggingKeyUpdateWorker only when that interval differs from the one stored in the running
 * request.
 */
package com.dallenia.safepath.family.core.workers

import android.os.BatteryManager
import android.os.PowerManager
import androidx.work.WorkManager

class WorkIntervalUpdater(
    private val worker: RemoteLoggingKeyUpdateWorker,
    private val batteryState: BatteryState2
) : () -> Unit {

    override fun invoke() {
        // Charging, full, or at least 33.33 percent gives 15 minutes, or 60 under power save;
        // otherwise 60. For example, 20 percent and discharging gives 60, and 50 percent without
        // power save gives 15.
        val currentMinutes = if (
            batteryState.status == BatteryManager.BATTERY_STATUS_FULL ||
            batteryState.status == BatteryManager.BATTERY_STATUS_CHARGING ||
            !(batteryState.percentage < 33.33f)
        ) {
            // Slower polling while power save mode is on
            if (worker.applicationContext.getSystemService(PowerManager::class.java)?.isPowerSaveMode == true) 60L else 15L
        } else {
            // Low battery and not charging
            60L
        }

        // The default of -1 matches neither choice, so a missing key always leads to an update.
        if (currentMinutes != worker.inputData.getLong("WORKER_TIME_INTERVAL_MINUTES", -1L)) {
            WorkManager.getInstance(worker.applicationContext)
                .updateWork(RemoteLoggingKeyUpdateWorker.buildPeriodicRequest(currentMinutes))
        }
    }
}
