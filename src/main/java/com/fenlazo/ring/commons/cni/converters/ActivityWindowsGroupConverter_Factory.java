/*
 * Supplies ActivityWindowsGroupConverter for injection: each get call builds a new converter from
 * the ActivityWindowsConverter the provider returns at that moment, caching nothing here.
 */
package com.fenlazo.ring.commons.cni.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityWindowsGroupConverter_Factory
    implements Factory<ActivityWindowsGroupConverter> {
  public final Provider<ActivityWindowsConverter> activityWindowsConverterProvider;

  public ActivityWindowsGroupConverter_Factory(
      Provider<ActivityWindowsConverter> activityWindowsConverterProvider) {
    this.activityWindowsConverterProvider = activityWindowsConverterProvider;
  }

  @Override
  public ActivityWindowsGroupConverter get() {
    return new ActivityWindowsGroupConverter(activityWindowsConverterProvider.get());
  }

}
