package com.fenlazo.screentime.common.dagger;

import com.fenlazo.locator.bizlogic.dns.DnsActivityDataProvider;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Calls module.getDnsActivityDataProvider() on every get() with no caching of its own.
 */
public final class ServicesModule_DnsActivityDataProviderFactory
    implements c_2<DnsActivityDataProvider> {
  public final ServicesModule module;

  public ServicesModule_DnsActivityDataProviderFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public DnsActivityDataProvider get() {
    DnsActivityDataProvider provider = module.getDnsActivityDataProvider();
    x.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
