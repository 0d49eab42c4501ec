package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import com.fenlazo.ring.navigator.Navigator;

import f.b;

import javax.inject.Provider;

public final class OnboardingPairView_MembersInjector implements b<OnboardingPairView> {
  public OnboardingPairView_MembersInjector(Provider<Navigator> navigatorProvider) {
  }
}
