package com.fenlazo.locator.analytics;

import dagger.internal.Factory;
/**
 * Reached through a shared INSTANCE; the factory is reused, but each get() call returns a new
 * ScheduleAlertsEvents object.
 */
public final class ScheduleAlertsEvents_Factory implements Factory<ScheduleAlertsEvents> {
  public static final ScheduleAlertsEvents_Factory INSTANCE = new ScheduleAlertsEvents_Factory();

  @Override
  public ScheduleAlertsEvents get() {
    return new ScheduleAlertsEvents();
  }
}
