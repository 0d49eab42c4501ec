/*
 * Intercepts incoming push messages by parsing the "data" entry as a URL notification with the
 * app's Gson. On success it shows a UrlNotificationBar, and otherwise it passes the message
 * unchanged to the base FcmListenerService.
 */
package com.att.securefamilyplus.fcm

import androidx.compose.ui.node.parseUrlNotification
import com.att.securefamilyplus.activities.ApplicationComponent
import com.att.securefamilyplus.logging.TagLoggerDelegate
import com.google.firebase.concurrent.f
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.fcm.FcmListenerService

class OverrideFcmListenerService : FcmListenerService() {

    /**
     * Fetched once per service instance; the cast throws ClassCastException during construction if
     * the returned object is not an ApplicationComponent.
     */
    private val gson2: Gson = (q.K0() as ApplicationComponent).gsonProvider.get() as Gson
    private val tagLogger = TagLoggerDelegate("OverrideFcmListenerService")
    private val timber by tagLogger

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        timber.d("Testing if received message is url message")
        // Any Throwable thrown while parsing is logged and treated as if parsing had returned
        // null.
        val urlNotification: UrlNotification? = try {
            parseUrlNotification(remoteMessage.data["data"], gson2)
        } catch (e: Throwable) {
            timber.w(e, "Error parsing URL message. Falling back to standard logic.")
            null
        }
        // A null result, whether from parsing or from the catch, falls back to the standard
        // handling.
        if (urlNotification == null) {
            super.onMessageReceived(remoteMessage)
        } else {
            timber.i("url message received: ${remoteMessage.toIntent().extras}")
            // The notification is posted at once on this thread, like the base class's notifications.
            f.of(UrlNotificationBar(applicationContext, urlNotification)).show()
        }
    }
}
