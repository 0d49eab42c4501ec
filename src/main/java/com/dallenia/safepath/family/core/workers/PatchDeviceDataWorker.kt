/*
 * Sends this smartphone's device data through the device service implementation. It emits the
 * value supplied by VoiceUploadMapper(5) on completion and a value from WorkerErrorMapper(10) on
 * error. It also exposes a helper for taking a foreground service out of the foreground.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PatchDeviceDataWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @field:Inject
    lateinit var deviceService: DeviceService

    override fun buildSessionWork(): Single<*> {
        return (((deviceService as DeviceServiceImpl).sendSmartphoneData()).toSingle(VoiceUploadMapper(5))).onErrorReturn(WorkerErrorMapper(10) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }

    /** Takes a foreground service out of the foreground and removes its notification. */
    object NotificationBarHelper {
        fun cancelNotification(service: android.app.Service) {
            // STOP_FOREGROUND_REMOVE drops the notification as well, and ServiceCompat makes the
            // matching platform call for the device's API level.
            androidx.core.app.ServiceCompat.stopForeground(service, androidx.core.app.ServiceCompat.STOP_FOREGROUND_REMOVE)
        }
    }

    companion object {
        @JvmField
        val notificationBarHelper = NotificationBarHelper
    }
}
