package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.impl.utils.h

import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import com.dallenia.safepath.family.core.data.service.DataService
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.helpers.DataHelper
import com.dallenia.safepath.family.core.managers.DataRepository
import com.dallenia.safepath.family.core.managers.PowerSaveModeReceiver
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Worker whose work is built lazily from the injected data services; every field must be injected
 * before the work is subscribed.
 */
class DataWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @field:Inject
    lateinit var dataRepository: DataRepository

    @field:Inject
    lateinit var dataService: DataService

    @field:Inject
    lateinit var dataHelper: DataHelper

    @field:Inject
    lateinit var deviceService: DeviceService

    @field:Inject
    lateinit var userService: ClientConfigurationService

    @field:Inject
    lateinit var powerSaveModeReceiver: PowerSaveModeReceiver

    // The work is assembled by the callback when the single is subscribed
    override fun buildSessionWork(): Single<*> = io.reactivex.rxjava3.core.Single.fromCallable(h(this, 20))

    companion object {
        /** Runs the work every intervalMinutes; a schedule already queued under the tag is kept. */
        @JvmStatic
        fun schedulePeriodic(context: android.content.Context, intervalMinutes: Long) =
            WorkerScheduler.schedulePeriodic(context, DataWorker::class.java, "periodic_data_worker_tag", intervalMinutes)
    }
}
