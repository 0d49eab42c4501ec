package com.fenlazo.locator.debugmenu.debug.impl;

import android.content.Context;

import f.d.c_2;

import javax.inject.Provider;

/**
 * Builds a ShakeHandlerImpl from the provided Context on every get().
 */
public final class ShakeHandlerImpl_Factory implements c_2<ShakeHandlerImpl> {
  public final Provider<Context> contextProvider;

  public ShakeHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeHandlerImpl get() {
    return new ShakeHandlerImpl(contextProvider.get());
  }
}
