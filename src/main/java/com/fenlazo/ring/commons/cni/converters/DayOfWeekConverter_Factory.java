/*
 * Stateless shared factory: INSTANCE serves each request, and get builds a new DayOfWeekConverter
 * with no dependencies.
 */
package com.fenlazo.ring.commons.cni.converters;

import dagger.internal.Factory;

public final class DayOfWeekConverter_Factory implements Factory<DayOfWeekConverter> {
  public static final DayOfWeekConverter_Factory INSTANCE = new DayOfWeekConverter_Factory();

  @Override
  public DayOfWeekConverter get() {
    return new DayOfWeekConverter();
  }
}
