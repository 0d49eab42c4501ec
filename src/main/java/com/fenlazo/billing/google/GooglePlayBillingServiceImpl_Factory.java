/*
 * Creates a GooglePlayBillingServiceImpl from an Android Context and a MobileBillingStore, each
 * fetched from its provider when get is called.
 */
package com.fenlazo.billing.google;

import android.content.Context;

import com.fenlazo.ring.common.locator.data.stores.MobileBillingStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayBillingServiceImpl_Factory implements Factory<GooglePlayBillingServiceImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<MobileBillingStore> mobileBillingStoreProvider;

    public GooglePlayBillingServiceImpl_Factory(Provider<Context> provider, Provider<MobileBillingStore> provider2) {
        this.contextProvider = provider;
        this.mobileBillingStoreProvider = provider2;
    }

    @Override
    public GooglePlayBillingServiceImpl get() {
        // The context goes in first and the store second; each call yields a new instance, with no
        // caching at this level.
        return new GooglePlayBillingServiceImpl(this.contextProvider.get(), this.mobileBillingStoreProvider.get());
    }
}
