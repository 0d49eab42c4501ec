package com.fenlazo.locator.bizlogic

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.fenlazo.locator.android.receivers.BatteryLevelReceiver
import com.fenlazo.ring.common.logging.Log
import java.util.concurrent.TimeUnit

/**
 * Checks the battery level now and then: the battery receiver reads and publishes it, then tells
 * this job whether the battery is okay or low. An okay battery is checked every 15 minutes (the
 * shortest period the job manager allows), a low one every hour.
 */
class BatteryLevelJob : Job() {

    override fun onRunJob(params: Params): Result {
        BatteryLevelReceiver.pollBatteryStatus()
        return Result.SUCCESS
    }

    companion object {
        const val TAG = "BatteryLevelJob"

        private val OKAY_INTERVAL_MS = TimeUnit.MINUTES.toMillis(15)
        private val LOW_INTERVAL_MS = TimeUnit.HOURS.toMillis(1)

        fun onBatteryOkay() = schedule(OKAY_INTERVAL_MS)

        fun onBatteryLow() = schedule(LOW_INTERVAL_MS)

        private fun schedule(intervalMs: Long) {
            Log.d("scheduling battery check every %d ms", intervalMs)
            JobRequest.Builder(TAG)
                .setPeriodic(intervalMs)
                .setUpdateCurrent(true)
                .build()
                .schedule()
        }
    }
}
