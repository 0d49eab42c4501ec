/*
 * Receives Firebase Cloud Messaging pushes in two stages. First, handleIntent rewrites the raw
 * intent before the Firebase base class sees it: it turns off the notification flag of data
 * messages and folds the notification title and body into the JSON "data" extra. Then
 * onMessageReceived, only for a logged-in session, hands the message to Apptentive, shows it as a
 * ParentalControlsNotification, or dispatches each data entry by its key. onNewToken passes new
 * tokens on to billing debug storage and to an Apptentive registration worker.
 */
package com.dallenia.safepath.family.core.fcm

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.room.rxjava3.a
import apptentive.com.android.feedback.Apptentive
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.firebase.concurrent.f
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.FamilyApplication
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.debug.DebugHelper
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.notificationbar.LogTags
import com.dallenia.safepath.family.core.notificationbar.NotificationActions
import com.dallenia.safepath.family.core.notificationbar.ParentalControlsNotification
import com.dallenia.safepath.family.core.notificationhandler.NotificationHandlerFactory
import com.dallenia.safepath.family.shared.events.Event
import org.greenrobot.eventbus.EventBus
import timber.log.Timber.Tree

@SuppressLint("VisibleForTests")
open class FcmListenerService : FirebaseMessagingService() {
    /**
     * Fetched once when the service is constructed, from the application component's Gson
     * provider, and reused for every parse and re-serialise in handleIntent.
     */
    private val gson: Gson =
        (q.K0() as ApplicationComponent).gsonProvider.get() as Gson

