package com.fenlazo.locator.bizlogic.receivers.impl;

import com.fenlazo.locator.bizlogic.receivers.BroadcastReceiverInfo;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SdkReceiversModule_GenerateLocationEventReceiverDataFactory implements
    Factory<BroadcastReceiverInfo> {
  public final SdkReceiversModule module;

  public SdkReceiversModule_GenerateLocationEventReceiverDataFactory(SdkReceiversModule module) {
    this.module = module;
  }

  @Override
  public BroadcastReceiverInfo get() {
    // A non-@Nullable @Provides method must not return null. The result goes to the Preconditions check with that
    // message before it is returned.
    BroadcastReceiverInfo provided = module.generateLocationEventReceiverData();
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
