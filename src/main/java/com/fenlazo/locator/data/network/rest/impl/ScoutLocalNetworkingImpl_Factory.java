/*
 * Supplies ScoutLocalNetworkingImpl instances through Dagger's Factory interface from two stored
 * providers: the local API and a set of local address resolvers, both resolved lazily in get.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.local.ScoutLocalAddressResolver;
import com.fenlazo.locator.data.network.rest.local.ScoutLocalApi;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ScoutLocalNetworkingImpl_Factory implements Factory<ScoutLocalNetworkingImpl> {
  public final Provider<ScoutLocalApi> scoutLocalApiProvider;

  /**
   * Provides the whole Set of resolvers rather than a single resolver, so the set reaches the
   * constructor as one argument.
   */
  public final Provider<Set<ScoutLocalAddressResolver>> scoutLocalAddressResolversProvider;

  public ScoutLocalNetworkingImpl_Factory(Provider<ScoutLocalApi> scoutLocalApiProvider,
      Provider<Set<ScoutLocalAddressResolver>> scoutLocalAddressResolversProvider) {
    this.scoutLocalApiProvider = scoutLocalApiProvider;
    this.scoutLocalAddressResolversProvider = scoutLocalAddressResolversProvider;
  }

  @Override
  public ScoutLocalNetworkingImpl get() {
    // Both providers are queried on every call, in constructor-argument order, and a new object is
    // returned each time.
    return new ScoutLocalNetworkingImpl(scoutLocalApiProvider.get(), scoutLocalAddressResolversProvider.get());
  }
}
