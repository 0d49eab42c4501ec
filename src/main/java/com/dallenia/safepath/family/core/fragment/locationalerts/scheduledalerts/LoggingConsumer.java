/*
 * Logs RxJava errors through Timber at error level. Five shared instances exist, and each one
 * checks the throwable and logs it the same way whatever its caseId, so the instances differ only
 * in the number they carry.
 */
package com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

// Error consumer that only logs the throwable.
public final class LoggingConsumer implements Consumer {
    public static final LoggingConsumer LOGGING_CONSUMER_0 = new LoggingConsumer(0);
    public static final LoggingConsumer LOGGING_CONSUMER_1 = new LoggingConsumer(1);
    public static final LoggingConsumer LOGGING_CONSUMER_2 = new LoggingConsumer(2);
    public static final LoggingConsumer LOGGING_CONSUMER_3 = new LoggingConsumer(3);
    public static final LoggingConsumer LOGGING_CONSUMER_4 = new LoggingConsumer(4);
    /**
     * Picks a branch in logError and accept. Every branch does the same work, so any value,
     * including ones above 4, behaves alike.
     */
    public final int caseId;

    /**
     * A null throwable goes to the NullChecks parameter check before Timber sees it.
     */
    public final void logError(Throwable throwable) {
        switch (caseId) {
            case 0:
                NullChecks.checkParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
            case 1:
                NullChecks.checkParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
            case 2:
                NullChecks.checkParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
            case 3:
                NullChecks.checkParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
            default:
                NullChecks.checkParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
        }
    }

    /**
     * RxJava calls this entry point. The argument is cast to Throwable, so passing any other type
     * fails with a ClassCastException before anything is logged.
     */
    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            case 0:
                logError((Throwable) obj);
                return;
            case 1:
                logError((Throwable) obj);
                return;
            case 2:
                logError((Throwable) obj);
                return;
            case 3:
                logError((Throwable) obj);
                return;
            default:
                logError((Throwable) obj);
                return;
        }
    }

    public LoggingConsumer(int caseId) {
        this.caseId = caseId;
    }
}
