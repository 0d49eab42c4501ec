/*
 * Dagger factory whose one shared INSTANCE creates a new GoogleMapsGeoProviderServiceImpl on every
 * get() call.
 */
package com.fenlazo.ring.common.geo.impl;

import dagger.internal.Factory;

public final class GoogleMapsGeoProviderServiceImpl_Factory implements Factory<GoogleMapsGeoProviderServiceImpl> {
  public static final GoogleMapsGeoProviderServiceImpl_Factory INSTANCE = new GoogleMapsGeoProviderServiceImpl_Factory();

  @Override
  public GoogleMapsGeoProviderServiceImpl get() {
    return new GoogleMapsGeoProviderServiceImpl();
  }
}
