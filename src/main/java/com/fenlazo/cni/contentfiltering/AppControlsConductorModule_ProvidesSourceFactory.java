/*
 * Dagger factory that supplies the source string. newIntent stores one on both branches, falling
 * back to Source.OTHER, so the null check fails only when that value is null or the extra is
 * absent.
 */
package com.fenlazo.cni.contentfiltering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppControlsConductorModule_ProvidesSourceFactory
        implements Factory<String> {
    public final AppControlsConductorModule module;

    public AppControlsConductorModule_ProvidesSourceFactory(
            AppControlsConductorModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(
                module.getSource(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
