/*
 * Provider-based factory for TimezonePresenter. Each get() asks four of its five providers for a
 * value and builds a new presenter, while the selected timezone index is handed over as a Lazy
 * wrapped around its provider.
 */
package com.fenlazo.locator.presentation.settings.account.timezone;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.group.GroupService;
import com.fenlazo.locator.bizlogic.timezones.TimezonesListService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezonePresenter_Factory implements Factory<TimezonePresenter> {

    public final Provider<TimezonesListService> timezonesListServiceProvider;
    /**
     * This is the one provider not called directly in get(); it is wrapped so the String is
     * fetched only when the presenter first needs it.
     */
    public final Provider<String> selectedTimezoneIndexProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<SettingsEvents> settingsEventsProvider;
    public final Provider<GroupService> groupServiceProvider;

    public TimezonePresenter_Factory(Provider<TimezonesListService> timezonesListServiceProvider, Provider<String> selectedTimezoneIndexProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<SettingsEvents> settingsEventsProvider, Provider<GroupService> groupServiceProvider) {
        this.timezonesListServiceProvider = timezonesListServiceProvider;
        this.selectedTimezoneIndexProvider = selectedTimezoneIndexProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.settingsEventsProvider = settingsEventsProvider;
        this.groupServiceProvider = groupServiceProvider;
    }

    @Override // javax.inject.Provider
    public TimezonePresenter get() {
        // A fresh DoubleCheck per get() means each presenter caches its own index, so two
        // presenters built here each call the index provider at most once, separately. Argument
        // order matches the injector's own construction of the same presenter.
        return new TimezonePresenter(this.timezonesListServiceProvider.get(), DoubleCheck.lazy(this.selectedTimezoneIndexProvider), this.currentGroupAndUserServiceProvider.get(), this.settingsEventsProvider.get(), this.groupServiceProvider.get());
    }
}
