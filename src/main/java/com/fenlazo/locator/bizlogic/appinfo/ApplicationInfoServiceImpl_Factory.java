/*
 * Creates an ApplicationInfoServiceImpl on each get() call from the Android Application supplied
 * by its provider.
 */
package com.fenlazo.locator.bizlogic.appinfo;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationInfoServiceImpl_Factory implements Factory<ApplicationInfoServiceImpl> {
    public final Provider<Application> applicationProvider;

    public ApplicationInfoServiceImpl_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationInfoServiceImpl get() {
        // The Application is resolved eagerly each time rather than wrapped lazily.
        return new ApplicationInfoServiceImpl(this.applicationProvider.get());
    }
}
