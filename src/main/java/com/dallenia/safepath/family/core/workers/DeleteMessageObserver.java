/*
 * Binds an upload worker and a message id into a Completable source, so nothing is deleted until
 * something subscribes. The repository is read from the worker at subscribe time, not at
 * construction.
 */
package com.dallenia.safepath.family.core.workers;

import com.dallenia.safepath.family.core.data.repository.PayloadRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DeleteMessageObserver implements io.reactivex.rxjava3.core.CompletableSource {
    public final UploadAndSendVoiceMessageWorker worker;
    public final long messageId;

    public DeleteMessageObserver(UploadAndSendVoiceMessageWorker uploadAndSendVoiceMessageWorker, long messageId) {
        this.worker = uploadAndSendVoiceMessageWorker;
        this.messageId = messageId;
    }

    /**
     * Deletes the stored voice payload by id when subscribed; the delete's end goes to the
     * observer.
     */
    @Override // io.reactivex.rxjava3.core.CompletableSource
    public final void subscribe(io.reactivex.rxjava3.core.CompletableObserver it) {
        UploadAndSendVoiceMessageWorker worker = this.worker;
        long messageId = this.messageId;
        NullChecks.checkNotNullParameter(worker, "this$0");
        NullChecks.checkNotNullParameter(it, "it");
        PayloadRepository payloadRepository = worker.voiceMessagesRepository;
        // The worker's repository field must be set before subscribing; otherwise subscribe throws
        // the not-initialized error for voiceMessagesRepository and the observer gets no signal.
        if (payloadRepository != null) {
            // A failed delete still completes.
            payloadRepository.deleteById(messageId).onErrorComplete(io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue()).subscribe(it);
        } else {
            NullChecks.throwNotInitialized("voiceMessagesRepository");
            // Ends the branch so no path goes on without a repository.
            throw null;
        }
    }
}
