/*
 * Supplies the display name held by DisplayNameModule as a Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DisplayNameModule_ProvideDisplayNameFactory implements Factory<String> {
  public final DisplayNameModule module;

  public DisplayNameModule_ProvideDisplayNameFactory(DisplayNameModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDisplayName(module);
  }

  /**
   * DaggerAppControlsListWebsitesView_Injector.buildPresenter calls this directly, so a null
   * display name throws NullPointerException before the presenter is created.
   */
  public static String provideDisplayName(DisplayNameModule instance) {
    String displayName = instance.getDisplayName();
    Preconditions.checkNotNull(displayName, "Cannot return null from a non-@Nullable @Provides method");
    return displayName;
  }
}
