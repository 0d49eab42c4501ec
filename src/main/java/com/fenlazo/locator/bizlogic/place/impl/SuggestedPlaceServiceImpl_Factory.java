/*
 * Dagger factory that builds a SuggestedPlaceServiceImpl on every get(), supplying the
 * SuggestedPlacesDataManager taken from its provider.
 */
package com.fenlazo.locator.bizlogic.place.impl;

import com.fenlazo.locator.data.manager.SuggestedPlacesDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuggestedPlaceServiceImpl_Factory implements Factory<SuggestedPlaceServiceImpl> {
  public final Provider<SuggestedPlacesDataManager> dataManagerProvider;

  public SuggestedPlaceServiceImpl_Factory(
      Provider<SuggestedPlacesDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SuggestedPlaceServiceImpl get() {
    // No reuse: each call returns a newly built service.
    return new SuggestedPlaceServiceImpl(dataManagerProvider.get());
  }
}
