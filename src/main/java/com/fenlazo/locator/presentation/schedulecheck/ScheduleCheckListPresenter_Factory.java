/*
 * Creates a ScheduleCheckListPresenter on every get(), reading the user id, the schedule-check
 * service and an analytics events object from three providers each time. The providers are asked
 * in argument order, so if one throws, the later ones are never queried.
 */
package com.fenlazo.locator.presentation.schedulecheck;

import com.fenlazo.locator.analytics.ScheduleAlertsEvents;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleCheckListPresenter_Factory implements Factory<ScheduleCheckListPresenter> {
	public final Provider<String> userIdProvider;
	public final Provider<ScheduleCheckService> scheduleCheckServiceProvider;
	public final Provider<ScheduleAlertsEvents> scheduleAlertsEventsProvider;

	public ScheduleCheckListPresenter_Factory(Provider<String> userIdProvider,
	                                          Provider<ScheduleCheckService> scheduleCheckServiceProvider,
	                                          Provider<ScheduleAlertsEvents> scheduleAlertsEventsProvider) {
		this.userIdProvider = userIdProvider;
		this.scheduleCheckServiceProvider = scheduleCheckServiceProvider;
		this.scheduleAlertsEventsProvider = scheduleAlertsEventsProvider;
	}

	@Override
	public ScheduleCheckListPresenter get() {
		// Nothing is cached here: two get() calls give two presenters, each built from whatever
		// the providers return at that time.
		return new ScheduleCheckListPresenter(userIdProvider.get(), scheduleCheckServiceProvider.get(),
		                                      scheduleAlertsEventsProvider.get());
	}
}
