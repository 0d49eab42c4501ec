/*
 * Bridges a message-creation callback to a CompletableEmitter. Modes 0 and 2 act on a created
 * Message, while mode 1, mode 3 and any other mode act on a Throwable. A message completes the
 * emitter and an error fails it. Modes 0 and 1 stay silent, and the others also write a debug log
 * line.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class MessageCreatedConsumer implements Consumer {
    public final int mode;
    public final io.reactivex.rxjava3.core.CompletableEmitter emitter;

    public MessageCreatedConsumer(io.reactivex.rxjava3.core.CompletableEmitter emitter, int i) {
        this.mode = i;
        this.emitter = emitter;
    }

    /**
     * The message content is not used; only its arrival, after the non-null check, completes the
     * emitter.
     */
    public final void onMessage(Message message) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(message, "it");
                this.emitter.onComplete();
                return;
            default:
                NullChecks.checkNotNullParameter(message, "it");
                timber.log.Timber.d("new message created");
                this.emitter.onComplete();
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                onMessage((Message) obj);
                return;
            case 1:
                onError((Throwable) obj);
                return;
            case 2:
                onMessage((Message) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }

    /**
     * Every branch forwards the same throwable to the emitter; only the default branch logs first.
     */
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 1:
                NullChecks.checkNotNullParameter(th, "error");
                this.emitter.onError(th);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "error");
                timber.log.Timber.d("error when creating new message");
                this.emitter.onError(th);
                return;
        }
    }
}
