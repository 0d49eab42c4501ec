/*
 * Factory<Boolean> whose get() reads IncompleteModule's flag each time and boxes it. It therefore
 * reflects the field's value at the moment of the call, not at construction.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import dagger.internal.Factory;

public final class OnboardingPairContract_IncompleteModule_ProvideIncompleteFactory implements Factory<Boolean> {
  public final OnboardingPairContract.IncompleteModule incompleteModule;

  public OnboardingPairContract_IncompleteModule_ProvideIncompleteFactory(
      OnboardingPairContract.IncompleteModule incompleteModule) {
    this.incompleteModule = incompleteModule;
  }

  @Override
  public Boolean get() {
    return incompleteModule.isIncomplete();
  }
}
