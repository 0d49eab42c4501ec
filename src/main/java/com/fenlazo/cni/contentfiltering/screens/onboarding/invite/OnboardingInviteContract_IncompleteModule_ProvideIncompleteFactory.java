/*
 * Supplies the pairing-incomplete flag from an OnboardingInviteContract.IncompleteModule as a
 * Boolean.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.invite;

import dagger.internal.Factory;

public final class OnboardingInviteContract_IncompleteModule_ProvideIncompleteFactory implements Factory<Boolean> {
  public final OnboardingInviteContract.IncompleteModule module;

  public OnboardingInviteContract_IncompleteModule_ProvideIncompleteFactory(
      OnboardingInviteContract.IncompleteModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Asks the module again on every get() instead of storing a result.
    return module.getPairingIncomplete();
  }
}
