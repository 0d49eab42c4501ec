/*
 * Creates BruteForceEventParams on demand, and each get() pairs a fresh instance with whatever
 * ResourceProvider the stored Provider returns during that call.
 */
package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BruteForceEventParams_Factory implements Factory<BruteForceEventParams> {
  /**
   * Kept so that each later get() can ask it again.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public BruteForceEventParams_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BruteForceEventParams get() {
    return new BruteForceEventParams(resourceProvider.get());
  }
}
