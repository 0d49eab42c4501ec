package com.dallenia.safepath.family.core.workers.status

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class PatchDataWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    companion object

    @Inject
    lateinit var deviceService: DeviceService2

    /**
     * Completion of the device observation maps to success; any error maps to failure, so
     * WorkManager does not retry.
     */
    override fun createSessionWork(): Single<ListenableWorker.Result> =
        deviceService.observeDevices()
            .toSingle { ListenableWorker.Result.success() }
            .onErrorReturn { ListenableWorker.Result.failure() }
}
