package com.dallenia.safepath.family.core.workers.location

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

    companion object

    /**
     * Filled by injection before the work runs; reading it earlier throws, since it is lateinit.
     */
    @Inject
    lateinit var eventService: ApptentiveSettingsProvider

    @Inject
    lateinit var dataService: ServiceCallback

    /**
     * Always reports success; both injected services are unused here, so a run has no effect
     * beyond completing.
     */
    override fun createSessionWork(): Single<ListenableWorker.Result> =
        Single.fromCallable {
            ListenableWorker.Result.success()
        }
}
