/*
 * A Completable source that finishes at once: it hands the observer an already disposed
 * Disposable, logs a debug line built from the observer itself, and completes it, never signalling
 * an error.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class MessageCreatedLogger implements io.reactivex.rxjava3.core.CompletableSource {
    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableObserver message) {
        NullChecks.checkNotNullParameter(message, "message");
        message.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.disposed());
        timber.log.Timber.d("Created message " + message);
        message.onComplete();
    }
}
