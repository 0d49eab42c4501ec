/*
 * One Rx function with two behaviours chosen by kind, both tied to a voice upload and its worker.
 * Kind 0 turns a payload id into the message DAO's lookup for that id. Every other kind takes a
 * Message, points its payload at the uploaded voice URL and returns the send of a command built
 * from it to the message's recipient.
 */
package com.dallenia.safepath.family.core.workers;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.VoiceMessageUpload;
import com.dallenia.safepath.family.core.data.model.command.MessageCommand;
import com.dallenia.safepath.family.core.data.repository.MessageRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;

import io.reactivex.rxjava3.functions.Function;

public final class VoiceUploadStep implements Function {
    public final int kind;
    public final VoiceMessageUpload upload;
    public final UploadAndSendVoiceMessageWorker worker;

    public VoiceUploadStep(VoiceMessageUpload voiceMessageUpload, UploadAndSendVoiceMessageWorker uploadAndSendVoiceMessageWorker, int kind) {
        this.kind = kind;
        this.upload = voiceMessageUpload;
        this.worker = uploadAndSendVoiceMessageWorker;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        VoiceMessageUpload upload = this.upload;
        UploadAndSendVoiceMessageWorker worker = this.worker;
        switch (this.kind) {
            case 0:
                // The input must be a Number; any numeric type is narrowed to long.
                long payloadId = ((Number) obj).longValue();
                timber.log.Timber.d(SharedSnippets.concat("Voice updated: url ", upload.getUrl()));
                MessageRepository messageRepository = worker.messagesRepository;
                if (messageRepository != null) {
                    // The repository's DAO is queried directly, not through a repository method.
                    return messageRepository.messageDao.getByPayloadId(payloadId);
                }
                // An unset messagesRepository makes this step throw instead of returning.
                NullChecks.throwNotInitialized("messagesRepository");
                throw null;
            default:
                Message message = (Message) obj;
                NullChecks.checkNotNullParameter(message, "message");
                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                logger.d("Message by payloadId: " + message);
                // The payload is set before the command is created from the message, so create
                // sees the upload URL.
                message.setPayload(upload.getUrl());
                // Throws NullPointerException here if the worker is null.
                worker.getClass();
                MessageCommand create = MessageCommand.Companion.create(message);
                logger.d("Sending message: " + create);
                DeviceService2 deviceService2 = worker.fileDataService;
                if (deviceService2 != null) {
                    // SubscriptionRouteAction(28) runs only when the send completes without error.
                    return ((DeviceServiceImpl) deviceService2).sendCommand(message.getTo(), create).doOnComplete(new SubscriptionRouteAction(28));
                }
                NullChecks.throwNotInitialized("deviceService");
                throw null;
        }
    }
}
