/*
 * Builds TimeLimitConverter instances for injection. Each get call creates a new converter from
 * the day-of-week and time-of-day converters the two providers return at that moment; no instance
 * is kept here.
 */
package com.fenlazo.ring.commons.cni.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLimitConverter_Factory implements Factory<TimeLimitConverter> {
  public final Provider<DayOfWeekConverter> dayOfWeekConverterProvider;
  public final Provider<TimeOfDayConverter> timeOfDayConverterProvider;

  public TimeLimitConverter_Factory(
      Provider<DayOfWeekConverter> dayOfWeekConverterProvider,
      Provider<TimeOfDayConverter> timeOfDayConverterProvider) {
    this.dayOfWeekConverterProvider = dayOfWeekConverterProvider;
    this.timeOfDayConverterProvider = timeOfDayConverterProvider;
  }

  @Override
  public TimeLimitConverter get() {
    return new TimeLimitConverter(
        dayOfWeekConverterProvider.get(), timeOfDayConverterProvider.get());
  }

}
