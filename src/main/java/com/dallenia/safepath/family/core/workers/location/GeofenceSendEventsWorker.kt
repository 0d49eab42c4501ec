/*
 * Geofence event sending as background work, which can be scheduled in two ways through
 * WorkerScheduler: once, or repeating every given number of minutes. The two requests use
 * different tag strings, so a periodic schedule and a one-off run are named apart. When run, the
 * session work completes with success.
 */
package com.dallenia.safepath.family.core.workers.location

import com.dallenia.safepath.family.core.workers.WorkerScheduler
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ServiceCallback
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class GeofenceSendEventsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    companion object {
        /** Runs the work every intervalMinutes; a schedule already queued under the tag is kept. */
        @JvmStatic
        fun schedulePeriodic(context: android.content.Context, intervalMinutes: Long) =
            WorkerScheduler.schedulePeriodic(context, GeofenceSendEventsWorker::class.java, "geofence_send_events_periodic_worker_tag", intervalMinutes)

        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, GeofenceSendEventsWorker::class.java, "geofence_send_events_worker_tag")
    }
    @Inject
    lateinit var eventService: ApptentiveSettingsProvider

    @Inject
    lateinit var dataService: ServiceCallback

    /**
     * Success is built inside fromCallable, so it is produced only when the returned Single is
     * subscribed.
     */
    override fun buildSessionWork(): Single<ListenableWorker.Result> =
        Single.fromCallable {
            ListenableWorker.Result.success()
        }
}
