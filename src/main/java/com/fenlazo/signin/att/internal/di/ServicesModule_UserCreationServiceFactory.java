package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.user.UserCreationService;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies UserCreationService from ServicesModule; every get() calls userCreationService() again,
 * so whether one instance is shared depends on the module.
 */
public final class ServicesModule_UserCreationServiceFactory implements c_2<UserCreationService> {
    public final ServicesModule module;

    public ServicesModule_UserCreationServiceFactory(ServicesModule servicesModule) {
        this.module = servicesModule;
    }

    @Override
    public UserCreationService get() {
        UserCreationService userCreationService = this.module.userCreationService();
        x.a(userCreationService, "Cannot return null from a non-@Nullable @Provides method");
        return userCreationService;
    }
}
