/*
 * Logs each Throwable it receives at error level through Timber. All callers share one INSTANCE,
 * and a null input throws before anything is logged.
 */
package com.dallenia.safepath.family.core.activity.invite.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    public final void accept(Object t) {
        Throwable throwable = (Throwable) t;
        NullChecks.checkNotNullParameter(throwable, "t");
        timber.log.Timber.e(throwable);
    }
}
