/*
 * The whole body of this work runs inside one callable, the object from h(this, 20) cast to a
 * Callable returning a worker result. Single.fromCallable defers it, so the callable runs when the
 * single is subscribed, not when buildSessionWork returns. No onErrorReturn is attached, so an
 * exception thrown by the callable reaches the subscriber as the single's error.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.impl.utils.h

import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.managers.ReceiversManager
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class DataWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @field:Inject
    lateinit var receiversManager: ReceiversManager

    @field:Inject
    lateinit var deviceService: DeviceService2

    @field:Inject
    lateinit var pricePlanService: PricePlanService

    @field:Inject
    lateinit var deviceInfoHelper: DeviceInfoHelper

    @field:Inject
    lateinit var dataStore: ApptentiveSettingsProvider

    @field:Inject
    lateinit var locationManager: PermissionManager

    // The work is assembled by the callback when the single is subscribed
    override fun buildSessionWork(): Single<*> = io.reactivex.rxjava3.core.Single.fromCallable(h(this, 20) as java.util.concurrent.Callable<androidx.work.ListenableWorker.Result>)

    /**
     * Only a periodic schedule is offered for this worker, with no one-time request builder.
     */
    companion object {
        /** Runs the work every intervalMinutes; a schedule already queued under the tag is kept. */
        @JvmStatic
        fun schedulePeriodic(context: android.content.Context, intervalMinutes: Long) =
            WorkerScheduler.schedulePeriodic(context, DataWorker::class.java, "periodic_data_worker_tag", intervalMinutes)
    }
}
