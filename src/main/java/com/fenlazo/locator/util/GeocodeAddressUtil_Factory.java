/*
 * Builds a new GeocodeAddressUtil on each get call from a Context and a GeocodeUtil, both pulled
 * from the providers given at construction, so whether those objects are shared depends entirely
 * on the providers.
 */
package com.fenlazo.locator.util;

import android.content.Context;

import com.fenlazo.ring.common.geo.GeocodeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeAddressUtil_Factory implements Factory<GeocodeAddressUtil> {
  public final Provider<Context> contextProvider;

  public final Provider<GeocodeUtil> geocodeUtilProvider;

  public GeocodeAddressUtil_Factory(Provider<Context> contextProvider,
      Provider<GeocodeUtil> geocodeUtilProvider) {
    this.contextProvider = contextProvider;
    this.geocodeUtilProvider = geocodeUtilProvider;
  }

  @Override
  public GeocodeAddressUtil get() {
    return new GeocodeAddressUtil(contextProvider.get(), geocodeUtilProvider.get());
  }
}
