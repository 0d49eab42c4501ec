/*
 * Produces PushNotificationActionHandler instances, and every get() requests a
 * ScheduleAlertsEvents from the stored Provider and wraps it in a new handler.
 */
package com.fenlazo.locator.presentation.notification.navigation;

import com.fenlazo.locator.analytics.ScheduleAlertsEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationActionHandler_Factory implements Factory<PushNotificationActionHandler> {
  public final Provider<ScheduleAlertsEvents> scheduleAlertsEvents;

  public PushNotificationActionHandler_Factory(Provider<ScheduleAlertsEvents> scheduleAlertsEvents) {
    this.scheduleAlertsEvents = scheduleAlertsEvents;
  }

  @Override
  public PushNotificationActionHandler get() {
    // Two get() calls yield two handlers, which share one ScheduleAlertsEvents only if the
    // Provider returns the same object.
    return new PushNotificationActionHandler(scheduleAlertsEvents.get());
  }
}
