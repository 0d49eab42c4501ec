package com.fenlazo.locator.bizlogic.receivers.impl;

import com.fenlazo.locator.bizlogic.receivers.BroadcastReceiverInfo;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SdkReceiversModule_GenerateGeofenceEventReceiverDataFactory implements
    Factory<BroadcastReceiverInfo> {
  public final SdkReceiversModule module;

  public SdkReceiversModule_GenerateGeofenceEventReceiverDataFactory(SdkReceiversModule module) {
    this.module = module;
  }

  @Override
  public BroadcastReceiverInfo get() {
    // The binding is not @Nullable, so a null from the module method is not allowed. The result
    // goes to the Preconditions check with that message first.
    BroadcastReceiverInfo provided = module.generateGeofenceEventReceiverData();
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
