/*
 * Dagger factory that supplies the module's UI state handler, which the injector builder sets to
 * the activity itself; a null handler makes get throw NullPointerException.
 */
package com.fenlazo.cni.contentfiltering;

import com.fenlazo.ring.commons.cni.models.UiStateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppControlsConductorModule_UiStateHandlerFactory
        implements Factory<UiStateHandler> {
    public final AppControlsConductorModule module;

    public AppControlsConductorModule_UiStateHandlerFactory(
            AppControlsConductorModule module) {
        this.module = module;
    }

    @Override
    public UiStateHandler get() {
        return Preconditions.checkNotNull(
                module.getUiStateHandler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
