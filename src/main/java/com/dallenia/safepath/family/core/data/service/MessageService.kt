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

class MessageService(
    val messageRepository: MessageRepository,
    val payloadRepository: PayloadRepository,
    val voiceMessageFileManager: VoiceMessageFileManager,
    val deviceService: DeviceService2,
    val deviceOwnerUdid: String
) : FamilyEventMarker {

    /**
     * Payloads are removed before the message rows, so no payload is left without the message that
     * pointed to it.
     */
    fun clearConversationHistory(peerDeviceUdid: String) : io.reactivex.rxjava3.internal.operators.completable.b {
        timber.log.Timber.d("clearConversationHistoryFor($peerDeviceUdid)")

        // Throws if no conversation id can be built for this owner and peer pair.
        val conversationId = Message.buildConversationId(deviceOwnerUdid, peerDeviceUdid)!!
        val messages = messageRepository.messageDao.getMessages(conversationId)
        // Payloads of the conversation's messages go first, then the messages themselves
        val payloadRemoval: io.reactivex.rxjava3.core.Completable = io.reactivex.rxjava3.internal.operators.maybe.l(
            io.reactivex.rxjava3.internal.operators.maybe.p(
                io.reactivex.rxjava3.internal.operators.flowable.l0(
                    io.reactivex.rxjava3.internal.operators.flowable.f0(messages)),
                PayloadDeleteFunction(this, 0),
                1),
            PayloadDeleteFunction(this, 1),
            0)
        // The removed-row count is mapped away, so the caller only sees completion.
        val removedMessages = messageRepository.messageDao.removeMessagesByConversationId(conversationId)
        return payloadRemoval.d(
            io.reactivex.rxjava3.internal.operators.single.k(
                removedMessages, NoResponseMapper.REMOVED_COUNT_MAPPER, 1).f())
    }

    /**
     * Drops stored conversations whose peer udid is not among the given devices; an empty list
     * matches no peer.
     */
    fun removeConversationsForNonExistingDevices(devices: List<Device>) : io.reactivex.rxjava3.internal.operators.completable.o {
        timber.log.Timber.d("removeConversationForNonExistingDevices($devices)")

        val currentDeviceUdidList = devices.map { device -> device.udid }
        val conversationIds = io.reactivex.rxjava3.internal.operators.single.k(
            messageRepository.messageDao.getDistinctConversationIds(),
            NoResponseMapper.CONVERSATION_IDS_MAPPER,
            0)
        val peerIds = io.reactivex.rxjava3.internal.operators.mixed.n(
            conversationIds, NoResponseMapper.ITERABLE_UNWRAP, 1)
        return io.reactivex.rxjava3.internal.operators.observable.p0(
            peerIds, InviteDispatcher(29, currentDeviceUdidList, this))
            .k(PetworkerAspectAnalyzer.ERROR_FILTER)
    }

    /**
     * Assumes the target device is a WearableSubDevice; any other device type makes the cast
     * throw.
     */
    fun saveMessage(message: Message) : io.reactivex.rxjava3.internal.operators.completable.b =
        deviceService.findDevice(message.to)
            .getData(SingleDeviceData::class.java)
            .device.let { (it as WearableSubDevice).maxNumberOfMessages }
            .let {
                // Older messages are trimmed to the device's limit before the new one is stored
                trimConversationToLimit(it, message.conversationId).d(
                    io.reactivex.rxjava3.internal.operators.completable.d(MessageCreator(this, message), 0))
            }

    fun sendMessage2(
        payload: String,
        payloadType: PayloadType,
        peerDeviceUdid: String
    ) : io.reactivex.rxjava3.internal.operators.completable.b =
        timber.log.Timber.d("sendMessage($payload, $payloadType, $peerDeviceUdid)").let {
        // Voice payloads are stored as files and linked to a message, while text goes straight to
        // the peer as a command.
        when(payloadType) {
            PayloadType.Voice -> {
                io.reactivex.rxjava3.internal.operators.maybe.l(
                    payloadRepository.saveVoiceMessage(VoiceMessage(
                        payload,
                        "",
                        false,
                        true,
                        voiceMessageFileManager.generateNewVoiceMessageUri(payload))),
                    ProfileActionFunction(this, peerDeviceUdid, payloadType, 11, 0),
                    0)
                    .d(MessageCreatedLogger())
            }
            PayloadType.Text -> {
                // The sender's own copy is marked seen, so it never counts as unread.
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

                // The local copy is saved only after the command is sent, and that save is retried
                // up to 2 times.
                deviceService.sendCommand(peerDeviceUdid, command)
                    .d(io.reactivex.rxjava3.internal.operators.completable.d(MessageSupplier(this, message, 0), 1)
                        .o(2L))
            }
        }
    }

    /**
     * Counts the conversation, removes messages over the limit, then deletes the payloads those
     * removed messages referenced.
     */
    fun trimConversationToLimit(
        maxNumberOfMessages: Int,
        conversationId: String
    ) : io.reactivex.rxjava3.internal.operators.maybe.l {
        // A failed count is treated as an empty conversation
        val messagesCount = messageRepository.messageDao.getMessagesCount(conversationId)
            .i(io.reactivex.rxjava3.core.Single.just(0))
        val overLimit = io.reactivex.rxjava3.internal.operators.single.k(
            messagesCount, HomeBaseRetryFunction(maxNumberOfMessages, 1), 1)
        val trimmed = io.reactivex.rxjava3.internal.operators.single.k(
            overLimit, HistoryTrimFunction(this, conversationId, 0), 1)
        val trimmedHistory = io.reactivex.rxjava3.internal.operators.single.k(
            trimmed, HistoryTrimFunction(this, conversationId, 1), 0)
        return io.reactivex.rxjava3.internal.operators.maybe.l(trimmedHistory, PayloadDeleteFunction(this, 3), 1)
    }

    /**
     * Messages without a payload id are skipped; a duplicate id keeps the type of the last message
     * seen.
     */
    private fun mapPayloads(messages: List<Message>): LinkedHashMap<Long, PayloadType> =
        LinkedHashMap<Long, PayloadType>().also { map ->
            messages.forEach { message ->
                message.payloadDataId?.let { map[it] = message.type }
            }
        }

    private fun removePayloads(payloadMap: Map<Long, PayloadType>): io.reactivex.rxjava3.core.Completable {
        timber.log.Timber.d("removeMessagePayloadRepository($payloadMap)")
        // An empty map completes at once instead of starting a deletion task.
        return if(payloadMap.isEmpty()) {
            timber.log.Timber.d("Payload Map is empty. Completing..")
            io.reactivex.rxjava3.internal.operators.completable.h.a
        } else {
            timber.log.Timber.d("payloadMap entries: ${payloadMap.entries}")
            io.reactivex.rxjava3.internal.operators.completable.d(DeferredTask(1, payloadMap, this), 1)
        }
    }
}
