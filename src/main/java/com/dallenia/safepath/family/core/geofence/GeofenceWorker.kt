/*
 * Background worker built on the session-based Rx worker base; its session work is a Single that
 * runs a callable obtained from h.
 */
package com.dallenia.safepath.family.core.geofence

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.h
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single

class GeofenceWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : BaseSessionRxWorker(appContext, workerParams) {

    /**
     * Not a constructor argument, so it must be assigned before first use; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var geofenceRequester: GeofenceRequester

    // Wraps this worker's session task in a Single
    override fun buildSessionWork(): Single<out ListenableWorker.Result> =
        io.reactivex.rxjava3.core.Single.fromCallable(h(this, 19) as java.util.concurrent.Callable<ListenableWorker.Result>)
}
