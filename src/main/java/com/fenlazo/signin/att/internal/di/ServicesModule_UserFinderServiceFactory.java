package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.user.UserFinderService;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies UserFinderService from ServicesModule; nothing is cached here, so each get() calls
 * userFinderService() on the module afresh.
 */
public final class ServicesModule_UserFinderServiceFactory implements c_2<UserFinderService> {
    public final ServicesModule module;

    public ServicesModule_UserFinderServiceFactory(ServicesModule servicesModule) {
        this.module = servicesModule;
    }

    @Override
    public UserFinderService get() {
        UserFinderService userFinderService = this.module.userFinderService();
        x.a(userFinderService, "Cannot return null from a non-@Nullable @Provides method");
        return userFinderService;
    }
}
