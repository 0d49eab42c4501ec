/*
 * Dagger factory that supplies the Conductor router by calling the module's getRouter on each get,
 * and rejects a null router with NullPointerException.
 */
package com.fenlazo.cni.contentfiltering;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppControlsConductorModule_ProvidesRouterFactory
        implements Factory<Router> {
    public final AppControlsConductorModule module;

    public AppControlsConductorModule_ProvidesRouterFactory(
            AppControlsConductorModule module) {
        this.module = module;
    }

    @Override
    public Router get() {
        return Preconditions.checkNotNull(
                module.getRouter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
