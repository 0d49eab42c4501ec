/*
 * Supplies a UserFinderService to Dagger by calling the ServicesModule on every get, so reuse of
 * one instance depends on the module.
 */
package com.fenlazo.signin.att.internal.di;

import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_UserFinderServiceFactory implements Factory<UserFinderService> {
    public final ServicesModule module;

    public ServicesModule_UserFinderServiceFactory(ServicesModule servicesModule) {
        this.module = servicesModule;
    }

    @Override
    public UserFinderService get() {
        UserFinderService userFinderService = this.module.userFinderService();
        // A null from the module throws NullPointerException with this message at lookup, before
        // any consumer sees it.
        Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable @Provides method");
        return userFinderService;
    }
}
