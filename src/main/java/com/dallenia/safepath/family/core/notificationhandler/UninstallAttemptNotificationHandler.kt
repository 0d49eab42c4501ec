/*
 * Shows an UninstallAttemptNotificationBar on the alerts channel for an uninstall attempt on a
 * known device, after the base handling step.
 */
package com.dallenia.safepath.family.core.notificationhandler

import android.content.Context
import com.google.firebase.concurrent.f
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.notificationbar.UninstallAttemptNotificationBar
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel

class UninstallAttemptNotificationHandler(context: Context?, notification: Notification<*>?) :
    BaseNotificationHandler(context, notification) {

    override fun handle() {
        // Base handling runs first; the lookup that follows casts deviceService to
        // DeviceServiceImpl, and a udid matching no device leaves the method without a bar.
        super.handle()
        (deviceService as DeviceServiceImpl).findDevice(notification.udid)?.let {
            val notificationBar = UninstallAttemptNotificationBar(context, NotificationBarChannel.ALERTS_CHANNEL)
            notificationBar.bindNotification(notification)
            notificationBar.setDevice(it)
            f.of(notificationBar).show()
        }
    }
}
