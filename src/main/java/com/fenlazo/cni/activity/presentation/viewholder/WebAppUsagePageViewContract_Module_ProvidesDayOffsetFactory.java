/*
 * Supplies the module's day offset as an Integer on every get call, asking the module again each
 * time, with no null check.
 */
package com.fenlazo.cni.activity.presentation.viewholder;

import dagger.internal.Factory;

public final class WebAppUsagePageViewContract_Module_ProvidesDayOffsetFactory
    implements Factory<Integer> {
  public final WebAppUsagePageViewContract.Module module;

  public WebAppUsagePageViewContract_Module_ProvidesDayOffsetFactory(WebAppUsagePageViewContract.Module module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.dayOffsetValue();
  }
}
