/*
 * Supplies NewDeviceDetectedEventParams: the constructor stores a ResourceProvider Provider, and
 * each later get() calls it and builds a fresh instance from the result.
 */
package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDeviceDetectedEventParams_Factory implements Factory<NewDeviceDetectedEventParams> {
  public final Provider<ResourceProvider> resourceProvider;

  public NewDeviceDetectedEventParams_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NewDeviceDetectedEventParams get() {
    // Nothing is kept here, so repeated calls return distinct objects.
    return new NewDeviceDetectedEventParams(resourceProvider.get());
  }
}
