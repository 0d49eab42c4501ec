/*
 * MembersInjector for DozeReceiver that does nothing: the constructor discards the three providers
 * and injectMembers leaves every field unchanged, because DaggerDozeReceiver_Injector assigns them
 * as Lazy values.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.analytics.PowerSaverEvents;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.data.stores.LocationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DozeReceiver_MembersInjector implements MembersInjector<DozeReceiver> {
  public DozeReceiver_MembersInjector(Provider<LocationStreamController> locationStreamControllerProvider, Provider<LocationStore> locationStoreProvider, Provider<PowerSaverEvents> powerSaverEventsProvider) {
  }

  // fields are set by the generated components
  @Override
  public void injectMembers(DozeReceiver instance) {
  }

}
