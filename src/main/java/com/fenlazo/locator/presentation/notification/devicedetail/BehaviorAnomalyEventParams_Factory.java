/*
 * Hands out BehaviorAnomalyEventParams objects, constructing a new one on every get() call instead
 * of keeping one.
 */
package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BehaviorAnomalyEventParams_Factory implements Factory<BehaviorAnomalyEventParams> {
  public final Provider<ResourceProvider> resourceProvider;

  public BehaviorAnomalyEventParams_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BehaviorAnomalyEventParams get() {
    // The ResourceProvider is requested anew each time, so whether instances share one depends on
    // that Provider.
    return new BehaviorAnomalyEventParams(resourceProvider.get());
  }
}
