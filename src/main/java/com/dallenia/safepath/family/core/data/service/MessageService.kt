/*
 * Manages a device owner's conversations with peer devices. It stores and sends text and voice
 * messages, trims a conversation to a device's message limit, and removes conversations together
 * with their payload records. Each conversation id is built from the owner's udid and a peer's
 * udid. Most results are RxJava Completables assembled from DAO streams and numbered function
 * objects. Unread messages are instead read by blocking.
 */
package com.dallenia.safepath.family.core.data.service

import com.att.securefamilyplus.activities.invite.InviteDispatcher
import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRetryFunction
import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager
import com.dallenia.safepath.family.core.data.model.Message
import com.dallenia.safepath.family.core.data.model.PayloadType
import com.dallenia.safepath.family.core.data.model.VoiceMessage
import com.dallenia.safepath.family.core.data.model.command.MessageCommand
import com.dallenia.safepath.family.core.data.repository.MessageRepository
import com.dallenia.safepath.family.core.data.repository.PayloadRepository
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData

import java.util.Date

/**
 * deviceService is declared as DeviceService2 but is cast to DeviceServiceImpl where used, so any
 * other implementation makes saveMessage and text sending throw ClassCastException.
 */
class MessageService(
    @JvmField val messageRepository: MessageRepository,
    @JvmField val payloadRepository: PayloadRepository,
    val voiceMessageFileManager: VoiceMessageFileManager,
    val deviceService: DeviceService2,
    val deviceOwnerUdid: String
) : FamilyEventMarker {

    fun clearConversationHistory(peerDeviceUdid: String) : io.reactivex.rxjava3.core.Completable {
        timber.log.Timber.d("clearConversationHistoryFor($peerDeviceUdid)")

        val conversationId = Message.buildConversationId(deviceOwnerUdid, peerDeviceUdid)!!
        // firstElement takes only the first list the DAO emits, so the payload ids are a one-time
        // snapshot, not a live stream.
        val messages = messageRepository.messageDao.getMessages(conversationId)
        // Payloads of the conversation's messages go first, then the messages themselves
        val payloadRemoval: io.reactivex.rxjava3.core.Completable = messages.distinctUntilChanged().firstElement()
            .map(PayloadDeleteFunction(this, 0) as io.reactivex.rxjava3.functions.Function<List<Message>, Any>)
            .flatMapCompletable(PayloadDeleteFunction(this, 1) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
        val removedMessages = messageRepository.messageDao.removeMessagesByConversationId(conversationId)
        // andThen subscribes to the message removal only after payload deletion completes, so
        // payload ids are read from rows that still exist; the removed count is discarded.
        return payloadRemoval.andThen(
            removedMessages.map(NoResponseMapper.REMOVED_COUNT_MAPPER as io.reactivex.rxjava3.functions.Function<Int, Any>).ignoreElement())
    }

    fun removeConversationsForNonExistingDevices(devices: List<Device>) : io.reactivex.rxjava3.core.Completable {
        timber.log.Timber.d("removeConversationForNonExistingDevices($devices)")

        val currentDeviceUdidList = devices.map { device -> device.udid }
        val conversationIds = messageRepository.messageDao.getDistinctConversationIds()
            .flatMap(NoResponseMapper.CONVERSATION_IDS_MAPPER as io.reactivex.rxjava3.functions.Function<List<String>, io.reactivex.rxjava3.core.SingleSource<Any>>)
        val peerIds = conversationIds.flattenAsObservable(NoResponseMapper.ITERABLE_UNWRAP as io.reactivex.rxjava3.functions.Function<Any, Iterable<Any>>)
        // doOnError only observes failures, which still reach the subscriber.
        return peerIds.flatMapCompletable(InviteDispatcher(29, currentDeviceUdidList, this) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
            .doOnError(PetworkerAspectAnalyzer.ERROR_FILTER)
    }

    /**
     * The recipient device is looked up when this is called, not on subscription, and must be a
     * WearableSubDevice or a ClassCastException is thrown. Its maxNumberOfMessages drives the
     * trim, and MessageCreator runs only after trimming completes.
     */
    fun saveMessage(message: Message) : io.reactivex.rxjava3.core.Completable =
        (deviceService as DeviceServiceImpl).findDevice(message.to)
            .getData(SingleDeviceData::class.java)
            .device.let { (it as WearableSubDevice).maxNumberOfMessages }
            .let {
                // Older messages are trimmed to the device's limit before the new one is stored
                trimConversationToLimit(it, message.conversationId).andThen(
                    io.reactivex.rxjava3.core.Completable.create(MessageCreator(this, message)))
            }

    fun sendMessage2(
        payload: String,
        payloadType: PayloadType,
        peerDeviceUdid: String
    ) : io.reactivex.rxjava3.core.Completable =
        timber.log.Timber.d("sendMessage($payload, $payloadType, $peerDeviceUdid)").let {
        when(payloadType) {
            // The payload string is both the VoiceMessage's first field and the file whose audio
            // length is measured, while the chain is being built.
            PayloadType.Voice -> {
                (payloadRepository.createMessage(VoiceMessage(
                        payload,
                        "",
                        false,
                        true,
                        voiceMessageFileManager.getAudioLength(payload))) as io.reactivex.rxjava3.core.Maybe<Any>)
                    .flatMapCompletable(ProfileActionFunction(this, peerDeviceUdid, payloadType, 11, 0) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
                    .andThen(MessageCreatedLogger())
            }
            // retry(2) wraps only the deferred MessageSupplier step, so that step may run up to
            // three times; a failed sendCommand is never repeated.
            PayloadType.Text -> {
                val message = Message().apply {
                    conversationId = Message.buildConversationId(deviceOwnerUdid, peerDeviceUdid)
                    createdAt = Date()
                    from = deviceOwnerUdid
                    to = peerDeviceUdid
                    this.payload = payload
                    type = payloadType
                    seen = true
                }
                val command = MessageCommand.create(message)

                (deviceService as DeviceServiceImpl).sendCommand(peerDeviceUdid, command)
                    .andThen(io.reactivex.rxjava3.core.Completable.defer(MessageSupplier(this, message, 0))
                        .retry(2L))
            }
        }
    }

    /** The unread messages of one type from a peer, oldest first (read at once, off the main thread). */
    fun getUnreadMessages(peerDeviceUdid: String, payloadType: PayloadType): List<Message> =
        messageRepository.messageDao.getUnreadMessages(
            Message.buildConversationId(deviceOwnerUdid, peerDeviceUdid)!!,
            PayloadType.getPayloadTypeString(payloadType)
        ).blockingGet()

    /**
     * Counts the conversation's messages and maps the count with the limit through
     * HomeBaseRetryFunction. It then applies two HistoryTrimFunction steps and ends with
     * PayloadDeleteFunction kind 3, so any payload removal starts only after the history step
     * emits.
     */
    fun trimConversationToLimit(
        maxNumberOfMessages: Int,
        conversationId: String
    ) : io.reactivex.rxjava3.core.Completable {
        // A failed count is treated as an empty conversation
        val messagesCount = messageRepository.messageDao.getMessagesCount(conversationId)
            .onErrorResumeWith(io.reactivex.rxjava3.core.Single.just(0))
        val overLimit = messagesCount.map(HomeBaseRetryFunction(maxNumberOfMessages, 1) as io.reactivex.rxjava3.functions.Function<Int, Any>)
        val trimmed = overLimit.map(HistoryTrimFunction(this, conversationId, 0) as io.reactivex.rxjava3.functions.Function<Any, Any>)
        val trimmedHistory = trimmed.flatMap(HistoryTrimFunction(this, conversationId, 1) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.SingleSource<Any>>)
        return trimmedHistory.flatMapCompletable(PayloadDeleteFunction(this, 3) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
    }

    /**
     * Keeps insertion order and skips messages without a payloadDataId; when ids repeat, the later
     * type wins. For example, ids 7 (Voice), null (Text) and 7 (Text) give {7=Text}.
     */
    private fun mapPayloads(messages: List<Message>): LinkedHashMap<Long, PayloadType> =
        LinkedHashMap<Long, PayloadType>().also { map ->
            messages.forEach { message ->
                message.payloadDataId?.let { map[it] = message.type }
            }
        }

    /**
     * An empty map returns an already completed Completable without building a removal task;
     * otherwise DeferredTask kind 1 is built afresh for each subscriber.
     */
    private fun removePayloads(payloadMap: Map<Long, PayloadType>): io.reactivex.rxjava3.core.Completable {
        timber.log.Timber.d("removeMessagePayloadRepository($payloadMap)")
        return if(payloadMap.isEmpty()) {
            timber.log.Timber.d("Payload Map is empty. Completing..")
            io.reactivex.rxjava3.core.Completable.complete()
        } else {
            timber.log.Timber.d("payloadMap entries: ${payloadMap.entries}")
            io.reactivex.rxjava3.core.Completable.defer(DeferredTask(1, payloadMap, this) as io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.CompletableSource>)
        }
    }

    companion object {
        /** The Java steps' entry to the payload removal (PayloadDeleteFunction kinds 1 and default). */
        @JvmStatic
        fun removePayloads(service: MessageService, payloadMap: Map<Long, PayloadType>): io.reactivex.rxjava3.core.Completable =
            service.removePayloads(payloadMap)

        /** The Java steps' entry to the messages' payload ids by type (PayloadDeleteFunction kind 0, HistoryTrimFunction). */
        @JvmStatic
        fun toPayloadTypeMap(service: MessageService, messages: List<Message>): LinkedHashMap<Long, PayloadType> =
            service.mapPayloads(messages)
    }
}
