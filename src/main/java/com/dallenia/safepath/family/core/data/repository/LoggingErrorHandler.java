/*
 * Logs a Throwable to a Timber tree, as an RxJava error consumer, at a level chosen by an integer
 * kind fixed at construction. accept casts its argument and hands it to logError for every kind,
 * and logError then picks error or warn level.
 */
package com.dallenia.safepath.family.core.data.repository;

public final class LoggingErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    /**
     * Not checked for null here, so a null tree fails on the first logged error.
     */
    public final timber.log.Timber.Tree logger;

    public LoggingErrorHandler(timber.log.Timber.Tree logger, int i) {
        this.kind = i;
        this.logger = logger;
    }

    /**
     * Kinds 0, 2, 3, 5, 6, 7 and 8 log at error level. Kind 4, kinds 9 through 15 and every other
     * value log at warn level; for example, kind 1 reaches default and calls w(error).
     */
    public final void logError(Throwable error) {
        switch (this.kind) {
            case 0:
                this.logger.e(error);
                return;
            case 2:
                this.logger.e(error);
                return;
            case 3:
                this.logger.e(error);
                return;
            case 4:
                this.logger.w(error);
                return;
            case 5:
                this.logger.e(error);
                return;
            case 6:
                this.logger.e(error);
                return;
            case 7:
                this.logger.e(error);
                return;
            case 8:
                this.logger.e(error);
                return;
            case 9:
                this.logger.w(error);
                return;
            case 10:
                this.logger.w(error);
                return;
            case 11:
                this.logger.w(error);
                return;
            case 12:
                this.logger.w(error);
                return;
            case 13:
                this.logger.w(error);
                return;
            case 14:
                this.logger.w(error);
                return;
            case 15:
                this.logger.w(error);
                return;
            // Catches 1, negatives and values above 15.
            default:
                this.logger.w(error);
                return;
        }
    }

    @Override
    public final void accept(Object exception) {
        switch (this.kind) {
            case 0:
                this.logError((Throwable) exception);
                return;
            case 2:
                this.logError((Throwable) exception);
                return;
            case 3:
                this.logError((Throwable) exception);
                return;
            case 4:
                this.logError((Throwable) exception);
                return;
            case 5:
                this.logError((Throwable) exception);
                return;
            case 6:
                this.logError((Throwable) exception);
                return;
            case 7:
                this.logError((Throwable) exception);
                return;
            case 8:
                this.logError((Throwable) exception);
                return;
            case 9:
                this.logError((Throwable) exception);
                return;
            case 10:
                this.logError((Throwable) exception);
                return;
            case 11:
                this.logError((Throwable) exception);
                return;
            case 12:
                this.logError((Throwable) exception);
                return;
            case 13:
                this.logError((Throwable) exception);
                return;
            case 14:
                this.logError((Throwable) exception);
                return;
            case 15:
                this.logError((Throwable) exception);
                return;
            default:
                this.logError((Throwable) exception);
                return;
        }
    }
}
