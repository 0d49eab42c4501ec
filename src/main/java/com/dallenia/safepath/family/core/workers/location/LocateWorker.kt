/*
 * Ends location updates after a timeout by polling with one-time work. Each run reads the timeout
 * from its input and passes it, with the value from x.I(), to DateHelper.isTimedOut. It then
 * either stops the locate foreground service's alarm helper or queues itself again with the same
 * delay, so the check repeats until it times out or the work is stopped.
 */
package com.dallenia.safepath.family.core.workers.location

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.android.billingclient.api.x
import com.dallenia.safepath.family.core.services.foreground.LocateForegroundService
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class LocateWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    companion object {
        // Runs this worker again once the timeout has elapsed
        fun schedule(context: Context, timeoutSeconds: Long) {
            // Each call adds a new request through plain enqueue, and a request already pending is
            // not replaced.
            val request = OneTimeWorkRequestBuilder<LocateWorker>()
                .setInitialDelay(timeoutSeconds, TimeUnit.SECONDS)
                .setInputData(workDataOf("EXTRA_TIMEOUT_SECONDS" to timeoutSeconds))
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    private val context: Context = appContext

    override fun buildSessionWork(): Single<Result> {
        Timber.d("Cancel location request updates")

        // Work queued without this key reads 0, which skips the whole check and just succeeds.
        val timeoutSeconds = inputData.getLong("EXTRA_TIMEOUT_SECONDS", 0)
        if (timeoutSeconds > 0) {
            // For example, 30 seconds becomes 30000 milliseconds.
            val timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds)
            val timestamp = x.I()
            if (DateHelper.isTimedOut(timestamp.toLong(), timeoutMillis)) {
                LocateForegroundService.alarmHelper.stop(context)
            } else if (!isStopped) {
                // not timed out yet: schedule another check
                schedule(context, timeoutSeconds)
            }
        }
        // The check and any rescheduling run while this method builds the Single, so the result is
        // success in every branch.
        return Single.just(Result.success())
    }
}
