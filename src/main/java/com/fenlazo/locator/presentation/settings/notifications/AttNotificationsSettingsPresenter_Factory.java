/*
 * Dagger factory that builds AttNotificationsSettingsPresenter from four providers, one for each
 * constructor argument. The constructor only stores the providers, and get reads them afterwards.
 * Each get call asks every provider for its value and passes the results in constructor order:
 * group-and-user service, user finder, filter-sort service, settings events.
 */
package com.fenlazo.locator.presentation.settings.notifications;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AttNotificationsSettingsPresenter}.
 */
public final class AttNotificationsSettingsPresenter_Factory implements Factory<AttNotificationsSettingsPresenter> {

    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

    public final Provider<UserFinderService> userFinderServiceProvider;

    public final Provider<FilterSortUserService> filterSortUserServiceProvider;

    public final Provider<SettingsEvents> settingsEventsProvider;

    public AttNotificationsSettingsPresenter_Factory(Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<UserFinderService> userFinderServiceProvider, Provider<FilterSortUserService> filterSortUserServiceProvider, Provider<SettingsEvents> settingsEventsProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.userFinderServiceProvider = userFinderServiceProvider;
        this.filterSortUserServiceProvider = filterSortUserServiceProvider;
        this.settingsEventsProvider = settingsEventsProvider;
    }

    @Override
    public AttNotificationsSettingsPresenter get() {
        // Provider.get runs on every call, so whether two presenters share a service depends on
        // how each provider is scoped, not on this factory. The argument order must match the
        // constructor, and the four distinct types make a mismatch fail to compile.
        return new AttNotificationsSettingsPresenter(this.currentGroupAndUserServiceProvider.get(), this.userFinderServiceProvider.get(), this.filterSortUserServiceProvider.get(), this.settingsEventsProvider.get());
    }
}
