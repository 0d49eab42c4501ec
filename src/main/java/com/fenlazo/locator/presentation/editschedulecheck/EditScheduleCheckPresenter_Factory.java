/*
 * Dagger factory that creates an EditScheduleCheckPresenter on each get call from the
 * schedule-check id, user id, schedule-check service and alert events supplied by four providers.
 */
package com.fenlazo.locator.presentation.editschedulecheck;

import com.fenlazo.locator.analytics.ScheduleAlertsEvents;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditScheduleCheckPresenter_Factory implements Factory<EditScheduleCheckPresenter> {
    public final Provider<ScheduleAlertsEvents> scheduleAlertsEventsProvider;
    public final Provider<ScheduleCheckService> scheduleCheckServiceProvider;
    /**
     * Both id providers have the type Provider<String>, so only their position tells them apart.
     * Swapping them in the constructor or in get would still compile but would hand the presenter
     * the ids reversed.
     */
    public final Provider<String> scheduleCheckIdProvider;
    public final Provider<String> userIdProvider;

    public EditScheduleCheckPresenter_Factory(Provider<String> scheduleCheckIdProvider, Provider<String> userIdProvider, Provider<ScheduleCheckService> scheduleCheckServiceProvider, Provider<ScheduleAlertsEvents> scheduleAlertsEventsProvider) {
        this.scheduleCheckIdProvider = scheduleCheckIdProvider;
        this.userIdProvider = userIdProvider;
        this.scheduleCheckServiceProvider = scheduleCheckServiceProvider;
        this.scheduleAlertsEventsProvider = scheduleAlertsEventsProvider;
    }

    @Override
    public EditScheduleCheckPresenter get() {
        return new EditScheduleCheckPresenter(this.scheduleCheckIdProvider.get(), this.userIdProvider.get(), this.scheduleCheckServiceProvider.get(), this.scheduleAlertsEventsProvider.get());
    }
}
