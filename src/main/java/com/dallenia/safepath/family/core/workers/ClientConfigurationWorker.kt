package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.att.securefamilyplus.helpers.WorkerTask
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Worker that refreshes the client configuration held by the service implementation.
 */
class ClientConfigurationWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var clientConfigurationService: ClientConfigAccessor

    @Inject
    lateinit var clientConfigManager: ClientConfigAccessor

    /** Told once the configuration is refreshed (WorkerTask kind 2): the app's startup steps that wait for it. */
    @Inject
    lateinit var maestroManager: com.dallenia.safepath.family.core.managers.StartupManager

    override fun buildSessionWork(): Single<*> {
        // Errors are mapped to a result by the outer wrapper.
        return clientConfigurationService.refreshConfiguration().toSingle(WorkerTask(this, 2)).onErrorReturn(WorkerErrorMapper(3) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }

    companion object {
        /** The one-time request of this worker, for a chain of work. */
        @JvmStatic
        fun createWorkRequest() = WorkerScheduler.createRequest(ClientConfigurationWorker::class.java)
        /** Runs the work every intervalMinutes; a schedule already queued under the tag is kept. */
        @JvmStatic
        fun schedulePeriodic(context: android.content.Context, intervalMinutes: Long) =
            WorkerScheduler.schedulePeriodic(context, ClientConfigurationWorker::class.java, "periodic_client_configuration_worker_tag", intervalMinutes)

        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, ClientConfigurationWorker::class.java, "client_configuration_worker_tag")
    }
}
