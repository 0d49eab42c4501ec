package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.tos.TosService;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies TosService from ServicesModule; no instance is kept here, so every get() calls
 * tosService() on the module again.
 */
public final class ServicesModule_TosServiceFactory implements c_2<TosService> {
    public final ServicesModule module;

    public ServicesModule_TosServiceFactory(ServicesModule servicesModule) {
        this.module = servicesModule;
    }

    @Override
    public TosService get() {
        TosService tosService = this.module.tosService();
        x.a(tosService, "Cannot return null from a non-@Nullable @Provides method");
        return tosService;
    }
}
