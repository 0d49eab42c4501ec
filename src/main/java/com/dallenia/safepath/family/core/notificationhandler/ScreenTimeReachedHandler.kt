/*
 * Shows a plain TextNotification on the alerts channel whenever a screen-time notification
 * arrives, after the base handling step.
 */
package com.dallenia.safepath.family.core.notificationhandler

import android.content.Context
import com.google.firebase.concurrent.f
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.notificationbar.BaseNotification
import com.dallenia.safepath.family.core.notificationbar.TextNotification
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel

class ScreenTimeReachedHandler(context: Context?, notification: Notification<*>?) :
    BaseNotificationHandler(context, notification) {

    override fun handle() {
        super.handle()
        // No device is looked up, so the bar is built even when the notification has no udid.
        val notificationBar: BaseNotification = TextNotification(context, NotificationBarChannel.ALERTS_CHANNEL)
        notificationBar.bindNotification(notification)
        f.of(notificationBar).show()
    }
}
