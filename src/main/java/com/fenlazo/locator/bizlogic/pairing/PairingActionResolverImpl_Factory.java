/*
 * Supplies PairingActionResolverImpl with a MeService, a CurrentGroupAndUserService and a
 * DirectPairService, each taken from its provider. The factory stores only the providers; every
 * get() resolves them and builds a fresh resolver.
 */
package com.fenlazo.locator.bizlogic.pairing;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.directpair.DirectPairService;
import com.fenlazo.locator.bizlogic.me.MeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairingActionResolverImpl_Factory implements Factory<PairingActionResolverImpl> {
  public final Provider<MeService> meServiceProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<DirectPairService> directPairServiceProvider;

  public PairingActionResolverImpl_Factory(Provider<MeService> meServiceProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<DirectPairService> directPairServiceProvider) {
    this.meServiceProvider = meServiceProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.directPairServiceProvider = directPairServiceProvider;
  }

  @Override
  public PairingActionResolverImpl get() {
    // Resolution runs left to right in constructor order, so if the MeService provider throws, the
    // other two providers are never asked.
    return new PairingActionResolverImpl(meServiceProvider.get(), currentGroupAndUserServiceProvider.get(), directPairServiceProvider.get());
  }
}
