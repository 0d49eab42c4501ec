/*
 * No-op MembersInjector for BatteryLevelReceiver: it drops the BatteryService provider and
 * injectMembers changes nothing, because publishBatteryState fills batteryService through
 * DaggerBatteryLevelReceiver_Injector.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.bizlogic.battery.BatteryService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryLevelReceiver_MembersInjector implements MembersInjector<BatteryLevelReceiver> {


  public BatteryLevelReceiver_MembersInjector(Provider<BatteryService> batteryServiceProvider) {
  }

  // fields are set by the generated components
  @Override
  public void injectMembers(BatteryLevelReceiver instance) {
  }

}
