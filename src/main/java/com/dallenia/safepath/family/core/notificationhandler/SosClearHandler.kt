/*
 * Handles an SOS clear notification by showing an SosNotificationBar and then calling
 * refreshDevice for the same udid.
 */
package com.dallenia.safepath.family.core.notificationhandler

import android.content.Context
import com.google.firebase.concurrent.f
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.data.model.notification.SosClear
import com.dallenia.safepath.family.core.notificationbar.SosNotificationBar

class SosClearHandler(context: Context?, notification: Notification<*>?) :
    BaseNotificationHandler(context, notification) {

    override fun handle() {
        super.handle()
        // The notification is rewrapped as Notification<SosClear> to read typed data; if that data
        // or the udid is null, nothing is shown or refreshed.
        val data = Notification<SosClear>(notification).data
        if (data != null && notification.udid != null) {
            val notificationBar = SosNotificationBar(context)
            notificationBar.bindNotification(notification)
            f.of(notificationBar).show()
            refreshDevice(notification.udid)
        }
    }
}
