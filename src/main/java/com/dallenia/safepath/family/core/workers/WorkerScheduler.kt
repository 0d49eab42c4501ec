package com.dallenia.safepath.family.core.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * How the workers' companions put their work on WorkManager's queue, the way the app's own
 * schedulers do: only with a connected network, exponential backoff from 10 seconds, unique work
 * by the worker's tag, and for periodic work the interval as input under
 * WORKER_TIME_INTERVAL_MINUTES so that a later run can tell whether it must reschedule.
 */
object WorkerScheduler {
    const val INTERVAL_KEY = "WORKER_TIME_INTERVAL_MINUTES"

    @JvmStatic
    @JvmOverloads
    fun schedulePeriodic(
        context: Context,
        workerClass: Class<out ListenableWorker>,
        tag: String,
        intervalMinutes: Long,
        policy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP
    ) {
        timber.log.Timber.i("worker $tag schedulePeriodic")
        val request = PeriodicWorkRequest.Builder(workerClass, intervalMinutes, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(Data.Builder().putLong(INTERVAL_KEY, intervalMinutes).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(tag, policy, request)
    }

    /**
     * Runs the worker once; a request already queued under the tag is kept. The extras go into its
     * input beside WORKER_TYPE_KEY.
     */
    @JvmStatic
    @JvmOverloads
    fun enqueue(
        context: Context,
        workerClass: Class<out ListenableWorker>,
        tag: String,
        extras: Map<String, String> = emptyMap()
    ) {
        timber.log.Timber.i("worker $tag schedule")
        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, createRequest(workerClass, extras))
    }

    /** The one-time request that enqueue queues, for callers that chain several workers. */
    @JvmStatic
    @JvmOverloads
    fun createRequest(workerClass: Class<out ListenableWorker>, extras: Map<String, String> = emptyMap()): OneTimeWorkRequest {
        val input = Data.Builder().putString("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE")
        extras.forEach { (key, value) -> input.putString(key, value) }
        return OneTimeWorkRequest.Builder(workerClass)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(input.build())
            .build()
    }
}
