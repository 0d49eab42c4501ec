package com.fenlazo.cni.activity.presentation.viewholder;

import f.d.c_2;

public final class WebAppUsagePageViewContract_Module_ProvidesDayOffsetFactory
    implements c_2<Integer> {
  public final WebAppUsagePageViewContract.Module module;

  public WebAppUsagePageViewContract_Module_ProvidesDayOffsetFactory(WebAppUsagePageViewContract.Module module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // dayOffsetValue returns an int that is boxed here, so this factory never returns null.
    return module.dayOffsetValue();
  }
}
