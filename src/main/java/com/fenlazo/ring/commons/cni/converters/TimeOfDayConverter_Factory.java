/*
 * Stateless shared factory: INSTANCE serves each request, and get builds a new TimeOfDayConverter
 * with no dependencies.
 */
package com.fenlazo.ring.commons.cni.converters;

import dagger.internal.Factory;

public final class TimeOfDayConverter_Factory implements Factory<TimeOfDayConverter> {
  public static final TimeOfDayConverter_Factory INSTANCE = new TimeOfDayConverter_Factory();

  @Override
  public TimeOfDayConverter get() {
    return new TimeOfDayConverter();
  }
}
