/*
 * Builds a FeaturesServiceImpl on each get call, handing it the MeDataManager the provider returns
 * at that moment; the factory itself keeps no instance between calls.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.MeDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesServiceImpl_Factory implements Factory<FeaturesServiceImpl> {
    public final Provider<MeDataManager> meDataManagerProvider;

    public FeaturesServiceImpl_Factory(Provider<MeDataManager> meDataManagerProvider) {
        this.meDataManagerProvider = meDataManagerProvider;
    }

    @Override
    public FeaturesServiceImpl get() {
        return new FeaturesServiceImpl(this.meDataManagerProvider.get());
    }
}
