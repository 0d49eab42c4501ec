/*
 * Builds IpBlockedEventParams on request, one new object per get(), each constructed with a
 * ResourceProvider pulled from the Provider given at construction.
 */
package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpBlockedEventParams_Factory implements Factory<IpBlockedEventParams> {
  public final Provider<ResourceProvider> resourceProvider;

  public IpBlockedEventParams_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IpBlockedEventParams get() {
    // The Provider is consulted only when get() runs.
    return new IpBlockedEventParams(resourceProvider.get());
  }
}
