/*
 * Builds a GoogleBillingInteractorImpl on request. It pulls one GooglePlayBillingService and one
 * MobileBillingService from the two providers stored at construction.
 */
package com.fenlazo.billing.google;

import com.fenlazo.locator.bizlogic.billing.MobileBillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleBillingInteractorImpl_Factory implements Factory<GoogleBillingInteractorImpl> {
    public final Provider<GooglePlayBillingService> playBillingServiceProvider;
    public final Provider<MobileBillingService> mobileBillingServiceProvider;

    public GoogleBillingInteractorImpl_Factory(Provider<GooglePlayBillingService> provider, Provider<MobileBillingService> provider2) {
        this.playBillingServiceProvider = provider;
        this.mobileBillingServiceProvider = provider2;
    }

    @Override
    public GoogleBillingInteractorImpl get() {
        // Both providers are asked again on every get call, so whether instances are shared
        // depends on how those providers were built, not on this factory.
        return new GoogleBillingInteractorImpl(this.playBillingServiceProvider.get(), this.mobileBillingServiceProvider.get());
    }
}
