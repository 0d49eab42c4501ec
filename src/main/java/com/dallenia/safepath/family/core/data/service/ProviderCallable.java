package com.dallenia.safepath.family.core.data.service;

import java.util.concurrent.Callable;

/**
 * Resolves a lazily injected provider on call, so the object is created only when the callable
 * runs.
 */
public final class ProviderCallable implements Callable {
    public final int mode;
    public final dagger.a provider;

    public ProviderCallable(dagger.a provider, int i) {
        this.mode = i;
        this.provider = provider;
    }

    @Override
    public final Object call() {
        // The provider must be the dagger.internal.b type, or the cast fails.
        dagger.internal.b lazyProvider = (dagger.internal.b) this.provider;
        switch (this.mode) {
            case 0:
                return (DataCallback) lazyProvider.get();
            default:
                return (DataCallback) lazyProvider.get();
        }
    }
}
