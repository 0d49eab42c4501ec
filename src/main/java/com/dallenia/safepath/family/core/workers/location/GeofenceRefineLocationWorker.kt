/*
 * Cancels the geofence refine location process as background work. When the session work is
 * subscribed, it calls stop on the refine foreground service's counter store with the app context,
 * then reports success.
 */
package com.dallenia.safepath.family.core.workers.location

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.ServiceCallback
import com.dallenia.safepath.family.core.services.foreground.GeofenceRefineLocationForegroundService
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

internal class GeofenceRefineLocationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    companion object

    @Inject
    lateinit var dataService: ServiceCallback

    private val context: Context = appContext

    /**
     * Stop runs inside fromCallable, so it happens on subscription rather than when this method is
     * called. An exception from stop fails the Single instead of yielding success.
     */
    override fun buildSessionWork(): Single<ListenableWorker.Result> {
        Timber.d("Cancel geofence location refine process")
        return Single.fromCallable {
            // The refine run's state is kept by the service's counter store, so cancelling does not
            // depend on state kept in this worker.
            GeofenceRefineLocationForegroundService.counterStore.stop(context)
            ListenableWorker.Result.success()
        }
    }
}
