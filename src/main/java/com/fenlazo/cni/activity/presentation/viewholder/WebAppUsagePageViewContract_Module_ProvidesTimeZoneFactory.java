/*
 * Returns the module's time zone string on each get call, reading it again every time.
 */
package com.fenlazo.cni.activity.presentation.viewholder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WebAppUsagePageViewContract_Module_ProvidesTimeZoneFactory
    implements Factory<String> {
  public final WebAppUsagePageViewContract.Module module;

  public WebAppUsagePageViewContract_Module_ProvidesTimeZoneFactory(WebAppUsagePageViewContract.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    String timeZone = module.timeZoneValue();
    // A null time zone throws NullPointerException instead of being passed on.
    Preconditions.checkNotNull((Object) timeZone, "Cannot return null from a non-@Nullable @Provides method");
    return timeZone;
  }
}
