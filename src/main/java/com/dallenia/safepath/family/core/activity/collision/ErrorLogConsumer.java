/*
 * RxJava error consumer that logs the throwable through Timber. The three shared instances differ
 * only in kind, and every kind takes the same path: a null check, then one error log of the
 * throwable.
 */
package com.dallenia.safepath.family.core.activity.collision;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer LOG_ONLY_FIRST = new ErrorLogConsumer(0);
    public static final ErrorLogConsumer LOG_ONLY_SECOND = new ErrorLogConsumer(1);
    public static final ErrorLogConsumer LOG_ONLY_THIRD = new ErrorLogConsumer(2);
    public final int kind;

    public ErrorLogConsumer(int kind) {
        this.kind = kind;
    }

    public final void logError(Throwable th) {
        int i = kind;
        if (i == 0) {
            NullChecks.checkNotNullParameter(th, "it");
            Timber.Forest.e(th);
        } else if (i == 1) {
            NullChecks.checkNotNullParameter(th, "it");
            Timber.Forest.e(th);
        } else {
            NullChecks.checkNotNullParameter(th, "throwable");
            Timber.Forest.e(th);
        }
    }

    @Override
    public final void accept(Object obj) {
        // accept casts its argument to Throwable, so the consumer may only be used where
        // throwables are delivered, such as an onError handler.
        int i = kind;
        if (i == 0) {
            logError((Throwable) obj);
        } else if (i == 1) {
            logError((Throwable) obj);
        } else {
            logError((Throwable) obj);
        }
    }
}
