package com.fenlazo.locator.bizlogic.appinfo;

import android.app.Application;

import f.d.c_2;

import javax.inject.Provider;

/**
 * Builds a new ApplicationInfoServiceImpl around whatever Application the provider supplies on
 * each get().
 */
public final class ApplicationInfoServiceImpl_Factory implements c_2<ApplicationInfoServiceImpl> {
    public final Provider<Application> applicationProvider;

    public ApplicationInfoServiceImpl_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationInfoServiceImpl get() {
        return new ApplicationInfoServiceImpl(this.applicationProvider.get());
    }
}
