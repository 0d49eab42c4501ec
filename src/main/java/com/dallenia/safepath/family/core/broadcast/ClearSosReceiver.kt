/*
 * Handles a broadcast that names a device UDID and, optionally, a notification tag and id. It runs
 * a watchDevice update for that device. When the result shows success, it posts a
 * DEVICES_REFRESHED event on the EventBus and dismisses the matching notification; otherwise it
 * only logs a warning.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.workers.CompletableAction
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.shared.events.Event
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ClearSosReceiver : Hilt_ClearSosReceiver() {
    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var eventBus: EventBus

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID")
        val notificationTag = intent.getStringExtra("EXTRA_NOTIFICATION_TAG")
        // -1 marks a missing id.
        val notificationId = intent.getIntExtra("EXTRA_NOTIFICATION_ID", -1)

        val action = CompletableAction(14)

        // A null result means the device update went through
        val error = androidx.work.impl.model.f.u(deviceService.watchDevice(deviceUdid, action).ignoreElement())
        if (error == null) {
            // The refresh event is posted before the notification is cancelled. It is posted even
            // when the intent carried no notification details.
            eventBus.post(Event("DEVICES_REFRESHED"))
            // The notification is cancelled only when both a non-empty tag and a real id were
            // supplied.
            if (!notificationTag.isNullOrEmpty() && notificationId != -1) {
                CheckUtils.getNotificationManager(context).cancel(notificationTag, notificationId)
            }
        } else {
            Timber.w("There was an error trying to set lastSosAt to null")
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
