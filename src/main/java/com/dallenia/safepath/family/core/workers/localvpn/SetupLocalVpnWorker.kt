/*
 * Sets up the local VPN from background work within a logged-in session. If the VPN manager
 * refuses to start, the run fails before any setup. Otherwise setup runs on subscription. On
 * completion the VPN is marked configured and DeviceTaskRunnable runs; on error the error is
 * logged and HomeBaseRxCallback runs. No handler turns an error into a Result, so a failed setup
 * leaves the Single in error.
 */
package com.dallenia.safepath.family.core.workers.localvpn

import com.dallenia.safepath.family.core.workers.WorkerScheduler
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class SetupLocalVpnWorker(appContext: Context, workerParams: WorkerParameters) : BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    @Inject
    lateinit var eventBus: EventBus

    override fun buildSessionWork(): Single<Result> {
        if (!vpnManager.canStart()) {
            Timber.i("Can't start VPN")
            return Single.just(Result.failure())
        }
        val manager = vpnManager
        Timber.i("setup")
        // doOnComplete actions run in chain order, so setVpnConfigured is done before the runnable
        // below fires.
        return Completable.fromAction { manager.setup() }
                .doOnComplete { vpnManager.setVpnConfigured() }
                // Set up: the VPN starts, and the set-up screen hears of it (or of the failure).
                .doOnComplete(com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable(this, 16))
                .doOnError { Timber.w(it) }
                .doOnError(com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback(this, 10))
                .toSingle {
                    Result.success()
                }
    }

    companion object {
        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, SetupLocalVpnWorker::class.java, "setup_local_vpn_worker_tag")
    }
}
