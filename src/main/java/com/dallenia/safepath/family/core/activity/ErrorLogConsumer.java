/*
 * Stateless Rx consumer, shared through INSTANCE, that logs each received Throwable through Timber
 * at error level; a non-Throwable fails the cast.
 */
package com.dallenia.safepath.family.core.activity;

public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        timber.log.Timber.e(throwable);
    }
}
