/*
 * Supplies the day, a Joda-Time LocalDate, from a ScreenTimeDetailContract.Module as a Dagger
 * Factory; each get rereads the module and throws NullPointerException on null instead of caching
 * a value.
 */
package com.fenlazo.screentime.common.presentation.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import org.joda.time.LocalDate;

public final class ScreenTimeDetailContract_Module_ProvideDateFactory implements Factory<LocalDate> {
  public final ScreenTimeDetailContract.Module module;

  public ScreenTimeDetailContract_Module_ProvideDateFactory(ScreenTimeDetailContract.Module moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public LocalDate get() {
    LocalDate day = module.getDay();
    Preconditions.checkNotNull((Object) day, "Cannot return null from a non-@Nullable @Provides method");
    return day;
  }
}
