/*
 * Creates a new OnboardingPairPresenter on every get() by calling get() on each of seven Providers
 * in constructor order. It holds the Providers rather than their values, so each presenter
 * receives whatever each Provider returns at that moment.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPairPresenter_Factory implements Factory<OnboardingPairPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<String> displayNameProvider;

  public final Provider<String> sourceProvider;

  public final Provider<Boolean> incompleteProvider;

  public final Provider<CFOnboardingEvents> eventsProvider;

  public final Provider<PairingActionResolver> resolverProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public OnboardingPairPresenter_Factory(Provider<String> userIdProvider,
      Provider<String> displayNameProvider, Provider<String> sourceProvider,
      Provider<Boolean> incompleteProvider, Provider<CFOnboardingEvents> eventsProvider,
      Provider<PairingActionResolver> resolverProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.userIdProvider = userIdProvider;
    this.displayNameProvider = displayNameProvider;
    this.sourceProvider = sourceProvider;
    this.incompleteProvider = incompleteProvider;
    this.eventsProvider = eventsProvider;
    this.resolverProvider = resolverProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public OnboardingPairPresenter get() {
    // The Boolean from incompleteProvider is unboxed for a boolean parameter, so a null from that
    // Provider throws NullPointerException.
    return new OnboardingPairPresenter(userIdProvider.get(), displayNameProvider.get(), sourceProvider.get(), incompleteProvider.get(), eventsProvider.get(), resolverProvider.get(), resourceProviderProvider.get());
  }
}
