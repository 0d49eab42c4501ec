package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.Message;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Stores the local copy of a sent message when subscribed: kind 0 for a text message after its
 * command went out, kind 1 for a voice message after its upload.
 */
public final class MessageSupplier implements Supplier<CompletableSource> {
    public final MessageService owner;
    public final Message message;
    public final int kind;

    public MessageSupplier(MessageService owner, Message message, int kind) {
        this.owner = owner;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final CompletableSource get() {
        return owner.saveMessage(message);
    }
}
