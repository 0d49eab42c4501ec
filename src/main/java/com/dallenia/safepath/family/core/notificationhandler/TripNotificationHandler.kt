/*
 * Shows a TripEndNotificationBar on the alerts channel for each trip notification after the base
 * handling step.
 */
package com.dallenia.safepath.family.core.notificationhandler

import android.content.Context
import com.google.firebase.concurrent.f
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.notificationbar.TripEndNotificationBar
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel

class TripNotificationHandler(context: Context, notification: Notification<*>) :
    BaseNotificationHandler(context, notification) {

    override fun handle() {
        super.handle()
        // No device is looked up or attached, unlike the device-based handlers.
        val notificationBar = TripEndNotificationBar(context, NotificationBarChannel.ALERTS_CHANNEL)
        notificationBar.bindNotification(notification)
        f.of(notificationBar).show()
    }
}
