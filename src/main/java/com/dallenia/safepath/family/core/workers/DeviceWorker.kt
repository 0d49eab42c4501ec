/*
 * Handles one device id, and which input key is set decides what happens. With REFRESH_UDID the
 * device is refreshed, and the value from VoiceUploadMapper(0) is emitted on completion.
 * Otherwise, with UPDATE_CACHED_UDID, the observed device goes through a retrying dispatch step,
 * and an error is turned into a value using that same id. With neither key the work returns
 * failure.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.ListenableWorker

import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.helpers.RetryingDispatchFunction
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject


class DeviceWorker(private val appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var deviceService: DeviceService2

    override fun buildSessionWork(): Single<*> {
        // REFRESH_UDID is checked first, so when both keys are set the cached-update branch never
        // runs.
        inputData.getString(EXTRA_REFRESH_UDID)?.let { udid ->
            timber.log.Timber.d("refresh: $udid")
            return (((deviceService as DeviceServiceImpl).refresh(udid)).toSingle(VoiceUploadMapper(0))).onErrorReturn(WorkerErrorMapper(4) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
        } ?: inputData.getString(EXTRA_UPDATE_CACHED_UDID)?.let { udid ->
            return (((deviceService as DeviceServiceImpl).observeDevice(udid)).flatMap { RetryingDispatchFunction(this, 3).apply(it) as Single<Any> }).onErrorReturn { DeviceUpdateFunction(udid, 10).apply(it) }
        }
        // Reached only when neither id is present, because each branch above returns from the
        // function.
        return Single.just(ListenableWorker.Result.failure())
    }

    companion object {
        @JvmField
        val EXTRA_REFRESH_UDID = "REFRESH_UDID"

        @JvmField
        val EXTRA_UPDATE_CACHED_UDID = "UPDATE_CACHED_UDID"
    }
}
