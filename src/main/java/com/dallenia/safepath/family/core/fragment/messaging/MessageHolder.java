/*
 * Wraps a Message together with a payload object of any type and reads the message's type once at
 * construction; ChatEventConsumer reads the message back from each holder.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.PayloadType;

public final class MessageHolder {
    public final Message message;

    public final PayloadType payloadType;

    public final Object payload;

    public MessageHolder(Message message, Object payload) {
        this.message = message;
        this.payload = payload;
        PayloadType type = message.getType();
        this.payloadType = type;
    }
}
