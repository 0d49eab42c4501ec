/*
 * Holds a Provider<Navigator> and, on each injectMembers call, overwrites the view's navigator
 * field with the Provider's current result, the same field that injectView in the pair injector
 * fills.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import com.fenlazo.ring.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view's navigator.
 */
public final class OnboardingPairView_MembersInjector implements MembersInjector<OnboardingPairView> {
  private final Provider<Navigator> navigatorProvider;

  public OnboardingPairView_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(OnboardingPairView instance) {
    instance.navigator = navigatorProvider.get();
  }
}
