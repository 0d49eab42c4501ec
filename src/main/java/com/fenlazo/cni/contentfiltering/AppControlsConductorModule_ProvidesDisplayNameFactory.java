/*
 * Dagger factory that supplies the display name; a missing name makes get throw
 * NullPointerException, so callers of newIntent must pass one.
 */
package com.fenlazo.cni.contentfiltering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppControlsConductorModule_ProvidesDisplayNameFactory
        implements Factory<String> {
    public final AppControlsConductorModule module;

    public AppControlsConductorModule_ProvidesDisplayNameFactory(
            AppControlsConductorModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(
                module.getDisplayName(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
