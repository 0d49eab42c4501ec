/*
 * Dagger factory whose get() builds a fresh AttFabClickHandler with its no-argument constructor on
 * every call.
 */
package com.fenlazo.locator.presentation.maintabs.home.fab;

import dagger.internal.Factory;
public final class AttFabClickHandler_Factory implements Factory<AttFabClickHandler> {
  static {
    new AttFabClickHandler_Factory();
  }

  @Override
  public AttFabClickHandler get() {
    return new AttFabClickHandler();
  }
}
