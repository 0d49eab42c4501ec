/*
 * Dagger factory that makes a new ProfileIconGenerator on each get call. It asks the context
 * provider first and then the MapMarkerProvider provider, and passes both results to the
 * constructor in that order.
 */
package com.fenlazo.locator.presentation.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileIconGenerator_Factory implements Factory<ProfileIconGenerator> {
  public final Provider<Context> contextProvider;

  public final Provider<MapMarkerProvider> mapMarkerProvider;

  public ProfileIconGenerator_Factory(
      Provider<Context> contextProvider,
      Provider<MapMarkerProvider> mapMarkerProvider) {
    this.contextProvider = contextProvider;
    this.mapMarkerProvider = mapMarkerProvider;
  }

  @Override
  public ProfileIconGenerator get() {
    return new ProfileIconGenerator(contextProvider.get(), mapMarkerProvider.get());
  }
}
