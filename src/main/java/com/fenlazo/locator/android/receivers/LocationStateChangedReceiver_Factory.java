/*
 * Factory that builds a new LocationStateChangedReceiver on every get and sets its four fields
 * from the providers it holds since construction. Each provider is called once per get, in field
 * order. Results are assigned without a null check, so a null from a provider ends up in the
 * field.
 */
package com.fenlazo.locator.android.receivers;

import android.content.Context;

import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStateChangedReceiver_Factory implements Factory<LocationStateChangedReceiver> {
  /**
   * The providers are only stored here; nothing is resolved until get runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<LocationStatePublisherService> statePublisherServiceProvider;

  public final Provider<LocalDeviceLocationStateService> deviceLocationStateServiceProvider;

  public final Provider<LocationStreamController> locationStreamControllerProvider;

  public LocationStateChangedReceiver_Factory(Provider<Context> contextProvider, Provider<LocationStatePublisherService> statePublisherServiceProvider, Provider<LocalDeviceLocationStateService> deviceLocationStateServiceProvider, Provider<LocationStreamController> locationStreamControllerProvider) {
    this.contextProvider = contextProvider;
    this.statePublisherServiceProvider = statePublisherServiceProvider;
    this.deviceLocationStateServiceProvider = deviceLocationStateServiceProvider;
    this.locationStreamControllerProvider = locationStreamControllerProvider;
  }

  @Override
  public LocationStateChangedReceiver get() {
    // No instance is reused, so a caller that needs the same receiver again must keep the result.
    LocationStateChangedReceiver instance = new LocationStateChangedReceiver();
    instance.context = contextProvider.get();
    instance.statePublisherService = statePublisherServiceProvider.get();
    instance.deviceLocationStateService = deviceLocationStateServiceProvider.get();
    instance.locationStreamController = locationStreamControllerProvider.get();
    return instance;
  }
}
