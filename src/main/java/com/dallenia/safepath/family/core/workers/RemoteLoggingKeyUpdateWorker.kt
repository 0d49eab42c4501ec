/*
 * Defines the periodic worker that refreshes the remote logging keys. Its buildWork runs h(this,
 * 23) as a Completable and turns both completion and failure into a Result, while its companion
 * builds and enqueues the periodic request. The telemetry classes and WorkIntervalUpdater receive
 * this worker and use its loggingConfigurer, sharedPreferences, applicationContext and inputData.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.h
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseRxWorker
import com.dallenia.safepath.logging.LoggerProvider
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Besides the usual Context and WorkerParameters, the constructor takes the logger and the
 * preferences, so instances have to come from a WorkerFactory that supplies both.
 */
class RemoteLoggingKeyUpdateWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        val loggingConfigurer: LoggerProvider,
        val sharedPreferences: SharedPreferences
) : BaseRxWorker(appContext, workerParams) {

    override fun buildWork(): Single<Result> {
        val workCompletable = io.reactivex.rxjava3.core.Completable.fromCallable(h(this, 23))
        val workResult = workCompletable.toSingle(VoiceUploadMapper(7))
        // doOnError sits before onErrorReturn so that HomeBaseRxCallback(this, 9) still sees the
        // error; once onErrorReturn has run, the Single only emits the value mapped by
        // WorkerErrorMapper(13).
        val chainedWork = workResult.doOnError(HomeBaseRxCallback(this, 9))
        return chainedWork.onErrorReturn(WorkerErrorMapper(13) as io.reactivex.rxjava3.functions.Function<Throwable, Any>) as Single<Result>
    }

    companion object {
        /**
         * Schedules the key update every 15 minutes (WorkIntervalUpdater later moves it to the
         * battery's interval); a schedule already queued is kept.
         */
        @JvmStatic
        fun schedule(context: Context) {
            timber.log.Timber.i("worker remote_logging_key_update_worker_tag schedulePeriodic")
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "remote_logging_key_update_worker_tag",
                ExistingPeriodicWorkPolicy.KEEP,
                buildPeriodicRequest(15L)
            )
        }

        /**
         * Stores the interval in the input data under WORKER_TIME_INTERVAL_MINUTES so that
         * WorkIntervalUpdater can compare against it. Runs need a connected network and a battery
         * that is not low, and WorkManager raises any interval below 15 minutes to 15.
         */
        fun buildPeriodicRequest(intervalInMinutes: Long): PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(
                        RemoteLoggingKeyUpdateWorker::class.java,
                        intervalInMinutes,
                        TimeUnit.MINUTES
                ).setInputData(
                                Data.Builder().putLong(
                                        "WORKER_TIME_INTERVAL_MINUTES",
                                        intervalInMinutes
                                ).build()
                        )
                        .setConstraints(
                                Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .setRequiresBatteryNotLow(true)
                                        .build()
                        ).build()
    }
}
