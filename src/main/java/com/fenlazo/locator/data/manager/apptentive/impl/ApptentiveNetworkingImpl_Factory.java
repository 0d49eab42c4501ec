/*
 * Stateless Dagger factory exposed as one shared instance; each get call builds a new
 * ApptentiveNetworkingImpl with no dependencies.
 */
package com.fenlazo.locator.data.manager.apptentive.impl;

import dagger.internal.Factory;

public final class ApptentiveNetworkingImpl_Factory implements Factory<ApptentiveNetworkingImpl> {
  public static final ApptentiveNetworkingImpl_Factory INSTANCE = new ApptentiveNetworkingImpl_Factory();

  @Override
  public ApptentiveNetworkingImpl get() {
    return new ApptentiveNetworkingImpl();
  }
}
