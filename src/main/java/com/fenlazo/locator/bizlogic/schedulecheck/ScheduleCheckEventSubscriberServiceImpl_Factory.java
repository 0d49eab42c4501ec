/*
 * Supplies ScheduleCheckEventSubscriberServiceImpl instances that combine the schedule check
 * service with a popup notification.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.presentation.notification.ScheduleCheckPopupNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleCheckEventSubscriberServiceImpl_Factory implements
    Factory<ScheduleCheckEventSubscriberServiceImpl> {
  public final Provider<ScheduleCheckService> scheduleCheckServiceProvider;

  public final Provider<ScheduleCheckPopupNotification> scheduleCheckPopupNotificationProvider;

  public ScheduleCheckEventSubscriberServiceImpl_Factory(
      Provider<ScheduleCheckService> scheduleCheckServiceProvider,
      Provider<ScheduleCheckPopupNotification> scheduleCheckPopupNotificationProvider) {
    this.scheduleCheckServiceProvider = scheduleCheckServiceProvider;
    this.scheduleCheckPopupNotificationProvider = scheduleCheckPopupNotificationProvider;
  }

  @Override
  public ScheduleCheckEventSubscriberServiceImpl get() {
    // Both dependencies are resolved eagerly on each get() and passed in constructor order,
    // service first. Nothing is wrapped in a Lazy, so building the subscriber also resolves the
    // schedule check service and whatever that service needs.
    return new ScheduleCheckEventSubscriberServiceImpl(
        scheduleCheckServiceProvider.get(), scheduleCheckPopupNotificationProvider.get());
  }
}
