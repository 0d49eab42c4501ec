/*
 * Turns a conversation's stored messages into one list of display holders that updates as voice
 * records arrive. In mode 0 it takes the message list and builds one flowable per message: a text
 * message becomes a holder over its payload at once, and a voice message is looked up in the
 * repository by its payload data id and mapped with the message. combineLatest merges those
 * flowables, using a mode 1 instance as the combiner, which copies the latest item of each into an
 * ArrayList. MessagingFragment feeds mode 0 through switchMap over the message DAO stream.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;


import java.util.ArrayList;
import java.util.List;

public final class MessageListMapper implements io.reactivex.rxjava3.functions.Function {

    public final int mode;
    public final VoiceRecordViewModel viewModel;

    public MessageListMapper(VoiceRecordViewModel voiceRecordViewModel, int mode) {
        this.mode = mode;
        this.viewModel = voiceRecordViewModel;
    }

    // Mode 0 turns the stored messages into one flowable per message and combines them;
    // any other mode collects the combined items into a list.
    @Override
    public final Object apply(Object obj) throws Throwable {
        VoiceRecordViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                List<Message> messages = (List<Message>) obj;
                timber.log.Timber.d("messages: " + messages, new Object[0]);

                // combineLatest over no sources emits nothing, so an empty conversation is passed
                // on as one empty list.
                if (messages.isEmpty()) {
                    return io.reactivex.rxjava3.core.Flowable.just(new ArrayList<>());
                }

                ArrayList flowableList = new ArrayList<>();

                for (Message message : messages) {
                    timber.log.Timber.d("message: " + message, new Object[0]);
                    switch (message.getType()) {
                        case Text:
                            flowableList.add(io.reactivex.rxjava3.core.Flowable.just(new MessageHolder(message, message.getPayload())));
                            break;
                        case Voice: {
                            long payloadDataId = message.getPayloadDataId();

                            // An empty source would keep combineLatest from ever emitting, hiding
                            // every message, so a missing voice record falls back to a blank
                            // VoiceMessage.
                            io.reactivex.rxjava3.core.Flowable voiceMessage = viewModel.messageRepository.getById(payloadDataId)
                                    .defaultIfEmpty(new VoiceMessage("", "", false, false, 0));

                            androidx.room.rxjava3.a holderMapper = new androidx.room.rxjava3.a(message, 23);
                            flowableList.add(voiceMessage.map(holderMapper));
                            break;
                        }
                        default:
                            throw new IllegalAccessException("Unsupported type " + message.getType());
                    }
                }

                // combineLatest hands the combiner the latest item of each source in list order,
                // so the messages keep their order.
                MessageListMapper mapperInstance = new MessageListMapper(viewModel, 1);
                int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
                io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                return io.reactivex.rxjava3.core.Flowable.combineLatest(flowableList, mapperInstance, bufferSize);
            }
            default: {
                // One array slot per message flowable: three holders give a three-item list.
                Object[] results = (Object[]) obj;
                ArrayList history = new ArrayList<>();

                for (Object result : results) {
                    history.add(result);
                }
                return history;
            }
        }
    }
}
