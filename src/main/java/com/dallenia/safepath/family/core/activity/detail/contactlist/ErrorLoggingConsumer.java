/*
 * Logs a Throwable through Timber and offers two shared instances. Mode 0 logs only the error,
 * while any other mode logs it and then a debug line saying the device could not be fetched.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {
    public static final ErrorLoggingConsumer defaultErrorLogger = new ErrorLoggingConsumer(0);
    public static final ErrorLoggingConsumer deviceErrorLogger = new ErrorLoggingConsumer(1);
    public final int mode;

    public ErrorLoggingConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object p1) {
        switch (mode) {
            case 0 -> timber.log.Timber.e((Throwable) p1);
            default -> {
                timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                tree.e((Throwable) p1);
                tree.d("Failed to get device");
            }
        }
    }
}
