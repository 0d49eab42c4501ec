package com.fenlazo.locator.bizlogic.receivers.impl;

import com.fenlazo.locator.bizlogic.receivers.BroadcastReceiverInfo;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SdkReceiversModule_GenerateBatteryLevelReceiverDataFactory implements
    Factory<BroadcastReceiverInfo> {
  public final SdkReceiversModule module;

  public SdkReceiversModule_GenerateBatteryLevelReceiverDataFactory(SdkReceiversModule module) {
    this.module = module;
  }

  @Override
  public BroadcastReceiverInfo get() {
    // This binding is not @Nullable, so the module method must not return null. The result goes to
    // the Preconditions check with that message before it is returned.
    BroadcastReceiverInfo provided = module.generateBatteryLevelReceiverData();
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
