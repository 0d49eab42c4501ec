package com.fenlazo.cni.dependencyinjection;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies the display name. The list injector calls the static provideDisplayName directly,
 * without creating this factory.
 */
public final class DisplayNameModule_ProvideDisplayNameFactory implements c_2<String> {
  public final DisplayNameModule module;

  public DisplayNameModule_ProvideDisplayNameFactory(DisplayNameModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDisplayName(module);
  }

  public static String provideDisplayName(DisplayNameModule instance) {
    String displayName = instance.getDisplayName();
    x.a(displayName, "Cannot return null from a non-@Nullable @Provides method");
    return displayName;
  }
}
