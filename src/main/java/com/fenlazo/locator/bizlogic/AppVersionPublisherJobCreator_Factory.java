/*
 * Creates an AppVersionPublisherJobCreator whose publisher service is handed over lazily, so the
 * service is not resolved until the job creator first asks for it.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionPublisherJobCreator_Factory implements Factory<AppVersionPublisherJobCreator> {
    public final Provider<AppVersionPublisherService> appVersionPublisherServiceProvider;

    public AppVersionPublisherJobCreator_Factory(Provider<AppVersionPublisherService> appVersionPublisherServiceProvider) {
        this.appVersionPublisherServiceProvider = appVersionPublisherServiceProvider;
    }

    @Override
    public AppVersionPublisherJobCreator get() {
        // DoubleCheck.lazy calls the provider at most once, on first get, and caches the result
        // inside that Lazy.
        return new AppVersionPublisherJobCreator(DoubleCheck.lazy(this.appVersionPublisherServiceProvider));
    }
}
