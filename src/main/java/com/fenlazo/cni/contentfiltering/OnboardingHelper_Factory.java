/*
 * Dagger factory that creates a new OnboardingHelper from the data-store provider on each get
 * call; the Singleton scope on OnboardingHelper is kept by the component that uses this factory,
 * not by the factory.
 */
package com.fenlazo.cni.contentfiltering;

import com.fenlazo.locator.data.store.IDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link OnboardingHelper}
 */
public final class OnboardingHelper_Factory implements Factory<OnboardingHelper> {

    public final Provider<IDataStore> dataStoreProvider;

    public OnboardingHelper_Factory(Provider<IDataStore> dataStoreProvider){
        this.dataStoreProvider = dataStoreProvider;
    }


    @Override
    public OnboardingHelper get() {
        return new OnboardingHelper(dataStoreProvider.get());
    }
}
