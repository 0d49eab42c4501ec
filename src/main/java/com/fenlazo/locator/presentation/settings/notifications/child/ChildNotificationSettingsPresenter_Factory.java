/*
 * Builds a ChildNotificationSettingsPresenter from four providers: group id, user id, settings
 * events and notification settings service. The constructor takes them in the same order the
 * presenter's constructor does, and get() passes them straight through. The presenter's
 * constructor also creates its own connectivity checker from getContext(), so each get() yields a
 * presenter with a fresh checker.
 */
package com.fenlazo.locator.presentation.settings.notifications.child;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.ring.common.locator.bizlogic.settings.notification.NotificationSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildNotificationSettingsPresenter_Factory implements Factory<ChildNotificationSettingsPresenter> {
    public final Provider<String> groupIdProvider;
    public final Provider<NotificationSettingsService> notificationSettingsServiceProvider;
    public final Provider<SettingsEvents> settingsEventsProvider;
    public final Provider<String> userIdProvider;

    public ChildNotificationSettingsPresenter_Factory(Provider<String> groupIdProvider, Provider<String> userIdProvider, Provider<SettingsEvents> settingsEventsProvider, Provider<NotificationSettingsService> notificationSettingsServiceProvider) {
        this.groupIdProvider = groupIdProvider;
        this.userIdProvider = userIdProvider;
        this.settingsEventsProvider = settingsEventsProvider;
        this.notificationSettingsServiceProvider = notificationSettingsServiceProvider;
    }

    @Override
    public ChildNotificationSettingsPresenter get() {
        // Every call pulls new values from all four providers and returns a new presenter; nothing
        // is cached here.
        return new ChildNotificationSettingsPresenter(this.groupIdProvider.get(), this.userIdProvider.get(), this.settingsEventsProvider.get(), this.notificationSettingsServiceProvider.get());
    }
}
