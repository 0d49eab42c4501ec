package com.dallenia.safepath.family.core.workers.parentalcontrol;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs an error of the parental control settings download before the worker maps it to its
 * result.
 */
public final class ParentalControlsMapper implements Consumer<Throwable> {
    public static final ParentalControlsMapper INSTANCE = new ParentalControlsMapper();

    private ParentalControlsMapper() {
    }

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error);
    }
}
