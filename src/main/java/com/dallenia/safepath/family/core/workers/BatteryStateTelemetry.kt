/*
 * Turns a BatteryState2 snapshot into telemetry: when invoked, it maps the platform battery status
 * code to a label and passes that label and the battery percentage to the worker's
 * loggingConfigurer as two keyed values.
 */
package com.dallenia.safepath.family.core.workers

import android.os.BatteryManager

class BatteryStateTelemetry(
    private val worker: RemoteLoggingKeyUpdateWorker,
    private val batteryState: BatteryState2
) : () -> Unit {
    override fun invoke() {
        // Codes outside the four listed, such as BATTERY_STATUS_UNKNOWN, are reported as unknown.
        val status = when (batteryState.status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "connected_not_charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "unplugged"
            else -> "unknown"
        }

        worker.loggingConfigurer.configure(
            arrayOf(
                "battery_percentage" to batteryState.percentage,
                "battery_status" to status
            )
        )
    }
}
