package com.dallenia.safepath.family.core.data.service;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The message service's error step: ERROR_FILTER logs the error that ends a clean-up chain.
 */
public final class PetworkerAspectAnalyzer implements Consumer<Throwable> {
    public static final PetworkerAspectAnalyzer ERROR_FILTER = new PetworkerAspectAnalyzer();

    private PetworkerAspectAnalyzer() {
    }

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error);
    }
}
