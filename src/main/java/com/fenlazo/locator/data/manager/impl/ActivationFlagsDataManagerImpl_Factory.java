/*
 * Dagger factory that builds ActivationFlagsDataManagerImpl from an activation flags networking
 * client and a device registration response handler. The providers are stored when the factory is
 * built and are only resolved inside get, so each call asks them again.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.bizlogic.auth.DeviceRegistrationResponseHandler;
import com.fenlazo.locator.data.network.rest.ActivationFlagsNetworking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationFlagsDataManagerImpl_Factory implements Factory<ActivationFlagsDataManagerImpl> {
  public final Provider<ActivationFlagsNetworking> networkingProvider;
  public final Provider<DeviceRegistrationResponseHandler> deviceRegistrationResponseHandlerProvider;

  public ActivationFlagsDataManagerImpl_Factory(Provider<ActivationFlagsNetworking> networkingProvider,
                                                Provider<DeviceRegistrationResponseHandler> deviceRegistrationResponseHandlerProvider) {
    this.networkingProvider = networkingProvider;
    this.deviceRegistrationResponseHandlerProvider = deviceRegistrationResponseHandlerProvider;
  }

  @Override
  public ActivationFlagsDataManagerImpl get() {
    // The arguments follow the constructor's order, networking first and then the response
    // handler.
    return new ActivationFlagsDataManagerImpl(networkingProvider.get(), deviceRegistrationResponseHandlerProvider.get());
  }
}
