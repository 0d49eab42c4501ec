/*
 * Supplies the Navigator held by a MainModule; get calls getNavigator each time and throws
 * NullPointerException when it returns null, and the component caches the first result.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.ring.navigator.Navigator;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MainModule_NavigatorFactory implements Factory<Navigator> {
  public final MainModule module;

  public MainModule_NavigatorFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    Navigator navigator = module.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
