/*
 * Creates a new MeFeatureServiceImpl on each get(), handing it the OverviewDataManager that
 * overviewDataManagerProvider yields at call time; the factory keeps no other state.
 */
package com.fenlazo.locator.bizlogic.mefeature;

import com.fenlazo.locator.data.manager.OverviewDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeFeatureServiceImpl_Factory implements Factory<MeFeatureServiceImpl> {
  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public MeFeatureServiceImpl_Factory(Provider<OverviewDataManager> overviewDataManagerProvider) {
    this.overviewDataManagerProvider = overviewDataManagerProvider;
  }

  @Override
  public MeFeatureServiceImpl get() {
    return new MeFeatureServiceImpl(overviewDataManagerProvider.get());
  }
}
