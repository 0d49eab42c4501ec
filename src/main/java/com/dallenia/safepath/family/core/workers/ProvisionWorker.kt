/*
 * Refreshes the provision group through the DeviceProvisionService implementation of the injected
 * data service. Completion emits the value supplied by VoiceUploadMapper(6), and an error is
 * mapped to a value by WorkerErrorMapper(12).
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.dallenia.safepath.family.core.data.service.DeviceProvisionService
import com.dallenia.safepath.family.core.data.service.DataService
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ProvisionWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var dataService: DataService

    /**
     * The flag is fixed to true, so every run, whether one-time or chained, refreshes the same
     * way.
     */
    override fun buildSessionWork(): Single<*> =
            (((dataService as DeviceProvisionService).refreshProvisionGroup(true)).toSingle(VoiceUploadMapper(6))).onErrorReturn(WorkerErrorMapper(12) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)

    companion object {
        /** The one-time request of this worker, for a chain of work. */
        @JvmStatic
        fun createWorkRequest() = WorkerScheduler.createRequest(ProvisionWorker::class.java)
    }
}
