/*
 * Shows a DefaultNotificationBar on the alerts channel for a tampered-permissions notification.
 */
package com.dallenia.safepath.family.core.notificationhandler

import android.content.Context
import com.google.firebase.concurrent.f
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.notificationbar.BaseNotification
import com.dallenia.safepath.family.core.notificationbar.DefaultNotificationBar
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel
import timber.log.Timber

class TamperedPermissionsNotificationHandler(context: Context, notification: Notification<*>) :
    BaseNotificationHandler(context, notification) {

    override fun handle() {
        // Unlike the other handlers, super.handle() is not called, so the base handling step does
        // not run here; only an info log precedes the bar.
        Timber.i("handle")
        val notificationBar: BaseNotification = DefaultNotificationBar(context, NotificationBarChannel.ALERTS_CHANNEL)
        notificationBar.bindNotification(notification)
        f.of(notificationBar).show()
    }
}
