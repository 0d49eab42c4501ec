/*
 * Rx error callback that logs each Throwable it receives at error level through Timber; the two
 * shared instances differ only in their mode value, and both branches run the same steps.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {

    public static final ErrorLogConsumer ERROR_LOGGER_PRIMARY = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer ERROR_LOGGER_SECONDARY = new ErrorLogConsumer(1);

    public final int mode;

    public ErrorLogConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Throwable it) {
        switch (mode) {
            case 0:
                // A null throwable fails here with the parameter name "it" before anything is
                // logged.
                NullChecks.checkNotNullParameter(it, "it");
                timber.log.Timber.e(it);
                break;
            default:
                NullChecks.checkNotNullParameter(it, "it");
                timber.log.Timber.e(it);
                break;

        }
    }
}
