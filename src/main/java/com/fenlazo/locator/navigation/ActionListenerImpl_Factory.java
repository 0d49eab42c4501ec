/*
 * Dagger factory with no dependencies whose shared INSTANCE returns a new ActionListenerImpl on
 * every get() call.
 */
package com.fenlazo.locator.navigation;

import dagger.internal.Factory;
public final class ActionListenerImpl_Factory implements Factory<ActionListenerImpl> {
  public static final ActionListenerImpl_Factory INSTANCE = new ActionListenerImpl_Factory();

  @Override
  public ActionListenerImpl get() {
    return new ActionListenerImpl();
  }
}
