package com.fenlazo.cni.contentfiltering.screens.directpair;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view from three separate get() calls on one provider, which become source, userId and
 * displayName in that order.
 */
public final class AppControlsDirectPairView_Factory implements Factory<AppControlsDirectPairView> {
  public final Provider<String> stringProvider;

  public AppControlsDirectPairView_Factory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AppControlsDirectPairView get() {
    return new AppControlsDirectPairView(stringProvider.get(), stringProvider.get(), stringProvider.get());
  }
}
