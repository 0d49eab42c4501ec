/*
 * Supplies the PaywallActivity by calling PaywallScreenModule.provideView() on every get(), and
 * turns a null result into an exception.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.activities.PaywallActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaywallScreenModule_ProvideViewFactory implements Factory<PaywallActivity> {
    private final PaywallScreenModule module;

    public PaywallScreenModule_ProvideViewFactory(PaywallScreenModule paywallScreenModule) {
        // When assertions are enabled, a null module fails here, at construction, rather than
        // later in get().
        assert paywallScreenModule != null;
        this.module = paywallScreenModule;
    }

    @Override
    public PaywallActivity get() {
        // checkNotNull throws a NullPointerException with this message if provideView returns
        // null, so consumers never receive null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, and each call returns a new factory.
     */
    public static Factory<PaywallActivity> create(PaywallScreenModule paywallScreenModule) {
        return new PaywallScreenModule_ProvideViewFactory(paywallScreenModule);
    }
}
