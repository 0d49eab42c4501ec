/*
 * An RxJava error callback that logs each throwable through Timber; the shared ERROR_LOGGER
 * instance is used in doOnError.
 */
package com.dallenia.safepath.family.core.retrofit.interceptors;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger ERROR_LOGGER = new ErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.Forest.e(it);
    }
}
