/*
 * Supplies GatewayLocalAddressResolver instances, each constructed with the Android Context
 * resolved from the provider at the time of the get call.
 */
package com.fenlazo.locator.data.network.rest.impl;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GatewayLocalAddressResolver_Factory implements Factory<GatewayLocalAddressResolver> {
  public final Provider<Context> contextProvider;

  public GatewayLocalAddressResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GatewayLocalAddressResolver get() {
    return new GatewayLocalAddressResolver(contextProvider.get());
  }
}
