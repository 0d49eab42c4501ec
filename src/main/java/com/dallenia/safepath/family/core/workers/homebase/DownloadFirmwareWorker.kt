/*
 * Downloads firmware files through the home base manager as one-off work that needs a logged-in
 * session. fromCallable delays the download until subscription and then reports success. No error
 * handler is attached, so an exception from the download leaves the Single in error instead of
 * yielding a Result.
 */
package com.dallenia.safepath.family.core.workers.homebase

import com.dallenia.safepath.family.core.workers.WorkerScheduler
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DownloadFirmwareWorker(context: Context, workerParameters: WorkerParameters) : BaseSessionRxWorker(context, workerParameters) {

    @Inject
    lateinit var homebaseManager: HomeBaseManager

    @Inject
    lateinit var parentalControlsService: DataServiceMarker

    @Inject
    lateinit var dataStore: ApptentiveSettingsProvider

    override fun buildSessionWork(): Single<Result> {
        return Single.fromCallable {
            // Blocks until downloadFirmwareFiles returns, so success means that call finished
            // without throwing.
            homebaseManager.downloadFirmwareFiles()
            Result.success()
        }
    }

    companion object {
        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, DownloadFirmwareWorker::class.java, "download_firmware_worker_tag")
    }
}
