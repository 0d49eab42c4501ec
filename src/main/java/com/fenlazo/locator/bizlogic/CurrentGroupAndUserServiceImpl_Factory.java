/*
 * Builds a new CurrentGroupAndUserServiceImpl on every get call, resolving the current group,
 * current user and user data managers from their providers right then, in the constructor's order.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.CurrentUserDataManager;
import com.fenlazo.locator.data.manager.UserDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentGroupAndUserServiceImpl_Factory implements Factory<CurrentGroupAndUserServiceImpl> {
    public final Provider<CurrentGroupDataManager> currentGroupDataManagerProvider;
    public final Provider<CurrentUserDataManager> currentUserDataManagerProvider;
    public final Provider<UserDataManager> userDataManagerProvider;

    public CurrentGroupAndUserServiceImpl_Factory(Provider<CurrentGroupDataManager> currentGroupDataManagerProvider, Provider<CurrentUserDataManager> currentUserDataManagerProvider, Provider<UserDataManager> userDataManagerProvider) {
        this.currentGroupDataManagerProvider = currentGroupDataManagerProvider;
        this.currentUserDataManagerProvider = currentUserDataManagerProvider;
        this.userDataManagerProvider = userDataManagerProvider;
    }

    @Override
    public CurrentGroupAndUserServiceImpl get() {
        // Providers are resolved eagerly here, unlike the Lazy-based job creator factories, so a
        // failure creating any data manager shows up when the service itself is requested.
        return new CurrentGroupAndUserServiceImpl(this.currentGroupDataManagerProvider.get(), this.currentUserDataManagerProvider.get(), this.userDataManagerProvider.get());
    }
}
