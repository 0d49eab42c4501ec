/*
 * Logs errors from Rx streams through Timber, with the behaviour picked by an integer id; shared
 * instances for ids 0, 1 and 2 are created once and reused. Id 0 writes a fixed debug line and
 * leaves the throwable out, while any other id logs the throwable itself at error level.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer profileLoadErrorHandler = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer errorHandler = new ErrorLogConsumer(1);
    public static final ErrorLogConsumer throwableHandler = new ErrorLogConsumer(2);
    // Selects which log message is written.
    public final int actionId;

    public ErrorLogConsumer(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Id 1 and every id other than 0 end in the same Timber.e call, and only the name passed to
     * the null check differs.
     */
    public final void onError(Throwable throwable) {
        switch (this.actionId) {
            case 0:
                NullChecks.checkNotNullParameter(throwable, "it");
                timber.log.Timber.d("Failed to get profile data.");
                return;
            case 1:
                NullChecks.checkNotNullParameter(throwable, "t");
                timber.log.Timber.e(throwable);
                return;
            default:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                onError((Throwable) obj);
                return;
            case 1:
                onError((Throwable) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
