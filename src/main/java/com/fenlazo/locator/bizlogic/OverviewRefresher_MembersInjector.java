package com.fenlazo.locator.bizlogic;

import com.fenlazo.ring.common.locator.bizlogic.OverviewService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills Dagger's MembersInjector role for OverviewRefresher; the setter-based injection of its
 * overview and pick-me-up services is done by DaggerOverviewRefresher_Injector.
 */
public final class OverviewRefresher_MembersInjector implements MembersInjector<OverviewRefresher> {
    public OverviewRefresher_MembersInjector(Provider<OverviewService> dataSyncServiceProvider, Provider<PickMeUpService> pickMeUpServiceProvider) {
    }

    @Override
    public void injectMembers(OverviewRefresher instance) {
    }
}
