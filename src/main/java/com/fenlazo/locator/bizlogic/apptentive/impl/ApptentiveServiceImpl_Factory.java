/*
 * Builds an ApptentiveServiceImpl on each get() call from the current group-and-user service, the
 * me service and the Apptentive data manager. All three providers are resolved eagerly, unlike the
 * factories here that wrap providers with DoubleCheck.lazy.
 */
package com.fenlazo.locator.bizlogic.apptentive.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.manager.ApptentiveDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApptentiveServiceImpl_Factory implements Factory<ApptentiveServiceImpl> {
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;
    public final Provider<MeService> meServiceProvider;
    public final Provider<ApptentiveDataManager> apptentiveDataManagerProvider;

    public ApptentiveServiceImpl_Factory(Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<MeService> meServiceProvider, Provider<ApptentiveDataManager> apptentiveDataManagerProvider) {
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
        this.meServiceProvider = meServiceProvider;
        this.apptentiveDataManagerProvider = apptentiveDataManagerProvider;
    }

    @Override
    public ApptentiveServiceImpl get() {
        // Providers are called left to right in constructor order. A provider that throws stops
        // construction before the later ones run, and no service instance is returned.
        return new ApptentiveServiceImpl(this.currentGroupAndUserServiceProvider.get(), this.meServiceProvider.get(), this.apptentiveDataManagerProvider.get());
    }
}