    /**
     * The rewriting has to finish before super.handleIntent runs at the end, so that the base
     * class and onMessageReceived both see the changed extras.
     */
    final override fun handleIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey("data")) {
            // clear the notification flag of data messages
            var key = "gcm.n.e"
            // If the short key is absent, the long form "gcm.notification.e" is tried instead. An
            // intent that carries neither key is left unchanged.
            if (!intent.hasExtra(key)) {
                key = key.replace("gcm.n.", "gcm.notification.")
            }
            if (intent.hasExtra(key)) {
                intent.putExtra(key, "false")
            }
            val json = gson

            val bundle = intent.extras
            if (bundle != null) {
                val dataRaw: String? = bundle.getString("data")

                if (dataRaw != null) {
                    // This is a substring test on the raw text, so any payload that contains
                    // "type" anywhere is parsed, for example {"type":"alert"}. All other payloads
                    // are passed on untouched.
                    if (dataRaw.contains("type")) {
                        try {
                            val notification = json.fromJson(dataRaw, Notification::class.java)
                            // Both fields are overwritten from the bundle, using the short key or
                            // else the long one. They become null if neither key is present, which
                            // replaces any title or body that came from the JSON.
                            notification.body = notificationParam(bundle, "gcm.n.body")
                            notification.title = notificationParam(bundle, "gcm.n.title")

                            // The re-serialised notification replaces the original "data" string,
                            // so later handlers receive the merged title and body.
                            intent.putExtra("data", json.toJson(notification))
                        } catch (ex: JsonSyntaxException) {
                            // On malformed JSON the error is only logged, and the intent keeps its
                            // original "data" extra.
                            logger.e(ex)
                        }
                    }
                }
            }
        }

        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        logger.i("onMessageReceived")
        logger.d(
            "message received: " + message.data
        )

        val app = FamilyApplication.instance
        val applicationContext = app.applicationContext
        DebugHelper.logPowerAndStandbyState(applicationContext, TAG)

        val messageData = message.data
        logger.d("message data: $messageData")

        val session = (q.K0() as ApplicationComponent).sessionManager
        when {
            // When no one is logged in the whole message is dropped, so no notification is shown
            // and no data is handled.
            !session.isLoggedIn() -> logger.w("message ignored: not logged in")
            else -> {
                // The notification part of the message, if it has one.
                val notification = message.notification

                // Apptentive pushes are checked first, and only while Apptentive is registered.
                // Such messages never reach the parental-control handling below.
                if (Apptentive.registered && Apptentive.isApptentivePushNotification(messageData)) {
                    logger.d("Apptentive notification: $messageData")
                    Apptentive.buildPendingIntentFromPushNotification(
                        applicationContext,
                        a(this, 13),
                        messageData
                    )
                } else {
                    when {
                        // The message is shown directly only when it has a notification part and
                        // no "data" key. A message with both goes to the per-key loop instead.
                        notification != null && !messageData.containsKey("data") -> {
                            logger.d("message notification: ${notification.title} - ${notification.body} (tag - ${notification.tag})")
                            // Only the presence of the "supporturl" key matters here; its value is
                            // never read.
                            val supporturl = messageData.containsKey("supporturl")
                            ParentalControlsNotification(this).apply {
                                builder.setContentTitle(notification.title)
                                val style = NotificationCompat.BigTextStyle()
                                style.bigText(notification.body)
                                builder.setStyle(style)
                                builder.setContentText(notification.body)
                                builder.setSmallIcon(DrawableIds.ic_notification_service_on)
                                tag = notification.tag
                                if (supporturl) {
                                    ((q.K0() as ApplicationComponent).dataServiceProvider.get() as ClientConfigAccessor).getClientConfiguration().general.pageMacRandomizationUrl.run {
                                        if (!isNullOrEmpty()) {
                                            builder.setContentIntent(
                                                NotificationActions.getActivityPendingIntent(
                                                    this@FcmListenerService,
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse(this)
                                                    )
                                                )
                                            )
                                        } else {
                                            timber.log.Timber.w("pageMacRandomizationUrl is null or empty")
                                        }
                                    }
                                }
                            }.let { f.of(it).show() }
                        }
                        else -> messageData.forEach {
                            val key = it.key
                            val payload = it.value
                            logger.d("message data key: $key payload: $payload")
                            when {
                                key.isNullOrEmpty() -> {}
                                // A settings download is queued for action=settings, and also for
                                // checkin="true" below. A checkin entry with any other value does
                                // nothing.
                                key == "action" && "settings" == payload -> com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker.enqueueSettingsDownload(this)
                                key == "checkin" -> {
                                    if ("true" == payload) {
                                        com.dallenia.safepath.family.core.workers.parentalcontrol.ParentalControlsWorker.enqueueSettingsDownload(this)
                                    }
                                }
                                key == "devices" -> ((q.K0() as ApplicationComponent).eventBusProvider.get() as EventBus).post(Event("CIRCLE_NEW_LOCAL_NETWORK_DEVICE"))
                                else -> {
                                    // Every other key passes its payload to the handler factory.
                                    // When the factory returns null, the entry is silently
                                    // ignored.
                                    NotificationHandlerFactory.getNotificationHandler(
                                        this,
                                        payload
                                    )?.handle()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The base class is called first. The token is then stored for billing debugging and queued
     * for Apptentive registration.
     */
    final override fun onNewToken(token: String) {
        super.onNewToken(token)
        logger.i("onNewToken")
        logger.d("onNewToken|token received")
        BillingDebugUtils.setPushToken(token)
        com.dallenia.safepath.family.core.workers.apptentive.ApptentivePushTokenRegisterWorker.enqueue(this, token)
    }

    /** A notification field of the message, under its short key or else its long one. */
    private fun notificationParam(bundle: android.os.Bundle, key: String): String? =
        bundle.getString(key) ?: bundle.getString(key.replace("gcm.n.", "gcm.notification."))

    /**
     * Each read sets TAG and then returns Timber's Forest. Timber applies a tag only to the next
     * log call, so the tag must be set on every access.
     */
    val logger: Tree
        get() {
            timber.log.Timber.tag(TAG)
            return timber.log.Timber.Forest
        }

    companion object {
        private val TAG = FcmListenerService::class.java.simpleName
        const val DEFAULT_VALUE = 0
    }
}
