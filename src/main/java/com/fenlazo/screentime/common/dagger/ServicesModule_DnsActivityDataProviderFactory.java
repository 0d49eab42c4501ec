/*
 * Adapts getDnsActivityDataProvider() on the module to Dagger's Factory interface, delegating on
 * every get() without caching the result.
 */
package com.fenlazo.screentime.common.dagger;

import com.fenlazo.locator.bizlogic.dns.DnsActivityDataProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_DnsActivityDataProviderFactory
    implements Factory<DnsActivityDataProvider> {
  public final ServicesModule module;

  public ServicesModule_DnsActivityDataProviderFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public DnsActivityDataProvider get() {
    DnsActivityDataProvider provider = module.getDnsActivityDataProvider();
    // If the module returns null, this throws a NullPointerException carrying the message instead
    // of handing null to the report service.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
