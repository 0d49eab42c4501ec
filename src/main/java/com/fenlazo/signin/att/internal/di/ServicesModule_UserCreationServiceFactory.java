/*
 * Supplies a UserCreationService to Dagger by asking the ServicesModule for it on every get call,
 * so whether the same instance comes back is up to the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.user.UserCreationService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_UserCreationServiceFactory implements Factory<UserCreationService> {
    public final ServicesModule module;

    public ServicesModule_UserCreationServiceFactory(ServicesModule servicesModule) {
        this.module = servicesModule;
    }

    @Override
    public UserCreationService get() {
        UserCreationService userCreationService = this.module.userCreationService();
        // A null from the module throws NullPointerException here rather than reaching whatever
        // needs the service.
        Preconditions.checkNotNull(userCreationService, "Cannot return null from a non-@Nullable @Provides method");
        return userCreationService;
    }
}
