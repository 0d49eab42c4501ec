package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Logs each created message at debug level.
 */
public final class MessageCreatedLogger implements io.reactivex.rxjava3.core.CompletableSource {
    @Override
    public final void b(io.reactivex.rxjava3.core.d message) {
        NullChecks.checkNotNullParameter(message, "message");
        timber.log.Timber.d("Created message " + message);
    }
}
