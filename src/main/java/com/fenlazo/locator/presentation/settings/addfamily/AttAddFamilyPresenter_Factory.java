/*
 * Provider-based factory that builds a new AttAddFamilyPresenter on every get(), pulling the
 * user-creation, current group-and-user and user-finder services from the three providers stored
 * at construction.
 */
package com.fenlazo.locator.presentation.settings.addfamily;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttAddFamilyPresenter_Factory implements Factory<AttAddFamilyPresenter> {

    public final Provider<UserCreationService> userCreationServiceProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<UserFinderService> userFinderServiceProvider;

    public AttAddFamilyPresenter_Factory(Provider<UserCreationService> userCreationServiceProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<UserFinderService> userFinderServiceProvider) {
        this.userCreationServiceProvider = userCreationServiceProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.userFinderServiceProvider = userFinderServiceProvider;
    }

    @Override // javax.inject.Provider
    public AttAddFamilyPresenter get() {
        // Providers are queried in argument order on each call. Any sharing of services lives in
        // the providers, and unlike the injector's path, no null check is applied to their results
        // here.
        return new AttAddFamilyPresenter(this.userCreationServiceProvider.get(), this.currentGroupAndUserServiceProvider.get(), this.userFinderServiceProvider.get());
    }
}
