/*
 * Dagger factory that supplies the asset id from the module; get throws NullPointerException when
 * the intent carried no asset id.
 */
package com.fenlazo.cni.contentfiltering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppControlsConductorModule_ProvidesAssetIdFactory
        implements Factory<String> {
    public final AppControlsConductorModule module;

    public AppControlsConductorModule_ProvidesAssetIdFactory(
            AppControlsConductorModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(
                module.getAssetId(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
