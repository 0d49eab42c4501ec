/*
 * Exposes SplashContract.Module.isSkipSplash() as a Factory of Boolean. It asks the module again
 * on every get() call, so a change in the module's answer shows in later calls.
 */
package com.fenlazo.locator.presentation.splash;

import dagger.internal.Factory;

public final class SplashContract_Module_IsSkipSplashFactory implements Factory<Boolean> {
  public final SplashContract.Module module;

  public SplashContract_Module_IsSkipSplashFactory(SplashContract.Module module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.isSkipSplash();
  }
}
