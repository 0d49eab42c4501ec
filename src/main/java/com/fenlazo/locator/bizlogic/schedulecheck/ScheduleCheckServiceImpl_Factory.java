/*
 * Supplies ScheduleCheckServiceImpl instances built from the schedule check data manager and the
 * current group and user service.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleCheckServiceImpl_Factory implements
    Factory<ScheduleCheckServiceImpl> {
  public final Provider<ScheduleCheckDataManager> scheduleCheckDataManagerProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public ScheduleCheckServiceImpl_Factory(
      Provider<ScheduleCheckDataManager> scheduleCheckDataManagerProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
    this.scheduleCheckDataManagerProvider = scheduleCheckDataManagerProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
  }

  @Override
  public ScheduleCheckServiceImpl get() {
    // Both are resolved on every get(). Here the current group and user service is fetched
    // eagerly, whereas RouterServiceImpl's factory defers the same dependency behind a Lazy.
    return new ScheduleCheckServiceImpl(
        scheduleCheckDataManagerProvider.get(), currentGroupAndUserServiceProvider.get());
  }
}
