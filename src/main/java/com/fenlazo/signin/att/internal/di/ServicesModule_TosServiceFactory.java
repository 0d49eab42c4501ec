/*
 * Supplies a TosService to Dagger by asking the ServicesModule for it on every get call, so any
 * caching is up to the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.tos.TosService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_TosServiceFactory implements Factory<TosService> {
    public final ServicesModule module;

    public ServicesModule_TosServiceFactory(ServicesModule servicesModule) {
        this.module = servicesModule;
    }

    @Override
    public TosService get() {
        TosService tosService = this.module.tosService();
        // A null from the module throws NullPointerException with this message here, so the fault
        // appears at lookup and not later inside a consumer.
        Preconditions.checkNotNull(tosService, "Cannot return null from a non-@Nullable @Provides method");
        return tosService;
    }
}
