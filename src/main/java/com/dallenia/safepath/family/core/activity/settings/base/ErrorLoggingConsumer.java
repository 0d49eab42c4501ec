package com.dallenia.safepath.family.core.activity.settings.base;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

// Serves both as a consumer that logs errors and as the loading request state
public final class ErrorLoggingConsumer implements Consumer, RequestState {
    /**
     * INSTANCE and loading are distinct objects; only loading is used as a request state here.
     */
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();
    public static final ErrorLoggingConsumer loading = new ErrorLoggingConsumer();

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        NullChecks.checkNotNullParameter(it, "it");
        Timber.Forest.e(it);
    }
}
