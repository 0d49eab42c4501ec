/*
 * Builds ActivityWindowsConverter instances for injection. Each get call creates a new converter
 * from whatever day-of-week and time-of-day converters the two providers return then, so sharing
 * depends on the providers' own scope.
 */
package com.fenlazo.ring.commons.cni.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityWindowsConverter_Factory implements Factory<ActivityWindowsConverter> {
  public final Provider<DayOfWeekConverter> dayOfWeekConverterProvider;
  public final Provider<TimeOfDayConverter> timeOfDayConverterProvider;

  public ActivityWindowsConverter_Factory(
      Provider<DayOfWeekConverter> dayOfWeekConverterProvider,
      Provider<TimeOfDayConverter> timeOfDayConverterProvider) {
    this.dayOfWeekConverterProvider = dayOfWeekConverterProvider;
    this.timeOfDayConverterProvider = timeOfDayConverterProvider;
  }

  @Override
  public ActivityWindowsConverter get() {
    return new ActivityWindowsConverter(
        dayOfWeekConverterProvider.get(), timeOfDayConverterProvider.get());
  }

}
