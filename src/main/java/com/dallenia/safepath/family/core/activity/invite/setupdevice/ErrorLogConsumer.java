/*
 * Shared, stateless Rx consumer that logs each Throwable it receives at warning level through
 * Timber.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object value) {
        // A value that is not a Throwable throws ClassCastException here, and null fails the check
        // on the next line.
        Throwable throwable = (Throwable) value;
        NullChecks.checkNotNullParameter(throwable, "it");
        timber.log.Timber.w(throwable);
    }
}
