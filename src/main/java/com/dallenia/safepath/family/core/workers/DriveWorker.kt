/*
 * Refreshes the drive data. Completion emits the value supplied by VoiceUploadMapper(1), and an
 * error is mapped to a value by WorkerErrorMapper(5), so the single does not end with an error.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.dallenia.safepath.family.core.drive.DriveService
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class DriveWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var driveManager: DriveService

    override fun buildSessionWork(): Single<*> {
        return (driveManager.refresh().toSingle(VoiceUploadMapper(1))).onErrorReturn(WorkerErrorMapper(5) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }

    /**
     * Only a one-time run is offered here, with no periodic schedule and no request builder for
     * chaining.
     */
    companion object {
        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, DriveWorker::class.java, "drive_worker_tag")
    }
}
