/*
 * Fetches the DNS activity service from MainModule each time get is called and returns it after a
 * null check.
 */
package com.fenlazo.cni.activity.dagger;

import com.fenlazo.cni.activity.services.DnsActivityService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MainModule_ProvidesDnsActivityServiceFactory implements Factory<DnsActivityService> {
    public final MainModule module;

    public MainModule_ProvidesDnsActivityServiceFactory(MainModule module2) {
        this.module = module2;
    }

    @Override
    public DnsActivityService get() {
        DnsActivityService provideDnsActivityService = this.module.provideDnsActivityService();
        // Null arises when the project Builder never received a DNS service; checkNotNull throws
        // NullPointerException rather than passing null on.
        Preconditions.checkNotNull(provideDnsActivityService, "Cannot return null from a non-@Nullable @Provides method");
        return provideDnsActivityService;
    }
}
