/*
 * Shows a system notification for a scheduled-alert push that carries a payload. The display
 * object is bound to the incoming notification before it is shown, and nothing is shown when the
 * data is null.
 */
package com.dallenia.safepath.family.core.notificationhandler.locationalerts

import android.content.Context
import com.google.firebase.concurrent.f
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.data.model.notification.ScheduledAlert
import com.dallenia.safepath.family.core.notificationbar.ScheduledAlertNotification
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler

class ScheduledAlertHandler(context: Context, notification: Notification<*>) : BaseNotificationHandler(context, notification) {

    override fun handle() {
        timber.log.Timber.i("handle")
        val notificationData = Notification<ScheduledAlert>(notification).data
        if (notificationData != null) {
            val notification = ScheduledAlertNotification(context)
            // This binds the handler's incoming notification, not the local variable of the same
            // name declared just above.
            notification.bindNotification(this.notification)
            f.of(notification).show()
        }
    }
}
