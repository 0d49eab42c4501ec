/*
 * Supplies the subscribe logic for a Completable that saves a message through MessageService's
 * repository. The constructor's argument order picks the kind. With owner first, the message is
 * inserted as given. With message first, a voice message first gets a payload record stored and
 * its id linked on the message before insertion. In both kinds the emitter is driven by
 * MessageCreatedConsumer instances, one for the inserted value and one for the error.
 */
package com.dallenia.safepath.family.core.data.service;


import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.PayloadType;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class MessageCreator implements io.reactivex.rxjava3.core.CompletableOnSubscribe {
    public final int kind;
    public final Message message;
    public final MessageService owner;

    public MessageCreator(Message message, MessageService owner) {
        kind = 1;
        this.message = message;
        this.owner = owner;
    }

    public MessageCreator(MessageService owner, Message message) {
        kind = 0;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        io.reactivex.rxjava3.functions.Action completeAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        Message message = this.message;
        MessageService messageService = this.owner;
        switch (kind) {
            case 0: {
                NullChecks.checkNotNullParameter(messageService, "this$0");
                NullChecks.checkNotNullParameter(message, "$newMessage");
                // The message is inserted unchanged; MessageCreatedConsumer modes 2 and 3 receive
                // the success value and the error.
                io.reactivex.rxjava3.core.Maybe insertion = messageService.messageRepository.insertMessage(message);
                MessageCreatedConsumer messageCreatedConsumer = new MessageCreatedConsumer(emitter, 2);
                MessageCreatedConsumer messageCreatedConsumer2 = new MessageCreatedConsumer(emitter, 3);
                insertion.subscribe(messageCreatedConsumer, messageCreatedConsumer2, completeAction);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(message, "$newMessage");
                NullChecks.checkNotNullParameter(messageService, "this$0");
                PayloadType type = message.getType();
                // Only Voice payloads get extra work; a null type or any other type goes straight
                // to insertion.
                if (type != null) {
                    switch (type) {
                        case Voice: {
                            String payload = message.getPayload();
                            // A voice message must carry a payload; a null payload throws before
                            // anything is stored.
                            NullChecks.checkNotNullExpressionValue(payload, "getPayload(...)");
                            VoiceMessage voiceMessage = new VoiceMessage("", payload, true, false, 0);
                            // blockingGet makes the thread that subscribed to this Completable
                            // wait until the payload record is created; if it yields null,
                            // payloadDataId is set to null.
                            VoiceMessage savedMessage = (VoiceMessage) messageService.payloadRepository.createMessage(voiceMessage).blockingGet();
                            message.setPayloadDataId(savedMessage != null ? Long.valueOf(savedMessage.getId()) : null);
                            break;
                        }
                        default:
                            break;
                    }
                }
                timber.log.Timber.d("Create message " + message.getPayload());
                // Insertion happens after payloadDataId is set, so the stored message carries the
                // link; modes 0 and 1 handle success and error here.
                io.reactivex.rxjava3.core.Maybe insertion = messageService.messageRepository.insertMessage(message);
                MessageCreatedConsumer messageCreatedConsumer3 = new MessageCreatedConsumer(emitter, 0);
                MessageCreatedConsumer messageCreatedConsumer4 = new MessageCreatedConsumer(emitter, 1);
                insertion.subscribe(messageCreatedConsumer3, messageCreatedConsumer4, completeAction);
                return;
            }
        }
    }
}
