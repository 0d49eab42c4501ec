/*
 * Supplies the onboarding flag to Dagger as a Boolean; each get() call goes to isOnboarding() on
 * the held AddPlaceModule.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import dagger.internal.Factory;

public final class AddPlaceModule_IsOnboardingFactory implements Factory<Boolean> {
  public final AddPlaceModule module;

  public AddPlaceModule_IsOnboardingFactory(AddPlaceModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.isOnboarding();
  }
}
