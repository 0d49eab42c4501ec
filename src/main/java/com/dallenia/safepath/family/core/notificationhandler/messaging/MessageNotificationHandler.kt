/*
 * Stores an incoming device message in its conversation and may post a message notification for
 * the sending device. The conversation id is built from this device's id and the sender, and the
 * sender is looked up. The conversation is trimmed to the wearable's message limit before the
 * message is created. The save Completable is passed to f.u, and only a null result leads on to
 * the notification step; otherwise the error is logged.
 */
package com.dallenia.safepath.family.core.notificationhandler.messaging

import android.content.Context
import android.text.TextUtils
import androidx.work.impl.model.f
import com.afollestad.materialdialogs.utils.a
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.data.model.Message
import com.dallenia.safepath.family.core.data.model.notification.Notification
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.MessageService
import com.dallenia.safepath.family.core.data.service.MessageCreator
import com.dallenia.safepath.family.core.managers.ValueHolder
import com.dallenia.safepath.family.core.notificationbar.MessageNotification
import com.dallenia.safepath.family.core.notificationhandler.BaseNotificationHandler
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData

class MessageNotificationHandler(
    context: Context,
    notification: Notification<*>
) : BaseNotificationHandler(context, notification) {

    /**
     * Both dependencies come from the application component once per handler, by casting provider
     * results, so a provider returning another type throws at construction.
     */
    private val messageService: MessageService = (q.K0() as ApplicationComponent).familyEventMarkerProvider.get() as MessageService
    /**
     * Its value is compared with the conversation id to decide whether a notification is shown.
     */
    private val messageNotificationManager: ValueHolder = (q.K0() as ApplicationComponent).valueHolderProvider.get() as ValueHolder

    override fun handle() {
        super.handle()
        val data =
            Notification<Message>(notification).data as Message

        // This overwrites the conversation id on the payload before saving, so any value sent with
        // the message is replaced.
        data.conversationId =
            Message.buildConversationId(a.ownDeviceId(context), data.from)

        // The sender is looked up before the save so the notification can show it; the save path
        // looks up the same device again.
        val device: Device =
            ((q.K0() as ApplicationComponent).deviceService as DeviceServiceImpl).findDevice(data.from)

        val messageService = this.messageService
        timber.log.Timber.d("saveMessage($data)")
        // An empty conversation id becomes an error Completable rather than a thrown exception, so
        // it ends in the same logging branch as a failed save.
        val saveMessage: io.reactivex.rxjava3.core.Completable = if (TextUtils.isEmpty(data.conversationId)) {
            io.reactivex.rxjava3.core.Completable.error(IllegalStateException("message.conversationId not set"))
        } else {
            val conversationId: String = data.conversationId
            val from: String = data.from
            // The sender's device data must be a WearableSubDevice, since any other type makes
            // this cast throw out of handle.
            val subDevice = (messageService.deviceService as DeviceServiceImpl).findDevice(from)
                .getData(SingleDeviceData::class.java).device as WearableSubDevice
            // Keeps the conversation within the wearable's message limit before the message is stored
            messageService.trimConversationToLimit(subDevice.maxNumberOfMessages, conversationId)
                .andThen(io.reactivex.rxjava3.core.Completable.create(MessageCreator(messageService, data)))
        }

        // Error of the save, or null when it succeeded
        val error = f.u(saveMessage)
        if (error == null) {
            val conversationId: String = data.conversationId
            // Equal values suppress the notification. For example, with value "c1", a message in
            // "c1" shows nothing, while one in "c2" is shown.
            val show = messageNotificationManager.value != conversationId
            timber.log.Timber.d("shouldShowNotificationForConversation($conversationId) : $show")
            if (show) {
                val deviceNotification = MessageNotification(context)
                deviceNotification.bindNotification(notification)
                deviceNotification.setDevice(device)
                com.google.firebase.concurrent.f.of(deviceNotification).show()
            }
        } else {
            timber.log.Timber.e(error)
        }
    }
}
