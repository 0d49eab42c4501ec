/*
 * Runs a dispatching step over the stored device list for the device ids passed in the worker's
 * input. The ids are checked first. Then the first list emitted by the device service is handed
 * on, and firstOrError raises an error if that source completes without emitting. Any error is
 * mapped to a value by WorkerErrorMapper(1), so the single does not end with an error.
 */
package com.dallenia.safepath.family.core.wear.worker

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.ListenableWorker

import com.dallenia.geocoding.api.GeocodingService
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.drive.DispatchingFunction
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject


class WearReverseGeocodingWorker(private val appContext: Context, workerParams: WorkerParameters) : BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var geocodingService: GeocodingService

    override fun buildSessionWork(): Single<*> {
        // A missing key and a value that is not a string array both give null here, so both take
        // the failure path below.
        val udids: Array<String>? = inputData.keyValueMap[EXTRA_UDIDS] as? Array<String>
        if (udids.isNullOrEmpty()) {
            timber.log.Timber.e("Empty array list.")
            return Single.just(ListenableWorker.Result.failure())
        }

        // The device list is handed to the dispatching function together with the requested udids
        return (deviceService.getAll().firstOrError().flatMap(DispatchingFunction(12, udids, this) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)).onErrorReturn(WorkerErrorMapper(1) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }

    companion object {
        const val EXTRA_UDIDS = "EXTRA_UDIDS"
    }
}
