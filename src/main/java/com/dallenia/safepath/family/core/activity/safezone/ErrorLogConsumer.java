/*
 * Logs each Throwable it receives at error level through Timber, and the shared INSTANCE serves as
 * an Rx error callback.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th);
    }
}
