/*
 * Refreshes the repository held by DeviceRepositoryHolder2. Completion emits the value supplied by
 * VoiceUploadMapper(4), and an error is mapped to a value by WorkerErrorMapper(9).
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ParentalControlCategoryListWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var deviceRepositoryHolder: DeviceRepositoryHolder2

    /**
     * The repository is read from the holder each time the work is built, so the refresh goes to
     * whatever repository the holder has at that moment.
     */
    override fun buildSessionWork(): Single<*> =
            (deviceRepositoryHolder.repository.refresh().toSingle(VoiceUploadMapper(4))).onErrorReturn(WorkerErrorMapper(9) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)

    companion object {
        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, ParentalControlCategoryListWorker::class.java, "parental_control_category_list_worker_tag")
    }
}
