/*
 * Supplies a LatLon to Dagger by passing each get() call to the held AddPlaceModule's
 * getLocation(), so the module is asked again on every call.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import com.fenlazo.ring.common.geo.LatLon;

import dagger.internal.Factory;

public final class AddPlaceModule_GetLocationFactory implements Factory<LatLon> {
  public final AddPlaceModule module;

  public AddPlaceModule_GetLocationFactory(AddPlaceModule module) {
    this.module = module;
  }

  @Override
  public LatLon get() {
    return module.getLocation();
  }
}
