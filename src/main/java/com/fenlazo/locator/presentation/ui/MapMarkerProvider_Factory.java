/*
 * Dagger factory that builds a new MapMarkerProvider on each get call, asking its provider for the
 * context at that moment.
 */
package com.fenlazo.locator.presentation.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapMarkerProvider_Factory implements Factory<MapMarkerProvider> {
  public final Provider<Context> contextProvider;

  public MapMarkerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapMarkerProvider get() {
    return new MapMarkerProvider(contextProvider.get());
  }
}
