package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import com.fenlazo.ring.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPairView_MembersInjector implements MembersInjector<OnboardingPairView> {
  public OnboardingPairView_MembersInjector(Provider<Navigator> navigatorProvider) {
  }
}
