/*
 * Supplies the place suggestion ID to Dagger; each get() call goes straight to
 * getPlaceSuggestionId() on the held AddPlaceModule.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import dagger.internal.Factory;

public final class AddPlaceModule_GetPlaceSuggestionIdFactory implements Factory<String> {
  public final AddPlaceModule module;

  public AddPlaceModule_GetPlaceSuggestionIdFactory(AddPlaceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return module.getPlaceSuggestionId();
  }
}
