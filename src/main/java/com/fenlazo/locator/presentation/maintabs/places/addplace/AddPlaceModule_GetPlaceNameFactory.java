/*
 * Supplies the place name to Dagger; each get() call goes straight to getPlaceName() on the held
 * AddPlaceModule.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import dagger.internal.Factory;

public final class AddPlaceModule_GetPlaceNameFactory implements Factory<String> {
  public final AddPlaceModule module;

  public AddPlaceModule_GetPlaceNameFactory(AddPlaceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return module.getPlaceName();
  }
}
