/*
 * Shows a CollisionNotificationBar for every collision notification once the base handling step
 * has run, with no device lookup.
 */
package com.dallenia.safepath.family.core.notificationhandler

import android.content.Context
import com.google.firebase.concurrent.f
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.notificationbar.CollisionNotificationBar

class CollisionNotificationHandler(context: Context, notification: Notification<*>) :
    BaseNotificationHandler(context, notification) {

    override fun handle() {
        super.handle()
        // Built from the context alone, without a channel argument.
        val notificationBar = CollisionNotificationBar(context)
        notificationBar.bindNotification(notification)
        f.of(notificationBar).show()
    }

}
