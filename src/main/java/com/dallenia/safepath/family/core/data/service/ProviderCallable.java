/*
 * Callable that resolves a dagger.Lazy when called and returns its value as a DataCallback. Both
 * modes do exactly the same thing.
 */
package com.dallenia.safepath.family.core.data.service;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final int mode;
    public final dagger.Lazy provider;

    public ProviderCallable(dagger.Lazy provider, int i) {
        this.mode = i;
        this.provider = provider;
    }

    @Override
    public final Object call() {
        // The provider must be the dagger.internal.DoubleCheck type, or the cast fails.
        dagger.internal.DoubleCheck lazyProvider = (dagger.internal.DoubleCheck) this.provider;
        switch (this.mode) {
            case 0:
                // DoubleCheck.get creates the instance on the first call and returns that same
                // instance afterwards.
                return (DataCallback) lazyProvider.get();
            default:
                return (DataCallback) lazyProvider.get();
        }
    }
}
