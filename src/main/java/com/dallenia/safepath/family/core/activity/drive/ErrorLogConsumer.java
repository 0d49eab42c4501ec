/*
 * Logs each throwable it receives as a Timber warning; the shared INSTANCE is the error callback
 * of the trip list subscription in DriveActionHandler.
 */
package com.dallenia.safepath.family.core.activity.drive;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        NullChecks.checkNotNullParameter(t, "t");
        timber.log.Timber.w(t);
    }
}
