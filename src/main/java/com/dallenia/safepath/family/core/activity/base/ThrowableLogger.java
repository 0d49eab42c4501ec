/*
 * RxJava Consumer that logs a Throwable through Timber, with three shared instances that differ
 * only in type. Type 0 logs at warning level, and type 1 and every other value log at error level.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableLogger implements Consumer {
    public final int type;
    /**
     * The constant names do not change behaviour; only the type each one carries does.
     */
    public static final ThrowableLogger DEFAULT_LOGGER = new ThrowableLogger(0);
    public static final ThrowableLogger ERROR_LOGGER = new ThrowableLogger(1);
    public static final ThrowableLogger WARN_LOGGER = new ThrowableLogger(2);

    @Override
    public final void accept(Object obj) {
        // Only casts and forwards to logThrowable, where the log level is chosen.
        switch (this.type) {
            case 0:
                logThrowable((Throwable) obj);
                return;
            case 1:
                logThrowable((Throwable) obj);
                return;
            default:
                logThrowable((Throwable) obj);
                return;
        }
    }

    public ThrowableLogger(int i) {
        this.type = i;
    }

    public final void logThrowable(Throwable th) {
        int i = this.type;
        switch (i) {
            case 0:
                // Each branch passes the throwable through NullChecks.checkNotNullParameter before
                // calling Timber.
                NullChecks.checkNotNullParameter(th, "t");
                timber.log.Timber.w(th);
                return;
            case 1:
                NullChecks.checkNotNullParameter(th, "t");
                timber.log.Timber.e(th);
                return;
            default:
                NullChecks.checkNotNullParameter(th, "t");
                timber.log.Timber.e(th);
                return;
        }
    }
}
