/*
 * Supplies new AppControlsDirectPairView instances on demand. It reads the three string providers
 * on each get(), so each view's bundle holds the values the providers return at that moment.
 */
package com.fenlazo.cni.contentfiltering.screens.directpair;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view from one provider for each constructor argument: source, userId and displayName,
 * in that order.
 */
public final class AppControlsDirectPairView_Factory implements Factory<AppControlsDirectPairView> {
  public final Provider<String> sourceProvider;

  public final Provider<String> userIdProvider;

  public final Provider<String> displayNameProvider;

  public AppControlsDirectPairView_Factory(Provider<String> sourceProvider,
      Provider<String> userIdProvider, Provider<String> displayNameProvider) {
    this.sourceProvider = sourceProvider;
    this.userIdProvider = userIdProvider;
    this.displayNameProvider = displayNameProvider;
  }

  @Override
  public AppControlsDirectPairView get() {
    // The provider values go in constructor order; swapping any two would silently mix up the
    // bundle keys.
    return new AppControlsDirectPairView(sourceProvider.get(), userIdProvider.get(), displayNameProvider.get());
  }
}
