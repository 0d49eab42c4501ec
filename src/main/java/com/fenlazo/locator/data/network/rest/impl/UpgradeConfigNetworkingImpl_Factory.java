/*
 * Supplies UpgradeConfigNetworkingImpl instances through Dagger's Factory interface, resolving the
 * upgrade-config API provider and building a new object on each get.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.ring.gateway.api.UpgradeConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeConfigNetworkingImpl_Factory implements Factory<UpgradeConfigNetworkingImpl> {
  public final Provider<UpgradeConfigApi> upgradeConfigApiProvider;

  public UpgradeConfigNetworkingImpl_Factory(Provider<UpgradeConfigApi> upgradeConfigApiProvider) {
    this.upgradeConfigApiProvider = upgradeConfigApiProvider;
  }

  @Override
  public UpgradeConfigNetworkingImpl get() {
    return new UpgradeConfigNetworkingImpl(upgradeConfigApiProvider.get());
  }
}
