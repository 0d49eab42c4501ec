/*
 * Builds a MeServiceImpl on each get call over the MeDataManager the provider supplies, the same
 * manager type FeaturesServiceImpl_Factory passes on.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.data.manager.MeDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeServiceImpl_Factory implements Factory<MeServiceImpl> {
    public final Provider<MeDataManager> meDataManagerProvider;

    public MeServiceImpl_Factory(Provider<MeDataManager> meDataManagerProvider) {
        this.meDataManagerProvider = meDataManagerProvider;
    }

    @Override
    public MeServiceImpl get() {
        return new MeServiceImpl(this.meDataManagerProvider.get());
    }
}
