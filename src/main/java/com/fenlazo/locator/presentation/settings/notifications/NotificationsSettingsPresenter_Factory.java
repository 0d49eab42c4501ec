/*
 * Dagger factory for NotificationsSettingsPresenter that keeps one provider for each constructor
 * argument. The constructor only stores the providers. Each get call reads all three and builds a
 * new presenter from their current values.
 */
package com.fenlazo.locator.presentation.settings.notifications;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NotificationsSettingsPresenter}.
 */
public final class NotificationsSettingsPresenter_Factory implements Factory<NotificationsSettingsPresenter> {

    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

    public final Provider<UserFinderService> userFinderServiceProvider;

    public final Provider<FilterSortUserService> filterSortUserServiceProvider;

    public NotificationsSettingsPresenter_Factory(Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<UserFinderService> userFinderServiceProvider, Provider<FilterSortUserService> filterSortUserServiceProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.userFinderServiceProvider = userFinderServiceProvider;
        this.filterSortUserServiceProvider = filterSortUserServiceProvider;
    }

    @Override
    public NotificationsSettingsPresenter get() {
        // The order must match the constructor: group-and-user service, user finder, then
        // filter-sort service. Because the three types differ, a wrong order fails to compile
        // rather than misbehaving at runtime.
        return new NotificationsSettingsPresenter(this.currentGroupAndUserServiceProvider.get(), this.userFinderServiceProvider.get(), this.filterSortUserServiceProvider.get());
    }
}
