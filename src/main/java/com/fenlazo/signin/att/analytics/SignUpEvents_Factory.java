/*
 * Returns a new SignUpEvents on each get; the factory holds no state.
 */
package com.fenlazo.signin.att.analytics;

import dagger.internal.Factory;

/**
 * Factory for {@link SignUpEvents
 * }.
 */
public final class SignUpEvents_Factory implements Factory<SignUpEvents> {
  static {
    new SignUpEvents_Factory();
  }

  @Override
  public SignUpEvents get() {
    return new SignUpEvents();
  }
}
