/*
 * Creates a PreScoutHomeNetworkPresenter per get() call, querying the SmartHomeEvents provider
 * each time, so presenters share one events object only if that provider returns the same one.
 */
package com.fenlazo.locator.presentation.homenetwork.prescout;

import com.fenlazo.locator.analytics.SmartHomeEvents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreScoutHomeNetworkPresenter_Factory implements Factory<PreScoutHomeNetworkPresenter> {
  public final Provider<SmartHomeEvents> smartHomeEvents;
  public PreScoutHomeNetworkPresenter_Factory(Provider<SmartHomeEvents> smartHomeEvents) {
    this.smartHomeEvents = smartHomeEvents;
  }

  @Override
  public PreScoutHomeNetworkPresenter get() {
    return  new PreScoutHomeNetworkPresenter(smartHomeEvents.get());
  }
}
