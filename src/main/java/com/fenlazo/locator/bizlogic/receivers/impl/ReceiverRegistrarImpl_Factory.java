/*
 * Builds a ReceiverRegistrarImpl from the set of BroadcastReceiverInfo bindings supplied by a
 * provider.
 */
package com.fenlazo.locator.bizlogic.receivers.impl;

import com.fenlazo.locator.bizlogic.receivers.BroadcastReceiverInfo;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ReceiverRegistrarImpl_Factory implements Factory<ReceiverRegistrarImpl> {
  public final Provider<Set<BroadcastReceiverInfo>> receiverInfosProvider;

  public ReceiverRegistrarImpl_Factory(
      Provider<Set<BroadcastReceiverInfo>> receiverInfosProvider) {
    this.receiverInfosProvider = receiverInfosProvider;
  }

  @Override
  public ReceiverRegistrarImpl get() {
    // The set is fetched on every get(), so each new registrar receives whatever set the provider
    // returns at that moment.
    return new ReceiverRegistrarImpl(receiverInfosProvider.get());
  }
}
