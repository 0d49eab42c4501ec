/*
 * Asks ServicesModule for the user finder service each time get runs and returns it only if it is
 * non-null.
 */
package com.fenlazo.cni.activity.dagger;

import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_UserFinderServiceFactory implements Factory<UserFinderService> {
    public final ServicesModule module;

    public ServicesModule_UserFinderServiceFactory(ServicesModule module2) {
        this.module = module2;
    }

    @Override
    public UserFinderService get() {
        UserFinderService provideUserFinderService = this.module.provideUserFinderService();
        // A null service throws NullPointerException with this message instead of reaching the
        // presenter that depends on it.
        Preconditions.checkNotNull(provideUserFinderService, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserFinderService;
    }
}
