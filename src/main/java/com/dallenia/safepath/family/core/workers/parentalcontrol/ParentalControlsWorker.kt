package com.dallenia.safepath.family.core.workers.parentalcontrol

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import com.dallenia.safepath.family.shared.data.service.ProfileService
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class ParentalControlsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    companion object {
        /**
         * Equals 1000 ms.
         */
        private val ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1)

        /**
         * The least time between two settings downloads (one second): a second request that
         * comes right after one (a "settings" push and a check-in together) finds the settings
         * already downloaded.
         */
        @JvmField
        val MIN_DOWNLOAD_INTERVAL: Long = ONE_SECOND_MILLIS

        const val NO_FLAGS = 0

        /** The id the parental controls work runs under. */
        const val JOB_ID = 10000

        const val INSTANCE_MARKER = 0

        /** The tag of the work that downloads the child's parental control settings. */
        const val TAG_DOWNLOAD_SETTINGS = "DOWNLOAD_SETTINGS"

        /**
         * Queues a download of the child's parental control settings once a network is up; a
         * download already queued is kept.
         */
        @JvmStatic
        fun enqueueSettingsDownload(context: Context) {
            timber.log.Timber.i("worker parental_controls_settings_worker_tag schedule")
            val request = androidx.work.OneTimeWorkRequest.Builder(ParentalControlsWorker::class.java)
                .addTag(TAG_DOWNLOAD_SETTINGS)
                .setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(
                    androidx.work.Constraints.Builder()
                        .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                        .build()
                )
                .build()
            androidx.work.WorkManager.getInstance(context).enqueueUniqueWork(
                "parental_controls_settings_worker_tag", androidx.work.ExistingWorkPolicy.KEEP, request)
        }
    }

    /**
     * Only this service is used by the work; the other injected members are not read in this
     * worker.
     */
    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var parentalControlsService: DataServiceMarker

    @Inject
    lateinit var parentalControlHelper: ParentalControlFiles

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    @Inject
    lateinit var parentalControlSettings: UtcTimeProvider

    /**
     * Works on the current profile: a child's settings are downloaded or its logs uploaded, by
     * the work's tag (RetryingDispatchFunction kind 6); an error from the profile fails the Single.
     */
    override fun buildSessionWork(): Single<ListenableWorker.Result> =
        profileService.observeCurrentProfile().flatMap(
            com.dallenia.safepath.family.core.helpers.RetryingDispatchFunction(this, 6)
                as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<ListenableWorker.Result>>
        )
}
