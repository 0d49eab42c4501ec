package com.fenlazo.locator.bizlogic.receivers.impl;

import com.fenlazo.locator.bizlogic.receivers.BroadcastReceiverInfo;

import e.p.a.e.y.x;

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
    // goes to x.a with that message first.
    BroadcastReceiverInfo provided = module.generateGeofenceEventReceiverData();
    x.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
