/*
 * Sends this device's data as one-time background work. start queues the work under a unique name.
 * When it runs, the injected device service, cast to DeviceServiceImpl, performs
 * sendSmartphoneData, and completion maps to success while any error maps to failure.
 */
package com.dallenia.safepath.family.core.workers.status

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class PatchDataWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    companion object {
        /**
         * Queues one patch of this device's data once a network is up, like the device worker:
         * exponential backoff from 10 seconds, and a patch already queued is kept.
         */
        @JvmStatic
        fun start(context: Context) {
            timber.log.Timber.i("worker patch_data_worker_tag schedule")
            val request = OneTimeWorkRequest.Builder(PatchDataWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(Data.Builder().putString("WORKER_TYPE_KEY", "WORKER_TYPE_UNIQUE").build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("patch_data_worker_tag", ExistingWorkPolicy.KEEP, request)
        }
    }

    @Inject
    lateinit var deviceService: DeviceService2

    /**
     * The cast needs the injected DeviceService2 to be a DeviceServiceImpl, or it throws while
     * building the Single, outside onErrorReturn. A failed send ends as failure, and only a retry
     * result would make WorkManager use the backoff set in start.
     */
    override fun buildSessionWork(): Single<ListenableWorker.Result> =
        (deviceService as com.dallenia.safepath.family.core.data.service.DeviceServiceImpl).sendSmartphoneData()
            .toSingle { ListenableWorker.Result.success() }
            .onErrorReturn { ListenableWorker.Result.failure() }
}
