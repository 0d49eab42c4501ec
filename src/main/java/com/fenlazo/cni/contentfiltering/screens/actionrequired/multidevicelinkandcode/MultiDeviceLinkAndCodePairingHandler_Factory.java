/*
 * Dagger factory that returns a new MultiDeviceLinkAndCodePairingHandler on every get call, with
 * no arguments and no shared state.
 */
package com.fenlazo.cni.contentfiltering.screens.actionrequired.multidevicelinkandcode;

import dagger.internal.Factory;

public final class MultiDeviceLinkAndCodePairingHandler_Factory implements Factory<MultiDeviceLinkAndCodePairingHandler> {
  static {
    new MultiDeviceLinkAndCodePairingHandler_Factory();
  }

  @Override
  public MultiDeviceLinkAndCodePairingHandler get() {
    return new MultiDeviceLinkAndCodePairingHandler();
  }
}
