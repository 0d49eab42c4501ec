/*
 * Provides RxJava error consumers that log a Throwable through Timber, with three shared instances
 * told apart by kind. Kinds 0 and 1 both log the throwable at error level and differ only in the
 * parameter name given to the null check. Any other kind logs a fixed info message about resending
 * an in-app subscription and does not log the throwable.
 */
package com.dallenia.safepath.family.core.debug.billing;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogger LOG_THROWABLE = new ErrorLogger(0);
    public static final ErrorLogger LOG_IT = new ErrorLogger(1);
    public static final ErrorLogger LOG_RESEND = new ErrorLogger(2);
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(th, "throwable");
                timber.log.Timber.e(th);
                return;
            case 1:
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.e(th);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "it");
                timber.log.Timber.i("Failed to resend InAppSubscription");
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes RxJava only passes Throwables to this consumer.
        onError((Throwable) obj);
    }
}
