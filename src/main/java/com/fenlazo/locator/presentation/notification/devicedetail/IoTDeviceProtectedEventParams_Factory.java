/*
 * Produces a new IoTDeviceProtectedEventParams for every get(), passing in the ResourceProvider
 * obtained from the stored Provider during that same call.
 */
package com.fenlazo.locator.presentation.notification.devicedetail;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IoTDeviceProtectedEventParams_Factory implements Factory<IoTDeviceProtectedEventParams> {
  public final Provider<ResourceProvider> resourceProvider;

  public IoTDeviceProtectedEventParams_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IoTDeviceProtectedEventParams get() {
    // Nothing is kept between calls, so two calls give two distinct objects.
    return new IoTDeviceProtectedEventParams(resourceProvider.get());
  }
}
