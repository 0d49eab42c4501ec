/*
 * Keeps the local VPN's access control list current, either once on demand or hourly. A run builds
 * the device id from the session token, reads the locally stored list version and asks the
 * repository for anything newer. If an update arrives, the VPN is stopped and, when the VPN
 * manager allows, restarted through a foreground service. Download errors count as "no update", so
 * a run that passes the session check ends as success.
 */
package com.dallenia.safepath.family.core.workers.localvpn

import com.dallenia.safepath.family.core.workers.WorkerScheduler
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.services.LocalVpnService
import com.dallenia.safepath.family.core.services.foreground.LocalVpnReestablishForegroundService
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity
import com.dallenia.safepath.family.shared.managers.session.SessionStorage
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

class DownloadAccessControlListWorker(appContext: Context, workerParams: WorkerParameters) : BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var parentalControlsService: DataServiceMarker

    @Inject
    lateinit var vpnHelper: ParentalControlFiles

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    @Inject
    lateinit var sessionStorage: SessionStorage

    override fun buildSessionWork(): Single<Result> =
        Single.fromCallable {
            updateAccessControlList()
            Result.success()
        }

    fun updateAccessControlList() {
        // The device id comes from the stored session token and is upper-cased with Locale.ROOT,
        // so the result does not depend on the device language.
        val spId = SessionIdentity(sessionStorage.getToken())
        // Empty version text is sent as "0".
        val isUpdateReceived = (parentalControlsService as ParentalControlRepository).downloadAccessControlList(spId.getDeviceId().uppercase(Locale.ROOT), vpnHelper.getFileAsText("access-control-list.ver").ifEmpty { "0" })
                .onErrorReturnItem(false)
                .blockingGet()
        if (isUpdateReceived) {
            Timber.d("Access Control List update received. Restart VPN and apply it.")
            // The VPN is stopped first so the restart below loads the new list; if canStart is
            // false, the VPN stays stopped.
            LocalVpnService.stop(applicationContext)
            if (vpnManager.canStart()) {
                LocalVpnReestablishForegroundService.start(applicationContext, 500)
            }
        }
    }

    fun schedulePeriodicUpdate() {
        val context = applicationContext
        // UPDATE changes an already enqueued periodic job of this name in place to this request's
        // spec, rather than cancelling it.
        val policy = ExistingPeriodicWorkPolicy.UPDATE
        Timber.i("worker periodic_update_whitelist_tag schedulePeriodic")
        val workManager = WorkManager.getInstance(context)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val inputData = Data.Builder()
            .putLong("WORKER_TIME_INTERVAL_MINUTES", 60L)
            .build()
        // Runs every 60 minutes on a connected network; retries back off exponentially from 10 s,
        // e.g. 10 s, 20 s, 40 s.
        val request = PeriodicWorkRequest.Builder(DownloadAccessControlListWorker::class.java, 60L, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
        // The unique name means repeated calls leave one periodic job, not several.
        workManager.enqueueUniquePeriodicWork("periodic_update_whitelist_tag", policy, request)
    }

    companion object {
        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, DownloadAccessControlListWorker::class.java, "download_access_control_list_worker_tag")
    }
}
