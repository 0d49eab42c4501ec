/*
 * Shared RxJava error consumers that log a received Throwable through Timber, with one static
 * instance per case id. Ids 0, 1 and 4 log at error level with no message. Id 2 adds a message
 * saying the avatar refresh failed, and id 3 logs at warning level. Whatever the id, accept casts
 * the element to Throwable and passes it to logError.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerCallbacks implements Consumer {
    /**
     * DEBUG_LOGGER and INFO_LOGGER both log at error level, the same as PRINT_LOGGER.
     */
    public static final ConsumerCallbacks DEBUG_LOGGER = new ConsumerCallbacks(0);
    public static final ConsumerCallbacks INFO_LOGGER = new ConsumerCallbacks(1);
    public static final ConsumerCallbacks REFRESH_FAILURE_LOGGER = new ConsumerCallbacks(2);
    public static final ConsumerCallbacks WARN_LOGGER = new ConsumerCallbacks(3);
    public static final ConsumerCallbacks PRINT_LOGGER = new ConsumerCallbacks(4);
    public final int caseId;

    public ConsumerCallbacks(int caseId) {
        this.caseId = caseId;
    }

    public final void logError(Throwable throwable) {
        switch (this.caseId) {
            case 0:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
            case 1:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable);
                return;
            case 2:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.e(throwable, "Request to refresh avatars has failed.");
                return;
            case 3:
                NullChecks.checkNotNullParameter(throwable, "throwable");
                timber.log.Timber.w(throwable);
                return;
            // PRINT_LOGGER and any id outside 0 to 3 land here; this branch skips the null check
            // and passes the throwable straight to Timber.
            default:
                timber.log.Timber.e(throwable);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // An element that is not a Throwable fails the cast with ClassCastException before
        // anything is logged.
        switch (this.caseId) {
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
}
