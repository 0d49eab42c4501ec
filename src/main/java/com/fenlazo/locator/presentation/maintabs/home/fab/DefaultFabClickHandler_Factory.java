/*
 * Dagger factory whose get() returns a new DefaultFabClickHandler each time, built with no
 * arguments, so no instance is shared.
 */
package com.fenlazo.locator.presentation.maintabs.home.fab;

import dagger.internal.Factory;
public final class DefaultFabClickHandler_Factory implements Factory<DefaultFabClickHandler> {
  static {
    new DefaultFabClickHandler_Factory();
  }

  @Override
  public DefaultFabClickHandler get() {
    return new DefaultFabClickHandler();
  }
}
