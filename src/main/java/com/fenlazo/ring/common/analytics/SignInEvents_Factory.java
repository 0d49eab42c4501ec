/*
 * Dagger factory that returns a fresh SignInEvents from each get call, so callers never share one.
 */
package com.fenlazo.ring.common.analytics;

import dagger.internal.Factory;

public final class SignInEvents_Factory implements Factory<SignInEvents> {
  @Override
  public SignInEvents get() {
    return new SignInEvents();
  }

  static {
    new SignInEvents_Factory();
  }
}
