package com.att.securefamilyplus.workers;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failure of a background stream that has no screen of its own to tell; kind names the
 * stream: 15 the child dashboard's refresh.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        if (kind == 15) {
            Timber.e(throwable, "Unable to refresh the child dashboard");
        } else {
            Timber.e(throwable);
        }
    }
}
