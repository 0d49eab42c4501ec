/*
 * No-op MembersInjector for ScreenStateReceiver: it drops the PowerSaverEvents provider and
 * injectMembers changes nothing, because DaggerScreenStateReceiver_Injector assigns that field.
 */
package com.fenlazo.locator.android.receivers;

import com.fenlazo.locator.analytics.PowerSaverEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStateReceiver_MembersInjector implements MembersInjector<ScreenStateReceiver> {

  public ScreenStateReceiver_MembersInjector(Provider<PowerSaverEvents> powerSaverEventsProvider) {
  }

  // fields are set by the generated components
  @Override
  public void injectMembers(ScreenStateReceiver instance) {
  }

}
