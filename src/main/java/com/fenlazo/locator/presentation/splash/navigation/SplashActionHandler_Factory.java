/*
 * Supplies SplashActionHandler instances through one shared, stateless factory; each get() call
 * builds a new handler.
 */
package com.fenlazo.locator.presentation.splash.navigation;

import dagger.internal.Factory;

public final class SplashActionHandler_Factory implements Factory<SplashActionHandler> {
  public static final SplashActionHandler_Factory INSTANCE = new SplashActionHandler_Factory();

  @Override
  public SplashActionHandler get() {
    return new SplashActionHandler();
  }
}
