/*
 * Builds an AttChildNotificationSettingsPresenter from four providers: group id, user id, schedule
 * check service and settings events. A new presenter is built on every get() call. The constructor
 * takes the two id providers first, and get() passes their values to the presenter in that same
 * order, followed by the service and the events object.
 */
package com.fenlazo.locator.presentation.settings.notifications.child;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttChildNotificationSettingsPresenter_Factory implements Factory<AttChildNotificationSettingsPresenter> {
    public final Provider<String> groupIdProvider;
    public final Provider<ScheduleCheckService> scheduleCheckServiceProvider;
    public final Provider<SettingsEvents> settingsEventsProvider;
    public final Provider<String> userIdProvider;

    public AttChildNotificationSettingsPresenter_Factory(Provider<String> groupIdProvider, Provider<String> userIdProvider, Provider<ScheduleCheckService> scheduleCheckServiceProvider, Provider<SettingsEvents> settingsEventsProvider) {
        this.groupIdProvider = groupIdProvider;
        this.userIdProvider = userIdProvider;
        this.scheduleCheckServiceProvider = scheduleCheckServiceProvider;
        this.settingsEventsProvider = settingsEventsProvider;
    }

    @Override
    public AttChildNotificationSettingsPresenter get() {
        // Each provider's get() runs on every call, so whether the service and events objects are
        // shared between presenters depends on how those providers are scoped.
        return new AttChildNotificationSettingsPresenter(this.groupIdProvider.get(), this.userIdProvider.get(), this.scheduleCheckServiceProvider.get(), this.settingsEventsProvider.get());
    }
}
