/*
 * Supplies the place ID string to Dagger; each get() call goes straight to getPlaceId() on the
 * held AddPlaceModule.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import dagger.internal.Factory;

public final class AddPlaceModule_GetPlaceIdFactory implements Factory<String> {
  public final AddPlaceModule module;

  public AddPlaceModule_GetPlaceIdFactory(AddPlaceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return module.getPlaceId();
  }
}
