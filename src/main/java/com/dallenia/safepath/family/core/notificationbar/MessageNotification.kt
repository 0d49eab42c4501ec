package com.dallenia.safepath.family.core.notificationbar

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.messaging.MessagingManagementActivity
import com.dallenia.safepath.family.core.data.model.Message
import com.dallenia.safepath.family.core.data.model.PayloadType
import com.dallenia.safepath.family.core.data.service.MessageService
import com.dallenia.safepath.family.core.util.EmoticonReplacer
import com.dallenia.safepath.family.shared.data.model.NotificationWear
import com.dallenia.safepath.family.shared.notificationbar.NotificationBarChannel
import timber.log.Timber

class MessageNotification(context: Context) : BaseNotification(context, NotificationBarChannel.MESSAGE_CHANNEL) {

    lateinit var newMessage: Message

    val messageService =
        (q.K0() as ApplicationComponent).familyEventMarkerProvider.get() as MessageService

    /**
     * All text messages from one device share a key built from the udid alone. Other payload types
     * append payloadDataId, so each of those gets its own key.
     */
    override fun getKey(): String {
        return if (newMessage.type == PayloadType.Text) {
            LogTags.tagFor(device.udid)
        } else {
            val key = device.udid
            LogTags.tagFor("${key}${newMessage.payloadDataId}")
        }
    }

    override fun buildNotification(): Notification {
        // This key is derived from the sender, so notifications from the same sender share it.
        val key = "com.safepath.MESSAGE_" + newMessage.from
        var intent = Intent(context, MessagingManagementActivity::class.java)
        // The sender's udid goes into the extra so that the messaging screen opens for that
        // device.
        intent.putExtra("EXTRA_DEVICE_UDID", newMessage.from)

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        stackBuilder.editIntentAt(1)?.putExtra("EXTRA_DEVICE_UDID", newMessage.from)
        var pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        when (newMessage.type) {
            PayloadType.Text -> {

                val inboxStyle = NotificationCompat.InboxStyle()

                // For text, every unread text message from the sender is listed in the style, not
                // just the newest.
                val unreadMessages =
                    messageService.getUnreadMessages(newMessage.from, PayloadType.Text)

                for (dbObject in unreadMessages.toList()) {
                    // Unread messages with a null payload are skipped rather than added as empty
                    // lines.
                    dbObject.payload?.let {
                        inboxStyle.addLine(it)
                    }
                }
                builder.setStyle(inboxStyle)
                builder.setContentText(EmoticonReplacer.replaceEmoticons(newMessage.payload))

            }
            PayloadType.Voice -> {
                val message = context.resources.getString(
                    StringResourceIds.voice_message_notification_title, device.name
                )
                builder.setContentTitle(message)
            }
            else -> Timber.d("Unsupported message type: ${newMessage.type}")
        }

        builder.setSmallIcon(DrawableIds.ic_detail_message)
        builder.setLargeIcon(deviceBitmap)
        builder.setSortKey(key)
        builder.setContentIntent(pendingIntent)

        return builder.build()
    }

    override fun toWear(): NotificationWear? {
        return null
    }

    override fun bindNotification(notification: com.dallenia.safepath.family.core.data.model.notification.Notification<*>) {
        // newMessage is lateinit and is read by getKey and buildNotification. It must be assigned
        // before super.bindNotification runs.
        newMessage = notification.data as Message
        super.bindNotification(notification)
    }
}
