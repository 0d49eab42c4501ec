/*
 * Dagger factory that produces a new MorePresenter on each get() call from four providers: the
 * current group and user service, the profile image getter, the logout handler and the resource
 * provider. The constructor only stores the providers and never calls them, so no dependency is
 * created until get() runs.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.more;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<ProfileImageGetter> profileImageGetterProvider;
    public final Provider<LogoutHandler> logoutHandlerProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;

    public MorePresenter_Factory(Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<ProfileImageGetter> profileImageGetterProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<ResourceProvider> resourceProviderProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.profileImageGetterProvider = profileImageGetterProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public MorePresenter get() {
        // Each provider is queried once per call, in the presenter's parameter order. Unlike
        // DaggerMoreInjector, this method checks none of the results for null.
        return new MorePresenter(currentGroupAndUserServiceProvider.get(), profileImageGetterProvider.get(), logoutHandlerProvider.get(), resourceProviderProvider.get());
    }
}
