/*
 * No-op MembersInjector for LocationStateChangedReceiver: the constructor accepts the four
 * providers matching the receiver's fields and discards them, and injectMembers changes nothing.
 * Those fields are filled by DaggerLocationStateChangedReceiver_Injector or by
 * LocationStateChangedReceiver_Factory.
 */
package com.fenlazo.locator.android.receivers;

import android.content.Context;

import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationStateChangedReceiver_MembersInjector implements MembersInjector<LocationStateChangedReceiver> {
  public LocationStateChangedReceiver_MembersInjector(Provider<Context> contextProvider, Provider<LocationStatePublisherService> statePublisherServiceProvider, Provider<LocalDeviceLocationStateService> deviceLocationStateServiceProvider, Provider<LocationStreamController> locationStreamControllerProvider) {
  }

  // fields are set by the generated components
  @Override
  public void injectMembers(LocationStateChangedReceiver instance) {
  }

}
