/*
 * Dagger factory that reads the screen source string from a ScreenSourceModule on every get call.
 */
package com.fenlazo.addfamily.att.internal.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ScreenSourceModule_ProvideScreenSourceFactory implements Factory<String> {
    public final ScreenSourceModule module;

    public ScreenSourceModule_ProvideScreenSourceFactory(ScreenSourceModule module) {
      this.module = module;
    }

    @Override
    public String get() {
      String screenSource = module.getScreenSource();
      // A null screen source throws a NullPointerException with this message.
      Preconditions.checkNotNull((Object) screenSource, "Cannot return null from a non-@Nullable @Provides method");
      return screenSource;
    }
}
