/*
 * Dagger factory that builds a new ShakeHandlerImpl on each get() call, passing it the Context its
 * provider currently returns.
 */
package com.fenlazo.locator.debugmenu.debug.impl;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShakeHandlerImpl_Factory implements Factory<ShakeHandlerImpl> {
  public final Provider<Context> contextProvider;

  public ShakeHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeHandlerImpl get() {
    return new ShakeHandlerImpl(contextProvider.get());
  }
}
